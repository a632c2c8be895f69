package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState

import org.reactivestreams.Publisher

/**
 * Use case providing display ads data for the banner and pause ads of a
 * [JasperDisplayAdComponent].
 */
interface JasperDisplayAdsUseCase {
    /**
     * Function used to set banner and pause ad errors
     *
     * @param error [JasperPlatformDisplayAdErrorTelemetryEvent] value to set
     */
    fun setDisplayAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent)

    /**
     * Function used to set the display ad requested state
     */
    fun setDisplayAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent)

    /**
     * Function used to set the display ad loaded state
     */
    fun setDisplayAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent)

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

    val isBannerAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>>

    val isPauseAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>>

    /**
     * Function that returns the banner ad data from a configuration object contentMetadata
     *
     * @param contentMetadata [DataState] containing the content metadata
     * @param configuration [JasperBrandConfiguration] object
     *
     * @return [Publisher] returning a [JasperDisplayAdData] object
     */
    fun bannerAdData(
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        configuration: JasperBrandConfiguration
    ): Publisher<JasperDisplayAdData>

    /**
     * Function that returns the pause ad data from a configuration object contentMetadata
     *
     * @param contentMetadata [DataState] containing the content metadata
     * @param configuration [JasperBrandConfiguration] object
     *
     * @return [Publisher] returning a [JasperDisplayAdData] object
     */
    fun pauseAdData(
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        configuration: JasperBrandConfiguration
    ): Publisher<JasperDisplayAdData>
}
