/*
 * Each telemetry event, whatever its type, first waits through a promise for the combined content
 * playhead, ad break time and live buffer flag. onEvent then handles it on the UI thread with that
 * snapshot. onEvent keeps the Comscore content of the current session in a field: a session change
 * with session info rebuilds it and calls onReady, and all other events are dropped until it
 * exists. Each remaining event type maps to at most one provider call, and types without a branch
 * report nothing.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.comscore.ComscoreAnalyticsComponent
import ca.zenvazo.jasper.analytics.comscore.JasperComscoreContent
import ca.zenvazo.jasper.analytics.comscore.JasperPlatformComscoreAnalyticsProvider
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperAdBreakTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher
import kotlin.time.Duration

/**
 * Reports the content and ad playback of each session to the platform Comscore provider, on the UI
 * thread. Content positions come from the progressive timestamp, ad positions from the ad break's
 * current time (milliseconds).
 */
internal class ComscoreAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val comscoreAnalyticsProvider: JasperPlatformComscoreAnalyticsProvider,
    private val brand: JasperBrand,
    private val destinationCode: String,
    private val analyticsProgressiveCurrentTimestamp: Publisher<Duration>,
    private val adBreakCurrentTime: Publisher<Long>,
    private val defaultStationCode: String?,
    private val liveBufferEnabled: Publisher<Boolean>
) : TelemetryListener {

    /** The content of the current session, set when a session starts. */
    private var content: JasperComscoreContent? = null

    /**
     * Nothing is reported until all three inputs have emitted a value, because every event waits
     * on their combination.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        telemetryEventPublisher.telemetryEventPublisher.subscribe(cancellableManager) { event ->
            Promise.from(analyticsProgressiveCurrentTimestamp.safeCombine(adBreakCurrentTime, liveBufferEnabled), cancellableManager)
                .onSuccess { (position, adPositionInMs, liveBufferEnabled) ->
                    UIThreadDispatchQueue().dispatch { onEvent(event, position.inWholeMilliseconds, adPositionInMs, liveBufferEnabled) }
                }
        }
    }

    /**
     * Only called inside a UI-thread dispatch, so every read and write of content happens on that
     * thread.
     */
    private fun onEvent(event: JasperTelemetryEvent, positionInMs: Long, adPositionInMs: Long, liveBufferEnabled: Boolean) {
        if (event is JasperPlaybackSessionChangedTelemetryEvent) {
            val sessionInfo = event.properties.playbackSessionInfo
            // Other session change types, or a change without session info, keep the previous
            // session's content.
            if (event.type == JasperPlaybackSessionChangedTelemetryEventType.CHANGED && sessionInfo != null) {
                // Uses the live buffer flag from this event's snapshot, so a later toggle reaches
                // Comscore only with the next session's content.
                content = ComscoreAnalyticsComponent.getComscoreContent(
                    contentMetadata = sessionInfo.metaData.contentMetadata,
                    brand = brand,
                    destination = destinationCode,
                    liveBufferEnabled = liveBufferEnabled,
                    defaultStationCode = defaultStationCode
                ).also { comscoreAnalyticsProvider.onReady(it) }
            }
            // Session change events never reach the when below, even when no content was built.
            return
        }
        // Nothing is reported before a session has given its content.
        val content = content ?: return
        when (event) {
            is JasperPlaybackTelemetryEvent -> when (event.type) {
                // PLAYING, BUFFERING and END_SCRUB send the content position in milliseconds;
                // pause, end and scrub start send no position.
                JasperPlaybackTelemetryEventType.PLAYING -> comscoreAnalyticsProvider.onPlaying(content, positionInMs)
                JasperPlaybackTelemetryEventType.PAUSED -> comscoreAnalyticsProvider.onPaused()
                JasperPlaybackTelemetryEventType.BUFFERING -> comscoreAnalyticsProvider.onBuffering(content, positionInMs)
                JasperPlaybackTelemetryEventType.ENDED -> comscoreAnalyticsProvider.onEnded()
                else -> {}
            }
            is JasperAdBreakTelemetryEvent -> when (event.type) {
                JasperAdvertisingTelemetryEventType.AD_BREAK_STARTED -> comscoreAnalyticsProvider.onAdBreakStarted()
                // Only the break end and the ad calls below get the content; break start and ad
                // end send nothing.
                JasperAdvertisingTelemetryEventType.AD_BREAK_ENDED -> comscoreAnalyticsProvider.onAdBreakEnded(content)
                // An AD_STARTED without adContent makes no call, while its AD_ENDED is still
                // reported.
                JasperAdvertisingTelemetryEventType.AD_STARTED -> event.properties.adContent?.let {
                    comscoreAnalyticsProvider.onAdStarted(content, it, adPositionInMs)
                }
                JasperAdvertisingTelemetryEventType.AD_ENDED -> comscoreAnalyticsProvider.onAdEnded()
                else -> {}
            }
            is JasperAdvertisingTelemetryEvent -> when (event.type) {
                // AD_PLAYBACK_ENDED falls to else and is not reported; only the break events above
                // mark ads ending.
                JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PAUSED -> comscoreAnalyticsProvider.onAdsPaused()
                // AdsTelemetryDispatcher re-emits PLAYING_AD on each combined emission while the
                // ad plays. This call can therefore run several times in a row, each with the ad
                // break time from its own snapshot.
                JasperAdvertisingTelemetryEventType.AD_PLAYBACK_PLAYING -> comscoreAnalyticsProvider.onAdsResumed(content, adPositionInMs)
                else -> {}
            }
            is JasperUserInteractionTelemetryEvent -> when (event.type) {
                JasperUserInteractionType.START_SCRUB -> comscoreAnalyticsProvider.onStartScrubbing()
                JasperUserInteractionType.END_SCRUB -> comscoreAnalyticsProvider.onStopScrubbing(content, positionInMs)
                else -> {}
            }
            else -> {}
        }
    }
}
