package ca.zenvazo.jasper.advertising

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional

import org.reactivestreams.Publisher

/**
 * Use case that provides IMA params for ads from a configuration and
 * content metadata.
 */
interface JasperAdsUseCase {

    /**
     * Same shape as JasperAdsRepository.videoAdError: an empty optional means no video ad error is
     * present, and setVideoAdError is the input that feeds this stream.
     */
    val videoAdError: Publisher<JasperOptional<JasperPlatformAdErrorTelemetryEvent>>

    /**
     * Function used to set any video ad related error
     *
     * @param error [JasperPlatformAdErrorTelemetryEvent] value to set
     */
    fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent)

    /**
     * Function used to set the incoming ad zone override
     *
     * @param adZoneConfiguration [JasperAdZoneConfiguration] that represents
     * the ad zone override configuration
     */
    fun setAdZoneOverride(adZoneConfiguration: JasperAdZoneConfiguration?)

    /**
     * Function that returns the ad tag from a configuration object contentMetadata.
     *
     * @return [String] representing the ad tag, null when no video ad is to be requested
     */
    fun adTag(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        correlatorIdentifier: String,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int? = null
    ): String?

    /**
     * Function that returns the video player IMA parameters from a configuration object contentMetadata.
     *
     * @return [JasperIMAParameters] representing the IMA parameters
     */
    fun imaParameters(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        includesInStreamAds: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?,
    ): JasperIMAParameters

    /**
     * Function that returns the banner ad unit from a configuration object contentMetadata.
     *
     * @return [JasperDisplayAdParameters] representing the ad unit key, null when that ad is off for the content
     */
    fun bannerAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters?

    /**
     * Function that returns the pause ad unit from a configuration object contentMetadata.
     *
     * @return [JasperDisplayAdParameters] representing the pause ad unit key, null when that ad is off for the content
     */
    fun pauseAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters?
}
