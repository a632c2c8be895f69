/*
 * Wraps a content item from the content API and resolves the values the player shows and reports,
 * such as titles, dates, ratings, images and channel data. Most getters check three sources in
 * turn: a custom metadata override, then an optional live schedule, then the content item itself.
 * The override and the schedule are attached with copy-based helpers that return new instances, so
 * each instance stays unchanged. A few values are computed once when the instance is built rather
 * than on every read. Unreadable ISO 8601 date strings are logged and replaced by a fallback or
 * null rather than thrown.
 */
package ca.zenvazo.jasper.player.models

import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.api.capi.models.JasperCapiAuthentication
import ca.zenvazo.jasper.api.model.JasperChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.capi.models.JasperKeyword
import ca.zenvazo.jasper.api.model.JasperMedia
import ca.zenvazo.jasper.api.model.JasperRatingWarning
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.viewmodels.presenters.ContentMetadataPresenter as JasperContentMetadataPresenter
import com.mirego.trikot.foundation.date.Date
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.Serializable

@Serializable
data class JasperContentMetadata(
    private val contentItem: ca.zenvazo.jasper.api.capi.models.JasperContentItem,
    val contentPackageId: String,
    val durationInSeconds: Float,
    val upNextOffsetInSeconds: Int? = null,
    val contentLanguage: String = "EN",
    private val useFrenchRating: Boolean = false,
    val manifestHost: String? = null,
    val schedule: JasperLiveSchedule? = null,
    val breaks: List<JasperBreak> = listOf(),
    val customMetadataOverride: JasperCustomMetadata? = null,
) {

    /**
     * Reads only raw content item fields, ignoring the override and the schedule, and turns the
     * broadcast Instant into a Date through epoch milliseconds.
     */
    fun toOfflineMetadata(): JasperOfflineContentMetadata = JasperOfflineContentMetadata(
        contentId,
        contentItem.name,
        contentItem.media?.name,
        contentItem.description,
        contentItem.episode,
        contentItem.season?.number,
        contentItem.broadcastDateTime?.let { Date.fromEpochMillis(it.toEpochMilliseconds()) },
        contentItem.media?.type,
        contentItem.agvotCode,
        contentItem.qfrCode,
        contentItem.ratingWarnings,
        durationInSeconds
    )

    val contentId: String
        get() = contentItem.id

    /**
     * Computed once at construction from the truncated duration, so a copy recomputes it; for
     * example, a duration of 1800.7 and an offset of 30 give 1770.
     */
    val upNextOffsetFromEnd: Int? = upNextOffsetInSeconds?.let {
        durationInSeconds.toInt() - it
    }

    /**
     * Returns a new instance, so values computed at construction, such as upNextOffsetFromEnd, are
     * built again for the copy.
     */
    fun withSchedule(schedule: JasperLiveSchedule) = copy(schedule = schedule)

    fun withCustomMetadataOverride(customMetadata: JasperCustomMetadata) = copy(customMetadataOverride = customMetadata)

    // region Title and Episodic
    val titleWithSeasonAndEpisode: String
        get() {
            return JasperContentMetadataPresenter.titleWithSeasonAndEpisode(
                customMetadataOverride,
                schedule,
                contentItem,
                isEpisodic
            )
        }

    /**
     * A blank override title is skipped. Episodic content prefers the schedule or media name, as
     * the series name, while other content prefers the schedule's configurable title or the item
     * name.
     */
    val mainTitle: String?
        get() = customMetadataOverride?.title?.takeIf { it.isNotBlank() }
            ?: if (isEpisodic) {
                schedule?.name ?: contentItem.media?.name
            } else {
                schedule?.configurableTitleOrName ?: contentItem.name
            }

    /**
     * Non-episodic content has no episode title unless the override gives a non-blank subtitle.
     */
    val episodeTitle: String?
        get() = customMetadataOverride?.subtitle?.takeIf { it.isNotBlank() }
            ?: if (isEpisodic) {
                schedule?.title ?: contentItem.name
            } else {
                null
            }

    /**
     * A schedule episode number that does not parse as an Int falls back to the content item's
     * episode. Such a value still makes isEpisodic true.
     */
    val episodeNumber: Int?
        get() = if (!isEpisodic) null else schedule?.episodeNumber?.toIntOrNull() ?: contentItem.episode

    val seasonNumber: Int?
        get() = if (!isEpisodic) null else schedule?.seasonNumber ?: contentItem.season?.number

    /**
     * The override description is used even when blank, unlike the title and subtitle overrides.
     */
    val contentDescription: String?
        get() = customMetadataOverride?.description
            ?: (schedule?.description ?: contentItem.description)

    // endregion

    val ratingWarnings: String
        get() = (contentItem.ratingWarnings?.fold("") { acc, next -> "$acc ${next.code}" } ?: "").let {
            // The warning codes are joined with a leading space and added after the rating code,
            // so a code of "14+" with warnings V and L gives "14+ V L".
            if (useFrenchRating) contentItem.qfrCode.plus(it) else contentItem.agvotCode.plus(it)
        }

    val firstAirDate: Instant?
        get() {
            // Order is override date, then schedule start, then the item's broadcast date. A parse
            // failure jumps straight to the item's date without trying the schedule.
            val date = customMetadataOverride?.broadcastDateTime?.takeIf { it.isNotBlank() }
            if (date != null) {
                try {
                    return date.toInstant()
                } catch (e: Exception) {
                    JasperLogger.instance.e(TAG, "BroadcastDateTime from customMetadataOverride $date does not comply with ISO 8601 international standard.")
                    return contentItem.broadcastDateTime
                }
            }
            val startTime = schedule?.startTime?.takeIf { it.isNotBlank() }
            if (startTime != null) {
                try {
                    return startTime.toInstant()
                } catch (e: Exception) {
                    JasperLogger.instance.e(TAG, "StartTime from schedule $startTime does not comply with ISO 8601 international standard.")
                    return contentItem.broadcastDateTime
                }
            }
            return contentItem.broadcastDateTime
        }


    val scheduleStartTime: Instant?
        get() {
            // The package fallback is used only when the schedule value is null. A blank schedule
            // value gives null without falling back.
            val startTime = schedule?.startTime ?: contentItem.contentPackages?.firstOrNull()?.scheduleStartDateTime
            return if (startTime != null && startTime.isNotBlank()) {
                try {
                    startTime.toInstant()
                } catch (e: Exception) {
                    JasperLogger.instance.e(TAG, "StartTime from schedule $startTime does not comply with ISO 8601 international standard.")
                    null
                }
            } else {
                null
            }
        }
    val scheduleEndTime: Instant?
        get() {
            // Same lookup and blank handling as scheduleStartTime, but with the end fields.
            val endTime = schedule?.endTime ?: contentItem.contentPackages?.firstOrNull()?.scheduleEndDateTime
            return if (endTime != null && endTime.isNotBlank()) {
                try {
                    endTime.toInstant()
                } catch (e: Exception) {
                    JasperLogger.instance.e(TAG, "EndTime from schedule $endTime does not comply with ISO 8601 international standard.")
                    null
                }
            } else {
                null
            }
        }
    /**
     * Empty string when no air date can be resolved.
     */
    val firstAirDateFormatted: String
        get() = firstAirDate?.let { instant ->
            JasperDateFormatter()
                .formatDate(instant, JasperDateFormatterFormat.LONG)
        } ?: ""

    /**
     * The first image flagged as a thumbnail wins, taken from the schedule before the content
     * item.
     */
    val thumbnailUrl: String?
        get() = (schedule?.images?.firstOrNull { it.isThumbnail() }
            ?: contentItem.images?.firstOrNull { it.isThumbnail() })?.url

    /**
     * Takes the item's first image whatever its kind and never looks at the schedule.
     */
    val artworkUrl: String?
        get() = contentItem.images?.firstOrNull()?.url

    val logoUrl: String?
        get() = (schedule?.images?.firstOrNull { it.isLogo() }
            ?: contentItem.images?.firstOrNull { it.isLogo() })?.url

    val isLive: Boolean
        get() = contentItem.isLive

    /**
     * True only when the item is live and its media reports linear.
     */
    val isLinear: Boolean
        get() = !contentItem.isLive.not() && contentItem.media?.isLinear == true

    /**
     * Any schedule episode number, even one that does not parse, makes the content episodic.
     */
    val isEpisodic: Boolean
        get() = schedule?.episodeNumber != null || contentItem.media?.isSeries == true

    val isPromotionalContent: Boolean
        get() = contentItem.isPromo || contentItem.isExtra

    /**
     * When the schedule has ratings, this getter and agvotCode both return the schedule's first
     * rating code.
     */
    val qfrCode: String?
        get() = schedule?.ratings?.firstOrNull()?.code ?: contentItem.qfrCode

    val agvotCode: String?
        get() = schedule?.ratings?.firstOrNull()?.code ?: contentItem.agvotCode

    /**
     * Codes that are not in the French map are dropped, so V and X give "Violence".
     */
    val maturityWarningsFr: String
        get() = contentItem.ratingWarnings
            ?.mapNotNull { maturityCodeMapFr[it.code] }
            ?.joinToString(", ")
            ?: ""

    /**
     * Example: warnings V and L give "Violence, Language".
     */
    val maturityWarningsEn: String
        get() = contentItem.ratingWarnings
            ?.mapNotNull { maturityCodeMapEn[it.code] }
            ?.joinToString(", ")
            ?: ""

    /**
     * Stored at construction from the content item rather than read on each access.
     */
    val contentItemRatingWarnings: List<JasperRatingWarning>? = contentItem.ratingWarnings

    /**
     * With a schedule present, its genres are used even when they are null. The content item
     * genres are used only when there is no schedule.
     */
    val genres: String?
        get() = if (schedule != null) schedule.genres?.joinToString(", ") { it } else contentItemGenres
    
    val contentItemGenres: String? = contentItem.genres?.joinToString(", ") { it.getGenreLabel() }

    val spokenLanguage: String?
        get() = contentItem.spokenLanguage
    val mediaId: String?
        get() = contentItem.media?.id
    val seasonId: String?
        get() = contentItem.season?.id
    val mediaType: JasperMedia.Type?
        get() = contentItem.media?.type
    val mediaName: String?
        get() = contentItem.media?.name
    val omnitureName: String?
        get() = contentItem.omniture
    val contentType: JasperContentItem.Type?
        get() = contentItem.type
    val channel: String?
        get() = contentItem.channelAffiliate?.channel
    val channelId: Int?
        get() = contentItem.channelAffiliate?.channelId
    /**
     * The first tag name is preferred over the affiliate code.
     */
    val channelCode: String?
        get() = contentItem.tags?.firstOrNull()?.name ?: contentItem.channelAffiliate?.code
    /**
     * Example: an affiliate name of "CTV2" gives "CTV 2".
     */
    val channelName: String?
        get() = contentItem.channelAffiliate?.name.formatChannelName()
    val ownerName: String?
        get() = contentItem.owner?.name
    val revShare: JasperRevShare?
        get() = contentItem.revShares?.firstOrNull()
    val authenticationResources: JasperCapiAuthentication?
        get() = contentItem.authentication
    val channelAffiliate: JasperChannelAffiliate? = contentItem.channelAffiliate
    val authenticationResourceCodes: List<String> = contentItem.authenticationResourceCodes
    val adTarget: String?
        get() = contentItem.adTarget
    val season: JasperSeason?
        get() = contentItem.season
    val keywords: List<JasperKeyword>?
        get() = contentItem.keywords
    val adRule: String?
        get() = contentItem.adRights?.videoAdRule
    val appleContentIdentifier: String
        get() {
            val mediaType = contentItem.media?.mediaType
            // Movies, and specials whose item has no seasons, get "m" plus the media id.
            // Everything else gets "c" plus the content id, so content id 123 gives "c123".
            return if (contentType == JasperContentItem.Type.MOVIE || (mediaType == JasperMedia.Type.SPECIAL && contentItem.containsSeasons.not())) {
                "m$mediaId"
            } else {
                "c$contentId"
            }
        }

    // Inserts a space before the first digit of the channel name
    private fun String?.formatChannelName(): String? {
        if (this == null) return null
        // A name that starts with a digit gets a leading space, and a name with no digit is
        // returned unchanged.
        val index = this.indexOfFirst { ch -> ch.isDigit() }
        if (index > -1) {
            return StringBuilder(this).insert(index, " ").toString()
        }

        return this
    }

    companion object {
        private const val TAG = "JasperContentMetadata"

        /**
         * Maps single-letter rating warning codes to the English labels used by
         * maturityWarningsEn.
         */
        val maturityCodeMapEn: Map<String, String> = mapOf(
            "V" to "Violence",
            "L" to "Language",
            "S" to "Sex",
            "N" to "Nudity",
            "M" to "Mature Themes"
        )

        /**
         * French labels for the same codes, read by maturityWarningsFr.
         */
        val maturityCodeMapFr: Map<String, String> = mapOf(
            "V" to "Violence",
            "L" to "Langage Vulgaire",
            "S" to "Sexualit\u00e9",
            "N" to "Nudit\u00e9",
            "M" to "Th\u00e8mes pour adultes"
        )
    }
}
