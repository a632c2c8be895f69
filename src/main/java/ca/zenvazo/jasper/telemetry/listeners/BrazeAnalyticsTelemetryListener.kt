/*
 * Runs only when the brand configuration enables Braze, and then holds two subscriptions on the
 * player's telemetry until the given manager is cancelled. Session change events that pass the
 * type filter and carry session info report their content metadata. Each milestone event waits,
 * through a promise, for the first combined playhead and duration before reporting, so nothing is
 * reported until both inputs have a value.
 */
package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.analytics.braze.JasperPlatformBrazeAnalyticsProvider
import ca.zenvazo.jasper.api.config.models.JasperBrandBrazeAnalyticsConfiguration
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperMilestoneTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filterIs
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.subscribe
import org.reactivestreams.Publisher
import kotlin.time.Duration

/**
 * Reports each new playback session's content and each content milestone (with the playhead and the
 * duration) to the platform Braze provider, on the UI thread.
 */
class BrazeAnalyticsTelemetryListener(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val brazeAnalyticsProvider: JasperPlatformBrazeAnalyticsProvider,
    private val brazeAnalyticsConfiguration: JasperBrandBrazeAnalyticsConfiguration,
    private val analyticsProgressiveCurrentTimestamp: Publisher<Duration>,
    private val mediaDuration: Publisher<JasperOptional<Duration>>
) : TelemetryListener {

    override fun startMonitoring(cancellableManager: CancellableManager) {
        // The flag is read once, at start. A null flag counts as off, and then no subscription is
        // made.
        if (brazeAnalyticsConfiguration.enabled != true) return

        telemetryEventPublisher.telemetryEventPublisher
            .filterIs<JasperPlaybackSessionChangedTelemetryEvent>()
            .subscribe(cancellableManager) { event ->
                val sessionInfo = event.properties.playbackSessionInfo
                // Both conditions must hold. A passing event with no session info is dropped,
                // because its content metadata is what gets reported.
                if (PlaybackSessionChangedTypeFilter(event) && sessionInfo != null) {
                    // Every call into the provider in this class goes through such a dispatch,
                    // with a new queue for each one.
                    UIThreadDispatchQueue().dispatch {
                        brazeAnalyticsProvider.onContentStarted(sessionInfo.metaData.contentMetadata)
                    }
                }
            }

        // Each milestone event is reported once per threshold it carries, with the playhead and
        // duration as they stand when the event arrives.
        telemetryEventPublisher.telemetryEventPublisher
            .filterIs<JasperMilestoneTelemetryEvent>()
            .subscribe(cancellableManager) { event ->
                Promise.from(analyticsProgressiveCurrentTimestamp.safeCombine(mediaDuration), cancellableManager)
                    .onSuccess { (position, duration) ->
                        UIThreadDispatchQueue().dispatch {
                            // Thresholds are reported in list order, each with the same position
                            // in whole seconds, so a playhead of 95.9 s is sent as 95. An unknown
                            // duration is sent as 0.
                            event.properties.milestones.forEach { milestone ->
                                brazeAnalyticsProvider.onMilestoneReached(
                                    contentMetadata = event.properties.contentMetadata,
                                    percentage = milestone.threshold.percentageValue,
                                    positionInSeconds = position.inWholeSeconds,
                                    durationInSeconds = duration.value?.inWholeSeconds ?: 0L
                                )
                            }
                        }
                    }
            }
    }
}
