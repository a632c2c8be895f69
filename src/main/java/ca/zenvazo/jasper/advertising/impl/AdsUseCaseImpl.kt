/*
 * Builds the advertising requests for playback: a video ad tag URL (wrapped with a Permutive id
 * into IMA parameters), and ad unit parameters for pause and banner display ads. Each kind is
 * gated on whether it is enabled for live or on-demand content. Both paths follow one recipe: a
 * non-blank override from the brand configuration wins. Otherwise, when the brand's ad unit type
 * is hierarchy, the hierarchy use case supplies the ad unit and custom params and can veto the
 * request; failing that, AdTagHelper builds the ad unit from configuration, platform, metadata and
 * the current ad zone override. The ad zone override is mutable state read by every later build,
 * so it must be set before the request it should affect.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdsRepository
import ca.zenvazo.jasper.advertising.JasperAdsHierarchyParameters
import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdParameters
import ca.zenvazo.jasper.advertising.shouldRequestAds
import ca.zenvazo.jasper.analytics.permutive.JasperPermutiveService
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperAdMode
import ca.zenvazo.jasper.api.config.models.JasperAdUnitType
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration
import ca.zenvazo.jasper.player.JasperPlatformConfigurationUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.url.JasperUrlProvider
import ca.zenvazo.jasper.utils.JasperOptional

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

/** Implementation of [JasperAdsUseCase]. */
public class AdsUseCaseImpl(
    private val platformInformation: JasperPlatformInformation,
    private val permutiveService: JasperPermutiveService,
    private val urlProvider: JasperUrlProvider = JasperUrlProvider.none,
    private val repository: AdsRepository,
    private val platformConfigurationUseCase: JasperPlatformConfigurationUseCase
) : JasperAdsUseCase {

    /**
     * Re-exposes the repository's publisher, so errors pushed through setVideoAdError reach
     * subscribers of this same stream.
     */
    override val videoAdError: Publisher<JasperOptional<JasperPlatformAdErrorTelemetryEvent>> = repository.videoAdError

    /**
     * Null means no override. Once set, it is passed to AdTagHelper.buildAdUnit by both the video
     * and display paths until it is replaced. It has no effect when a hierarchy lookup supplies
     * the ad unit.
     */
    private var adZoneOverride: JasperAdZoneConfiguration? = null

    /**
     * A single instance is kept and reused for every hierarchy lookup made by this use case.
     */
    private val adsHierarchyUseCaseImpl: AdsHierarchyUseCaseImpl = AdsHierarchyUseCaseImpl()

    override fun adTag(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        dataPrivacy: JasperDataPrivacyConfiguration,
        correlatorIdentifier: String,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?
    ): String? {
        // At most one of the two flags can be true, because isLive selects which enabled check
        // applies. For example, live content whose video ad is enabled only for VOD yields null
        // here.
        val videoAdConfiguration = configuration.advertisingConfiguration?.videoAd
        val isLiveEnabled = contentMetadata.isLive && videoAdConfiguration.isEnabledForLive
        val isVodEnabled = !contentMetadata.isLive && videoAdConfiguration.isEnabledForVOD

        return if (isLiveEnabled || isVodEnabled) {
            buildAdTag(
                configuration,
                contentMetadata,
                dataPrivacy,
                correlatorIdentifier,
                uiLanguage,
                activeSessionDurationInSeconds
            )
        } else {
            null
        }
    }

    override fun imaParameters(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        dataPrivacy: JasperDataPrivacyConfiguration,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?
    ): JasperIMAParameters {
        // The correlator is the current epoch time in milliseconds as a string, so calls made in
        // different milliseconds get different correlators.
        val adTag = adTag(
            contentMetadata = contentMetadata,
            configuration = configuration,
            dataPrivacy = dataPrivacy,
            correlatorIdentifier = Clock.System.now().toEpochMilliseconds().toString(),
            uiLanguage = uiLanguage,
            activeSessionDurationInSeconds = activeSessionDurationInSeconds
        )
        // IMA parameters are always returned, even when videoAdTagUrl is null because ads are
        // disabled. The Permutive id is included only when the enabled flag is explicitly true; a
        // missing Permutive configuration counts as disabled.
        return JasperIMAParameters(
            permutiveId = if (configuration.analyticsConfiguration?.permutive?.enabled == true) permutiveService.currentUserIdHash else null,
            videoAdTagUrl = adTag
        )
    }

    override fun pauseAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage,
    ): JasperDisplayAdParameters? {
        // Same live/VOD gating as adTag, but read from the pause ad configuration.
        val pauseAdConfiguration = configuration.advertisingConfiguration?.pauseAd
        val isLiveEnabled = contentMetadata.isLive && pauseAdConfiguration.isEnabledForLive
        val isVodEnabled = !contentMetadata.isLive && pauseAdConfiguration.isEnabledForVOD

        return if (isLiveEnabled || isVodEnabled) {
            buildPauseAdUnit(
                contentMetadata, configuration, uiLanguage
            )
        } else {
            null
        }
    }

    override fun bannerAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        // Same live/VOD gating, read from the banner ad configuration.
        val bannerAdConfiguration = configuration.advertisingConfiguration?.bannerAd
        val isLiveEnabled = contentMetadata.isLive && bannerAdConfiguration.isEnabledForLive
        val isVodEnabled = !contentMetadata.isLive && bannerAdConfiguration.isEnabledForVOD

        return if (isLiveEnabled || isVodEnabled) {
            buildBannerAdUnit(
                contentMetadata, configuration, uiLanguage
            )
        } else {
            null
        }
    }

    override fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent) {
        repository.setVideoAdError(error)
    }

    /**
     * Passing null clears any earlier override.
     */
    override fun setAdZoneOverride(adZoneConfiguration: JasperAdZoneConfiguration?) {
        adZoneOverride = adZoneConfiguration
    }

    private fun buildAdTag(
        configuration: JasperBrandConfiguration,
        contentMetadata: JasperContentMetadata,
        dataPrivacy: JasperDataPrivacyConfiguration,
        correlatorIdentifier: String,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?,
    ): String? {
        // The ad unit settings and the video ad settings are separate sections of the advertising
        // configuration. The ad unit section drives fallback ad unit building and default custom
        // params; the video section drives the override and the mode.
        val videoAdUnitConfiguration = configuration.advertisingConfiguration?.adUnit
        val videoAdConfiguration = configuration.advertisingConfiguration?.videoAd

        // If an optional ad tag override is defined, returns that instead of any other kind of ad tag
        videoAdConfiguration?.adTagOverride?.let { adTagOverride ->
            if (adTagOverride.isNotBlank()) {
                // Returned verbatim. No hierarchy veto, custom params, Permutive cohorts, privacy
                // data or correlator are applied to it. An empty or whitespace-only override is
                // ignored.
                return adTagOverride
            }
        }

        // Computed once here and passed down, so the hierarchy lookup and the custom-parameter
        // choice agree.
        val isJasperAdsUnitHierarchy = configuration.isJasperAdUnitTypeHierarchy

        // Build ad unit configuration if enabled
        var adsBrandConfigurationParameters: JasperAdsHierarchyParameters.Parameters? =
            getAdsHierarchyParametersIfEnabled(
                configuration,
                isJasperAdsUnitHierarchy,
                contentMetadata,
                uiLanguage,
                activeSessionDurationInSeconds
            )

        // Stop if ads hierarchy where we shouldn't request
        if (adsBrandConfigurationParameters?.shouldRequestVideoAds == false) {
            // Only an explicit false stops the request. Null parameters (not hierarchy, no
            // hierarchy id, or an invalid result) continue to the AdTagHelper fallback below.
            return null
        }

        // Get ad unit
        val adUnit: String =
            adsBrandConfigurationParameters?.adUnit ?: AdTagHelper.buildAdUnit(
                videoAdUnitConfiguration,
                platformInformation,
                contentMetadata,
                adZoneOverride,
            )

        // Build custom parameters
        val customParameters = if (isJasperAdsUnitHierarchy) {
            // On the hierarchy path there is no fallback to the default custom params. If the
            // hierarchy gave no parameters, this is null, and only Permutive cohorts may be added.
            adsBrandConfigurationParameters?.customParams
        } else if (videoAdUnitConfiguration?.default?.useCustomParameters == true) {
            AdTagHelper.getDefaultCustomParameters(
                videoAdUnitConfiguration,
                contentMetadata
            )
        } else {
            // Every branch then flows through the Permutive step, so cohorts can be added even
            // when no other custom params exist.
            null
        }.let { params ->
            addPermutiveParameterToCustomParams(configuration, params)
        }

        // Only INDEX_EXCHANGE selects the Index Exchange builder. Every other mode, including
        // whatever fromConfigValue returns for a missing value, uses the master tag builder, which
        // receives the same arguments.
        return when (val mode = JasperAdMode.fromConfigValue(videoAdConfiguration?.adMode)) {
            JasperAdMode.INDEX_EXCHANGE -> AdTagHelper.buildIndexExchangeTagUrl(
                adUnit = adUnit,
                platform = platformInformation.platform,
                dataPrivacy = dataPrivacy,
                correlatorIdentifier = correlatorIdentifier,
                customParameters = customParameters,
                contentPackageId = contentMetadata.contentPackageId,
                brandAdvertisingConfigVideoAdConfiguration = videoAdConfiguration,
                uiLanguage = uiLanguage,
                playerVersionName = platformConfigurationUseCase.getVersionName(),
                urlProviderUrl = urlProvider.getUrl(),
            )
            else -> AdTagHelper.buildMasterTagUrl(
                adUnit = adUnit,
                platform = platformInformation.platform,
                dataPrivacy = dataPrivacy,
                correlatorIdentifier = correlatorIdentifier,
                customParameters = customParameters,
                contentPackageId = contentMetadata.contentPackageId,
                brandAdvertisingConfigVideoAdConfiguration = videoAdConfiguration,
                uiLanguage = uiLanguage,
                playerVersionName = platformConfigurationUseCase.getVersionName(),
                urlProviderUrl = urlProvider.getUrl(),
            )
        }
    }

    private fun buildBannerAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        // A non-blank banner override is used as the ad unit with only Permutive params (null base
        // list). This skips the hierarchy check and the ad zone override. Otherwise the shared
        // display builder runs, and it may itself return null.
        return configuration.advertisingConfiguration?.bannerAd?.adUnitOverride?.takeIf { it.isNotBlank() }?.let {
            JasperDisplayAdParameters(
                adUnit = it,
                customParams = addPermutiveParameterToCustomParams(
                    configuration,
                    null
                )
            )
        } ?: buildDisplayAdUnit(contentMetadata, configuration, uiLanguage)
    }

    private fun buildPauseAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        // Mirrors buildBannerAdUnit, but reads the override from the pause ad configuration.
        return configuration.advertisingConfiguration?.pauseAd?.adUnitOverride?.takeIf { it.isNotBlank() }?.let {
            JasperDisplayAdParameters(
                adUnit = it,
                customParams = addPermutiveParameterToCustomParams(
                    configuration,
                    null
                )
            )
        } ?: buildDisplayAdUnit(contentMetadata, configuration, uiLanguage)
    }

    /**
     * Shared by pause and banner ads. No session duration is passed, so the time-based exclusion
     * rules see null for it.
     */
    private fun buildDisplayAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        val advertisingAdUnitConfiguration = configuration.advertisingConfiguration?.adUnit

        val isJasperAdsUnitHierarchy = configuration.isJasperAdUnitTypeHierarchy
        var customParameters: List<Pair<String, String>>? = null

        if (isJasperAdsUnitHierarchy) {
            // Display ads check shouldRequestAds directly, unlike the video path, which relies on
            // shouldRequestVideoAds from the hierarchy parameters. With no hierarchy id, the check
            // is skipped and building continues.
            configuration.advertisingConfiguration?.adUnit?.hierarchy?.let { hierarchyId ->
                val shouldRequestAds = shouldRequestAds(
                    contentMetadata,
                    hierarchyId
                )
                // Stop if where we shouldn't request
                if (!shouldRequestAds) {
                    return null
                }
            }
        }

        // Build ad unit configuration if enabled
        val adsBrandConfigurationParameters: JasperAdsHierarchyParameters.Parameters? =
            getAdsHierarchyParametersIfEnabled(
                configuration,
                isJasperAdsUnitHierarchy,
                contentMetadata,
                uiLanguage
            )

        // Build custom parameters
        if (isJasperAdsUnitHierarchy) {
            // Even when the hierarchy parameters are null, the default custom params are not used
            // on the hierarchy path.
            customParameters = adsBrandConfigurationParameters?.customParams
        } else if (advertisingAdUnitConfiguration?.default?.useCustomParameters == true) {
            customParameters = AdTagHelper.getDefaultCustomParameters(
                advertisingAdUnitConfiguration,
                contentMetadata
            )
        }

        // Applied after the custom params are chosen, so cohorts are appended at the end of the
        // list.
        customParameters = addPermutiveParameterToCustomParams(
            configuration,
            customParameters
        )

        // Get ad unit
        val adUnit: String =
            adsBrandConfigurationParameters?.adUnit ?: AdTagHelper.buildAdUnit(
                advertisingAdUnitConfiguration,
                platformInformation,
                contentMetadata,
                adZoneOverride,
            )

        // A display result is produced whenever the request was not vetoed. The ad unit comes from
        // the hierarchy when present, otherwise from AdTagHelper.
        return JasperDisplayAdParameters(
            adUnit = adUnit,
            customParams = customParameters
        )
    }

    /**
     * A Parameters result is returned only when the type is hierarchy, a hierarchy id exists, and
     * the lookup yields Parameters. In that case the value returned by applyTimeBasedRules becomes
     * the result. The time-based rules always come from the video ad configuration, even for
     * display ads.
     */
    private fun getAdsHierarchyParametersIfEnabled(
        configuration: JasperBrandConfiguration,
        isAdUnitTypeHierarchy: Boolean,
        contentMetadata: JasperContentMetadata,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int? = null,
    ): JasperAdsHierarchyParameters.Parameters? {
        return if (isAdUnitTypeHierarchy) {
            val adBrandConfigurationParameters: JasperAdsHierarchyParameters? =
                configuration.advertisingConfiguration?.adUnit?.hierarchy?.let {
                    adsHierarchyUseCaseImpl.getParameters(
                        uiLanguage = uiLanguage,
                        platformInformation = platformInformation,
                        currentHierarchyId = it,
                        contentMetadata = contentMetadata
                    )
                }

            // If valid parameters
            if (adBrandConfigurationParameters is JasperAdsHierarchyParameters.Parameters) {
                // Apply time-based ad exclusion rules if any
                JasperAdExclusionRulesHelper.applyTimeBasedRules(
                    exclusionRules = configuration.advertisingConfiguration
                        ?.videoAd?.exclusionRules?.timeBased,
                    adsHierarchyParameters = adBrandConfigurationParameters,
                    activeSessionDurationInSeconds = activeSessionDurationInSeconds
                )
            } else if (adBrandConfigurationParameters is JasperAdsHierarchyParameters.Invalid) {
                // An Invalid lookup is logged and treated as null, so callers fall back to
                // AdTagHelper.buildAdUnit.
                JasperLogger.getInstance().e(
                    tag = "AdsUseCase",
                    message =
                        "Invalid ads brand configuration. Could not properly build ad unit from ads hierarchy."
                )
                null
            } else {
                // Any other lookup result is treated as null without logging. This also covers a
                // missing hierarchy id, where the lookup result is null.
                null
            }
        } else {
            null
        }
    }

    private fun addPermutiveParameterToCustomParams(
        configuration: JasperBrandConfiguration,
        params: List<Pair<String, String>>?
    ): List<Pair<String, String>>? {
        // When Permutive is disabled, the input list is returned unchanged, including null.
        return if (!configuration.analyticsConfiguration?.permutive.isEnabled) {
            params
        } else {
            // Cohorts are joined with commas, for example ["a", "b"] gives ("permutive", "a,b").
            // Null or empty cohorts add nothing.
            val permutiveParam: Pair<String, String>? =
                permutiveService.getCurrentCohorts()?.takeIf { it.isNotEmpty() }?.let {
                    "permutive" to it.joinToString(",")
                }
            permutiveParam?.let {
                // The pair is added at the end of a new list. A null input list yields a
                // single-element list.
                params?.plus(permutiveParam) ?: listOf(permutiveParam)
            } ?: run {
                params
            }
        }
    }

    private val JasperBrandConfiguration.isJasperAdUnitTypeHierarchy: Boolean
        get() {
            val adUnitConfiguration = advertisingConfiguration?.adUnit
            // The hierarchy path is taken only when the configured type maps to HIERARCHY. A
            // missing ad unit section passes null to fromConfigValue.
            return JasperAdUnitType.fromConfigValue(
                adUnitConfiguration?.type
            ) == JasperAdUnitType.HIERARCHY
        }
}
