/*
 * Builds the data needed to show a pause ad or a banner ad, and routes platform ad telemetry into
 * the shared repository. Each data method narrows content metadata to loaded data, pairs it with
 * the UI language to ask the ads use case for an ad unit, and drops null units. It then pairs the
 * unit with the data privacy configuration and assembles the unit, a size from the brand
 * configuration, the publisher-provided identifier and non-personalized-ads settings. The six
 * state publishers are the repository's subjects exposed unchanged, so the set methods here are
 * what feed them.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.DisplayAdsRepository
import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.advertising.JasperDisplayAdDataPrivacySettings
import ca.zenvazo.jasper.advertising.JasperDisplayAdSize
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCase
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.heightOrDefault
import ca.zenvazo.jasper.api.config.models.widthOrDefault
import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration
import ca.zenvazo.jasper.dataprivacy.JasperDataPrivacyHelper
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

internal class DisplayAdsUseCaseImpl(
    private val adsUseCase: JasperAdsUseCase,
    private val permutiveUseCase: PermutiveUseCase,
    private val repository: DisplayAdsRepository,
    private val uiLanguage: Publisher<JasperLanguage>,
    private val dataPrivacy: Publisher<JasperDataPrivacyConfiguration>
) : JasperDisplayAdsUseCase {

    /**
     * These are the same subject instances the repository writes to, so callers observe every
     * repository update directly.
     */
    override val pauseAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>> = repository.pauseAdError
    override val isPauseAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>> = repository.isPauseAdRequested
    override val bannerAdError: Publisher<JasperOptional<JasperPlatformDisplayAdErrorTelemetryEvent>> = repository.bannerAdError
    override val isBannerAdRequested: Publisher<JasperOptional<JasperPlatformDisplayAdRequestedTelemetryEvent>> = repository.isBannerAdRequested
    override val isPauseAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>> = repository.isPauseAdLoaded
    override val isBannerAdLoaded: Publisher<JasperOptional<JasperPlatformDisplayAdLoadedTelemetryEvent>> = repository.isBannerAdLoaded

    /**
     * Loading and error states of the content metadata are filtered out, so nothing is emitted for
     * this content until metadata data arrives.
     */
    override fun pauseAdData(contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>, configuration: JasperBrandConfiguration): Publisher<JasperDisplayAdData> {
        return contentMetadata
            .filterIsData()
            .safeCombine(uiLanguage)
            .map {
                // it.first is the Data state (its value is the metadata) and it.second is the UI
                // language; a null unit means no pause ad applies for this content, configuration
                // and language.
                adsUseCase.pauseAdUnit(it.first.value, configuration, it.second)
            }
            .filterNotNull()
            .safeCombine(dataPrivacy)
            .map {
                // heightOrDefault and widthOrDefault accept a nullable receiver, so a missing
                // advertisingConfiguration or pauseAd still yields a size from their defaults
                // instead of failing.
                val height = configuration
                    .advertisingConfiguration
                    ?.pauseAd
                    .heightOrDefault
                val width = configuration
                    .advertisingConfiguration
                    ?.pauseAd
                    .widthOrDefault
                // it.first is now the non-null ad unit and it.second the data privacy
                // configuration.
                JasperDisplayAdData(
                    it.first,
                    JasperDisplayAdSize(width, height),
                    permutiveUseCase.publisherProvidedIdentifier(),
                    JasperDisplayAdDataPrivacySettings(
                        JasperDataPrivacyHelper.nonPersonalizedAdsToBooleanValue(it.second),
                        JasperDataPrivacyHelper.nonPersonalizedAdsToStringValue(it.second)
                    )
                )
            }
    }

    /**
     * Same pipeline as pauseAdData, but the unit comes from bannerAdUnit and the size from the
     * bannerAd configuration.
     */
    override fun bannerAdData(contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>, configuration: JasperBrandConfiguration): Publisher<JasperDisplayAdData> {
        return contentMetadata
            .filterIsData()
            .safeCombine(uiLanguage)
            .map {
                adsUseCase.bannerAdUnit(it.first.value, configuration, it.second)
            }
            .filterNotNull()
            .safeCombine(dataPrivacy)
            .map {
                val height = configuration
                    .advertisingConfiguration
                    ?.bannerAd
                    .heightOrDefault
                val width = configuration
                    .advertisingConfiguration
                    ?.bannerAd
                    .widthOrDefault
                JasperDisplayAdData(
                    it.first,
                    JasperDisplayAdSize(width, height),
                    permutiveUseCase.publisherProvidedIdentifier(),
                    JasperDisplayAdDataPrivacySettings(
                        JasperDataPrivacyHelper.nonPersonalizedAdsToBooleanValue(it.second),
                        JasperDataPrivacyHelper.nonPersonalizedAdsToStringValue(it.second)
                    )
                )
            }
    }

    /**
     * Dispatches on the event type; a loaded event whose type is neither pause nor banner loaded
     * falls into the else branch and is dropped without any state change.
     */
    override fun setDisplayAdLoaded(event: JasperPlatformDisplayAdLoadedTelemetryEvent) {
        when (event.type) {
            JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_LOADED -> repository.setPauseAdLoaded(event)
            JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_LOADED -> repository.setBannerAdLoaded(event)
            else -> Unit
        }
    }

    /**
     * An error event with any type other than PAUSE_AD_ERROR or BANNER_AD_ERROR is ignored.
     */
    override fun setDisplayAdError(error: JasperPlatformDisplayAdErrorTelemetryEvent) {
        when (error.type) {
            JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_ERROR -> repository.setPauseAdError(error)
            JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_ERROR -> repository.setBannerAdError(error)
            else -> Unit
        }
    }

    /**
     * Only the two request types reach the repository, where each also clears the matching loaded
     * state.
     */
    override fun setDisplayAdRequested(event: JasperPlatformDisplayAdRequestedTelemetryEvent) {
        when (event.type) {
            JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_REQUESTED -> repository.setPauseAdRequested(event)
            JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_REQUESTED -> repository.setBannerAdRequested(event)
            else -> Unit
        }
    }
}
