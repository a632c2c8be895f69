package ca.zenvazo.jasper.api.config.models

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
    )
} ?: other
