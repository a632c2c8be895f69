/*
 * Builds the request a cast receiver needs from the brand configuration plus content, language and
 * token details. The streaming overload unpacks the playback request and delegates to the explicit
 * overload, which does all the work. Private helpers derive the up next flag, the video quality
 * string and the skip-break list from the player configuration. Host analytics data sits in an
 * atomic property, so setHostAnalyticsData can replace it at any time and the next build picks up
 * the new value. No request is built unless the chromecast configuration has a non-blank config
 * path.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.get
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.isCastingSurroundSoundEnabled
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.api.config.models.isSkipIntroEnabled
import ca.zenvazo.jasper.api.config.models.isSkipRecapEnabled
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperCastAdUnit
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchy
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchyAttributes
import ca.zenvazo.jasper.player.models.JasperCastConfigSkipBreaks
import ca.zenvazo.jasper.player.models.JasperCastFeatures
import ca.zenvazo.jasper.player.models.JasperCastLanguage
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastRequestHostAnalyticsData
import ca.zenvazo.jasper.player.models.JasperCastRequestSenderType
import ca.zenvazo.jasper.player.models.JasperCastUserManagement
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.scottyFilterFromConfigurationStreamingQuality

import com.mirego.trikot.foundation.concurrent.atomic

/**
 * getCurrentDeviceId is a function rather than a stored string. It is called only when a request
 * carrying user tokens is built, so the id is read at that moment.
 */
