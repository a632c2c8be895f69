package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.monitor.FirstPlayingOccurrenceMonitor
import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.PlayerStartedPlayingContentDispatcher
import com.dralanor.trikot.datasources.extensions.filterIsData
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise

/**
 * Player engine that turns playback requests into playback sessions. Only one session is current
 * at a time, and each new request cancels the one before it.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
class JasperKorePlayer : JasperTelemetryEventPublisher,
    JasperKorePlayerEngine,
    JasperPlayerProperties,
    JasperUserInteractionMonitor {
    private val platformPlayer: JasperPlatformPlayer
    private var playerConfiguration: JasperPlayerConfiguration
    internal val dependencyProvider: KorePlayerDependencyProvider
    private val playbackRequests: BehaviorSubject<List<JasperPlaybackRequest>>
    private val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>
    private var loadingTimeoutMonitor: LoadingTimeoutMonitor
    private val monitorSSAIPlaybackSpeedCancellableManagerProvider: CancellableManagerProvider
    private val cancellableManager: CancellableManager
    private val jasperPlayerError: BehaviorSubject<JasperPlayerError>
    private val isSwitchingPlaybackRequest: BehaviorSubject<Boolean>

    private val firstPlayingOccurrenceMonitor: FirstPlayingOccurrenceMonitor

    fun updateContentOnAudioCodecChanged(audioTrack: JasperPlayerTrack.Audio) {
        dependencyProvider.userSettingsUseCase.setDescribedVideoActive(audioTrack.isDescribedVideo)
        dependencyProvider.userSettingsUseCase.setAudioLanguage(audioTrack.language)
        dependencyProvider.userSettingsUseCase.setSurroundSoundActive(audioTrack.isSurroundSound)

        // Update player configuration with new language code
        val newLanguage = JasperLanguage.fromCode(audioTrack.language)
        // An audio track language that JasperLanguage.fromCode does not recognise falls back to
        // English.
        playerConfiguration = playerConfiguration.copy(
            language = newLanguage ?: JasperLanguage.EN
        )

        // This is true for a track the user picked here, and false in
        // updateCurrentPlaybackRequestWithContentId.
        setOverrideContentBasedExclusionRule(true)

        val comingFrom = if (audioTrack.isSurroundSound) {
            JasperPlaybackSessionContextComingFrom.SWITCHING_AUDIO_CODEC_FOR_SURROUND
        } else {
            JasperPlaybackSessionContextComingFrom.SWITCHING_AUDIO_CODEC_FOR_STEREO
        }
        val playbackSessionContext = JasperPlaybackSessionContext(comingFrom)

        // Restarts the same content at the current position, truncated to whole seconds (83.9 s
        // becomes 83). The new request is always Streaming. Its location is null when the current
        // request is Offline.
        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData()
                .safeCombine(getCurrentTimestamp()),
            cancellableManager
        ).onSuccess { (currentPlaybackRequest, currentTimestamp) ->
            updateCurrentPlaybackRequest(
                playbackRequest = JasperPlaybackRequest.Streaming(
                    contentId = currentPlaybackRequest.value.contentId,
                    location = (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.location,
                    startingPosition = currentTimestamp.inWholeSeconds
                ),
                playbackSessionContext = playbackSessionContext
            )
        }
    }

    fun updateContentWithExtraAudioTrack(extraAudioTrack: JasperAudioTrack) {
        dependencyProvider.userSettingsUseCase.setDescribedVideoActive(extraAudioTrack.isDescribedVideo)
        dependencyProvider.userSettingsUseCase.setAudioLanguage(extraAudioTrack.language)
        // The text language follows the extra track's language too. The surround setting is left
        // as it was.
        dependencyProvider.userSettingsUseCase.setTextLanguage(extraAudioTrack.language)

        val newLanguage = JasperLanguage.fromCode(extraAudioTrack.language)
        playerConfiguration = playerConfiguration.copy(
            language = newLanguage ?: JasperLanguage.EN
        )

        setOverrideContentBasedExclusionRule(true)

        val playbackSessionContext = JasperPlaybackSessionContext(
            comingFrom = JasperPlaybackSessionContextComingFrom.SWITCHING_LANGUAGE
        )

        // Waits for the first data value of the current request and the first timestamp, then
        // rebuilds the request the same way as for a codec change.
        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData()
                .safeCombine(getCurrentTimestamp()),
            cancellableManager
        ).onSuccess { (currentPlaybackRequest, currentTimestamp) ->
            updateCurrentPlaybackRequest(
                playbackRequest = JasperPlaybackRequest.Streaming(
                    contentId = currentPlaybackRequest.value.contentId,
                    location = (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.location,
                    startingPosition = currentTimestamp.inWholeSeconds
                ),
                playbackSessionContext = playbackSessionContext
            )
        }
    }

    fun updateCurrentPlaybackRequest(
        playbackRequest: JasperPlaybackRequest,
        playbackSessionContext: JasperPlaybackSessionContext
    ) {
        JasperLogger.getInstance().d(
            TAG,
            "New Playback Request: \n - contentId -> ${playbackRequest.contentId}" +
                    "\n - context.comingFrom -> ${playbackSessionContext.comingFrom}" +
                    "\n"
        )

        setCurrentPlaybackSessionContext(playbackSessionContext)
        // Speed monitoring for the old SSAI session is stopped before any new session exists, so
        // it cannot act on the new content.
        monitorSSAIPlaybackSpeedCancellableManagerProvider.cancel()
        // The previous session is read before it is replaced. Its nullness later decides the
        // switching flag and the one-time telemetry setup.
        val previousPlaybackSession = currentPlaybackSession.value
        previousPlaybackSession?.cancel()

        if (previousPlaybackSession != null) {
            // This stays unset on the very first request, when there is nothing to switch from.
            isSwitchingPlaybackRequest.value = true
        }

        // The new session is built only after any loaded content is unloaded and the current error
        // state is known.
        Promise.from(
            platformPlayer.unloadCurrentContentIfNeeded().safeCombine(jasperPlayerError),
            cancellableManager
        ).onSuccess { (_, jasperPlayerError) ->
            if (!jasperPlayerError.disruptsPlayerInitialization && jasperPlayerError != JasperPlayerError.none) {
                recoverFromErrorOnPlaybackRequest()
            }
            val playbackSession =
                dependencyProvider.providePlaybackSession(
                    playbackRequest = playbackRequest,
                    playerConfiguration = playerConfiguration,
                    isAirplayStreaming = isAirplayStreaming(),
                    currentTimestampPublisher = getCurrentTimestamp(),
                    playerStatePublisher = getPlatformPlayer().getPlayerState(),
                    jasperPlayerError = getJasperPlayerError(),
                    playbackSessionContext = playbackSessionContext,
                    supportedHDRFormat = getSupportedHDRFormat()
                )

            // Monitors are reset and armed before start() so that the first playing state of the
            // new session is not missed.
            resetFirstPlayingOccurrenceAndStartMonitoring()
            startMonitoringLoadingTimeout()
            playbackSession.start()
            // Registered with the player's manager so that it is cancelled together with the
            // player.
            cancellableManager.add(playbackSession)
            getCurrentPlaybackSession().value = playbackSession

            if (previousPlaybackSession == null) {
                // Dispatchers are set up once, for the first session. Later switches reuse them.
                setUpTelemetryDispatchers()
            }
        }
    }

    private fun startMonitoringLoadingTimeout() {
        loadingTimeoutMonitor.start(PlayerStartedPlayingContentDispatcher(getPlayerState()).getPlayerStartedPlayingContent())
    }

    private fun resetFirstPlayingOccurrenceAndStartMonitoring() {
        setCurrentPlaybackRequestHasStartedToPlay(false)
        // The flag stays false from the reset until the monitor reports the first playing
        // occurrence.
        firstPlayingOccurrenceMonitor.monitorFirstPlayingOccurrence {
            setCurrentPlaybackRequestHasStartedToPlay(true)
        }
    }

    internal fun handleNavigationToSubscription(contentId: String) {
        platformPlayer.handleNavigationToSubscription(contentId)
    }

    fun updateCurrentPlaybackRequestWithContentId(
        contentId: String,
        playbackSessionContext: JasperPlaybackSessionContext
    ) {
        JasperLogger.getInstance().d(
            TAG,
            "Finding or creating playback request with contentID: $contentId" +
                    " and context comingFrom: ${playbackSessionContext.comingFrom}"
        )
        // The bookmark is added before the current request is replaced.
        addBookmarkOnPlaybackRequestUpdate(playbackSessionContext)
        setOverrideContentBasedExclusionRule(false)

        Promise.from(
            playbackRequests.safeCombine(
                currentPlaybackSession.playbackRequest().filterIsData()
            ),
            cancellableManager
        ).onSuccess { (playbackRequests, currentPlaybackRequest) ->
            val existingPlaybackRequest = playbackRequests.find { it.contentId == contentId }
            if (existingPlaybackRequest != null) {
                JasperLogger.getInstance().d(
                    TAG,
                    "Updating playback request from existing playlist item with contentID: $contentId" +
                            " and context comingFrom: ${playbackSessionContext.comingFrom}"
                )
                updateCurrentPlaybackRequest(
                    playbackRequest = when (existingPlaybackRequest) {
                        is JasperPlaybackRequest.Streaming -> {
                            existingPlaybackRequest.copy(
                                startingPosition = getPlaybackNewStartingPosition(
                                    playbackSessionContext
                                )
                            )
                        }

                        is JasperPlaybackRequest.Offline -> {
                            existingPlaybackRequest.copy(
                                startingPosition = getPlaybackNewStartingPosition(
                                    playbackSessionContext
                                )
                            )
                        }
                    },
                    playbackSessionContext = playbackSessionContext
                )
            } else {
                (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.let {
                    JasperLogger.getInstance().d(
                        TAG,
                        "Creating new playback request from contentID: $contentId" +
                                " and context comingFrom: ${playbackSessionContext.comingFrom}"
                    )
                    updateCurrentPlaybackRequest(
                        playbackRequest = JasperPlaybackRequest.Streaming(
                            contentId,
                            it.location,
                            getPlaybackNewStartingPosition(playbackSessionContext)
                        ),
                        playbackSessionContext = playbackSessionContext
                    )
                }
            }
        }
    }

    private fun getPlaybackNewStartingPosition(
        playbackSessionContext: JasperPlaybackSessionContext
    ): Long? {
        val comingFrom = playbackSessionContext.comingFrom
        // Up-next and watch-again restart from 0. Every other context yields null, so no explicit
        // starting position is passed.
        if (listOf(
                JasperPlaybackSessionContextComingFrom.UP_NEXT,
                JasperPlaybackSessionContextComingFrom.WATCH_AGAIN
            ).contains(comingFrom)
        ) {
            return 0
        }
        return null
    }

    private fun addBookmarkOnPlaybackRequestUpdate(playbackSessionContext: JasperPlaybackSessionContext) {
        val isUpNext =
            playbackSessionContext.comingFrom == JasperPlaybackSessionContextComingFrom.UP_NEXT
        // The content is marked completed only when leaving it for up-next.
        addBookmark(markAsCompleted = isUpNext)
    }

    fun updateCurrentPlaybackRequestWithLastContentId(playbackSessionContext: JasperPlaybackSessionContext) {
        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData(),
            cancellableManager
        ).onSuccess {
            // Routing through the contentId path re-adds the bookmark and recomputes the starting
            // position for the given context.
            updateCurrentPlaybackRequestWithContentId(it.value.contentId, playbackSessionContext)
        }
    }

    fun onAdClickThrough(fromButton: Boolean) {
        platformPlayer.onAdClickThrough(fromButton)
    }

    companion object {
        private const val TAG = "JasperKorePlayer"
    }
}
