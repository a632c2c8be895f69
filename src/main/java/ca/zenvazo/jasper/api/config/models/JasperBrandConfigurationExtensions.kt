/*
 * Reads brand configuration models through null-safe extension properties so that callers always
 * get a concrete value. Each getter is declared on a nullable receiver, so it can be called on a
 * missing configuration section without a null check. When the receiver or the field is null, the
 * getter returns the default written inline. Most flags default to false, but some controls such
 * as fullscreen, seekbar, seeking and the back arrow default to true. The getters share no state
 * and can be called in any order.
 */
package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Calling this on a null player configuration returns false rather than throwing, because the safe
 * call yields null and the elvis operator supplies the default.
 */
val JasperBrandPlayerConfiguration?.isInfoOverlayEnabled: Boolean
    get() = this?.infoOverlayEnabled ?: false

val JasperBrandPlayerConfiguration?.isPictureInPictureEnabled: Boolean
    get() = this?.pictureInPictureEnabled ?: false

/**
 * Unlike most flags here, fullscreen stays on unless the configuration explicitly sets it to
 * false.
 */
val JasperBrandPlayerConfiguration?.isFullscreenEnabled: Boolean
    get() = this?.fullscreenEnabled ?: true

val JasperBrandPlayerConfiguration?.isMultiplexButtonEnabled: Boolean
    get() = this?.multiplexButtonEnabled ?: false

val JasperBrandPlayerConfiguration?.isEpisodeSelectorEnabled: Boolean
    get() = this?.episodeSelectorEnabled ?: false

val JasperBrandPlayerConfiguration?.isSeekbarEnabled: Boolean
    get() = this?.seekbarEnabled ?: true

/**
 * Walks two nullable levels, so a missing playbackSpeed section and a missing enabled field both
 * give false.
 */
val JasperBrandPlayerConfiguration?.isPlaybackSpeedEnabled: Boolean
    get() = this?.playbackSpeed?.enabled ?: false

/**
 * Returns a new empty array when there is no configuration or no playback speed section, so
 * callers can iterate without a null check. Otherwise the result is whatever
 * sanitizedPlaybackSpeeds holds.
 */
val JasperBrandPlayerConfiguration?.playbackSpeedsOrDefault: Array<Float>
    get() = this?.playbackSpeed?.sanitizedPlaybackSpeeds ?: arrayOf()

val JasperBrandPlayerConfiguration?.isSeekForwardEnabled: Boolean
    get() = this?.seekForwardEnabled ?: true

val JasperBrandPlayerConfiguration?.isSeekBackwardEnabled: Boolean
    get() = this?.seekBackwardEnabled ?: true

/**
 * The fallback is in milliseconds, so an unset value seeks 10000 ms, which is 10 seconds.
 */
val JasperBrandPlayerConfiguration?.seekForwardDurationInMillisecondsOrDefault: Int
    get() = this?.seekForwardDurationInMilliseconds ?: 10000

val JasperBrandPlayerConfiguration?.seekBackwardDurationInMillisecondsOrDefault: Int
    get() = this?.seekBackwardDurationInMilliseconds ?: 10000

val JasperBrandPlayerConfiguration?.isZoomEnabled: Boolean
    get() = this?.zoomEnabled ?: false

val JasperBrandPlayerConfiguration?.isBackArrowEnabled: Boolean
    get() = this?.backArrowEnabled ?: true

val JasperBrandPlayerConfiguration?.isShareEnabled: Boolean
    get() = this?.shareEnabled ?: false

val JasperBrandPlayerConfiguration?.isCustomBrandOverlayZoneEnabled: Boolean
    get() = this?.customBrandOverlayZoneEnabled ?: false

val JasperBrandPlayerConfiguration?.isDescribedVideoEnabled: Boolean
    get() = this?.describedVideoEnabled ?: false

val JasperBrandPlayerConfiguration?.isTrickPlayEnabled: Boolean
    get() = this?.trickPlay?.enabled ?: false

val JasperBrandPlayerConfiguration?.isJailbreakAndRootDetectionEnabled: Boolean
    get() = this?.jailbreakAndRootDetectionEnabled ?: false

val JasperBrandPlayerConfiguration?.isSignInOnAuthenticationErrorEnabled: Boolean
    get() = this?.signInOnAuthenticationErrorEnabled ?: false