class JasperCastRequestUseCaseImpl (
    private val playerVersion: String,
    private val platformInformation: JasperPlatformInformation,
    hostAnalyticsData: JasperCastRequestHostAnalyticsData,
    private val getCurrentDeviceId: () -> String
): JasperCastRequestUseCase {

    /**
     * Held through the atomic delegate so that a value set on one thread is the whole value a
     * later build reads on another thread.
     */
    private var internalHostAnalyticsData: JasperCastRequestHostAnalyticsData by atomic(hostAnalyticsData)

    override fun setHostAnalyticsData(hostAnalyticsData: JasperCastRequestHostAnalyticsData) {
        internalHostAnalyticsData = hostAnalyticsData
    }

    /**
     * A null start position becomes 0, so the receiver starts at the beginning. For example, a
     * request with startPositionInMilliseconds = null yields startTime = 0.
     */
    override fun buildCastRequest(
        playbackRequest: JasperPlaybackRequest.Streaming,
        configuration: JasperBrandConfiguration,
        isLive : Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        authToken: JasperAuthToken): JasperCastRequest? = buildCastRequest(
        contentId = playbackRequest.contentId,
        location = playbackRequest.location,
        configuration = configuration,
        isLive = isLive,
        destinationCode = destinationCode,
        uiLanguage = uiLanguage,
        playbackLanguage = playbackLanguage,
        startTimeInMs = playbackRequest.startPositionInMilliseconds ?: 0,
        authToken = authToken
    )


    override fun buildCastRequest(
        contentId: String,
        location: JasperLocation,
        configuration: JasperBrandConfiguration,
        isLive : Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        startTimeInMs: Long,
        authToken: JasperAuthToken): JasperCastRequest? {

        // takeIf rejects both a null and a blank config path, such as "" or "  ", and the whole
        // method then returns null. This check is what keeps the configPath!! below from throwing.
        return configuration.chromecastConfiguration?.takeIf {
            !it.configPath.isNullOrBlank()
        }?.let {
            // autoPlay is true only when the configured strategy maps to ALWAYS or WITH_SOUND; any
            // other strategy sends false. adsEnabled reads the live flag of the video ad
            // configuration for live content and the VOD flag otherwise. language pairs the UI
            // code with the playback code.
            JasperCastRequest(
                id = contentId,
                type = "video/mp4",
                configPath = it.configPath!!,
                jasperWebPlayerVersion = playerVersion,
                bond4MobileVersion = "5.x.x",
                senderType = JasperCastRequestSenderType.fromPlatformInformation(platformInformation),
                destinationCode = destinationCode,
                autoPlay = listOf(JasperAutoPlayStrategy.ALWAYS, JasperAutoPlayStrategy.WITH_SOUND).contains(JasperAutoPlayStrategy.fromConfigValue(configuration.playerConfiguration?.autoPlayStrategy)),
                startTime = startTimeInMs,
                isLive = isLive,
                language = JasperCastLanguage(uiLanguage.code, playbackLanguage.code),
                features = JasperCastFeatures(
                    upNextEnabled = isUpNextEnabled(configuration.playerConfiguration),
                    multichannelAudioEnabled = isCastingSurroundSoundEnabled(configuration.chromecastConfiguration),
                    videoQuality = videoQuality(configuration),
                    skipBreaks = skipBreaksFeature(configuration.playerConfiguration)
                ),
                location = location,
                userManagement = (authToken as? JasperAuthToken.Value)?.run {
                    // Only a JasperAuthToken.Value produces user management. Any other token kind
                    // leaves userManagement null, and the device id is looked up only on this
                    // path.
                    JasperCastUserManagement(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                        deviceIdentifier = getCurrentDeviceId()
                    )
                },
                hostAnalytics = internalHostAnalyticsData,
                adUnit = JasperCastAdUnit (
                    adUnitHierarchy = JasperCastAdUnitHierarchy(
                        attributes = JasperCastAdUnitHierarchyAttributes(
                            product = configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.product?.get(uiLanguage),
                            heroBrand = configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.heroBrand
                        )
                    )
                ),
                adsEnabled = if (isLive) configuration.advertisingConfiguration?.videoAd.isEnabledForLive else configuration.advertisingConfiguration?.videoAd.isEnabledForVOD
            )
        }
    }

    // Maps the configured streaming quality to the value expected by the active endpoint
    private fun videoQuality(configuration: JasperBrandConfiguration): String {
        // Each filter and its X variant collapse to the same cast quality; for example, XGOOD and
        // GOOD both give GOOD. The when has no else branch, so adding a JasperScottyFilter value
        // stops this from compiling until a branch is added.
        val quality = when (scottyFilterFromConfigurationStreamingQuality(configuration.playerConfiguration?.maxStreamingQuality)) {
            JasperScottyFilter.DATASAVER, JasperScottyFilter.XDATASAVER -> CastVideoQuality.DATASAVER
            JasperScottyFilter.GOOD, JasperScottyFilter.XGOOD -> CastVideoQuality.GOOD
            JasperScottyFilter.BEST, JasperScottyFilter.XBEST -> CastVideoQuality.BEST
            JasperScottyFilter.ULTIMATE, JasperScottyFilter.XULTIMATE -> CastVideoQuality.ULTIMATE
        }
        return quality.run {
            // Worked case: GOOD is sent as "better" when the playback endpoint is off, and as
            // "playback good" when it is on.
            if (configuration.apiConfiguration.shouldUsePlaybackEndpoint) {
                playbackEndpointValue
            } else {
                bondEndpointValue
            }
        }
    }

    /**
     * Every display type except DISABLED enables up next, including ENABLED_WITHOUT_UI. The
     * receiver gets only this boolean, not the display style.
     */
    private fun isUpNextEnabled(playerConfiguration: JasperBrandPlayerConfiguration?): Boolean {
        return when (JasperUpNextDisplayType.fromConfigValue(playerConfiguration?.upNext?.displayType)) {
            JasperUpNextDisplayType.DISABLED -> false
            JasperUpNextDisplayType.ENABLED_WITH_UI, JasperUpNextDisplayType.ENABLED_WITHOUT_UI, JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN -> true
        }
    }

    /**
     * A missing skipBreaks block gives the same empty list as having both flags off. Intro always
     * comes before recap; for example, only recap enabled gives ["recap"].
     */
    private fun skipBreaksFeature(playerConfiguration: JasperBrandPlayerConfiguration?): JasperCastConfigSkipBreaks = playerConfiguration?.skipBreaks?.let {
        JasperCastConfigSkipBreaks(
            listOfNotNull(
                "intro".takeIf { _ -> it.isSkipIntroEnabled },
                "recap".takeIf { _ -> it.isSkipRecapEnabled }
            )
        )
    } ?: JasperCastConfigSkipBreaks(emptyList())

    /**
     * Each quality carries one string per endpoint. The bond strings are one level off from the
     * enum names: DATASAVER sends "good" and GOOD sends "better".
     */
    enum class CastVideoQuality(val bondEndpointValue: String, val playbackEndpointValue: String) {
        DATASAVER("good", "playback data saver"),
        GOOD("better", "playback good"),
        BEST("best", "playback best"),
        ULTIMATE("ultimate", "playback ultimate");
    }
}
