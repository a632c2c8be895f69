/*
 * Builds Adobe media heartbeat data for the CTV app. buildMediaObject combines the media name, id,
 * length, stream type and standard metadata into a MediaObject through HeartbeatMapper.
 * createCustomDataMap combines custom metadata with shelf tracking into a string map. Values come
 * from the playback data provider and from inherited playback state: when isLive is true they are
 * read from content, otherwise from item. Chapter start, complete and skip events reach
 * mediaHeartbeat only while isAdobeEnabled is true.
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.ctv

import axis.androidtv.sdk.app.utils.adobeDayPartTime
import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.BaseHeartbeatCustomMetadata
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.CtvHeartbeatCustomMetadata
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.HeartbeatMapper
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.HeartbeatStandardMetadata
import axis.androidtv.sdk.app.adobeanalytics.model.getAdobeAppName
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.BaseAdobeHeartbeatController
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject

/**
 * Adobe heartbeat controller for the Ctv app.
 */
class CtvAxisAdobeHeartbeatController(mediaHeartbeatConfig: MediaHeartbeatConfig,
                                      private val adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider) :
        BaseAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider) {

    /**
     * Set by each trackChapterStarted call; because it is lateinit, reading it before the first
     * chapter start throws.
     */
    private lateinit var chapterObject: MediaObject

    /**
     * mediaLength is converted to a Double before being passed, and the stream type is either
     * "linear" or "vod" from streamType below.
     */
    override fun buildMediaObject(): MediaObject {
        val mediaName = adobePlaybackAnalyticsDataProvider.getMediaName()
        return HeartbeatMapper.createMediaObject(mediaName,
                mediaId,
                mediaLength.toDouble(),
                streamType,
                buildStandardMetadata())
    }

    /**
     * Player dimensions and the provider's root screen become CTV custom metadata; shelfTracking
     * may be null and is passed to HeartbeatMapper unchanged.
     */
    override fun createCustomDataMap(shelfTracking: ShelfTracking?): Map<String, String> {
        val metadata = buildHeartbeatCustomData(playerDimensions,
                adobePlaybackAnalyticsDataProvider.getRootScreen())
        return HeartbeatMapper.createCustomCtvDataMap(metadata, shelfTracking)
    }

    /**
     * Arguments are positional, so their order must match the HeartbeatStandardMetadata
     * constructor. The empty string and "ctvhub" are fixed values, and a null BDU provider becomes
     * "".
     */
    private fun buildStandardMetadata(): HeartbeatStandardMetadata {
        return HeartbeatStandardMetadata(
                id,
                adobeDayPartTime,
                episodeNumber,
                adobePlaybackAnalyticsDataProvider.getBroadCastDate(),
                "",
                genre,
                adobePlaybackAnalyticsDataProvider.resolveBDUProvider().orEmpty(),
                "ctvhub",
                adobePlaybackAnalyticsDataProvider.getOwnerName(),
                seasonNumber,
                adobePlaybackAnalyticsDataProvider.getCTVShowName(),
                adobePlaybackAnalyticsDataProvider.getShowType().value
        )
    }

    /**
     * A null player dimension, destination code, content package id or revshare each becomes "".
     * The base metadata is then wrapped with revshare and the screen name.
     */
    private fun buildHeartbeatCustomData(playerDimensions: String?,
                                         rootScreen: String?): CtvHeartbeatCustomMetadata {
        val baseHeartbeatCustomMetadata = BaseHeartbeatCustomMetadata(
                contentType,
                currentDate,
                adobePlaybackAnalyticsDataProvider.getEpisodeName(),
                playerDimensions.orEmpty(),
                "device",
                showPlusSeason,
                adobePlaybackAnalyticsDataProvider.destinationCode ?: "",
                "",
                0,
                adobePlaybackAnalyticsDataProvider.contentPackageId ?: "",
                "",
                mediaType,
                "english"
        )
        // Empty when rootScreen is null or empty; otherwise rootScreen "home" with show name "X"
        // gives "<app name>:home:X".
        val screenName = if (rootScreen.isNullOrEmpty()) "" else "$getAdobeAppName:$rootScreen:${adobePlaybackAnalyticsDataProvider.getCTVShowName()}"
        return CtvHeartbeatCustomMetadata(baseHeartbeatCustomMetadata,
                adobePlaybackAnalyticsDataProvider.getRevshare().orEmpty(),
                screenName)
    }

    /**
     * A live stream with no season number reports "0", while VOD with no season number reports "".
     * A missing season therefore reads differently per stream type.
     */
    private val seasonNumber: String
        get() {
            return if (isLive) {
                content?.season?.number?.toString() ?: "0"
            } else {
                item?.seasonNumber?.toString() ?: ""
            }
        }

    /**
     * For live playback, "0" appears only when content itself is null; otherwise the episode value
     * is converted to text as-is.
     */
    private val episodeNumber: String
        get() {
            return if (isLive) {
                content?.let { it.episode.toString() } ?: "0"
            } else {
                item?.episodeNumber?.toString() ?: ""
            }
        }

    /**
     * Empty when there is no content object or its type is null.
     */
    private val contentType: String
        get() = content?.type ?: ""

    /**
     * Only the first genre is reported: live uses that genre's name, VOD uses the item's first
     * entry directly. An empty list gives "".
     */
    private val genre: String
        get() {
            return when {
                isLive -> content?.genres?.firstOrNull()?.name ?: ""
                else -> item?.genres?.firstOrNull() ?: ""
            }
        }

    override val streamType: String
        get() = if (isLive) "linear" else "vod"

    /**
     * Each call replaces chapterObject. The start event carries that object, while the complete
     * and skip events below pass no object.
     */
    override fun trackChapterStarted(name: String, position: Long, length: Double, startTime: Double) {
        // When Adobe tracking is off, the chapter object is not created and no event is sent.
        if (!isAdobeEnabled) return
        chapterObject = MediaHeartbeat.createChapterObject(name,
                position,
                length,
                startTime)
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.ChapterStart, chapterObject, null)
    }

    override fun trackChapterCompleted() {
        if (!isAdobeEnabled) return
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.ChapterComplete, null, null)
    }

    override fun trackChapterSkipped() {
        if (!isAdobeEnabled) return
        mediaHeartbeat.trackEvent(MediaHeartbeat.Event.ChapterSkip, null, null)
    }
}