val JasperBrandPlayerConfiguration?.isInvalidSeasonTrimEnabled: Boolean
    get() = this?.invalidSeasonTrimEnabled ?: false

/**
 * Unlike the millisecond values next to it, this value is in seconds, with 15 as the fallback.
 */
val JasperBrandPlayerConfiguration?.loadingTimeoutLimitInSecondsOrDefault: Int
    get() = this?.loadingTimeoutLimitInSeconds ?: 15

/**
 * A fallback of 0 means that with no configuration the timeout adds no wait before seeking to the
 * live edge.
 */
val JasperBrandPlayerConfiguration?.bufferTimeoutBeforeSeekingToLiveEdgeInMillisecondsOrDefault: Int
    get() = this?.bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds ?: 0

val JasperBrandPlayerConfiguration?.showTitleOnPreviewOrDefault: Boolean
    get() = this?.showTitleOnPreview ?: true

val JasperBrandPlayerConfiguration?.useTimeOfDayAsLiveTimestampOrDefault: Boolean
    get() = this?.useTimeOfDayAsLiveTimestamp ?: false

val JasperBrandApiConfiguration?.multiLanguageEnabledOrDefault: Boolean
    get() = this?.multiLanguageEnabled ?: false

val JasperBrandPlayerLiveScheduleConfiguration?.isUseMetadata: Boolean
    get() = this?.useMetadata ?: false

/**
 * Passes the raw value, which may be null, to fromConfigValue, so that function alone decides the
 * result for a missing setting.
 */
val JasperBrandPlayerConfiguration?.advancedSettingsAvailabilityOrDefault: JasperAdvancedSettingsAvailability
    get() = JasperAdvancedSettingsAvailability.fromConfigValue(this?.advancedSettingsAvailability)

/**
 * Several configuration types each declare an isEnabled property. Kotlin picks the one that
 * matches the static receiver type, and their defaults differ, for example false here and true for
 * blackout and closed captions.
 */
val JasperBrandPlayerLiveBufferConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

val JasperBrandPlayerLiveChannelSwitcherConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

val JasperBrandPlayerLiveChannelSwitcherConfiguration?.shouldDisplayUnsubscribedChannels: Boolean
    get() = this?.displayUnsubscribedChannels ?: false

/**
 * The fallback of 20000 ms is 20 seconds.
 */
val JasperBrandPlayerLiveBufferConfiguration?.liveEdgeThresholdInMillisecondsOrDefault: Int
    get() = this?.liveEdgeThresholdInMilliseconds ?: 20000

/**
 * The fallback of 600000 ms is 10 minutes.
 */
val JasperBrandPlayerLiveBufferConfiguration?.minimumDurationInMillisecondsOrDefault: Int
    get() = this?.minimumDurationInMilliseconds ?: 600000

val JasperBrandChromecastConfiguration?.isCastingEnabled: Boolean
    get() = this?.enabled ?: false

val JasperBrandChromecastConfiguration?.isCastingButtonVisibleDuringAds: Boolean
    get() = this?.buttonVisibleDuringAds ?: false

val JasperBrandChromecastConfiguration?.isCastingSurroundSoundEnabled: Boolean
    get() = this?.surroundSoundEnabled ?: false

val JasperBrandVideoAdSSAIConfiguration?.isSSAIEnabled: Boolean
    get() = this?.enabled ?: false

/**
 * Defaults to true, unlike the SSAI enabled flag above it, so client-side reporting is on unless
 * it is explicitly disabled.
 */
val JasperBrandVideoAdSSAIConfiguration?.isClientSideReportingEnabled: Boolean
    get() = this?.useClientSideReporting ?: true

val JasperBrandPlayerShareSocialMediaConfiguration?.isLinkedInEnabled: Boolean
    get() = this?.linkedInEnabled ?: false

val JasperBrandPlayerShareSocialMediaConfiguration?.isFacebookEnabled: Boolean
    get() = this?.facebookEnabled ?: false

val JasperBrandPlayerShareSocialMediaConfiguration?.isTwitterEnabled: Boolean
    get() = this?.twitterEnabled ?: false

