/*
 * Builds the two key-value maps sent when an Adobe Heartbeat video session starts, using one piece
 * of content's playback details. One map holds standard video metadata under "a.media.*" keys. The
 * other holds custom context data, and it gains shelf-tracking fields only when the shelf data
 * refers to the same media. Both maps stamp the current date when they are built, so each call
 * reflects the moment it runs rather than the moment the object was created. Every value is a
 * string: numbers are converted, and missing shelf fields become a placeholder.
 */
package ca.zenvazo.jasper.analytics.adobeheartbeat

import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.telemetry.listeners.JasperAdobeHeartbeatStreamType
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import com.mirego.trikot.foundation.date.Date
import java.util.Locale

data class JasperAdobeHeartbeatContent(
    val contentId: String,
    val contentPackageId: String,
    val contentTitle: String,
    val episodeTitle: String,
    val mediaId: String,
    val firstAirDate: String,
    val genres: String,
    val bduName: String,
    val brandName: String,
    val contentOwner: String,
    val season: Int,
    val episode: Int,
    val mediaName: String,
    val contentType: String,
    val mediaType: String,
    val durationInSeconds: Long,
    val streamType: JasperAdobeHeartbeatStreamType,
    val contentRevShare: String,
    val contentDefaultLanguage: String,
    val destinationCode: String,
    val initialPlayerResolution: String,
    val pageName: String,
    val shelfTrackData: JasperShelfTrackData
) {
    // ---- [Video Metadata] ----
    fun toSessionStartStandardVideoMetadata(): Map<String, String> {
        // The day part comes from Date.now each time this is called, so two calls on the same
        // instance can differ.
        return mapOf(
            VIDEO_METADATA_KEY_ASSET_ID to mediaId,
            VIDEO_METADATA_KEY_DAY_PART to JasperDateFormatter().formatDate(Date.now, JasperDateFormatterFormat.DAY_PART),
            VIDEO_METADATA_KEY_FIRST_AIR_DATE to firstAirDate,
            VIDEO_METADATA_KEY_GENRE to genres,
            VIDEO_METADATA_KEY_MVPD to bduName,
            VIDEO_METADATA_KEY_NETWORK to brandName,
            VIDEO_METADATA_KEY_ORIGINATOR to contentOwner,
            VIDEO_METADATA_KEY_EPISODE to episode.toString(),
            VIDEO_METADATA_KEY_SEASON to season.toString(),
            VIDEO_METADATA_KEY_SHOW to mediaName,
            VIDEO_METADATA_KEY_SHOW_TYPE to toShowType(contentType)
        )
    }

    /**
     * contentType is checked first and mediaType only afterwards, so a full episode counts as "0"
     * whatever its mediaType.
     */
    private fun toShowType(contentType: String): String {
        // For example, contentType "Episode" gives "0" because the match ignores case. A
        // contentType "clip" with mediaType "Highlight" falls through to the clips list and gives
        // "2". Unmatched values give an empty string.
        return when {
            contentType.equals(SHOWTYPE_FULL_EPISODE, ignoreCase = true) -> "0"
            contentType.equals(SHOWTYPE_PREVIEW_TRAILER, ignoreCase = true) -> "1"
            // mediaType is lowercased with Locale.ROOT before the list lookup, so the result does
            // not depend on the device locale.
            SHOWTYPE_CLIPS.contains(mediaType.lowercase(Locale.ROOT)) -> "2"
            SHOWTYPE_OTHERS.contains(mediaType.lowercase(Locale.ROOT)) -> "3"
            else -> ""
        }
    }

    // ---- [Context Data] ----
    fun toSessionStartCustomData(): Map<String, String> {
        // Lowercasing affects only the showPlusSeason value. For example, mediaName "My Show" with
        // season 3 yields "my show:3".
        val lowercaseMediaName = mediaName.lowercase(Locale.ROOT)
        // The map is mutable because the extension below may add shelf entries to it in place
        // before it is returned.
        return mutableMapOf(
            CUSTOM_DATA_KEY_CONTENT_TYPE to contentType,
            CUSTOM_DATA_KEY_MEDIA_TYPE to mediaType,
            CUSTOM_DATA_KEY_CURRENT_DATE to JasperDateFormatter().formatDate(Date.now, JasperDateFormatterFormat.SHORT),
            CUSTOM_DATA_KEY_EPISODE_NAME to episodeTitle,
            CUSTOM_DATA_KEY_PLAYER_RESOLUTION to initialPlayerResolution,
            CUSTOM_DATA_KEY_PLAYBACK_METHOD to DEFAULT_PLAYBACK_METHOD,
            CUSTOM_DATA_KEY_PLAY_LOCATION to pageName,
            CUSTOM_DATA_KEY_MULTIPLEX_PLAYER to "false",
            CUSTOM_DATA_KEY_CONTENT_PACKAGE_ID to contentPackageId,
            CUSTOM_DATA_KEY_DESTINATION_CODE to destinationCode,
            CUSTOM_DATA_KEY_SHOW_PLUS_SEASON to "$lowercaseMediaName:$season",
            CUSTOM_DATA_KEY_VIDEO_LANGUAGE to contentDefaultLanguage,
            CUSTOM_DATA_KEY_REV_SHARE to contentRevShare
        ).appendDigitalDataShelfTrackToCustomDataIfAvailable()
    }

    /**
     * Returns the same map it was called on, whether or not entries were added.
     */
    private fun MutableMap<String, String>.appendDigitalDataShelfTrackToCustomDataIfAvailable(): Map<String, String> {
        // Shelf data is attached only when its mediaId equals this content's mediaId, so shelf
        // data from some other title adds nothing. Within a matching entry, each null field is
        // written as the placeholder instead of being left out.
        if (shelfTrackData.mediaId == mediaId) {
            this.putAll(
                mapOf(
                    CUSTOM_SHELF_TRACK_DATA_KEY_SHELF_PAGE to (shelfTrackData.shelfPage ?: DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE),
                    CUSTOM_SHELF_TRACK_DATA_KEY_VERTICAL_POSITION to (shelfTrackData.verticalPosition ?: DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE),
                    CUSTOM_SHELF_TRACK_DATA_KEY_HORIZONTAL_POSITION to (shelfTrackData.horizontalPosition ?: DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE),
                    CUSTOM_SHELF_TRACK_DATA_KEY_COLLECTION_ID to (shelfTrackData.collectionId ?: DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE),
                    CUSTOM_SHELF_TRACK_DATA_KEY_COLLECTION_NAME to (shelfTrackData.collectionName ?: DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE)
                )
            )
        }

        // The caller sees this as a read-only Map even though the object is still the mutable
        // instance.
        return this
    }

    companion object {
        /**
         * Used for every shelf-tracking field that is null, so all five shelf keys are present
         * whenever the media IDs match.
         */
        private const val DEFAULT_NOT_AVAILABLE_SHELF_TRACK_DATA_VALUE = "nan"
        private const val VIDEO_METADATA_KEY_ASSET_ID = "a.media.asset"
        private const val VIDEO_METADATA_KEY_DAY_PART = "a.media.dayPart"
        private const val VIDEO_METADATA_KEY_FIRST_AIR_DATE = "a.media.airDate"
        private const val VIDEO_METADATA_KEY_GENRE = "a.media.genre"
        private const val VIDEO_METADATA_KEY_MVPD = "a.media.pass.mvpd"
        private const val VIDEO_METADATA_KEY_NETWORK = "a.media.network"
        private const val VIDEO_METADATA_KEY_ORIGINATOR = "a.media.originator"
        private const val VIDEO_METADATA_KEY_EPISODE = "a.media.episode"
        private const val VIDEO_METADATA_KEY_SEASON = "a.media.season"
        private const val VIDEO_METADATA_KEY_SHOW = "a.media.show"
        private const val VIDEO_METADATA_KEY_SHOW_TYPE = "a.media.type"
        private const val CUSTOM_DATA_KEY_CONTENT_PACKAGE_ID = "contentPackageId"
        private const val CUSTOM_DATA_KEY_CONTENT_TYPE = "contentType"
        private const val CUSTOM_DATA_KEY_MEDIA_TYPE = "mediaType"
        private const val CUSTOM_DATA_KEY_DESTINATION_CODE = "destinationCode"
        private const val CUSTOM_DATA_KEY_CURRENT_DATE = "currentDate"
        private const val CUSTOM_DATA_KEY_EPISODE_NAME = "episodeName"
        private const val CUSTOM_DATA_KEY_PLAYER_RESOLUTION = "playerResolution"
        private const val CUSTOM_DATA_KEY_MULTIPLEX_PLAYER = "multiplexPlayer"
        private const val CUSTOM_DATA_KEY_PLAYBACK_METHOD = "playbackMethod"
        private const val CUSTOM_DATA_KEY_PLAY_LOCATION = "playLocation"
        private const val CUSTOM_DATA_KEY_SHOW_PLUS_SEASON = "showPlusSeason"
        private const val CUSTOM_DATA_KEY_VIDEO_LANGUAGE = "videoLanguage"
        private const val CUSTOM_DATA_KEY_REV_SHARE = "revshare"
        private const val CUSTOM_SHELF_TRACK_DATA_KEY_SHELF_PAGE = "shelfPage"
        private const val CUSTOM_SHELF_TRACK_DATA_KEY_VERTICAL_POSITION = "verticalPosition"
        private const val CUSTOM_SHELF_TRACK_DATA_KEY_HORIZONTAL_POSITION = "horizontalPosition"
        private const val CUSTOM_SHELF_TRACK_DATA_KEY_COLLECTION_ID = "collectionId"
        private const val CUSTOM_SHELF_TRACK_DATA_KEY_COLLECTION_NAME = "collectionName"
        /**
         * Compared against contentType ignoring case.
         */
        private const val SHOWTYPE_FULL_EPISODE = "episode"
        private const val SHOWTYPE_PREVIEW_TRAILER = "promo"
        private const val DEFAULT_PLAYBACK_METHOD = "device"
        /**
         * The entries are lowercase because toShowType lowercases mediaType before checking
         * membership.
         */
        private val SHOWTYPE_CLIPS = listOf("extra", "story", "highlight", "segment", "song", "news", "commercial")
        private val SHOWTYPE_OTHERS = listOf("event", "game", "feature", "stream", "screener")
        /**
         * These two constants are public, unlike the rest, and are not used by this class.
         */
        const val UNAVAILABLE_AD_BREAK_POSITION = 1
        const val DEFAULT_QOS_VALUE = 0
    }
}
