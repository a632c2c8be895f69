/*
 * Converts an episode into a JasperEpisode. It picks one image, adds size parameters to that
 * image's URL, parses the episode number and content type from strings, and treats a missing lock
 * flag as not locked.
 */
package ca.zenvazo.jasper.api.rte.mapper

import ca.zenvazo.jasper.api.Mapper
import ca.zenvazo.jasper.api.model.JasperEpisode
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.api.rte.extension.fromRteTypeValue
import ca.zenvazo.jasper.api.rte.model.serie.RteEpisode

internal object RteEpisodeMapper : Mapper<RteEpisode, JasperEpisode>() {
    /**
     * This is the size value that optimizedImageUrl writes into the size query parameter.
     */
    private const val OPTIMIZED_IMAGE_SIZE = 300

    override fun mapNotNull(model: RteEpisode): JasperEpisode {
        // Prefers the "thumbnail" image, else the first one. An empty list gives a null thumbnailUrl.
        val image = model.images.let { images ->
            images.firstOrNull { it.type == "thumbnail" } ?: images.firstOrNull()
        }

        // The type is parsed with fromRteTypeValue, so it is matched without regard to case. If
        // episodeNumber is not numeric, for example "5a", it becomes null.
        return JasperEpisode(
            id = model.id,
            name = model.name,
            description = model.description,
            episodeNumber = model.episodeNumber?.toIntOrNull(),
            durationInSeconds = model.durationInSeconds,
            thumbnailUrl = optimizedImageUrl(image?.url),
            type = JasperPlaybackContext.ContentType.fromRteTypeValue(model.type),
            requiresAuthentication = model.locked ?: false
        )
    }

    /**
     * Appends the size parameters to any non-null URL, so "img.jpg" becomes
     * "img.jpg?size=300&maintain_aspect=1". A null URL stays null.
     */
    private fun optimizedImageUrl(url: String?): String? {
        return if (url == null) null
        else "$url?size=$OPTIMIZED_IMAGE_SIZE&maintain_aspect=1"
    }
}
