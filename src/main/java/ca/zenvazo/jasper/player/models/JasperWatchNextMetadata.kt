/*
 * Builds the display fields of a watch-next entry from a PAPI content item, using the UI language
 * and a destination code. At construction it picks the package for the destination, parses the
 * broadcast year and reads the first playback duration. The other properties are getters that read
 * the item again on each access. For French, text comes from the French language data. For any
 * other language it comes from the default fields. Missing data gives null, or false for described
 * video, and does not throw.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.papi.models.JasperPapiContentItem
import ca.zenvazo.jasper.api.papi.models.JasperPapiImage
import ca.zenvazo.jasper.api.papi.models.JasperPapiPackage
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.kword.I18N

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class JasperWatchNextMetadata(
    private val contentItem: JasperPapiContentItem,
    private val uiLanguage: JasperLanguage,
    private val destination: String,
) {
    /**
     * Takes the first package whose destinationCode matches the destination, ignoring case. When
     * none matches, contentDuration, the background image and described video come out as null or
     * false.
     */
    private val contentPackage: JasperPapiPackage? =
        contentItem.content
            ?.packages
            ?.firstOrNull { it.destinationCode.equals(destination, ignoreCase = true) }

    private val isEpisodic: Boolean = contentItem.content?.isEpisodic ?: false

    val contentId: String? get() = contentItem.contentId

    val mediaId: String? get() = contentItem.mediaId

    /**
     * Set once at construction, for example "2021-03-05T02:00:00Z" gives "2021".
     */
    val broadcastYear: String? =
        extractYearFromString(contentItem.content?.broadcastDate)

    val contentName: String? get() = contentItem.desc?.contentName

    val description: String?
        get() = getDescriptionBasedOnLanguage()

    val shortDescription: String?
        get() =
            getShortDescriptionBasedOnLanguage()

    val seasonNumber: String?
        get() = contentItem.content?.seasonNumber

    val episodeNumber: String?
        get() = contentItem.content?.episodeNumber

    /**
     * Only the first playback entry counts. If its duration is missing or not numeric, the result
     * is null even when later entries parse. An empty list also gives null.
     */
    val contentDuration: Float? =
        contentPackage?.playback?.map { it.duration?.toFloatOrNull() }?.firstOrNull()

    val genres: String?
        get() = generateGenresString()

    val cast: String?
        get() = generateCastString()

    val ratingWarnings: String?
        get() = generateRatingWarnings()

    val agvotCode: String?
        get() = contentItem.content?.agvotCode

    val qfrCode: String?
        get() = contentItem.content?.qfrCode

    val isDescribedVideo: Boolean
        get() = getIsDescribedVideoFromContentPackage()

    val backgroundImageUrl: String? get() = getPosterImage()?.url

    internal fun formattedSeasonAndEpisode(i18n: I18N): String? {
        // Items that are not episodic return null even when they have both season and episode
        // numbers.
        if (!isEpisodic) return null
        return if (seasonNumber != null && episodeNumber != null) {
            i18n.t(
                JasperKWordTranslation.WATCH_NEXT_SERIES_SUBTITLE,
                "seasonNumber" to seasonNumber.toString(),
                "episodeNumber" to episodeNumber.toString(),
            )
        } else {
            null
        }
    }

    private fun getDescriptionBasedOnLanguage(): String? {
        return when (uiLanguage) {
            JasperLanguage.FR -> {
                // Uses the first languageData entry whose languageId matches the French code, with
                // no fallback to the default description when there is none.
                contentItem.content?.languageData?.firstOrNull {
                    it.languageId.equals(JasperLanguage.FR.code, ignoreCase = true)
                }?.description
            }
            else -> {
                contentItem.content?.description
            }
        }
    }

    private fun getShortDescriptionBasedOnLanguage(): String? {
        return when (uiLanguage) {
            JasperLanguage.FR -> {
                contentItem.content?.languageData?.firstOrNull {
                    it.languageId.equals(JasperLanguage.FR.code, ignoreCase = true)
                }?.shortDescription
            }
            else -> {
                contentItem.content?.shortDescription
            }
        }
    }

    private fun getPosterImage(): JasperPapiImage? =
        contentPackage?.images?.firstOrNull {
            // The image must be a thumbnail and its language must match the UI language code.
            // Otherwise backgroundImageUrl is null.
            it.isThumbnail && it.language.equals(uiLanguage.code, ignoreCase = true)
        }

    private fun generateGenresString(): String? {
        // An empty genres list gives an empty string. Null comes only from missing content or
        // genres.
        return contentItem.content?.genres?.map { genre ->
            when (uiLanguage) {
                JasperLanguage.FR -> genre.fr
                else -> genre.en
            }
        }?.joinToString(", ")
    }

    private fun generateCastString(): String? {
        // Only the first people group marked as a cast role is used. Names are joined with commas.
        return contentItem.content?.people
            ?.firstOrNull { it.isCastRole }
            ?.people
            ?.map { it.name }
            ?.joinToString(", ")
    }

    private fun extractYearFromString(dateString: String?): String? {
        if (dateString.isNullOrEmpty()) {
            return null
        }

        return try {
            val instant = Instant.parse(dateString) // ISO 8601 international standard
            // The year comes from the UTC date, so "2020-12-31T23:30:00-05:00" becomes 2021-01-01
            // UTC and yields "2021".
            val localDate: LocalDateTime = instant.toLocalDateTime(TimeZone.UTC)
            localDate.year.toString()
        } catch (e: Exception) {
            JasperLogger.getInstance()
                .e(TAG, "broadcastDate does not comply with ISO 8601 international standard $dateString.")
            null
        }
    }

    private fun generateRatingWarnings(): String? {
        // Codes are uppercased and joined, for example "v" and "l" become "V, L".
        return contentItem.content?.ratingWarnings?.map { warning ->
            warning.code?.uppercase()
        }?.joinToString(", ")
    }

    private fun getIsDescribedVideoFromContentPackage(): Boolean {
        // Finds the playback entry for the UI language and reads the value of its first detail
        // flagged as described video.
        val result = contentPackage?.playback
            ?.firstOrNull { it.language.equals(uiLanguage.code, ignoreCase = true) }
            ?.contentPackageDetails
            ?.firstOrNull { it.describedVideo }
            ?.value
        // String.toBoolean is true only for "true", ignoring case, so a null or other value means
        // false.
        return result.toBoolean()
    }

    companion object {
        private const val TAG = "JasperWatchNextMetadata"
    }
}
