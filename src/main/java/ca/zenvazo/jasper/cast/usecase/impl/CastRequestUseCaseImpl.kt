/*
 * Builds the request a cast receiver needs to play streaming content, from brand configuration,
 * languages, auth token and start position. The streaming overload unpacks a playback request and
 * hands off to the full overload. The full overload returns null unless a chromecast configuration
 * with a non-blank config path exists. Private helpers each derive one field: the ad and DLAR
 * flags (chosen by live versus VOD), the video quality string, the up-next flag and the
 * skip-breaks list. The Permutive use case is queried only when DLAR is enabled, and the device-id
 * supplier is called only when the token is a value.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCase
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.get
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.isCastingSurroundSoundEnabled
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.api.config.models.isSkipIntroEnabled
import ca.zenvazo.jasper.api.config.models.isSkipRecapEnabled
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperCastAdUnit
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchy
import ca.zenvazo.jasper.player.models.JasperCastAdUnitHierarchyAttributes
import ca.zenvazo.jasper.player.models.JasperCastConfigSkipBreaks
import ca.zenvazo.jasper.player.models.JasperCastDLARParameters
import ca.zenvazo.jasper.player.models.JasperCastFeatures
import ca.zenvazo.jasper.player.models.JasperCastLanguage
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastRequestSenderType
import ca.zenvazo.jasper.player.models.JasperCastUserManagement
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.scottyFilterFromConfigurationStreamingQuality

/**
 * playerVersion becomes the sender version of every request, and platformInformation chooses the
 * sender type. getCurrentDeviceId is invoked anew on each build that carries a token value.
 */
