/*
 * Holds the latest video ad error in a behavior subject, so subscribers get the most recent one.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdsRepository
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

/**
 * Implementation of the [AdsRepository] class
 */
class AdsRepositoryImpl : AdsRepository {
    override val videoAdError: BehaviorSubject<JasperOptional<JasperPlatformAdErrorTelemetryEvent>> = Publishers.behaviorSubject()

    /**
     * Each call replaces the held value, and the error is wrapped in JasperOptional before it is
     * published.
     */
    override fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent) {
        videoAdError.value = JasperOptional(error)
    }
}
