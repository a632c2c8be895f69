/*
 * Builds the Adobe media heartbeat payloads used during playback: a video MediaObject carrying the
 * standard content metadata, and plain string maps of custom metadata for the CTV and Crave flows.
 * createMediaObject turns HeartbeatStandardMetadata into "a.media." keys and attaches them to the
 * SDK's media object. Both custom builders start from the same key set produced by
 * createCommonCustomDataMap, then append their own keys and, when conditions hold, shelf-position
 * keys. Apart from one shared date formatter no state is kept between calls, so the functions can
 * be called in any order.
 */
package axis.androidtv.sdk.app.adobeanalytics.heartbeat

import axis.android.sdk.client.shelftracking.ShelfTracking

import bell.util.ConfigUtil

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject

import java.text.SimpleDateFormat

object HeartbeatMapper {

    /**
     * Creates the SDK's video media object from the given name, id, length and stream type, then
     * attaches the standard metadata map under the "media_standard_content_metadata" key.
     */
    fun createMediaObject(
        mediaName: String,
        mediaId: String,
        mediaLength: Double,
        streamType: String,
        heartbeatStandardMetadata: HeartbeatStandardMetadata
    ): MediaObject {
        val mediaObject = MediaHeartbeat.createMediaObject(
            mediaName, mediaId, mediaLength, streamType, MediaHeartbeat.MediaType.Video
        )
        mediaObject.setValue(
            "media_standard_content_metadata",
            createStandardDataMap(heartbeatStandardMetadata)
        )
        return mediaObject
    }

    /**
     * Returns the common keys plus revshare and playLocation, taking mediaType from the base
     * metadata; shelf keys are added only when shelfTracking is non-null and its mediaId is
     * non-empty, so a null tracking object or an empty mediaId leaves exactly fourteen keys.
     */
    fun createCustomCtvDataMap(
        heartbeatCustomMetadata: CtvHeartbeatCustomMetadata,
        shelfTracking: ShelfTracking?
    ): Map<String, String> {
        val customDataMap = createCommonCustomDataMap(
            heartbeatCustomMetadata.baseHeartbeatCustomMetadata,
            heartbeatCustomMetadata.baseHeartbeatCustomMetadata.mediaType
        )
        customDataMap.apply {
            put("revshare", heartbeatCustomMetadata.revshare)
            put("playLocation", heartbeatCustomMetadata.playLocation)
        }

        shelfTracking?.let { shelfTrackingConfig ->
            val mediaId = shelfTrackingConfig.mediaId
            if (mediaId?.isNotEmpty() == true) {
                customDataMap.apply {
                    put("mediaId", mediaId)
                    // Null page and collection fields become empty strings because the map holds
                    // only non-null String values.
                    put("shelfPage", shelfTrackingConfig.pageName ?: "")
                    put("verticalPosition", shelfTrackingConfig.verticalPosition.toString())
                    put("horizontalPosition", shelfTrackingConfig.horizontalPosition.toString())
                    put("collectionId", shelfTrackingConfig.collectionId ?: "")
                    put("collectionName", shelfTrackingConfig.collectionName ?: "")
                }
            }
        }

        return customDataMap
    }

    /**
     * Unlike the CTV map, mediaType comes from the caller rather than the base metadata, and no
     * revshare or playLocation keys are added.
     */
    fun createCustomCraveDataMap(
        heartbeatCustomMetadata: CraveHeartbeatCustomMetadata,
        shelfTracking: ShelfTracking?,
        mediaType: String
    ): Map<String, String> {
        val customDataMap = createCommonCustomDataMap(
            heartbeatCustomMetadata.baseHeartbeatCustomMetadata,
            mediaType
        )

        shelfTracking?.let { shelfTrackingConfig ->
            val mediaId = shelfTrackingConfig.mediaId
            // Shelf keys also require ConfigUtil.isCrave() to be true; otherwise the result holds
            // only the twelve common keys even when shelf tracking is supplied.
            if (mediaId?.isNotEmpty() == true && ConfigUtil.isCrave()) {
                customDataMap.apply {
                    put("mediaId", mediaId)
                    put("shelfPage", shelfTrackingConfig.pageName ?: "")
                    put("verticalPosition", shelfTrackingConfig.verticalPosition.toString())
                    put("horizontalPosition", shelfTrackingConfig.horizontalPosition.toString())
                    put("collectionId", shelfTrackingConfig.collectionId ?: "")
                    put("collectionName", shelfTrackingConfig.collectionName ?: "")
                }
            }
        }

        return customDataMap
    }

    /**
     * Returns a mutable map so both public builders can append their own keys; every value must
     * already be a String, hence the formatting of currentDate and totalAdNumber.
     */
    private fun createCommonCustomDataMap(
        heartbeatCustomMetadata: BaseHeartbeatCustomMetadata,
        mediaType: String
    ): MutableMap<String, String> {
        val customDataMap = mutableMapOf<String, String>()
        customDataMap.apply {
            put("contentType", heartbeatCustomMetadata.contentType)
            // Formats the date as a four-digit year, two-digit month and two-digit day, using the
            // default time zone and locale through the shared formatter.
            put("currentDate", simpleYMDFormat.format(heartbeatCustomMetadata.currentDate))
            put("episodeName", heartbeatCustomMetadata.episodeName)
            put("playerResolution", heartbeatCustomMetadata.playerResolution)
            put("playbackMethod", heartbeatCustomMetadata.playbackMethod)
            put("sessionViewNumber", heartbeatCustomMetadata.sessionViewNumber)
            put("showPlusSeason", heartbeatCustomMetadata.showPlusSeason)
            put("totalAdNumber", heartbeatCustomMetadata.totalAdNumber.toString())
            put("contentPackageId", heartbeatCustomMetadata.contentPackageId)
            put("destinationCode", heartbeatCustomMetadata.destinationCode)
            put("mediaType", mediaType)
            put("videoLanguage", heartbeatCustomMetadata.videoLanguage)
        }
        return customDataMap
    }

    private fun createStandardDataMap(
        heartbeatStandardMetadata: HeartbeatStandardMetadata
    ): Map<String, String> {
        val standardDataMap = mutableMapOf<String, String>()
        standardDataMap.apply {
            put("a.media.asset", heartbeatStandardMetadata.assetId)
            put("a.media.dayPart", heartbeatStandardMetadata.dayPart)
            // A null episode number, like a null season below, omits the key entirely instead of
            // storing an empty value.
            heartbeatStandardMetadata.episodeNumber?.let {
                put("a.media.episode", it)
            }
            put("a.media.airDate", heartbeatStandardMetadata.firstAirDate)
            put("a.media.genre", heartbeatStandardMetadata.genre)
            put("a.media.pass.mvpd", heartbeatStandardMetadata.mvpd)
            put("a.media.network", heartbeatStandardMetadata.network)
            put("a.media.originator", heartbeatStandardMetadata.originator)
            heartbeatStandardMetadata.season?.let {
                put("a.media.season", it)
            }
            put("a.media.show", heartbeatStandardMetadata.show)
            put("a.media.type", heartbeatStandardMetadata.mediaType)
        }
        return standardDataMap
    }

    /**
     * Initialized when the object is first accessed, before any of its functions run, so declaring
     * it after them does not matter.
     */
    private val simpleYMDFormat = SimpleDateFormat("yyyy-MM-dd")
}
