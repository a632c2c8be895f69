/*
 * Holds the metadata for one content item, which kotlinx.serialization's generated serializer
 * reads and writes; the class has no behaviour of its own.
 */
package ca.zenvazo.jasper.api.rte.model

import ca.zenvazo.jasper.api.rte.model.serie.RteSeason
import ca.zenvazo.jasper.utils.JasperInstantSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only contentId, name and contentPackage have no default, so decoding fails if any of them is
 * missing; every other property becomes null when its key is absent. broadcastDateTime goes
 * through JasperInstantSerializer.
 */
@Serializable
class RteContentMetadata(
    val contentId: String,
    val name: String,
    val description: String? = null,
    val contentType: String? = null,
    val media: RteMedia? = null,
    val contentPackage: RteContentPackage,
    val images: List<RteImage>? = null,
    @Serializable(with = JasperInstantSerializer::class)
    val broadcastDateTime: Instant? = null,
    val ratingWarnings: List<RteRatingWarning>? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val season: RteSeason? = null,
    val episodeNumber: String? = null,
    val genres: List<String>? = null,
    val owner: String? = null,
    val revShares: List<RteRevShare>? = null,
    val adTarget: String? = null,
    val keywords: List<String>? = null,
    val videoAdRule: String? = null,
    val originalLanguage: String? = null,
    val tags: List<String>? = null,
    val locked: Boolean? = null
)