/**
 * When unset this returns the fixed literal instead of null. A brand with no configured URL can
 * only be detected by comparing against that text.
 */
val JasperBrandApiConfiguration?.capiBaseUrlOrDefault: String
    get() = this?.capiBaseUrl ?: "unconfiguredBaseUrl"

val JasperBrandApiConfiguration?.recoBaseUrlOrDefault: String
    get() = this?.recoBaseUrl ?: "unconfiguredBaseUrl"

val JasperBrandApiConfiguration?.dlarBeaconingUrlOrDefault: String
    get() = this?.dlarBeaconingUrl ?: "unconfiguredBaseUrl"

/**
 * Uses its own fallback literal, which differs from the one shared by the other URL getters.
 */
val JasperBrandApiConfiguration?.recoBookmarkIntervalUrlOrDefault: String
    get() = this?.recoBookmarkIntervalUrl ?: "unconfiguredBookmarkIntervalUrl"

val JasperBrandApiConfiguration?.shouldUsePlaybackEndpoint: Boolean
    get() = this?.usePlaybackEndpoint ?: false

val JasperBrandAnalyticsConfiguration?.versionEnforcementEnabledOrDefault: Boolean
    get() = this?.versionEnforcementEnabled ?: false

val JasperMParticleAnalyticsPulseConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

/**
 * During ads the fallback is 5 seconds, while playback below falls back to 30 seconds.
 */
val JasperMParticleAnalyticsPulseConfiguration?.frequencyDuringAdsInSecondsOrDefault: Int
    get() = this?.frequencyDuringAdsInSeconds ?: 5

val JasperMParticleAnalyticsPulseConfiguration?.frequencyDuringPlaybackInSecondsOrDefault: Int
    get() = this?.frequencyDuringPlaybackInSeconds ?: 30

val JasperBrandPlayerBookmarkConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

val JasperBrandPlayerConcurrencyConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

/**
 * The fallback is 30 seconds, while blackout below falls back to 20.
 */
val JasperBrandPlayerConcurrencyConfiguration?.pulseIntervalInSecondsOrDefault: Int
    get() = this?.pulseIntervalInSeconds ?: 30

/**
 * Blackout handling stays on when the configuration is absent. Turning it off needs an explicit
 * false.
 */
val JasperBrandPlayerBlackoutConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: true

val JasperBrandPlayerBlackoutConfiguration?.pulseIntervalInSecondsOrDefault: Int
    get() = this?.pulseIntervalInSeconds ?: 20

/**
 * Closed captions stay on by default, but dragging and styling below stay off unless they are
 * configured.
 */
val JasperBrandPlayerClosedCaptionsConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: true

val JasperBrandPlayerClosedCaptionsConfiguration?.isDraggable: Boolean
    get() = this?.draggable ?: false

val JasperBrandPlayerClosedCaptionsConfiguration?.isStylable: Boolean
    get() = this?.stylable ?: false

/**
 * WebVTT for VOD defaults to true, while segmented text tracks default to false.
 */
val JasperBrandPlayerClosedCaptionsConfiguration?.useWebVTTForVODOrDefault: Boolean
    get() = this?.useWebVTTForVOD ?: true

val JasperBrandPlayerClosedCaptionsConfiguration?.useSegmentedTextTracksOrDefault: Boolean
    get() = this?.useSegmentedTextTracks ?: false

/**
 * AirPlay is on by default for both live and VOD, unlike the banner, pause and video ad flags,
 * which default to false.
 */
val JasperBrandPlayerAirplayConfiguration?.isEnabledForLive: Boolean
    get() = this?.enabledForLive ?: true

val JasperBrandPlayerAirplayConfiguration?.isEnabledForVOD: Boolean
    get() = this?.enabledForVOD ?: true

val JasperBrandApiConfiguration?.drmLicenceServerUrlOrDefault: String
    get() = this?.drmLicenceServerUrl ?: "unconfiguredBaseUrl"

val JasperBrandSkipBreaksConfiguration?.isSkipIntroEnabled: Boolean
    get() = this?.skipIntroEnabled ?: false

val JasperBrandSkipBreaksConfiguration?.isSkipRecapEnabled: Boolean
    get() = this?.skipRecapEnabled ?: false

