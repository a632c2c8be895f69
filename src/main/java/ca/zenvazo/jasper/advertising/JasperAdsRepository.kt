package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import org.reactivestreams.Publisher

/**
 * Store for video ad errors; the optional wrapper lets the stream also carry the absence of an
 * error.
 */
interface JasperAdsRepository {
    /**
     * Host property used to get any video ad related error
     *
     * @return [JasperPlatformAdErrorTelemetryEvent] received video ad error if there is any
     */
    val videoAdError: Publisher<JasperOptional<JasperPlatformAdErrorTelemetryEvent>>

    /**
     * Function used to set any video ad related error
     *
     * @param error [JasperPlatformAdErrorTelemetryEvent] value to set
     */
    fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent)
}
