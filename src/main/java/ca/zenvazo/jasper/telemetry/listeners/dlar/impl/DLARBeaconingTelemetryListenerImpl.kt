/*
 * Turns playback and user-interaction telemetry events into DLAR beacons sent through the
 * beaconing use case. startMonitoring subscribes to two filtered views of the shared telemetry
 * stream under a fresh cancellable manager. PLAYING, PAUSED, MUTE and UNMUTE events, plus the mute
 * state read once at READY_TO_PLAY, each take one timestamp from currentTimestamp and send a
 * beacon with the current manifest's DLAR query parameters. stopMonitoring cancels that manager,
 * which drops the subscriptions and any pending timestamp reads, and lets monitoring start again
 * later.
 */
package ca.zenvazo.jasper.telemetry.listeners.dlar.impl

import ca.zenvazo.jasper.api.dlar.DLAREventType
import ca.zenvazo.jasper.dlar.DLARBeaconingUseCase
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.listeners.dlar.DLARBeaconingTelemetryListener
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration

import org.reactivestreams.Publisher

class DLARBeaconingTelemetryListenerImpl(
    private val telemetryEventPublisher: JasperTelemetryEventPublisher,
    private val dlarBeaconingUseCase: DLARBeaconingUseCase,
    private val currentTimestamp: Publisher<Duration>,
    private val isPlayerMuted: Publisher<Boolean>,
    private val getCurrentPlaybackInformation: () -> JasperPlaybackInformation?,
    cancellableManager: CancellableManager,
) : DLARBeaconingTelemetryListener {

    /**
     * Guards against subscribing twice when startMonitoring is called repeatedly; only
     * stopMonitoring clears it.
     */
    private var isMonitoring = false

    private val cancellableManagerProvider = CancellableManagerProvider()
    /**
     * Owns the subscriptions and pending promises of the current monitoring session and is
     * replaced through the provider at each start.
     */
    private var dlarCancellableManager = cancellableManagerProvider.cancelPreviousAndCreate()

    init {
        // Adding the provider to the owner's manager ties every session's subscriptions to the
        // owner's lifetime, even if stopMonitoring is never called.
        cancellableManager.add(cancellableManagerProvider)
    }

    override fun startMonitoring(cancellableManager: CancellableManager) {
        if (isMonitoring) return
        isMonitoring = true

        // This must run before the monitor calls, because both subscriptions and every later
        // Promise read this field at the time they are created.
        dlarCancellableManager = cancellableManagerProvider.cancelPreviousAndCreate()

        monitorPlaybackEvents()
        monitorPlayerControlsEvents()
    }

    override fun stopMonitoring() {
        // Cancelling also abandons any Promise still waiting on currentTimestamp, so a beacon
        // whose timestamp has not arrived yet is never sent.
        dlarCancellableManager.cancel()
        isMonitoring = false
    }

    private fun monitorPlaybackEvents() {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { telemetryEvent -> telemetryEvent is JasperPlaybackTelemetryEvent }
            .map { telemetryEvent -> telemetryEvent as JasperPlaybackTelemetryEvent }
            .subscribe(dlarCancellableManager) { telemetryEvent ->
                when (telemetryEvent.type) {
                    JasperPlaybackTelemetryEventType.PLAYING -> logPlayerPlaying()
                    JasperPlaybackTelemetryEventType.PAUSED -> logPlayerPaused()
                    // Mute state is otherwise reported only on MUTE or UNMUTE interactions, so
                    // without this the starting state would go unreported.
                    JasperPlaybackTelemetryEventType.READY_TO_PLAY -> {
                        // Log the initial mute status once the player is ready to play
                        Promise.from(isPlayerMuted, dlarCancellableManager)
                            .onSuccess { isMuted ->
                                logMuted(isMuted)
                            }
                    }
                    else -> { }
                }
            }
    }

    private fun monitorPlayerControlsEvents() {
        telemetryEventPublisher.telemetryEventPublisher
            .filter { telemetryEvent -> telemetryEvent is JasperUserInteractionTelemetryEvent }
            .map { telemetryEvent -> telemetryEvent as JasperUserInteractionTelemetryEvent }
            .subscribe(dlarCancellableManager) { telemetryEvent ->
                when (telemetryEvent.type) {
                    JasperUserInteractionType.MUTE -> logMuted(true)
                    JasperUserInteractionType.UNMUTE -> logMuted(false)
                    else -> { }
                }
            }
    }

    private fun logPlayerPlaying() {
        // If the playback information, its manifest metadata or the query parameters are null, the
        // event is dropped and no timestamp is read. The parameters are captured before the
        // timestamp resolves, so the beacon keeps those of the playback that was current when the
        // event arrived.
        getCurrentPlaybackInformation()?.manifestMetadata?.dlarManifestQueryParameters?.let { dlarManifestQueryParameters ->
            Promise.from(currentTimestamp, dlarCancellableManager).onSuccess { timestamp ->
                dlarBeaconingUseCase.sendBeacon(DLAREventType.PLAY, timestamp, dlarManifestQueryParameters)
            }
        }
    }

    private fun logPlayerPaused() {
        getCurrentPlaybackInformation()?.manifestMetadata?.dlarManifestQueryParameters?.let { dlarManifestQueryParameters ->
            Promise.from(currentTimestamp, dlarCancellableManager).onSuccess { timestamp ->
                dlarBeaconingUseCase.sendBeacon(DLAREventType.PAUSE, timestamp, dlarManifestQueryParameters)
            }
        }
    }

    private fun logMuted(isMuted: Boolean) {
        getCurrentPlaybackInformation()?.manifestMetadata?.dlarManifestQueryParameters?.let { dlarManifestQueryParameters ->
            Promise.from(currentTimestamp, dlarCancellableManager).onSuccess { timestamp ->
                val dlarEventType = if (isMuted) DLAREventType.MUTE else DLAREventType.UNMUTE
                // For example, a MUTE interaction calls logMuted(true), which sends
                // DLAREventType.MUTE, while UNMUTE or an unmuted state at READY_TO_PLAY sends
                // DLAREventType.UNMUTE.
                dlarBeaconingUseCase.sendBeacon(dlarEventType, timestamp, dlarManifestQueryParameters)
            }
        }
    }
}
