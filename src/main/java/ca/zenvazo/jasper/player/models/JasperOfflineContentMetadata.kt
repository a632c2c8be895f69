/*
 * Holds metadata for one media item keyed by a required id, encodable with kotlinx.serialization;
 * the date field goes through JasperDateSerializer.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.utils.JasperDateSerializer
import com.mirego.trikot.foundation.date.Date
import kotlinx.serialization.Serializable

/**
 * Every field but id has a default, so input lacking them still decodes; durationInSeconds
 * defaults to 0, not null.
 */
@Serializable
data class JasperOfflineContentMetadata(
    val id: String,
    val contentName: String? = null,
    val mediaName: String? = null,
    val description: String? = null,
    val episodeNumber: Int? = null,
    val seasonNumber: Int? = null,
    @Serializable(with = JasperDateSerializer::class)
    val broadcastDateTime: Date? = null,
    val mediaType: JasperMedia.Type? = null,
    val agvotCode: String? = null,
    val qfrCode: String? = null,
    val ratingWarnings: List<JasperRatingWarning>? = null,
    val durationInSeconds: Float? = 0.toFloat()
)
