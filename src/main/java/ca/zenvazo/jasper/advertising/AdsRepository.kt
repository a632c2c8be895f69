/*
 * Declares a contract for recording a video ad error and publishing it to subscribers wrapped in
 * an optional.
 */
package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import org.reactivestreams.Publisher

interface AdsRepository {
    fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent)
    val videoAdError: Publisher<JasperOptional<JasperPlatformAdErrorTelemetryEvent>>
}
