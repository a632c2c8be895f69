package ca.zenvazo.jasper.telemetry.listeners

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.player.JasperPlayerProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe

/**
 * Hands every video ad error the platform player publishes to the ads use case, which feeds its
 * videoAdError stream.
 */
internal class VideoAdErrorTelemetryListener(
    private val player: JasperPlayerProperties,
    private val adsUseCase: JasperAdsUseCase
) {
    fun startMonitoring(cancellableManager: CancellableManager) {
        player.analyticsTelemetryEvent
            .filter { it is JasperPlatformAdErrorTelemetryEvent }
            .map { it as JasperPlatformAdErrorTelemetryEvent }
            .subscribe(cancellableManager) { adsUseCase.setVideoAdError(it) }
    }
}
