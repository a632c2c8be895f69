/*
 * Holds one channel affiliate schedule entry as a kotlinx.serialization model; every field has a
 * default, so partial payloads still decode.
 */
package ca.zenvazo.jasper.api.model

import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its default: null, an empty list, or false for isBlackedOut.
 * Times, release year and episode number stay strings, so decoding parses none of them.
 */
@Serializable
data class JasperChannelAffiliateSchedule(
    val shortDescription: String? = null,
    val directors: List<String> = emptyList(),
    val duration: Int? = null,
    val endTime: String? = null,
    val entityType: String? = null,
    val episodeNumber: String? = null,
    val gameId: String? = null,
    val genres: List<String> = emptyList(),
    val images: List<JasperImage> = emptyList(),
    val isBlackedOut: Boolean = false,
    val longDescription: String? = null,
    val name: String? = null,
    val qualifiers: List<String> = emptyList(),
    val ratings: List<JasperRatingWarning> = emptyList(),
    val releaseYear: String? = null,
    val seasonNumber: Int? = null,
    val startTime: String? = null,
    val subType: String? = null,
    val title: String? = null,
    val topCast: List<String> = emptyList()
)
