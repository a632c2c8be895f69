package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import org.reactivestreams.Publisher

/**
 * Banner and pause ads are tracked separately, each with its own error and requested stream. Each
 * requested stream and each error stream wraps its event in an optional, so it can also emit the
 * absence of a value. Loaded events have setters but no stream of their own here.
 */
interface JasperDisplayAdsRepository {
    /**
     * Host property used to get any banner ad error
     *
     * @return [JasperPlatformDisplayAdErrorTelemetryEvent] received banner ad error if there is any
     */
    val bannerAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>>

    /**
     * Host property used to get any pause ad error
     *
     * @return [JasperPlatformDisplayAdErrorTelemetryEvent] received pause ad error if there is any
     */
    val pauseAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>>

    /**
     * Host property used to get the current banner ad request
     *
     * @return [JasperPlatformDisplayAdRequestedTelemetryEvent] received when the current banner ad is requested
     */
    val isBannerAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>>

    /**
     * Host property used to get the current pause ad request
     *
     * @return [JasperPlatformDisplayAdRequestedTelemetryEvent] received when the current pause ad is requested
     */
    val isPauseAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>>

    /**
     * Function used to set any banner ad related error
     *
     * @param error [JasperPlatformDisplayAdErrorTelemetryEvent] value to set
     */
    fun setBannerAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent)

    /**
     * Function used to set any pause ad related error
     *
     * @param error [JasperPlatformDisplayAdErrorTelemetryEvent] value to set
     */
    fun setPauseAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent)

    /**
     * Function used to set the banner requested state
     */
    fun setBannerAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent)

    /**
     * Function used to set the banner loaded state
     */
    fun setBannerAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent)

    /**
     * Function used to set the pause requested state
     */
    fun setPauseAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent)

    /**
     * Function used to set the pause loaded state
     */
    fun setPauseAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent)
}
