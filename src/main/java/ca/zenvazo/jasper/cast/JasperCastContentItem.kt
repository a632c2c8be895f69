package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * What the cast receiver is playing, as it describes it in the media's custom data: content id, destination,
 * titles, season and episode numbers, image and the interface and playback languages; [none] when nothing is cast.
 */
@Serializable
data class JasperCastContentItem(
    val id: String? = null,
    val destinationCode: String? = null,
    val title: String = "",
    val seriesTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    var imageUrl: String? = null,
    val uiLanguage: JasperLanguage? = null,
    val playbackLanguage: JasperLanguage? = null
) {
    /**
     * The subtitle of a series item, e.g. "S2 E5 Pilot" (season and episode when both are known, then the episode
     * title, which the series title replaces as the title); empty for other items.
     */
    fun formattedSeasonInfo(): String = if (seriesTitle == null) "" else listOfNotNull(
        episode?.let { episode -> season?.let { season -> "S$season E$episode" } },
        title.takeIf { it.isNotBlank() }
    ).joinToString(separator = " ")

    companion object {
        val none = JasperCastContentItem()

        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /** The item the custom data (JSON) holds, or null when it holds none. */
        fun deserialize(customData: String?): JasperCastContentItem? =
            customData?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
