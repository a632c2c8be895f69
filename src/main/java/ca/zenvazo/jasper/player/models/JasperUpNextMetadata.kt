/*
 * Wraps a playback context and derives the fields an up-next display needs: title, subtitle,
 * artwork, duration and authentication flag. Episodic content is treated differently from
 * standalone content.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.localization.JasperKWordTranslation

import com.mirego.trikot.kword.I18N

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

data class JasperUpNextMetadata(
    private val contentItem: JasperPlaybackContext
) {
    /**
     * Missing media counts as non-episodic, which sends title and subtitle down the standalone
     * path.
     */
    private val isEpisodic: Boolean
        get() = contentItem.media?.isSeries ?: false

    val seasonNumber
        get() = contentItem.season?.number

    val episodeNumber
        get() = contentItem.episode

    val episodeTitle
        get() = contentItem.name

    val contentId
        get() = contentItem.id

    /**
     * For a series this is the show's media name, and the item's own name becomes the episode
     * title. Otherwise it is the item name.
     */
    val title: String?
        get() = if (isEpisodic) {
            contentItem.media?.name
        } else {
            contentItem.name
        }

    /**
     * Only the first image is used. A null or empty image list gives null.
     */
    val artworkUrl: String?
        get() = contentItem.images?.firstOrNull()?.url

    /**
     * Returns null for non-episodic content. It uses the localized season/episode template only
     * when both numbers exist, and otherwise falls back to the bare episode title, which may
     * itself be null.
     */
    fun formattedSubtitle(i18n: I18N): String? {
        if (!isEpisodic) return null

        return if (seasonNumber != null && episodeNumber != null)
            i18n.t(
                key = JasperKWordTranslation.CONTENT_METADATA_SERIES_SUBTITLE,
                "seasonNumber" to "$seasonNumber",
                "episodeNumber" to "$episodeNumber",
                "episodeTitle" to episodeTitle,
            )
        else
            episodeTitle
    }

    /**
     * The content package's length, e.g. 1500 seconds becomes a 25-minute Duration.
     */
    val duration: Duration?
        get() = contentItem.contentPackage?.durationInSeconds?.toDouble()?.toDuration(DurationUnit.SECONDS)

    val requiresAuthentication: Boolean
        get() = contentItem.requiresAuthentication
}
