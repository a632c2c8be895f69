package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerConfiguration(
    val maxStreamingQuality: String? = null,
    val autoPlayStrategy: String? = null,
    val infoOverlayEnabled: Boolean? = null,
    val pictureInPictureEnabled: Boolean? = null,
    val shareEnabled: Boolean? = null,
    val zoomEnabled: Boolean? = null,
    val backArrowEnabled: Boolean? = null,
    val seekForwardEnabled: Boolean? = null,
    val seekBackwardEnabled: Boolean? = null,
    val fullscreenEnabled: Boolean? = null,
    val episodeSelectorEnabled: Boolean? = null,
    val seekbarEnabled: Boolean? = null,
    val describedVideoEnabled: Boolean? = null,
    val loadingTimeoutLimitInSeconds: Int? = null,
    val bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds: Int? = null,
    val overlayVisibilityDurationInMilliseconds: Int? = null,
    val outOfSightBehavior: JasperBrandPlayerOutOfSightBehaviorConfiguration? = null,
    @SerialName("upnext") val upNext: JasperBrandPlayerUpNextConfiguration? = null,
    val relatedContentEnabled: Boolean? = null,
    val liveBuffer: JasperBrandPlayerLiveBufferConfiguration? = null,
    val shareSocialMedia: JasperBrandPlayerShareSocialMediaConfiguration? = null,
    val playbackSpeed: JasperBrandPlayerPlaybackSpeedConfiguration? = null,
    val bookmark: JasperBrandPlayerBookmarkConfiguration? = null,
    val concurrency: JasperBrandPlayerConcurrencyConfiguration? = null,
    val blackout: JasperBrandPlayerBlackoutConfiguration? = null,
    val closedCaptions: JasperBrandPlayerClosedCaptionsConfiguration? = null,
    val airplay: JasperBrandPlayerAirplayConfiguration? = null,
    val customBrandOverlayZoneEnabled: Boolean? = null,
    val skipBreaks: JasperBrandSkipBreaksConfiguration? = null,
    val jailbreakAndRootDetectionEnabled: Boolean? = null,
    val trickPlay: JasperBrandPlayerTrickPlayConfiguration? = null,
    val signInOnAuthenticationErrorEnabled: Boolean? = null,
    val useLiveScheduleMetadata: Boolean? = null,
    val advancedSettingsAvailability: String? = null,
    val invalidSeasonTrimEnabled: Boolean? = null,
    val streamingControl: JasperBrandPlayerStreamingControlConfiguration? = null,
    val httpBackoffPolicy: JasperBrandPlayerHttpBackoffPolicyConfiguration? = null,
    val multiplexButtonEnabled: Boolean? = null,
    val seekForwardDurationInMilliseconds: Int? = null,
    val seekBackwardDurationInMilliseconds: Int? = null,
    val showTitleOnPreview: Boolean? = null,
    val useTimeOfDayAsLiveTimestamp: Boolean? = null,
    val liveSchedule: JasperBrandPlayerLiveScheduleConfiguration? = null,
    val liveChannelSwitcher: JasperBrandPlayerLiveChannelSwitcherConfiguration? = null,
    val uhd: JasperBrandPlayerUHDConfiguration? = null,
) {
    // These are fallback values for settings that are still null after merging. Nothing in
    // mergeWith reads them, so code that uses a field must apply the default itself; for example,
    // loadingTimeoutLimitInSeconds ?: LOADING_TIMEOUT_LIMIT_IN_SECONDS_DEFAULT gives 15 when no
    // layer set a timeout. Being const, they are inlined wherever they are used.
    companion object {
        // Default values
        const val INFO_OVERlAY_ENABLED_DEFAULT = false
        /**
         * Pairs with the top-level shareEnabled flag, not with the shareSocialMedia section, which
         * has its own constant further down.
         */
        const val SHARE_ENABLED_DEFAULT = false
        /**
         * Off unless some configuration layer sets jailbreakAndRootDetectionEnabled. A false in a
         * later layer overrides an earlier true, because only null is skipped when merging.
         */
        const val JAILBREAK_AND_ROOT_DETECTION_ENABLED_DEFAULT = false
        /**
         * Default for signInOnAuthenticationErrorEnabled, whose name carries an Enabled suffix
         * that this constant's name does not.
         */
        const val SIGN_IN_ON_AUTHENTICATION_ERROR_DEFAULT = false
        /**
         * Measured in seconds to match loadingTimeoutLimitInSeconds, while every other timing
         * field in this class is named in milliseconds; 15 here corresponds to 15000 ms.
         */
        const val LOADING_TIMEOUT_LIMIT_IN_SECONDS_DEFAULT = 15
        /**
         * Zero milliseconds for bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds. No constant
         * here covers overlayVisibilityDurationInMilliseconds, so that field stays null unless a
         * layer sets it.
         */
        const val BUFFER_TIMEOUT_BEFORE_SEEKING_TO_LIVE_EDGE_IN_MILLISECONDS_DEFAULT = 0
        const val CUSTOM_BRAND_OVERLAY_ZONE_ENABLED_DEFAULT = false
        /**
         * There is no top-level shareSocialMedia Boolean; this default relates to the nested
         * shareSocialMedia section, which stays null after a merge when no layer provides it.
         */
        const val SHARE_SOCIAL_MEDIA_ENABLED_DEFAULT = false
        const val ZOOM_ENABLED_DEFAULT = false
        /**
         * One of five defaults that are true, along with seek forward, seek backward, seekbar and
         * fullscreen; every other Boolean default in this object is false.
         */
        const val BACK_ARROW_ENABLED_DEFAULT = true
        const val PICTURE_IN_PICTURE_ENABLED_DEFAULT = false
        const val DESCRIBED_VIDEO_ENABLED_DEFAULT = false
        /**
         * Seeking forward and backward are each on by default, but no default duration exists here
         * for either, so seekForwardDurationInMilliseconds and seekBackwardDurationInMilliseconds
         * stay null when unset.
         */
        const val SEEK_FORWARD_ENABLED_DEFAULT = true
        const val SEEK_BACKWARD_ENABLED_DEFAULT = true
        /**
         * Pairs with useLiveScheduleMetadata. The separate liveSchedule section and
         * useTimeOfDayAsLiveTimestamp have no default in this object.
         */
        const val USE_LIVE_SCHEDULE_METADATA_DEFAULT = false
        const val EPISODE_SELECTOR_ENABLED_DEFAULT = false
        /**
         * Relates to the nested playbackSpeed section rather than a top-level flag. That section
         * is only created in a merge when some layer supplies it, starting from its type's
         * DEFAULT.
         */
        const val PLAYBACK_SPEED_ENABLED_DEFAULT = false
        const val SEEKBAR_ENABLED_DEFAULT = true
        /**
         * Relates to the nested trickPlay section. As with the other sections, a missing trickPlay
         * on the receiver is filled from its type's DEFAULT before other's values are applied.
         */
        const val TRICK_PLAY_ENABLED_DEFAULT = false
        const val FULLSCREEN_ENABLED_DEFAULT = true
        const val RELATED_CONTENT_ENABLED_DEFAULT = false
        /**
         * Pairs with invalidSeasonTrimEnabled. Settings such as multiplexButtonEnabled,
         * showTitleOnPreview, maxStreamingQuality and advancedSettingsAvailability have no
         * constant in this object.
         */
        const val INVALID_SEASON_TRIM_ENABLED_DEFAULT = false
    }
}

