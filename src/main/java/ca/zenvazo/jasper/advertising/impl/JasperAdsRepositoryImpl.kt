/*
 * Keeps the latest video ad error in a behavior subject, so subscribers to videoAdError get the
 * current error and each later one.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.JasperAdsRepository
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.Publishers

class JasperAdsRepositoryImpl : JasperAdsRepository {
    override val videoAdError = Publishers.behaviorSubject<JasperOptional<JasperPlatformAdErrorTelemetryEvent>>()

    override fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent) {
        // Each call replaces the stored error and pushes it, wrapped, to current subscribers.
        videoAdError.value = JasperOptional(error)
    }
}
