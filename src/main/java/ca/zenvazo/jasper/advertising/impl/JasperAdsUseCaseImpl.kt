/*
 * Decides, for one piece of content and a brand configuration, whether video, pause and banner ads
 * should be requested, and builds the matching video ad tag URL or display ad unit. Each public
 * entry point first checks the live or VOD enablement flag for its ad kind. It then hands off to a
 * private builder, which prefers a configured override, else uses the ad unit hierarchy when the
 * ad unit type is HIERARCHY, else falls back to AdTagHelper.buildAdUnit. The mutable
 * adZoneOverride is read by every later fallback build, so it must be set before the calls it
 * should affect.
 */
package ca.zenvazo.jasper.advertising.impl

import ca.zenvazo.jasper.advertising.AdExclusionRulesHelper
import ca.zenvazo.jasper.advertising.AdsHierarchyParameters
import ca.zenvazo.jasper.advertising.JasperAdsRepository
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
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperPlatformAdErrorTelemetryEvent
import ca.zenvazo.jasper.url.JasperUrlProvider
import ca.zenvazo.jasper.utils.JasperOptional

import io.ktor.http.encodeURLParameter
import io.ktor.http.parseUrlEncodedParameters
import io.ktor.util.toMap

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

internal class JasperAdsUseCaseImpl(
    private val platformInformation: JasperPlatformInformation,
    private val permutiveService: JasperPermutiveService,
    private val urlProvider: JasperUrlProvider = JasperUrlProvider.none,
    private val repository: JasperAdsRepository,
) : JasperAdsUseCase {
    /**
     * Created per instance rather than injected, so all hierarchy lookups in this use case share
     * this one helper.
     */
    private val adsHierarchyUseCaseImpl = AdsHierarchyUseCaseImpl()
    /**
     * The repository's stream is exposed as is, so errors pushed through setVideoAdError reach its
     * subscribers.
     */
    override val videoAdError: Publisher<JasperOptional<JasperPlatformAdErrorTelemetryEvent>> = repository.videoAdError

    /**
     * Null means no override; it is only passed to AdTagHelper.buildAdUnit on the fallback path,
     * never to the hierarchy path.
     */
    private var adZoneOverride: JasperAdZoneConfiguration? = null

    override fun adTag(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        correlatorIdentifier: String,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?
    ): String? {
        val videoAdsConfig = configuration.advertisingConfiguration?.videoAd
        val hasVideoAdsEnabledLive = contentMetadata.isLive && videoAdsConfig.isEnabledForLive
        val hasVideoAdsEnabledVOD = !contentMetadata.isLive && videoAdsConfig.isEnabledForVOD
        // SSAI forces a tag even when video ads are disabled for this content type; for example,
        // live content with live video ads disabled but isSSAI true still reaches buildAdTag.
        val shouldFetchVideoAds = hasVideoAdsEnabledLive || hasVideoAdsEnabledVOD || isSSAI
        if (!shouldFetchVideoAds) return null

        return buildAdTag(
            configuration,
            contentMetadata,
            correlatorIdentifier,
            isSSAI,
            uiLanguage,
            activeSessionDurationInSeconds
        )
    }

    override fun imaParameters(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        includesInStreamAds: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?
    ): JasperIMAParameters {
        // The correlator is the current time in epoch milliseconds, so every call yields a fresh
        // value.
        val correlator = Clock.System.now().toEpochMilliseconds().toString()
        // When in-stream ads are included, no client-side tag is built; otherwise adTag is always
        // called with isSSAI false, so the enablement flags alone decide.
        val adTag = if (includesInStreamAds) {
            null
        } else {
            adTag(
                contentMetadata = contentMetadata,
                configuration = configuration,
                correlatorIdentifier = correlator,
                isSSAI = false,
                uiLanguage,
                activeSessionDurationInSeconds
            )
        }
        val permutive = configuration.analyticsConfiguration?.permutive
        // A missing Permutive configuration or a null enabled flag both count as disabled, leaving
        // the cookie user ID null.
        val shouldAttachPermutiveCookie = permutive?.enabled == true
        val cookieUserId = if (shouldAttachPermutiveCookie) { permutiveService.currentUserIdHash } else null
        return JasperIMAParameters(cookieUserId, adTag)
    }

    override fun pauseAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        val pauseAdConfig = configuration.advertisingConfiguration?.pauseAd
        val hasPauseAdEnabledLive = contentMetadata.isLive && pauseAdConfig.isEnabledForLive
        val hasPauseAdEnabledVOD = !contentMetadata.isLive && pauseAdConfig.isEnabledForVOD
        // Unlike video ads, there is no SSAI bypass: pause ads need the flag for the content's
        // live or VOD state.
        val shouldFetchPauseAd = hasPauseAdEnabledLive || hasPauseAdEnabledVOD
        if (!shouldFetchPauseAd) return null

        return buildPauseAdUnit(contentMetadata, configuration, uiLanguage)
    }

    override fun bannerAdUnit(
        contentMetadata: JasperContentMetadata,
        configuration: JasperBrandConfiguration,
        uiLanguage: JasperLanguage
    ): JasperDisplayAdParameters? {
        val bannerAdConfig = configuration.advertisingConfiguration?.bannerAd
        val hasBannerAdEnabledLive = contentMetadata.isLive && bannerAdConfig.isEnabledForLive
        val hasBannerAdEnabledVOD = !contentMetadata.isLive && bannerAdConfig.isEnabledForVOD
        // As with pause ads, only the live or VOD flag decides; a null banner configuration is
        // passed to the extension check as is.
        val shouldFetchBannerAd = hasBannerAdEnabledLive || hasBannerAdEnabledVOD
        if (!shouldFetchBannerAd) return null

        return buildBannerAdUnit(contentMetadata, configuration, uiLanguage)
    }

    override fun setVideoAdError(error: JasperPlatformAdErrorTelemetryEvent) {
        repository.setVideoAdError(error)
    }

    override fun setAdZoneOverride(adZoneConfiguration: JasperAdZoneConfiguration?) {
        // Passing null clears the override for subsequent fallback ad unit builds.
        adZoneOverride = adZoneConfiguration
    }

    private fun buildAdTag(
        configuration: JasperBrandConfiguration,
        contentMetadata: JasperContentMetadata,
        correlatorIdentifier: String,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int?
    ): String? {
        val videoAdsConfiguration = configuration.advertisingConfiguration?.videoAd
        val adTagOverride = videoAdsConfiguration?.adTagOverride
        // A non-blank override skips the hierarchy, exclusion rules, Permutive cohorts and ad mode
        // entirely.
        if (!adTagOverride.isNullOrBlank()) {
            return adTagOverride(adTagOverride, isSSAI)
        }

        val adsHierarchyParams =
            getAdsHierarchyParametersIfEnabled(
                configuration,
                contentMetadata,
                isSSAI,
                uiLanguage,
                activeSessionDurationInSeconds
            )

        // A hierarchy result that says not to request ads suppresses the tag; a null result
        // (non-hierarchy type, missing hierarchy or invalid configuration) falls through to the
        // fallback ad unit.
        if (adsHierarchyParams != null && !adsHierarchyParams.doRequestAds) {
            return null
        }

        val baseAdUnit = adsHierarchyParams?.adUnit ?: AdTagHelper.buildAdUnit(
            adUnitConfiguration = configuration.advertisingConfiguration?.adUnit,
            platformInformation = platformInformation,
            contentMetadata = contentMetadata,
            adZoneOverride = adZoneOverride,
        )
        // Null when there are neither hierarchy custom parameters nor Permutive cohorts.
        val customParameters = addPermutiveParameterToCustomParams(
            configuration,
            adsHierarchyParams?.customParams
        )
        // Only INDEX_EXCHANGE takes the Index Exchange builder, which alone receives
        // urlProvider.url; every other mode, including unrecognised ones, builds the master tag.
        val adMode = JasperAdMode.fromConfigValue(videoAdsConfiguration?.adMode)

        return when (adMode) {
            JasperAdMode.INDEX_EXCHANGE -> AdTagHelper.buildIndexExchangeTagUrl(
                adUnit = baseAdUnit,
                platform = platformInformation.platform,
                correlatorIdentifier = correlatorIdentifier,
                hierarchyCustomParameters = customParameters,
                contentPackageId = contentMetadata.contentPackageId,
                videoAdConfiguration = videoAdsConfiguration,
                isSSAI = isSSAI,
                uiLanguage = uiLanguage,
                url = urlProvider.url,
            )
            else -> AdTagHelper.buildMasterTagUrl(
                adUnit = baseAdUnit,
                platform = platformInformation.platform,
                correlatorIdentifier = correlatorIdentifier,
                hierarchyCustomParameters = customParameters,
                contentPackageId = contentMetadata.contentPackageId,
                videoAdConfiguration = videoAdsConfiguration,
                isSSAI = isSSAI,
                uiLanguage = uiLanguage,
            )
        }
    }

    // For SSAI the override is rewritten as: ad unit, then the other parameters, then the re-encoded cust_params.
    private fun adTagOverride(adTagOverride: String, isSSAI: Boolean): String {
        // Client-side playback uses the override verbatim.
        if (!isSSAI) {
            return adTagOverride
        } else {
            // If the override does not start with the base URL and question mark, the whole string
            // is parsed as a query.
            val queryParameters = adTagOverride.removePrefix("$BASE_URL?")
            val decodedParamaters = queryParameters.parseUrlEncodedParameters().toMap()

            val iu = decodedParamaters["iu"]?.firstOrNull()
            // Parsing decodes cust_params, and re-encoding it as one value escapes its inner
            // separators, keeping its key-value pairs inside a single parameter.
            val cust = decodedParamaters["cust_params"]?.firstOrNull()?.encodeURLParameter()

            // Only the first value of each remaining key is kept.
            val remainingParameters = decodedParamaters.filterKeys { it !in listOf("iu", "cust_params") }
            val remaining = remainingParameters.map { "${it.key}=${it.value.firstOrNull().orEmpty().encodeURLParameter()}" }.joinToString(separator = "&")

            // Example: "BASE_URL?iu=/a/b&sz=640x480&cust_params=k%3Dv" becomes
            // "/a/b&sz=640x480&cust_params=k%3Dv", with the ad unit left unencoded at the front.
            return "${iu.orEmpty()}&$remaining${if (cust == null) "" else "&cust_params=$cust"}"
        }
    }

    private fun buildBannerAdUnit(contentMetadata: JasperContentMetadata, configuration: JasperBrandConfiguration, uiLanguage: JasperLanguage): JasperDisplayAdParameters? {
        val adUnitOverride = configuration.advertisingConfiguration?.bannerAd?.adUnitOverride
        // The override bypasses hierarchy checks; its custom parameters are only the Permutive
        // cohorts, if any.
        if (!adUnitOverride.isNullOrBlank()) {
            return JasperDisplayAdParameters(adUnitOverride, addPermutiveParameterToCustomParams(configuration, null))
        }

        return buildDisplayAdUnit(contentMetadata, configuration, uiLanguage)
    }

    private fun buildPauseAdUnit(contentMetadata: JasperContentMetadata, configuration: JasperBrandConfiguration, uiLanguage: JasperLanguage): JasperDisplayAdParameters? {
        val adUnitOverride = configuration.advertisingConfiguration?.pauseAd?.adUnitOverride
        // Same rule as the banner override: the configured unit is used with only Permutive
        // cohorts as custom parameters.
        if (!adUnitOverride.isNullOrBlank()) {
            return JasperDisplayAdParameters(adUnitOverride, addPermutiveParameterToCustomParams(configuration, null))
        }

        return buildDisplayAdUnit(contentMetadata, configuration, uiLanguage)
    }

    private fun buildDisplayAdUnit(contentMetadata: JasperContentMetadata, configuration: JasperBrandConfiguration, uiLanguage: JasperLanguage): JasperDisplayAdParameters? {
        if (isJasperAdUnitTypeHierarchy(configuration)) {
            val adUnitHierarchy = configuration.advertisingConfiguration?.adUnit?.hierarchy
            adUnitHierarchy?.let {
                // For hierarchy configurations, content the hierarchy excludes gets no display ad
                // at all, returning null before any unit is built.
                if (!shouldRequestAds(contentMetadata, it)) return null
            }
        }

        // No session duration is passed, so time-based exclusion rules receive null here.
        val adsHierarchyParams = getAdsHierarchyParametersIfEnabled(
            configuration,
            contentMetadata,
            isSSAI = false,
            uiLanguage
        )

        return if (adsHierarchyParams != null) {
            JasperDisplayAdParameters(
                adsHierarchyParams.adUnit,
                addPermutiveParameterToCustomParams(configuration, adsHierarchyParams.customParams)
            )
        } else {
            // Non-hierarchy configurations, or a failed hierarchy lookup, fall back to the
            // configured ad unit with the current zone override.
            JasperDisplayAdParameters(
                AdTagHelper.buildAdUnit(
                    configuration.advertisingConfiguration?.adUnit,
                    platformInformation,
                    contentMetadata,
                    adZoneOverride,
                ),
                addPermutiveParameterToCustomParams(configuration, null)
            )
        }
    }

    private fun getAdsHierarchyParametersIfEnabled(
        configuration: JasperBrandConfiguration,
        contentMetadata: JasperContentMetadata,
        isSSAI: Boolean,
        uiLanguage: JasperLanguage,
        activeSessionDurationInSeconds: Int? = null
    ): AdsHierarchyParameters.Parameters? =
        if (isJasperAdUnitTypeHierarchy(configuration)) {
            // A HIERARCHY type with no hierarchy block yields null, so callers take the fallback
            // path.
            configuration.advertisingConfiguration?.adUnit?.hierarchy?.let { adUnitHierarchy ->
                val parameters =
                    adsHierarchyUseCaseImpl.getParameters(
                        uiLanguage,
                        platformInformation,
                        adUnitHierarchy,
                        contentMetadata,
                        isSSAI
                    )
                when (parameters) {
                    is AdsHierarchyParameters.Parameters -> {
                        val timeBasedAdsExclusionRules =
                            configuration.advertisingConfiguration?.videoAd?.exclusionRules?.timeBased
                        // The returned parameters are whatever the time-based rules produce from
                        // the hierarchy result and the session duration.
                        AdExclusionRulesHelper.applyTimeBasedRules(
                            timeBasedAdsExclusionRules,
                            parameters,
                            activeSessionDurationInSeconds
                        )
                    }
                    is AdsHierarchyParameters.Invalid -> {
                        // An invalid hierarchy is logged and treated by callers like a
                        // non-hierarchy configuration.
                        JasperLogger.instance.e(
                            "AdsUseCase",
                            "Invalid ads brand configuration. Could not properly build ad unit from ads hierarchy."
                        )
                        null
                    }
                }
            }
        } else {
            null
        }

    private fun addPermutiveParameterToCustomParams(
        configuration: JasperBrandConfiguration,
        params: List<Pair<String, String>>?
    ): List<Pair<String, String>>? {
        val analyticsConfiguration = configuration.analyticsConfiguration
        // When Permutive is disabled or unconfigured, the input is returned unchanged, including
        // null.
        if (!analyticsConfiguration?.permutive.isEnabled) {
            return params
        }

        val cohorts = permutiveService.currentCohorts
        // Null or empty cohorts add nothing.
        val cohortPair = if (cohorts.isNullOrEmpty()) {
            null
        } else {
            "permutive" to cohorts.joinToString(",")
        }

        // Example: params [("a","1")] with cohorts ["c1","c2"] gives
        // [("a","1"),("permutive","c1,c2")]; null params give [("permutive","c1,c2")].
        return cohortPair
            ?.let {
                params?.plus(cohortPair) ?: listOf(cohortPair)
            } ?: params
    }

    /**
     * The raw config value is mapped through fromConfigValue; only HIERARCHY enables the hierarchy
     * path in both ad tag and display builders.
     */
    private fun isJasperAdUnitTypeHierarchy(configuration: JasperBrandConfiguration): Boolean =
        JasperAdUnitType.fromConfigValue(configuration.advertisingConfiguration?.adUnit?.type)
            .let { it == JasperAdUnitType.HIERARCHY }

    companion object {
        /**
         * Stripped, together with the following question mark, from SSAI overrides before their
         * query is parsed.
         */
        private const val BASE_URL = "https://pubads.g.doubleclick.net/gampad/ads"
    }
}
