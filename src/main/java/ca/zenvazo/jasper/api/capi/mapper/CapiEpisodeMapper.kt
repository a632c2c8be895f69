/*
 * Converts a CAPI episode into a JasperEpisode. It picks one image and asks for a resized copy
 * through URL query parameters, and it takes the duration from the first content package. Season
 * and content type are converted by CapiSeasonMapper and fromCapiTypeValue, and a missing
 * authentication block counts as not required.
 */
package ca.zenvazo.jasper.api.capi.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.capi.extension.fromCapiTypeValue
import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperPlaybackContext

internal object CapiEpisodeMapper : Mapper<CapiEpisode, JasperEpisode>() {
    private const val OPTIMIZED_IMAGE_SIZE = 300
    override fun mapNotNull(model: CapiEpisode): JasperEpisode? {
        // Uses the first image whose type is "thumbnail", or else the first image of any type; the
        // result is null when the list is null or empty.
        val image = model.images?.firstOrNull {
            it.type == "thumbnail"
        } ?: model.images?.firstOrNull()

        // Only the first content package is read for duration, so the duration is null when there
        // are no packages.
        val duration = model.contentPackages?.firstOrNull()?.durationInSeconds

        val season = CapiSeasonMapper.map(model.season)
        val type = JasperPlaybackContext.ContentType.fromCapiTypeValue(model.type)
        val authenticationRequired = model.authentication?.isRequired ?: false
        val optimizedImageUrl = optimizedImageUrl(image?.url)

        return JasperEpisode(
            id = model.id,
            name = model.name,
            description = model.description,
            episodeNumber = model.episode,
            thumbnailUrl = optimizedImageUrl,
            durationInSeconds = duration,
            season = season,
            type = type,
            requiresAuthentication = authenticationRequired
        )
    }

    /**
     * Appends the size parameters to the URL as given, so "a/b.jpg" becomes
     * "a/b.jpg?size=300&maintain_aspect=1"; a null URL gives a null thumbnail.
     */
    private fun optimizedImageUrl(baseUrl: String?): String? {
        if (baseUrl == null) {
            return null
        }

        return "$baseUrl?size=$OPTIMIZED_IMAGE_SIZE&maintain_aspect=1"
    }
}