/**
 * Builds the list from the two flag getters, and listOfNotNull drops each type whose flag is
 * false. For example, intro set to true and recap unset gives [Intro]. A null configuration gives
 * an empty list. Order is always Intro before Recap.
 */
val JasperBrandSkipBreaksConfiguration?.enabledSkipBreaks: List<JasperCapiBreak.Type>
    get() = listOfNotNull(
        JasperCapiBreak.Type.Intro.takeIf { isSkipIntroEnabled },
        JasperCapiBreak.Type.Recap.takeIf { isSkipRecapEnabled },
    )

/**
 * The fallback is applied before the conversion, so a missing value or a missing configuration
 * gives a Duration of 10 seconds, and a configured 3 gives 3 seconds.
 */
val JasperBrandSkipBreaksConfiguration?.dismissAfterDuration: Duration
    get() = (this?.dismissAfterInSeconds ?: 10).toDuration(DurationUnit.SECONDS)

val JasperBrandAdvertisingBannerAdConfiguration?.isEnabledForLive: Boolean
    get() = this?.enabledForLive ?: false

val JasperBrandAdvertisingBannerAdConfiguration?.isEnabledForVOD: Boolean
    get() = this?.enabledForVOD ?: false

/**
 * The banner threshold falls back to 825, lower than the pause ad's 960.
 */
val JasperBrandAdvertisingBannerAdConfiguration?.minimumWidthThresholdOrDefault: Int
    get() = this?.minimumWidthThreshold ?: 825

val JasperBrandAdvertisingBannerAdConfiguration?.dismissAfterInSecondsOrDefault: Int
    get() = this?.dismissAfterInSeconds ?: 8

val JasperBrandAdvertisingBannerAdConfiguration?.displayAfterPlaybackSeenInSecondsOrDefault: Int
    get() = this?.displayAfterPlaybackSeenInSeconds ?: 10

/**
 * The banner fallback size is 728 wide by 90 high.
 */
val JasperBrandAdvertisingBannerAdConfiguration?.heightOrDefault: Int
    get() = this?.height ?: 90

val JasperBrandAdvertisingBannerAdConfiguration?.widthOrDefault: Int
    get() = this?.width ?: 728

val JasperBrandAdvertisingPauseAdConfiguration?.isEnabledForLive: Boolean
    get() = this?.enabledForLive ?: false

val JasperBrandAdvertisingPauseAdConfiguration?.isEnabledForVOD: Boolean
    get() = this?.enabledForVOD ?: false

val JasperBrandAdvertisingPauseAdConfiguration?.minimumWidthThresholdOrDefault: Int
    get() = this?.minimumWidthThreshold ?: 960

/**
 * The pause ad fallback size is 400 wide by 315 high.
 */
val JasperBrandAdvertisingPauseAdConfiguration?.heightOrDefault: Int
    get() = this?.height ?: 315

val JasperBrandAdvertisingPauseAdConfiguration?.widthOrDefault: Int
    get() = this?.width ?: 400

val JasperBrandPlayerUpNextConfiguration?.isRelatedVideosAsNextContent: Boolean
    get() = this?.relatedVideosAsNextContent ?: false

val JasperBrandPlayerUpNextConfiguration?.isSignInEnabled: Boolean
    get() = this?.signInEnabled ?: false

val JasperBrandPermutiveAnalyticsConfiguration?.isEnabled: Boolean
    get() = this?.enabled ?: false

val JasperBrandAdvertisingVideoAdConfiguration?.isEnabledForVOD: Boolean
    get() = this?.enabledForVOD ?: false

val JasperBrandAdvertisingVideoAdConfiguration?.isEnabledForLive: Boolean
    get() = this?.enabledForLive ?: false

val JasperAdZoneConfiguration?.isAdZoneEnabled: Boolean
    get() = this?.enabled ?: false

/**
 * The fallback tolerance is 50, read as a percentage as the name states.
 */
val JasperBrandPlayerOutOfSightBehaviorConfiguration?.tolerancePercentageOrDefault: Int
    get() = this?.tolerancePercentage ?: 50

/**
 * With no error configuration, user retry is off.
 */
val JasperBrandErrorConfiguration?.isAllowUserRetry: Boolean
    get() = this?.allowUserRetry ?: false