internal class CastRequestUseCaseImpl(
    private val playerVersion: String,
    private val platformInformation: JasperPlatformInformation,
    private val getCurrentDeviceId: () -> String,
    private val permutiveUseCase: PermutiveUseCase,
) : JasperCastRequestUseCase {

    /**
     * A missing start position becomes 0, so casting starts from the beginning; a position of
     * 90000 passes through unchanged.
     */
    override fun buildCastRequest(
        playbackRequest: JasperPlaybackRequest.Streaming,
        configuration: JasperBrandConfiguration,
        isLive: Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        authToken: JasperAuthToken,
    ): JasperCastRequest? = buildCastRequest(
        contentId = playbackRequest.contentId,
        location = playbackRequest.location,
        configuration = configuration,
        isLive = isLive,
        destinationCode = destinationCode,
        uiLanguage = uiLanguage,
        playbackLanguage = playbackLanguage,
        startTimeInMs = playbackRequest.startPositionInMilliseconds ?: 0,
        authToken = authToken,
    )

    /**
     * The request's deviceId field is filled from destinationCode, while the supplied current
     * device id goes only into the user-management block.
     */
    override fun buildCastRequest(
        contentId: String,
        location: JasperLocation?,
        configuration: JasperBrandConfiguration,
        isLive: Boolean,
        destinationCode: String,
        uiLanguage: JasperLanguage,
        playbackLanguage: JasperLanguage,
        startTimeInMs: Long,
        authToken: JasperAuthToken,
    ): JasperCastRequest? {
        // Dropping null or blank paths here is what lets configPath!! below stay non-null; without
        // it a blank path would still produce a request.
        val config = configuration.chromecastConfiguration
            ?.takeIf { !it.configPath.isNullOrBlank() }

        // Any configuration that fails the filter above makes the whole result null, so callers
        // must handle the no-cast case.
        return config?.run {
            // Auto play is true only when the parsed strategy is ALWAYS or WITH_SOUND. Whatever
            // fromConfigValue returns for any other value, or for a missing player configuration,
            // gives false.
            val autoPlay =
                listOf(
                    JasperAutoPlayStrategy.ALWAYS,
                    JasperAutoPlayStrategy.WITH_SOUND,
                ).contains(
                    JasperAutoPlayStrategy.fromConfigValue(
                        configuration.playerConfiguration?.autoPlayStrategy
                    )
                )

            // JasperCastFeatures is built positionally, so the order up-next, surround sound,
            // quality, skip breaks must match its constructor.
            JasperCastRequest(
                castSdkConfigPath = config.configPath!!,
                senderPlayerVersion = playerVersion,
                receiverPlayerVersion = RECEIVER_PLAYER_VERSION,
                showAds = isAdsEnabled(isLive, configuration),
                senderType = JasperCastRequestSenderType.fromPlatformInformation(platformInformation),
                contentType = CONTENT_TYPE,
                deviceId = destinationCode,
                autoPlay = autoPlay,
                startTimeInMs = startTimeInMs,
                isLive = isLive,
                language = JasperCastLanguage(uiLanguage.code, playbackLanguage.code),
                castFeatures = JasperCastFeatures(
                    isUpNextEnabled(configuration.playerConfiguration),
                    configuration.chromecastConfiguration.isCastingSurroundSoundEnabled,
                    videoQuality(configuration),
                    skipBreaksFeature(configuration.playerConfiguration),
                ),
                location = location,
                userManagement = (authToken as? JasperAuthToken.Value)?.let {
                    // Only a JasperAuthToken.Value yields user management; any other token kind
                    // leaves userManagement null.
                    JasperCastUserManagement(
                        it.accessToken,
                        it.refreshToken,
                        getCurrentDeviceId(),
                    )
                },
                contentId = contentId,
                adUnit = JasperCastAdUnit(
                    JasperCastAdUnitHierarchy(
                        JasperCastAdUnitHierarchyAttributes(
                            configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.product?.get(
                                uiLanguage
                            ),
                            configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.heroBrand,
                        )
                    )
                ),
                dlarParameters = dlarParameters(isLive, configuration),
            )
        }
    }

    /**
     * The live or VOD ad flag is read through an extension on a nullable videoAd, so a missing
     * advertising configuration still reaches that extension.
     */
    private fun isAdsEnabled(
        isLive: Boolean,
        configuration: JasperBrandConfiguration,
    ): Boolean =
        if (isLive) {
            configuration.advertisingConfiguration?.videoAd.isEnabledForLive
        } else {
            configuration.advertisingConfiguration?.videoAd.isEnabledForVOD
        }

    /**
     * Any missing level from advertising configuration down to the dlar flag counts as disabled.
     */
    private fun isDLAREnabled(
        isLive: Boolean,
        configuration: JasperBrandConfiguration,
    ): Boolean =
        if (isLive) {
            configuration.advertisingConfiguration?.videoAd?.dlar?.enabledForLive
                ?: false
        } else {
            configuration.advertisingConfiguration?.videoAd?.dlar?.enabledForVOD
                ?: false
        }

    /**
     * Returns null when DLAR is off for this content kind, so Permutive is not queried then.
     */
    private fun dlarParameters(
        isLive: Boolean,
        configuration: JasperBrandConfiguration,
    ): JasperCastDLARParameters? =
        if (isDLAREnabled(isLive, configuration)) {
            val dlar = configuration.advertisingConfiguration?.videoAd?.dlar
            val ppid = permutiveUseCase.publisherProvidedIdentifier()
            // Empty strings are turned into null, so a configured deviceId of "" is sent as
            // absent.
            val deviceId = dlar?.deviceId?.takeIf { it.isNotEmpty() }
            val appTrackingAuthorizationStatus = dlar?.appTrackingAuthorizationStatus
            val isLATEnabled = dlar?.limitAdTrackingEnabled
            val custID = dlar?.persistentUserID?.takeIf { it.isNotEmpty() }
            // A null or empty cohort list becomes null; cohorts ["a", "b"] become "a,b".
            val cust = permutiveUseCase.cohorts()
                ?.takeIf { it.isNotEmpty() }
                ?.joinToString(",")

            JasperCastDLARParameters(
                ppid = ppid,
                deviceId = deviceId,
                appTrackingAuthorizationStatus = appTrackingAuthorizationStatus,
                isLATEnabled = isLATEnabled,
                custID = custID,
                cust = cust,
            )
        } else {
            null
        }

    /**
     * Maps in two steps: the eight filter values collapse in pairs into four qualities, then the
     * endpoint setting picks one of the quality's two strings. For example, XGOOD becomes GOOD,
     * which sends "playback good" with the playback endpoint and "better" without it.
     */
    private fun videoQuality(configuration: JasperBrandConfiguration): String {
        return when (
            configuration.playerConfiguration?.maxStreamingQuality.scottyFilterFromConfigurationStreamingQuality()
        ) {
            JasperScottyFilter.DATASAVER,
            JasperScottyFilter.XDATASAVER -> CastVideoQuality.DATASAVER

            JasperScottyFilter.GOOD,
            JasperScottyFilter.XGOOD -> CastVideoQuality.GOOD

            JasperScottyFilter.BEST,
            JasperScottyFilter.XBEST -> CastVideoQuality.BEST

            JasperScottyFilter.ULTIMATE,
            JasperScottyFilter.XULTIMATE,
            -> CastVideoQuality.ULTIMATE
        }.let { model ->
            when (configuration.apiConfiguration.capiConfigurationOrLegacy.shouldUsePlaybackEndpoint) {
                // Any value other than true falls through to the bond-endpoint string.
                true -> model.playbackEndpointValue
                else -> model.bondEndpointValue
            }
        }
    }

    /**
     * Up next is off only for DISABLED; the three enabled display types all count as on, whether
     * or not they show UI.
     */
    private fun isUpNextEnabled(playerConfiguration: JasperBrandPlayerConfiguration?): Boolean =
        when (JasperUpNextDisplayType.fromConfigValue(playerConfiguration?.upNext?.displayType)) {
            JasperUpNextDisplayType.DISABLED -> false
            JasperUpNextDisplayType.ENABLED_WITH_UI,
            JasperUpNextDisplayType.ENABLED_WITHOUT_UI,
            JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN,
            -> true
        }

    /**
     * A missing player or skip-breaks configuration yields an empty feature list. Otherwise intro
     * comes before recap, each included only when its flag is on.
     */
    private fun skipBreaksFeature(playerConfiguration: JasperBrandPlayerConfiguration?): JasperCastConfigSkipBreaks =
        playerConfiguration?.skipBreaks?.let { skipBreaks ->
            JasperCastConfigSkipBreaks(
                features = listOfNotNull(
                    SKIP_INTRO_FEATURE.takeIf { skipBreaks.isSkipIntroEnabled },
                    SKIP_RECAP_FEATURE.takeIf { skipBreaks.isSkipRecapEnabled },
                ),
            )
        } ?: JasperCastConfigSkipBreaks(emptyList())

    /**
     * Each quality carries one string per endpoint. The bond names are shifted a step: DATASAVER
     * sends "good" and GOOD sends "better".
     */
    enum class CastVideoQuality(
        val bondEndpointValue: String,
        val playbackEndpointValue: String,
    ) {
        DATASAVER(
            bondEndpointValue = "good",
            playbackEndpointValue = "playback data saver",
        ),
        GOOD(
            bondEndpointValue = "better",
            playbackEndpointValue = "playback good",
        ),
        BEST(
            bondEndpointValue = "best",
            playbackEndpointValue = "playback best",
        ),
        ULTIMATE(
            bondEndpointValue = "ultimate",
            playbackEndpointValue = "playback ultimate",
        ),
    }

    companion object {
        /**
         * Receiver version and content type are fixed in every request, whatever the configuration
         * says.
         */
        private const val RECEIVER_PLAYER_VERSION = "5.x.x"
        private const val CONTENT_TYPE = "video/mp4"
        /**
         * These feature names are what skipBreaksFeature puts into the list sent to the receiver.
         */
        private const val SKIP_INTRO_FEATURE = "intro"
        private const val SKIP_RECAP_FEATURE = "recap"
    }
}
