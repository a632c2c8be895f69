/*
 * Turns DLAR beaconing on and off and sends beacons. Monitoring follows the stream type reported
 * by isLive, limited to the types the brand configuration enables. Beacons go to the repository,
 * and their outcome is only logged.
 */
package ca.zenvazo.jasper.dlar.impl

import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.api.dlar.DLAREventType
import ca.zenvazo.jasper.api.dlar.DLARRepository
import ca.zenvazo.jasper.dlar.DLARBeaconingUseCase
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.listeners.dlar.DLARBeaconingTelemetryListener
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import kotlin.time.Duration
import org.reactivestreams.Publisher

internal class DLARBeaconingUseCaseImpl(private val dlarRepository: DLARRepository) :
    DLARBeaconingUseCase {

    override fun startDLARBeaconing(
        dlarBrandConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?,
        dlarBeaconingTelemetryListener: DLARBeaconingTelemetryListener,
        isLive: Publisher<Boolean>,
        cancellableManager: CancellableManager
    ) {
        // A null configuration counts as disabled for both stream types, so the method returns
        // before subscribing to anything.
        val isEnabledForAnyStreamType =
            dlarBrandConfiguration?.enabledForLive == true || dlarBrandConfiguration?.enabledForVOD == true

        if (!isEnabledForAnyStreamType) return

        // Each emission stops monitoring first and then restarts it only when the flag matches an
        // enabled type. For example, with live enabled and VOD disabled, an emission of false
        // leaves monitoring stopped.
        isLive.subscribe(cancellableManager) { isLive ->
            dlarBeaconingTelemetryListener.stopMonitoring()

            val shouldMonitorLive = dlarBrandConfiguration?.enabledForLive == true && isLive
            val shouldMonitorVod = dlarBrandConfiguration?.enabledForVOD == true && !isLive

            if (shouldMonitorLive || shouldMonitorVod) {
                dlarBeaconingTelemetryListener.startMonitoring(cancellableManager)
            }
        }
    }

    override fun sendBeacon(eventType: DLAREventType, timestamp: Duration, dlarParameters: DLARManifestQueryParameters) {
        // The timestamp is truncated to whole milliseconds, so 1.9 ms becomes 1. Callers get
        // nothing back; success and failure show up only in the logs, and for an error only its
        // message is logged.
        dlarRepository.sendBeaconingEvent(eventType, timestamp.inWholeMilliseconds, dlarParameters)
            .onSuccess {
                JasperLogger.instance.d(TAG, "Successfully sent DLAR beaconing event: $eventType, timestamp: $timestamp, dlarParameters: $dlarParameters")
            }
            .onError { error ->
                JasperLogger.instance.e(TAG, "Error when sending DLAR beaconing event: $eventType, timestamp: $timestamp, dlarParameters: $dlarParameters, error: ${error.message}")
            }
    }

    companion object {
        /**
         * Log tag used for both the success and the error entries.
         */
        private const val TAG = "DLARBeaconingUseCase"
    }
}
