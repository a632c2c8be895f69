/*
 * Supplies the Crave-specific parts of an Adobe media heartbeat session on top of
 * BaseAdobeHeartbeatController: the media object passed to tracking, and the standard and custom
 * metadata attached to it. Values are read on each call from AdobePlaybackAnalyticsDataProvider
 * and from properties not declared in this class, such as mediaType, contentId, id and
 * currentDate. Each result therefore reflects whatever those sources hold at the moment the
 * builder runs.
 */
package axis.androidtv.sdk.app.analytics.adobe.interactor.crave

import axis.android.sdk.client.shelftracking.ShelfTracking
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.BaseHeartbeatCustomMetadata
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.CraveHeartbeatCustomMetadata
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.HeartbeatMapper
import axis.androidtv.sdk.app.adobeanalytics.heartbeat.HeartbeatStandardMetadata
import axis.androidtv.sdk.app.analytics.adobe.AdobePlaybackAnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.adobe.BaseAdobeHeartbeatController
import axis.androidtv.sdk.app.analytics.adobe.checkNotSet
import axis.androidtv.sdk.app.utils.formatAdobeDate
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject

/**
 * Keeps its own reference to the data provider because buildMediaObject and the metadata builders
 * read it directly; the same instance is also passed to the base class.
 */
class CraveAxisAdobeHeartbeatController(
    mediaHeartbeatConfig: MediaHeartbeatConfig,
    private val adobePlaybackAnalyticsDataProvider: AdobePlaybackAnalyticsDataProvider
) : BaseAdobeHeartbeatController(mediaHeartbeatConfig, adobePlaybackAnalyticsDataProvider) {

    override fun createCustomDataMap(shelfTracking: ShelfTracking?): Map<String, String> {
        // The current playerDimensions string becomes the player resolution in the custom
        // metadata.
        val craveHeartbeatCustomMetadata = buildHeartbeatCustomData(playerDimensions)

        // Combines the Crave custom metadata with the optional shelf tracking into the string map
        // that the heartbeat sends.
        return HeartbeatMapper.createCustomCraveDataMap(
            craveHeartbeatCustomMetadata,
            shelfTracking,
            mediaType.checkNotSet()
        )
    }

    override fun buildMediaObject(): MediaObject {
        val standardMetadata = buildStandardMetadata()
        return HeartbeatMapper.createMediaObject(
            adobePlaybackAnalyticsDataProvider.getMediaName(),
            contentId,
            mediaLength.toDouble(),
            streamType,
            standardMetadata
        )
    }
    /**
     * The date is formatted with dateFormat, mvpd becomes an empty string when no BDU provider
     * resolves, and network is always NETWORK_TYPE.
     */
    private fun buildStandardMetadata(): HeartbeatStandardMetadata {
        return HeartbeatStandardMetadata(
            id.checkNotSet(),
            dateFormat.format(currentDate),
            adobePlaybackAnalyticsDataProvider.episodeNumber,
            formatAdobeDate(adobePlaybackAnalyticsDataProvider.firstAirDate).checkNotSet(),
            genre = adobePlaybackAnalyticsDataProvider.genres.checkNotSet(),
            mvpd = adobePlaybackAnalyticsDataProvider.resolveBDUProvider().orEmpty(),
            network = NETWORK_TYPE,
            originator = adobePlaybackAnalyticsDataProvider.originator.checkNotSet(),
            season = adobePlaybackAnalyticsDataProvider.season,
            show = adobePlaybackAnalyticsDataProvider.showName.checkNotSet(),
            mediaType = adobePlaybackAnalyticsDataProvider.getShowType().value
        )
    }
    /**
     * The playback method is fixed to "device"; the other fields are provider values plus
     * showPlusSeason and currentDate.
     */
    private fun buildHeartbeatCustomData(playerDimensions: String): CraveHeartbeatCustomMetadata {
        return CraveHeartbeatCustomMetadata(
            baseHeartbeatCustomMetadata = BaseHeartbeatCustomMetadata(
                contentType = adobePlaybackAnalyticsDataProvider.contentType.checkNotSet(),
                currentDate = currentDate,
                episodeName = adobePlaybackAnalyticsDataProvider.contentName.checkNotSet(),
                playerResolution = playerDimensions,
                playbackMethod = "device",
                showPlusSeason = showPlusSeason,
                destinationCode = adobePlaybackAnalyticsDataProvider.destinationCode.checkNotSet(),
                contentPackageId = adobePlaybackAnalyticsDataProvider.contentPackageId.checkNotSet(),
                videoLanguage = adobePlaybackAnalyticsDataProvider.getVideoLanguage()
            )
        )
    }
}
