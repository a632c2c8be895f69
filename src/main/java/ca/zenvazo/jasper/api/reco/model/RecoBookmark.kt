/*
 * A serializable bookmark record in which only contentId is required and every other field is
 * nullable, defaulting to null.
 */
package ca.zenvazo.jasper.api.reco.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, absent keys decode to null, but input without contentId fails to
 * decode.
 */
@Serializable
data class RecoBookmark(
    val contentId: String,
    val contentPackageId: String? = null,
    val destination: String? = null,
    val language: String? = null,
    val duration: Long? = null,
    val mediaId: String? = null,
    val offset: Long? = null,
    val title: String? = null,
    val progression: Long? = null,
    val season: String? = null,
    val episode: String? = null,
    val completed: Boolean? = null,
    val contentType: String? = null,
)
