/*
 * Declares a repository that pairs each telemetry event, whether requested, loaded or error, for
 * both banner and pause display ads, with a setter and a publisher. Callers push events through
 * the setters and observers subscribe to the matching publisher, which emits values wrapped in an
 * optional. What a publisher emits before any set call is left to implementations.
 */
package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import org.reactivestreams.Publisher

interface DisplayAdsRepository {
    /**
     * Banner ad events; pause ad events below follow the same setter and publisher pattern.
     */
    fun setBannerAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent)
    val isBannerAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>>

    fun setBannerAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent)
    val isBannerAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>>

    fun setBannerAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent)
    val bannerAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>>

    fun setPauseAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent)
    val isPauseAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>>

    fun setPauseAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent)
    val isPauseAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>>

    fun setPauseAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent)
    val pauseAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>>
}
