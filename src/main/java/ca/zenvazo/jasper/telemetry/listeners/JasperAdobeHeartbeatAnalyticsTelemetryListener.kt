/*
 * Translates the player's telemetry stream into calls on an Adobe Heartbeat analytics provider.
 * startMonitoring subscribes several type-filtered views of one telemetry publisher, plus the
 * playhead timestamp publisher, and ties them all to the given CancellableManager. Each handler
 * updates a small set of atomic fields (playing flag, current ad and ad break ids, content-ended
 * flag) on the thread that delivers the event, then posts the provider call to the UI thread. A
 * session opens on READY_TO_PLAY with a JasperAdobeHeartbeatContent built from the content
 * metadata. For content whose ads are disabled, a synthetic first chapter is opened right after
 * the session starts and closed when the content ends.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperShelfTrackData
import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperAdobeHeartbeatContent
import ca.zenvazo.jasper.analytics.adobeheartbeat.JasperPlatformAdobeHeartbeatAnalyticsProvider
import ca.zenvazo.jasper.api.model.JasperRevShare
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperAdSegment as AdSegment
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperAdSegmentTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.JasperDateFormatter
import ca.zenvazo.jasper.utils.JasperDateFormatterFormat
import ca.zenvazo.jasper.utils.randomUUID

import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Listener that turns telemetry events into Heartbeat provider calls. currentTimestamp is used in
 * two ways: as a continuous playhead stream, and as a one-off read when an ad break or the
 * synthetic chapter starts. videoAdConfiguration decides whether the synthetic chapter applies.
 */
internal class JasperAdobeHeartbeatAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val platformAnalyticsProvider: JasperPlatformAdobeHeartbeatAnalyticsProvider,
    private val brand: JasperBrand,
    private val currentTimestamp: Publisher<Duration>,
    private val playerViewSize: Publisher<JasperPlayerViewSize>,
    private val destinationCode: String,
    private val videoAdConfiguration: JasperBrandAdvertisingVideoAdConfiguration,
    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
) : TelemetryListener {

    companion object {
        /**
         * Duration reported for live content, 24 × 60 × 60 = 86,400 seconds, in place of the
         * metadata duration.
         */
        private const val DEFAULT_LIVE_DURATION_IN_SECONDS = 24 * 60 * 60

        /**
         * Fallbacks sent to the provider when a metadata field is null: 0 for numbers, the empty
         * string for text.
         */
        private const val DEFAULT_NOT_AVAILABLE_INT_VALUE = 0
        private const val DEFAULT_NOT_AVAILABLE_STRING_VALUE = ""
    }

    /**
     * Makes onContentEnded fire at most once per session, even when both ENDED and DESTROYED
     * arrive. Cleared on READY_TO_PLAY and set inside the UI-thread dispatch.
     */
    private var contentEndedDispatched: Boolean by atomic(false)
    /**
     * Tracks whether main content is playing, so a seek start can report a pause first. PLAYING
     * sets it; PAUSED, ENDED and DESTROYED clear it.
     */
    private var isPlaying: Boolean by atomic(false)
    /**
     * Id of the ad currently reported as started. A PLAYING event for the same id counts as a
     * resume, and a different id counts as a new ad.
     */
    private var currentAdId: String? by atomic(null)
    /**
     * Non-null only between a break start that had content and its end, so onAdBreakEnded is sent
     * only for breaks that were reported as started.
     */
    private var currentAdBreakId: String? by atomic(null)

    /**
     * Each monitor adds its own subscription to cancellableManager, so cancelling the manager
     * stops all of them at once.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        monitorPlaybackEvents(cancellableManager)
        monitorPlayerControlsEvents(cancellableManager)
        monitorAdSegments(cancellableManager)
        monitorAdsEvents(cancellableManager)
        monitorCurrentTimestamp(cancellableManager)
    }

    private fun monitorPlaybackEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperPlaybackTelemetryEvent }
            .map { it as JasperPlaybackTelemetryEvent }
            .subscribe(cancellableManager) {
                // Playback event types not listed here are ignored.
                when (it.type) {
                    JasperPlaybackTelemetryEventType.READY_TO_PLAY -> logPlayerReadyToPlay(it.properties)
                    JasperPlaybackTelemetryEventType.PLAYING -> logPlayerPlaying()
                    JasperPlaybackTelemetryEventType.PAUSED -> logPlayerPaused()
                    JasperPlaybackTelemetryEventType.ENDED -> logPlayerContentEnded(it.properties)
                    JasperPlaybackTelemetryEventType.DESTROYED -> logPlayerDestroyed()
                    else -> {}
                }
            }
    }

    private fun monitorPlayerControlsEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperUserInteractionTelemetryEvent }
            .map { it as JasperUserInteractionTelemetryEvent }
            .subscribe(cancellableManager) {
                // Scrubbing and skipping are both reported to the provider as the same seek start
                // and seek end pair.
                when (it.type) {
                    JasperUserInteractionType.START_SCRUB -> logPlayerSeekStart()
                    JasperUserInteractionType.END_SCRUB -> logPlayerSeekEnd()
                    JasperUserInteractionType.START_SKIP -> logPlayerSeekStart()
                    JasperUserInteractionType.END_SKIP -> logPlayerSeekEnd()
                    else -> {}
                }
            }
    }

    private fun monitorAdSegments(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperAdSegmentTelemetryEvent }
            .map { it as JasperAdSegmentTelemetryEvent }
            .subscribe(cancellableManager) {
                when (it.type) {
                    JasperAdSegmentTelemetryEventType.AD_SEGMENT_STARTED -> logSegmentStarted(it.properties)
                    JasperAdSegmentTelemetryEventType.AD_SEGMENT_COMPLETED -> logSegmentCompleted()
                    else -> {}
                }
            }
    }

    /**
     * Ad break events and ad playback events are different classes that share one type enum, so
     * each class gets its own filter and subscription.
     */
    private fun monitorAdsEvents(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperAdBreakTelemetryEvent }
            .map { it as JasperAdBreakTelemetryEvent }
            .subscribe(cancellableManager) {
                when (it.type) {
                    JasperAdvertisingTelemetryEventType.AD_BREAK_STARTED -> logAdBreakStart(it.properties)
                    JasperAdvertisingTelemetryEventType.AD_BREAK_ENDED -> logAdBreakEnded()
                    else -> {}
                }
            }

        telemetryEventPublisher.telemetryEventPublisher
            .filter { it is JasperAdvertisingTelemetryEvent }
            .map { it as JasperAdvertisingTelemetryEvent }
            .subscribe(cancellableManager) {
                when (it.type) {
                    JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PLAYING -> logAdPlaying(it.properties)
                    JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PAUSED -> logAdPaused()
                    JasperAdvertisingTelemetryEventType.AD_PLAYBACK_ENDED -> logAdEnded()
                    else -> {}
                }
            }
    }

    private fun monitorCurrentTimestamp(cancellableManager: CancellableManager) {
        currentTimestamp.subscribe(cancellableManager) {
            // inWholeSeconds truncates, so a playhead at 12.9 s is reported as 12.
            platformAnalyticsProvider.onPlayheadPositionChanged(it.inWholeSeconds)
        }
    }

    /**
     * The ended flag is reset at once, before the asynchronous work, so a new session can report
     * its own content end. onSessionStarted only runs once the promise built from playerViewSize
     * succeeds, because the initial resolution needs the view size.
     */
    private fun logPlayerReadyToPlay(properties: JasperPlaybackTelemetryEventProperties) {
        contentEndedDispatched = false
        Promise.from(playerViewSize).onSuccess {
            UIThreadDispatchQueue().dispatch {
                val contentMetadata = properties.playbackSessionInfo.metaData.contentMetadata
                platformAnalyticsProvider.onSessionStarted(
                    getAdobeHeartbeatContent(
                        contentMetadata,
                        brand.brandName,
                        destinationCode,
                        it,
                        hostApplicationAnalyticsInformation?.userAuthenticationBDU,
                        hostApplicationAnalyticsInformation?.pageName,
                        hostApplicationAnalyticsInformation?.shelfTrackData,
                    )
                )
                // Runs in the same UI-thread block, right after onSessionStarted, so the synthetic
                // chapter always starts after the session.
                enforceFirstChapterDispatchIfRequired(contentMetadata)
            }
        }
    }

    private fun logPlayerContentEnded(properties: JasperPlaybackTelemetryEventProperties) {
        this.isPlaying = false

        // Order matters here: the synthetic chapter is completed before the content is reported as
        // ended.
        UIThreadDispatchQueue().dispatch {
            dispatchFirstChapterEndedIfRequired(properties.playbackSessionInfo.metaData.contentMetadata)
            dispatchContentEndedIfRequired()
        }
    }

    private fun logPlayerDestroyed() {
        this.isPlaying = false

        // Reports the content end first if ENDED has not already done so, then closes the session.
        UIThreadDispatchQueue().dispatch {
            dispatchContentEndedIfRequired()
            platformAnalyticsProvider.onSessionEnded()
        }
    }

    private fun dispatchContentEndedIfRequired() {
        // Check-then-set on the flag. A second call in the same session does nothing.
        if (contentEndedDispatched == false) {
            contentEndedDispatched = true
            platformAnalyticsProvider.onContentEnded()
        }
    }

    private fun logPlayerPlaying() {
        this.isPlaying = true

        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onPlaying()
        }
    }

    private fun logPlayerPaused() {
        this.isPlaying = false

        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onPaused()
        }
    }

    private fun logSegmentStarted(properties: JasperAdSegmentTelemetryEventProperties) {
        UIThreadDispatchQueue().dispatch {
            // The playhead position is passed in whole milliseconds, unlike the whole seconds used
            // by the playhead stream.
            platformAnalyticsProvider.onSegmentStarted(
                properties.adSegment,
                properties.playheadPosition.inWholeMilliseconds
            )
        }
    }

    private fun logSegmentCompleted() {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onSegmentCompleted()
        }
    }

    private fun logAdBreakStart(properties: JasperAdBreakTelemetryEventProperties) {
        // A break without content is not tracked, and because currentAdBreakId is not set, the
        // matching AD_BREAK_ENDED is dropped too.
        val adBreakContent = properties.adBreakContent ?: return
        // A fresh id is created for each break and captured in a local value, so the delayed
        // provider call uses this break's id even if another break starts first.
        val breakId = randomUUID()
        currentAdBreakId = breakId

        // The break's start position is the playhead value delivered to the promise, in
        // milliseconds.
        Promise.from(currentTimestamp).onSuccess {
            UIThreadDispatchQueue().dispatch {
                platformAnalyticsProvider.onAdBreakStarted(
                    breakId,
                    adBreakContent.durationInMs,
                    it.inWholeMilliseconds
                )
            }
        }
    }

    private fun logAdBreakEnded() {
        // A repeated end, or an end with no tracked start, sends nothing.
        if (currentAdBreakId == null) {
            return
        }
        currentAdBreakId = null

        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onAdBreakEnded()
        }
    }

    private fun logAdPlaying(properties: JasperAdvertisingTelemetryEventProperties) {
        // Example: ad "A" starts and sends onAdStarted; after a pause, a PLAYING event for "A"
        // sends onAdPlaying; then ad "B" sends onAdStarted. Only a change of id starts a new ad.
        if (currentAdId == properties.adContent.id) {
            UIThreadDispatchQueue().dispatch {
                platformAnalyticsProvider.onAdPlaying()
            }
        } else {
            currentAdId = properties.adContent.id

            UIThreadDispatchQueue().dispatch {
                platformAnalyticsProvider.onAdStarted(
                    properties.adContent.id,
                    properties.adContent.title ?: "",
                    properties.adContent.durationInMs,
                    properties.adContent.positionInAdBreak
                )
            }
        }
    }

    private fun logAdPaused() {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onAdPaused()
        }
    }

    private fun logAdEnded() {
        // Ends each ad once. Clearing the id means a later PLAYING event, even with the same id,
        // is treated as a new start.
        if (currentAdId == null) {
            return
        }
        currentAdId = null

        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onAdEnded()
        }
    }

    private fun logPlayerSeekStart() {
        UIThreadDispatchQueue().dispatch {
            // isPlaying is read when the UI block runs, not when the event arrived. If content was
            // playing, a pause is reported before the seek start.
            if (isPlaying)
                platformAnalyticsProvider.onPaused()
            platformAnalyticsProvider.onSeekStart()
        }
    }

    private fun logPlayerSeekEnd() {
        UIThreadDispatchQueue().dispatch {
            platformAnalyticsProvider.onSeekEnd()
        }
    }

    private fun enforceFirstChapterDispatchIfRequired(contentMetadata: JasperContentMetadata) {
        // Starting chapter tracking is enforced only for content without ads
        if (adsEnabledForCurrentContent(contentMetadata)) {
            return
        }

        // Example: playhead at 30 s with a 1,200 s duration gives a segment from 30 s to 1,230 s,
        // and a start position of 30,000 ms.
        Promise.from(currentTimestamp).onSuccess { currentTime ->
            UIThreadDispatchQueue().dispatch {
                // The synthetic segment always has index 1 and a title made of the main title plus
                // " - Segment 1".
                val segment = AdSegment(
                    index = 1,
                    title = "${contentMetadata.mainTitle} - Segment 1",
                    startPosition = currentTime,
                    endPosition = currentTime + contentMetadata.durationInSeconds.toDouble().toDuration(DurationUnit.SECONDS)
                )
                platformAnalyticsProvider.onSegmentStarted(segment, currentTime.inWholeMilliseconds)
            }
        }
    }

    private fun dispatchFirstChapterEndedIfRequired(contentMetadata: JasperContentMetadata) {
        // Ending chapter tracking is enforced only for content without ads
        if (adsEnabledForCurrentContent(contentMetadata)) {
            return
        }

        platformAnalyticsProvider.onSegmentCompleted()
    }

    private fun adsEnabledForCurrentContent(contentMetadata: JasperContentMetadata): Boolean {
        // Live content uses the live ad flag, and all other content uses the VOD flag.
        return (contentMetadata.isLive && videoAdConfiguration.isEnabledForLive) || (!contentMetadata.isLive && videoAdConfiguration.isEnabledForVOD)
    }

    /**
     * Builds the session content. Null text fields become the empty string and null season or
     * episode numbers become 0. The resolution is width "x" height, for example 1920x1080. A
     * missing shelf record is replaced with a default-constructed JasperShelfTrackData.
     */
    private fun getAdobeHeartbeatContent(
        contentMetadata: JasperContentMetadata,
        brandName: String,
        destinationCode: String,
        playerViewSize: JasperPlayerViewSize,
        userAuthenticationBDU: String?,
        pageName: String?,
        shelfTrackData: JasperShelfTrackData?,
    ) = JasperAdobeHeartbeatContent(
        contentId = contentMetadata.contentId,
        contentPackageId = contentMetadata.contentPackageId,
        contentTitle = contentMetadata.omnitureName ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        episodeTitle = contentMetadata.episodeTitle ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        mediaId = contentMetadata.mediaId ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        firstAirDate = contentMetadata.firstAirDate?.let {
            // The first air date is formatted in the SHORT format; a null date becomes the empty
            // string.
            JasperDateFormatter().formatDate(it, JasperDateFormatterFormat.SHORT)
        } ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        genres = contentMetadata.genres ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        bduName = userAuthenticationBDU ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        brandName = brandName,
        contentOwner = contentMetadata.ownerName ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        season = contentMetadata.seasonNumber ?: DEFAULT_NOT_AVAILABLE_INT_VALUE,
        episode = contentMetadata.episodeNumber ?: DEFAULT_NOT_AVAILABLE_INT_VALUE,
        mediaName = contentMetadata.mediaName ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        contentType = contentMetadata.contentType?.value ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        mediaType = contentMetadata.mediaType?.value ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        durationInSeconds = getDuration(contentMetadata),
        streamType = getStreamType(contentMetadata),
        contentRevShare = contentMetadata.revShare?.let { getRevShareTag(it) } ?: DEFAULT_NOT_AVAILABLE_STRING_VALUE,
        contentDefaultLanguage = contentMetadata.contentLanguage,
        destinationCode = destinationCode,
        initialPlayerResolution = "${playerViewSize.width}x${playerViewSize.height}",
        pageName = pageName ?: "",
        shelfTrackData = shelfTrackData ?: JasperShelfTrackData(),
    )


    private fun getRevShareTag(revShare: JasperRevShare): String? {
        // A null code gives null, which the caller replaces with the empty string.
        return if (revShare.revShareCode == null) {
            null
        } else {
            // Example: code "ABC" with isExclusive true gives "ABC-Y". false or null gives
            // "ABC-N".
            revShare.revShareCode + if (revShare.isExclusive == true) {
                "-Y"
            } else {
                "-N"
            }
        }
    }

    private fun getStreamType(contentMetadata: JasperContentMetadata): JasperAdobeHeartbeatStreamType {
        // isLinear is checked first, so content flagged as both linear and live is reported as
        // LINEAR.
        return when {
            contentMetadata.isLinear -> {
                JasperAdobeHeartbeatStreamType.LINEAR
            }

            contentMetadata.isLive -> {
                JasperAdobeHeartbeatStreamType.LIVE
            }

            else -> {
                JasperAdobeHeartbeatStreamType.ON_DEMAND
            }
        }
    }

    private fun getDuration(contentMetadata: JasperContentMetadata): Long {
        // Any isLive value other than false gets the fixed 86,400-second duration. Otherwise the
        // metadata duration is converted with toLong.
        return if (contentMetadata.isLive != false) {
            DEFAULT_LIVE_DURATION_IN_SECONDS.toLong()
        } else {
            contentMetadata.durationInSeconds.toLong()
        }
    }
}