/**
 * Merges the current instance with the given one.
 *
 * @param other The player configuration to merge with the current instance.
 * @return The merged configuration.
 */
fun JasperBrandPlayerConfiguration?.mergeWith(
    other: JasperBrandPlayerConfiguration
): JasperBrandPlayerConfiguration = this?.let { current ->
    JasperBrandPlayerConfiguration(
        maxStreamingQuality =
            other.maxStreamingQuality ?: current.maxStreamingQuality,
        autoPlayStrategy =
            other.autoPlayStrategy ?: current.autoPlayStrategy,
        infoOverlayEnabled =
            other.infoOverlayEnabled ?: current.infoOverlayEnabled,
        pictureInPictureEnabled =
            other.pictureInPictureEnabled ?: current.pictureInPictureEnabled,
        shareEnabled =
            other.shareEnabled ?: current.shareEnabled,
        zoomEnabled =
            other.zoomEnabled ?: current.zoomEnabled,
        backArrowEnabled =
            other.backArrowEnabled ?: current.backArrowEnabled,
        seekForwardEnabled =
            other.seekForwardEnabled ?: current.seekForwardEnabled,
        seekBackwardEnabled =
            other.seekBackwardEnabled ?: current.seekBackwardEnabled,
        fullscreenEnabled =
            other.fullscreenEnabled ?: current.fullscreenEnabled,
        episodeSelectorEnabled =
            other.episodeSelectorEnabled ?: current.episodeSelectorEnabled,
        seekbarEnabled =
            other.seekbarEnabled ?: current.seekbarEnabled,
        describedVideoEnabled =
            other.describedVideoEnabled ?: current.describedVideoEnabled,
        loadingTimeoutLimitInSeconds =
            other.loadingTimeoutLimitInSeconds ?: current.loadingTimeoutLimitInSeconds,
        bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds =
            other.bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds ?: current.bufferTimeoutBeforeSeekingToLiveEdgeInMilliseconds,
        overlayVisibilityDurationInMilliseconds =
            other.overlayVisibilityDurationInMilliseconds ?: current.overlayVisibilityDurationInMilliseconds,
        outOfSightBehavior =
            other.outOfSightBehavior?.let { config ->
                current.outOfSightBehavior?.mergeWith(config)
                    ?: JasperBrandPlayerOutOfSightBehaviorConfiguration.DEFAULT.mergeWith(config)
            } ?: current.outOfSightBehavior,
        upNext =
            other.upNext?.let { config ->
                current.upNext?.mergeWith(config)
                    ?: JasperBrandPlayerUpNextConfiguration.DEFAULT.mergeWith(config)
            } ?: current.upNext,
        relatedContentEnabled =
            other.relatedContentEnabled ?: current.relatedContentEnabled,
        liveBuffer =
            other.liveBuffer?.let { config ->
                current.liveBuffer?.mergeWith(config)
                    ?: JasperBrandPlayerLiveBufferConfiguration.DEFAULT.mergeWith(config)
            } ?: current.liveBuffer,
        shareSocialMedia =
            other.shareSocialMedia?.let { config ->
                current.shareSocialMedia?.mergeWith(config)
                    ?: JasperBrandPlayerShareSocialMediaConfiguration.DEFAULT.mergeWith(config)
            } ?: current.shareSocialMedia,
        playbackSpeed =
            other.playbackSpeed?.let { config ->
                current.playbackSpeed?.mergeWith(config)
                    ?: JasperBrandPlayerPlaybackSpeedConfiguration.DEFAULT.mergeWith(config)
            } ?: current.playbackSpeed,
        bookmark =
            other.bookmark?.let { config ->
                current.bookmark?.mergeWith(config)
                    ?: JasperBrandPlayerBookmarkConfiguration.DEFAULT.mergeWith(config)
            } ?: current.bookmark,
        concurrency =
            other.concurrency?.let { config ->
                current.concurrency?.mergeWith(config)
                    ?: JasperBrandPlayerConcurrencyConfiguration.DEFAULT.mergeWith(config)
            } ?: current.concurrency,
        blackout =
            other.blackout?.let { config ->
                current.blackout?.mergeWith(config)
                    ?: JasperBrandPlayerBlackoutConfiguration.DEFAULT.mergeWith(config)
            } ?: current.blackout,
        closedCaptions =
            other.closedCaptions?.let { config ->
                current.closedCaptions?.mergeWith(config)
                    ?: JasperBrandPlayerClosedCaptionsConfiguration.DEFAULT.mergeWith(config)
            } ?: current.closedCaptions,
        airplay =
            other.airplay?.let { config ->
                current.airplay?.mergeWith(config)
                    ?: JasperBrandPlayerAirplayConfiguration.DEFAULT.mergeWith(config)
            } ?: current.airplay,
        customBrandOverlayZoneEnabled =
            other.customBrandOverlayZoneEnabled ?: current.customBrandOverlayZoneEnabled,
        skipBreaks =
            other.skipBreaks?.let { config ->
                current.skipBreaks?.mergeWith(config)
                    ?: JasperBrandSkipBreaksConfiguration.DEFAULT.mergeWith(config)
            } ?: current.skipBreaks,
        jailbreakAndRootDetectionEnabled =
            other.jailbreakAndRootDetectionEnabled ?: current.jailbreakAndRootDetectionEnabled,
        trickPlay =
            other.trickPlay?.let { config ->
                current.trickPlay?.mergeWith(config)
                    ?: JasperBrandPlayerTrickPlayConfiguration.DEFAULT.mergeWith(config)
            } ?: current.trickPlay,
        signInOnAuthenticationErrorEnabled =
            other.signInOnAuthenticationErrorEnabled ?: current.signInOnAuthenticationErrorEnabled,
        useLiveScheduleMetadata =
            other.useLiveScheduleMetadata ?: current.useLiveScheduleMetadata,
        advancedSettingsAvailability =
            other.advancedSettingsAvailability
                ?: current.advancedSettingsAvailability,
        invalidSeasonTrimEnabled =
            other.invalidSeasonTrimEnabled
                ?: current.invalidSeasonTrimEnabled,
        streamingControl =
            other.streamingControl?.let { config ->
                current.streamingControl?.mergeWith(config)
                        ?: JasperBrandPlayerStreamingControlConfiguration.DEFAULT.mergeWith(config)
            } ?: current.streamingControl,
        httpBackoffPolicy =
            other.httpBackoffPolicy?.let { config ->
                current.httpBackoffPolicy?.mergeWith(config)
                    ?: JasperBrandPlayerHttpBackoffPolicyConfiguration.DEFAULT.mergeWith(config)
            } ?: current.httpBackoffPolicy,
        multiplexButtonEnabled =
            other.multiplexButtonEnabled ?: current.multiplexButtonEnabled,
        seekForwardDurationInMilliseconds =
            other.seekForwardDurationInMilliseconds ?: current.seekForwardDurationInMilliseconds,
        seekBackwardDurationInMilliseconds =
            other.seekBackwardDurationInMilliseconds ?: current.seekBackwardDurationInMilliseconds,
        showTitleOnPreview =
            other.showTitleOnPreview ?: current.showTitleOnPreview,
        useTimeOfDayAsLiveTimestamp =
            other.useTimeOfDayAsLiveTimestamp ?: current.useTimeOfDayAsLiveTimestamp,
        liveSchedule =
            other.liveSchedule?.let { config -> current.liveSchedule.mergeWith(config) } ?: current.liveSchedule,
        liveChannelSwitcher =
            other.liveChannelSwitcher?.let { config -> current.liveChannelSwitcher.mergeWith(config) } ?: current.liveChannelSwitcher,
        uhd =
            other.uhd?.let { config -> current.uhd mergeWith config } ?: current.uhd,
    )
} ?: other

/**
 * The brand's UHD settings, or an empty section (nothing set) when it gives none.
 */
fun JasperBrandPlayerConfiguration?.getUhdConfigurationOrDefault(): JasperBrandPlayerUHDConfiguration =
    this?.uhd ?: JasperBrandPlayerUHDConfiguration()
