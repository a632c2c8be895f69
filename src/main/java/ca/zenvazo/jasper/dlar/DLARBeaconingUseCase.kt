/*
 * Defines DLAR beaconing: one call decides, from a brand configuration and a stream of live/VOD
 * flags, when a telemetry listener should monitor, and the other sends a single beacon event with
 * a timestamp and manifest parameters.
 */
package ca.zenvazo.jasper.dlar

import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdDLARConfiguration
import ca.zenvazo.jasper.api.dlar.DLAREventType
import ca.zenvazo.jasper.telemetry.listeners.dlar.DLARBeaconingTelemetryListener
import com.mirego.trikot.streams.cancellable.CancellableManager
import kotlin.time.Duration
import org.reactivestreams.Publisher

interface DLARBeaconingUseCase {
    /**
     * The cancellable manager bounds the subscription to isLive and any monitoring started because
     * of it.
     */
    fun startDLARBeaconing(dlarBrandConfiguration: JasperBrandAdvertisingVideoAdDLARConfiguration?, dlarBeaconingTelemetryListener: DLARBeaconingTelemetryListener, isLive: Publisher<Boolean>, cancellableManager: CancellableManager)
    fun sendBeacon(eventType: DLAREventType, timestamp: Duration, dlarParameters: DLARManifestQueryParameters)
}
