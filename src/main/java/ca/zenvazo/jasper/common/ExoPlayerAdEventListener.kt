/*
 * Turns IMA SDK ad callbacks into the player's reactive state. Every ad event and ad error is
 * first forwarded to the telemetry subject. Selected event types then update the ad content, ad
 * event, player state and pod counter subjects, or call the player view and the three supplied
 * callbacks. Ad progress updates feed the current time and duration subjects, and the other ad
 * player callbacks do nothing. The only internal state is a flag that lets the initialization
 * callback fire once per instance.
 */
package ca.zenvazo.jasper.common

import ca.zenvazo.jasper.common.ui.JasperPlayerViewInterface
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAdBreakContent
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdNonCriticalTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdNonCriticalTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent

import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdEvent.AdEventType.*
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import com.mirego.trikot.streams.reactive.BehaviorSubject

/**
 * Implements all three IMA listener interfaces, so one instance receives ad events, ad errors and
 * ad progress. The subjects it is given are only written by this class, never read.
 */
internal class ExoPlayerAdEventListener(
    private val jasperPlayerView: JasperPlayerViewInterface,
    private val currentAdContent: BehaviorSubject<JasperAdContent>,
    private val playerState: BehaviorSubject<JasperPlayerState>,
    private val adEvent: BehaviorSubject<JasperAdEvent>,
    private val adBreakCurrentTime: BehaviorSubject<Long>,
    private val adBreakDuration: BehaviorSubject<Long>,
    private val adBreakTotalAds: BehaviorSubject<Int>,
    private val adBreakPosition: BehaviorSubject<Int>,
    private val analyticsTelemetryEvent: BehaviorSubject<JasperTelemetryEvent>,
    private val onAdsInitialized: () -> Unit,
    private val onAdsFinishedPlaying: () -> Unit,
    private val onAdsLoaded: () -> Unit
) : AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, VideoAdPlayer.VideoAdPlayerCallback {

    /**
     * Set on the first LOADED event, so onAdsInitialized runs once per listener instance while
     * onAdsLoaded runs on every LOADED.
     */
    private var adsInitialized = false

    override fun onAdError(adErrorEvent: AdErrorEvent?) {
        // A null error event is ignored. Otherwise telemetry is emitted before the error is
        // logged.
        adErrorEvent?.let {
            sendAdErrorTelemetryEvent(adErrorEvent)
            JasperLogger.getInstance()
                .e("ExoPlayerAdEventListener.onAdError", "IMA ${adErrorEvent.error}")
        }
    }

    override fun onAdEvent(adEvent: AdEvent?) {
        // Telemetry for each non-null event is emitted before the type-specific handling, so the
        // analytics subject also sees events whose type the when below ignores.
        adEvent?.let { sendAdTelemetryEvent(adEvent) }

        // A null event gives a null type, which falls to the empty else branch.
        when (adEvent?.type) {
            LOG -> {
                // A LOG event is escalated only when adData's "type" is one of these two values.
                // Any other LOG entry produces just the generic telemetry sent above.
                if (listOf("adPlayError", "adLoadError").contains(adEvent.adData["type"])) {
                    JasperLogger.getInstance().e(
                        "ExoPlayerAdEventListener error",
                        adEvent.adData.toString()
                    )
                    // Field values might be null 🤷‍♂️
                    @Suppress("USELESS_ELVIS")
                    sendNonCriticalAdErrorTelemetryEvent(
                        adEvent.adData["errorCode"] as String? ?: "Unknown",
                        adEvent.adData["errorMessage"] as String? ?: "Unknown"
                    )
                }
            }

            CONTENT_PAUSE_REQUESTED -> {
                // The break type comes from the pod index, and the announced duration is the pod's
                // maximum, not the sum of its ads.
                this.adEvent.value = JasperAdEvent.AdBreakStarted(buildAdBreakContentFromAdEvent(adEvent))
            }

            CONTENT_RESUME_REQUESTED -> {
                // The callback runs before AdBreakEnded is published, so its effects are in place
                // when adEvent subscribers react.
                onAdsFinishedPlaying()
                this.adEvent.value = JasperAdEvent.AdBreakEnded
            }

            TAPPED -> jasperPlayerView.showOrHideAdOverlay()

            STARTED -> {
                // The pod counters and current content are set before AdStarted and PLAYING_AD, so
                // observers of those see the new ad's data. For example, the second ad of three
                // sets totalAds 3 and position 2.
                val content = buildAdContentFromAdEvent(adEvent)
                adBreakTotalAds.value = adEvent.ad.adPodInfo.totalAds
                adBreakPosition.value = adEvent.ad.adPodInfo.adPosition
                currentAdContent.value = content
                this.adEvent.value = JasperAdEvent.AdStarted(content)
                playerState.value = JasperPlayerState.PLAYING_AD
            }

            COMPLETED -> {
                // AdEnded is published before the content is reset to noAd. The player state is
                // left unchanged until the next ad or the break ends.
                this.adEvent.value = JasperAdEvent.AdEnded
                currentAdContent.value = JasperAdContent.noAd
            }

            PAUSED -> playerState.value = JasperPlayerState.PAUSED_AD
            RESUMED -> playerState.value = JasperPlayerState.PLAYING_AD

            LOADED -> {
                onAdsLoaded()
                if (!adsInitialized) {
                    onAdsInitialized()
                    adsInitialized = true
                }
            }

            // An icon tap pauses playback without publishing an ad event, unlike CLICKED below.
            ICON_TAPPED -> jasperPlayerView.pause()

            CLICKED -> {
                this.adEvent.value = JasperAdEvent.AdClickThrough
                jasperPlayerView.pause()
            }

            else -> {}
        }
    }

    /**
     * IMA reports duration in seconds as a double, and it is scaled before toLong(), so 15.7
     * s becomes 15700 ms.
     */
    private fun buildAdContentFromAdEvent(adEvent: AdEvent): JasperAdContent =
        JasperAdContent(
            id = adEvent.ad.adId,
            durationInMs = (adEvent.ad.duration * 1000).toLong(),
            adBreakOwnerType = getAdBreakTypeFromAdEvent(adEvent),
            positionInAdBreak = adEvent.ad.adPodInfo.adPosition,
            title = adEvent.ad.title,
            advertiserName = adEvent.ad.advertiserName
        )

    /**
     * Same seconds-to-milliseconds scaling as the ad duration, applied to the pod's maximum
     * duration.
     */
    private fun buildAdBreakContentFromAdEvent(adEvent: AdEvent): JasperAdBreakContent =
        JasperAdBreakContent(
            durationInMs = (adEvent.ad.adPodInfo.maxDuration * 1000).toLong(),
            type = getAdBreakTypeFromAdEvent(adEvent)
        )

    private fun sendAdTelemetryEvent(adEvent: AdEvent) {
        analyticsTelemetryEvent.value = JasperPlatformAdTelemetryEvent(
            type = JasperPlatformAdTelemetryEventType.AD,
            properties = JasperPlatformAdTelemetryEventProperties(
                debugMessage = "Android IMA ad event",
                event = adEvent
            )
        )
    }

    /**
     * Two AD_ERROR events are written in sequence, first the extracted code and message, then the
     * raw event. Because a BehaviorSubject keeps only its latest value, a late subscriber sees
     * only the second.
     */
    private fun sendAdErrorTelemetryEvent(adErrorEvent: AdErrorEvent) {
        analyticsTelemetryEvent.value = JasperPlatformAdErrorTelemetryEvent(
            type = JasperPlatformAdTelemetryEventType.AD_ERROR,
            properties = JasperPlatformAdErrorTelemetryEventProperties(
                debugMessage = "Android IMA ad error",
                code = adErrorEvent.error.errorCode.errorNumber.toString(),
                message = adErrorEvent.error.message
            )
        )

        analyticsTelemetryEvent.value = JasperPlatformAdTelemetryEvent(
            type = JasperPlatformAdTelemetryEventType.AD_ERROR,
            properties = JasperPlatformAdTelemetryEventProperties(
                debugMessage = "Android IMA ad error",
                event = adErrorEvent
            )
        )
    }

    /**
     * The error message is carried in the debugMessage field, and no raw event is attached.
     */
    private fun sendNonCriticalAdErrorTelemetryEvent(errorCode: String, errorMessage: String) {
        analyticsTelemetryEvent.value = JasperPlatformAdNonCriticalTelemetryEvent(
            type = JasperPlatformAdTelemetryEventType.NON_CRITICAL_AD_ERROR,
            properties = JasperPlatformAdNonCriticalTelemetryEventProperties(
                debugMessage = errorMessage,
                code = errorCode
            )
        )
    }

    /**
     * Pod index -1 maps to post-roll and 0 to pre-roll. Any other index, such as 3, maps to
     * mid-roll.
     */
    private fun getAdBreakTypeFromAdEvent(adEvent: AdEvent) =
        when (adEvent.ad.adPodInfo.podIndex) {
            -1 -> JasperAdBreakType.POST_ROLL
            0 -> JasperAdBreakType.PRE_ROLL
            else -> JasperAdBreakType.MID_ROLL
        }

    /**
     * The playing ad's progress: the time into it and its duration, in milliseconds.
     */
    override fun onAdProgress(adMediaInfo: AdMediaInfo, videoProgressUpdate: VideoProgressUpdate) {
        // Written on every progress tick, straight from the update with no offset for earlier ads
        // in the pod.
        adBreakCurrentTime.value = videoProgressUpdate.currentTimeMs
        adBreakDuration.value = videoProgressUpdate.durationMs
    }

    /**
     * These ad player lifecycle callbacks have no effect. Ad state changes are driven by onAdEvent
     * instead.
     */
    override fun onBuffering(adMediaInfo: AdMediaInfo) {}
    override fun onContentComplete() {}
    override fun onEnded(adMediaInfo: AdMediaInfo) {}
    override fun onError(adMediaInfo: AdMediaInfo) {}
    override fun onLoaded(adMediaInfo: AdMediaInfo) {}
    override fun onPause(adMediaInfo: AdMediaInfo) {}
    override fun onPlay(adMediaInfo: AdMediaInfo) {}
    override fun onResume(adMediaInfo: AdMediaInfo) {}
    override fun onVolumeChanged(adMediaInfo: AdMediaInfo, percentage: Int) {}
}
