/*
 * Turns a content ID, brand configuration, languages and an auth token into the request sent to a
 * cast receiver, or null when the brand has no cast config path. The streaming overload unpacks a
 * playback request and hands off to the explicit overload. That overload fills each field directly
 * or through private helpers that read the advertising and player sections of the configuration.
 * Those sections decide the ad flags, DLAR parameters, video quality string, up-next flag and
 * skip-break list.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCase as JasperPermutiveUseCase
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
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
import ca.zenvazo.jasper.player.models.JasperCastRequestHostAnalyticsData
import ca.zenvazo.jasper.player.models.JasperCastRequestSenderType
import ca.zenvazo.jasper.player.models.JasperCastUserManagement
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.scottyFilterFromConfigurationStreamingQuality
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType

/**
 * Implementation of JasperCastRequestUseCase that constructs cast requests from playback requests
 * and configuration data.
 *
 * This use case requires:
 * - Player version string provided at construction
 * - JasperPlatformInformation for determining sender type
 * - Device ID provider function for user authentication requests
 */
class JasperCastRequestUseCaseImpl(
	private val playerVersion: String,
	private val platformInformation: JasperPlatformInformation,
	private val getCurrentDeviceId: () -> String,
	private val permutiveUseCase: JasperPermutiveUseCase,
) : JasperCastRequestUseCase {

	/**
	 * The host's analytics data, set by the cast player before it builds a request.
	 */
	private var hostAnalyticsData = JasperCastRequestHostAnalyticsData()

	override fun setHostAnalyticsData(hostAnalyticsData: JasperCastRequestHostAnalyticsData) {
		this.hostAnalyticsData = hostAnalyticsData
	}

	/**
	 * A missing start position becomes 0, so the cast starts from the beginning; content ID and
	 * location come straight from the playback request.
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
		// No request is built when the Chromecast configuration is absent or its configPath is
		// null, empty or blank, so every non-null result carries a usable config file name.
		val chromecastConfig = configuration.chromecastConfiguration
			?.takeIf { !it.configPath.isNullOrBlank() } ?: return null

		// Auto-play is true only when the configured strategy resolves to ALWAYS or WITH_SOUND;
		// any other strategy gives false, and so does whatever fromConfigValue returns for a null
		// player configuration.
		val isAutoPlayParamBuilt = listOf(
			JasperAutoPlayStrategy.ALWAYS,
			JasperAutoPlayStrategy.WITH_SOUND,
		).contains(JasperAutoPlayStrategy.fromConfigValue(configuration.playerConfiguration?.autoPlayStrategy))

		// In the ad-unit hierarchy, product is chosen by the UI language rather than the playback
		// language, and any missing link in the advertising chain leaves that attribute null.
		return JasperCastRequest(
			contentId = contentId,
			contentType = CONTENT_TYPE,
			configFileName = chromecastConfig.configPath!!, // This isn't null. filtered on top of this method
			senderPlayerVersion = playerVersion,
			receiverPlayerVersion = RECEIVER_PLAYER_VERSION,
			adsEnabled = isAdsEnabled(isLive, configuration),
			senderType = JasperCastRequestSenderType.fromPlatformInformation(platformInformation),
			destinationCode = destinationCode,
			autoPlay = isAutoPlayParamBuilt,
			startTimeInMs = startTimeInMs,
			isLive = isLive,
			language = JasperCastLanguage(
				chosenInApp = uiLanguage.code,
				chosenForProgram = playbackLanguage.code,
			),
			features = JasperCastFeatures(
				isUpNextEnabled = isUpNextEnabled(configuration.playerConfiguration),
				isSurroundSoundEnabled = configuration.chromecastConfiguration.isCastingSurroundSoundEnabled,
				videoQuality = videoQuality(configuration),
				skipBreaks = skipBreaksFeature(configuration.playerConfiguration),
			),
			location = location,
			userManagement = (authToken as? JasperAuthToken.Value)?.let {
				// User management is sent only for a JasperAuthToken.Value; any other token type
				// gives null here, and the device ID provider is called only in the Value case.
				JasperCastUserManagement(
					accessToken = it.accessToken,
					refreshToken = it.refreshToken,
					deviceId = getCurrentDeviceId(),
				)
			},
			adUnit = JasperCastAdUnit(
				JasperCastAdUnitHierarchy(
					attributes = JasperCastAdUnitHierarchyAttributes(
						product = configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.product?.get(uiLanguage),
						heroBrand = configuration.advertisingConfiguration?.adUnit?.hierarchy?.attributes?.heroBrand,
					),
				),
			),
			dlarParameters = dlarParameters(
				isLive,
				configuration,
			),
		)
	}

	/**
	 * The live or VOD flag is chosen by isLive, and the extension properties receive a nullable
	 * videoAd, so their own defaults decide the result when advertising configuration is missing.
	 */
	private fun isAdsEnabled(
		isLive: Boolean,
		configuration: JasperBrandConfiguration,
	): Boolean {
		return if (isLive) {
			configuration.advertisingConfiguration?.videoAd.isEnabledForLive
		} else {
			configuration.advertisingConfiguration?.videoAd.isEnabledForVOD
		}
	}

	/**
	 * DLAR counts as disabled whenever any link from advertising configuration down to the flag is
	 * null.
	 */
	private fun isDLAREnabled(
		isLive: Boolean,
		configuration: JasperBrandConfiguration,
	): Boolean {
		return if (isLive) {
			configuration.advertisingConfiguration?.videoAd?.dlar?.enabledForLive ?: false
		} else {
			configuration.advertisingConfiguration?.videoAd?.dlar?.enabledForVOD ?: false
		}
	}

	private fun dlarParameters(
		isLive: Boolean,
		configuration: JasperBrandConfiguration,
	): JasperCastDLARParameters? {
		val isDLAREnabled = isDLAREnabled(isLive, configuration)
		return if (isDLAREnabled) {
			val dlarConfig = configuration.advertisingConfiguration?.videoAd?.dlar
			// The Permutive identifier is requested only on the enabled path, so it is never asked
			// for when DLAR is off.
			val pid = permutiveUseCase.publisherProvidedIdentifier()
			// Empty strings become null, so the receiver sees an absent device ID instead of an
			// empty one; persistentUserID gets the same treatment below.
			val deviceId = dlarConfig?.deviceId?.ifEmpty { null }
			val appTrackingAuthorizationStatus = dlarConfig?.appTrackingAuthorizationStatus
			val limitAdTrackingEnabled = dlarConfig?.limitAdTrackingEnabled
			val persistentUserID = dlarConfig?.persistentUserID?.ifEmpty { null }
			JasperCastDLARParameters(
				publisherProvidedIdentifier = pid,
				deviceId = deviceId,
				appTrackingAuthorizationStatus = appTrackingAuthorizationStatus,
				limitAdTracking = limitAdTrackingEnabled,
				persistentUserId = persistentUserID,
			)
		} else {
			null
		}
	}

	/**
	 * Each regular filter and its X variant share one bucket, then the bucket yields one of two
	 * strings. For example, XGOOD maps to GOOD and gives "playback good" when the playback
	 * endpoint is used, or "better" otherwise. The when has no else, so a new JasperScottyFilter
	 * value will not compile until it is mapped here.
	 */
	private fun videoQuality(configuration: JasperBrandConfiguration): String {
		return when (
			scottyFilterFromConfigurationStreamingQuality(
				configuration.playerConfiguration?.maxStreamingQuality,
			)
		) {
			JasperScottyFilter.DATASAVER,
			JasperScottyFilter.XDATASAVER,
			-> CastVideoQuality.DATASAVER

			JasperScottyFilter.GOOD,
			JasperScottyFilter.XGOOD,
			-> CastVideoQuality.GOOD

			JasperScottyFilter.BEST,
			JasperScottyFilter.XBEST,
			-> CastVideoQuality.BEST

			JasperScottyFilter.ULTIMATE,
			JasperScottyFilter.XULTIMATE,
			-> CastVideoQuality.ULTIMATE
		}.run {
			// The endpoint flag in apiConfiguration, not the streaming quality, decides which
			// column of CastVideoQuality is sent.
			if (configuration.apiConfiguration.shouldUsePlaybackEndpoint) {
				playbackEndpointValue
			} else {
				bondEndpointValue
			}
		}
	}

	/**
	 * DISABLED is the only display type that turns up-next off; the when has no else, so a new
	 * display type must be placed here before the code compiles.
	 */
	private fun isUpNextEnabled(playerConfiguration: JasperBrandPlayerConfiguration?): Boolean {
		return JasperUpNextDisplayType.fromConfigValue(playerConfiguration?.upNext?.displayType).let {
			when (it) {
				JasperUpNextDisplayType.DISABLED -> false
				JasperUpNextDisplayType.ENABLED_WITH_UI,
				JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN,
				JasperUpNextDisplayType.ENABLED_WITHOUT_UI,
				-> true
			}
		}
	}

	/**
	 * The list holds only the enabled features in intro-then-recap order. For example, intro on
	 * and recap off gives ["intro"]. Without a skipBreaks configuration the result is an empty
	 * list, never null.
	 */
	private fun skipBreaksFeature(playerConfiguration: JasperBrandPlayerConfiguration?): JasperCastConfigSkipBreaks {
		return playerConfiguration?.skipBreaks?.let { skipBreaks ->
			JasperCastConfigSkipBreaks(
				skipBreaksFeatures = listOfNotNull(
					SKIP_INTRO_FEATURE.takeIf { skipBreaks.isSkipIntroEnabled },
					SKIP_RECAP_FEATURE.takeIf { skipBreaks.isSkipRecapEnabled },
				),
			)
		} ?: JasperCastConfigSkipBreaks(skipBreaksFeatures = emptyList())
	}

	/**
	 * The two columns do not line up by name: DATASAVER sends "good" and GOOD sends "better" on
	 * the bond endpoint, while the playback endpoint uses the "playback ..." strings.
	 */
	enum class CastVideoQuality(val bondEndpointValue: String, val playbackEndpointValue: String) {
		DATASAVER("good", "playback data saver"),
		GOOD("better", "playback good"),
		BEST("best", "playback best"),
		ULTIMATE("ultimate", "playback ultimate"),
	}

	companion object {
		private const val CONTENT_TYPE = "video/mp4"

		/**
		 * The receiver version is a fixed string, sent next to the sender's playerVersion from the
		 * constructor.
		 */
		private const val RECEIVER_PLAYER_VERSION = "5.x.x"

		/**
		 * These strings are the entries skipBreaksFeature puts into the skipBreaksFeatures list.
		 */
		private const val SKIP_INTRO_FEATURE = "intro"
		private const val SKIP_RECAP_FEATURE = "recap"
	}
}
