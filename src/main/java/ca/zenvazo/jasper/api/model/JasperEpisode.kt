/*
 * Plain episode record without serialization; description and episodeNumber have no defaults, so
 * callers must pass them, even as null.
 */
package ca.zenvazo.jasper.api.model

data class JasperEpisode(
    val id: String,
    val name: String,
    val description: String?,
    val episodeNumber: Int?,
    val durationInSeconds: Float? = null,
    val season: JasperSeason? = null,
    val thumbnailUrl: String? = null,
    val type: JasperPlaybackContext.ContentType? = null,
    val requiresAuthentication: Boolean = false
)
