/*
 * Decides when the player's overlays are shown or hidden, and builds the view models that display
 * them. Player state, picture-in-picture, AirPlay, casting, scrubbing and the latest overlay event
 * combine into isOverlayHidden. Per-platform rules then refine it into the main overlay's hidden
 * stream, and the ad overlay derives its own from it. The interaction methods write events into
 * overlayEventPublisher, and defaultHiddenOverlayBehaviour turns the latest event into hidden,
 * shown or a timed branch. Field order matters: defaultHiddenOverlayBehaviour reads
 * viewModel.seekBar, so it is declared after viewModel, and isOverlayHidden reaches it only inside
 * a switchMap lambda.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.liveEdgeThresholdInMillisecondsOrDefault
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.SingleTimerPublisher
import ca.zenvazo.jasper.viewmodels.player.impl.JasperCastPlayerOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.JasperPlayerAdOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.JasperPlayerOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.JasperPlayerTvAdOverlayViewModelImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * onPresented is the only lifecycle hook overridden here, and it is used just to start
 * seek-on-scrub monitoring.
 */
@Suppress("LongParameterList")
class JasperPlayerOverlayComponent(
    i18n: I18N,
    player: JasperKorePlayer,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isEndScreenOverlayHidden: Publisher<Boolean>,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    isAuthenticated: Publisher<Boolean>,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (contentId: String, playbackSessionContext: JasperPlaybackSessionContext) -> Unit,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    overlayActions: JasperOverlayActions,
    userSettingsUseCase: JasperUserSettingsUseCase,
    playerStartedPlayingContent: Publisher<Boolean>,
    isLiveBufferEnabled: Publisher<Boolean>,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    isClosedCaptionsStylingModalOpen: Publisher<Boolean>,
    castRemoteUseCase: JasperCastRemoteUseCase,
) : JasperLifecycleAwareComponent {
    /**
     * Falls back to 2000 ms when the brand configuration gives no duration; a value of 0 means the
     * overlay never leaves the shown state on a timer (see isOverlayVisibilityTimeoutInfinite).
     */
    private val overlayVisibilityDurationInMilliseconds = player.brandConfiguration
        .playerConfiguration?.overlayVisibilityDurationInMilliseconds
        ?: OVERLAY_VISIBILITY_DURATION_IN_MILLISECONDS
    /**
     * Shared so isEnded, isInError, isPlayingAd, the live indicator and the desktop web rule reuse
     * one upstream subscription to the player's state.
     */
    private val playerState = player.playerState.shared()
    /**
     * Starts at OVERLAY_INTERACTION, which defaultHiddenOverlayBehaviour maps to hidden, so the
     * overlay begins hidden until another event is written.
     */
    private val overlayEventPublisher =
        Publishers.behaviorSubject(JasperPlayerOverlayEvent.OVERLAY_INTERACTION)

    /**
     * distinctUntilChanged stops repeated states that do not flip this flag from re-running the
     * switchMap in defaultHiddenOverlayBehaviour, which would replace a pending timer.
     */
    private val isEnded = playerState
        .map { it == JasperPlayerState.ENDED }
        .distinctUntilChanged()

    private val isInError = playerState
        .map { it == JasperPlayerState.ERROR }
        .distinctUntilChanged()

    private val isAirplayStreaming = player.isAirplayStreaming
    private val isCasting = player.isCasting

    /**
     * liveBuffer may be null because of the safe call; the OrDefault extension supplies a
     * threshold in that case, and the milliseconds become a Duration.
     */
    private val liveEdgeThreshold = player.brandConfiguration.playerConfiguration?.liveBuffer
        .liveEdgeThresholdInMillisecondsOrDefault
        .toDuration(DurationUnit.MILLISECONDS)

    /**
     * Its isOnLiveEdge output feeds both the main and the cast overlay view models.
     */
    private val liveIndicatorStatusManager = LiveIndicatorStatusManager(
        liveEdgeThreshold = liveEdgeThreshold,
        isLive = player.isLive,
        liveBufferEnabled = player.liveBufferEnabled,
        playerState = playerState,
        currentTimestamp = player.currentTimestamp,
        mediaDuration = player.mediaDuration
    )

    // A pause that directly follows ad playback is still treated as part of the ad
    private val isPlayingAd: Publisher<Boolean> = playerState.withPreviousValue().map { (state, previousState) ->
        when (previousState) {
            // When the previous state was an ad state, the result is true whatever the new state
            // is. For example, PLAYING_AD then PLAYING still reports true for that one emission.
            // Only the next state change can report false. On the first emission there is no
            // previous state, and the else branch gives false.
            JasperPlayerState.PLAYING_AD, JasperPlayerState.PAUSED_AD -> true
            // PAUSED then PLAYING_AD counts as an ad, while PAUSED then PLAYING does not.
            JasperPlayerState.PAUSED -> state == JasperPlayerState.PLAYING_AD
            else -> false
        }
    }

    /**
     * Base rule used by the main and ad overlays, checked in order: AirPlay wins over
     * picture-in-picture, which wins over player state. It combines player.playerState directly
     * rather than the shared playerState.
     */
    private val isOverlayHidden: Publisher<Boolean> = isAirplayStreaming.safeCombine(
        player.isPictureInPictureActive,
        player.playerState
    ).switchMap { (isAirplayStreaming, isPictureInPictureActive, playerState) ->
        when {
            // While AirPlay is streaming, the overlay is forced shown (false means not hidden).
            isAirplayStreaming -> just(false)
            // In picture-in-picture the overlay is hidden on every platform except web, where it
            // stays shown.
            isPictureInPictureActive -> just(player.platformInformation.platform != JasperPlatform.WEB)
            // Before playback begins (created or ready to play) the overlay is hidden; every other
            // state defers to defaultHiddenOverlayBehaviour.
            playerState.isCreatedOrReadyToPlay() -> just(true)
            else -> defaultHiddenOverlayBehaviour
        }
    }.distinctUntilChanged()

    val viewModel: JasperPlayerOverlayViewModelImpl = JasperPlayerOverlayViewModelImpl(
        i18n = i18n,
        player = player,
        isWatchNextStripHidden = isWatchNextStripHidden,
        isUpNextOverlayHidden = isUpNextOverlayHidden,
        contentMetadata = contentMetadata,
        shouldBeAccessible = controlsShouldBeAccessible,
        isAuthenticated = isAuthenticated,
        deviceScreenSizeUseCase = deviceScreenSizeUseCase,
        upNextMetadata = upNextMetadata,
        onPlayerInteraction = this::onPlayerInteraction,
        onOverlayInteraction = this::onOverlayInteraction,
        updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = overlayActions,
        isOnLiveEdge = liveIndicatorStatusManager.isOnLiveEdge,
        isLiveBufferEnabled = isLiveBufferEnabled,
        userSettingsUseCase = userSettingsUseCase,
        isSettingsMenuEmpty = isSettingsMenuEmpty,
        isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
        castRemoteUseCase = castRemoteUseCase
    ).apply {
        // Each rule is lazy, so only the one picked below builds its combined stream. Non-web
        // rule: hidden during an ad, when the base rule hides, or while content has not started
        // playing.
        val hiddenMobile: Lazy<Publisher<Boolean>> = lazy {
            isOverlayHidden.safeCombine(
                isPlayingAd(),
                playerStartedPlayingContent
            ).map { (isOverlayHidden, isPlayingAd, playerStartedPlayingContent) ->
                isPlayingAd || isOverlayHidden || !playerStartedPlayingContent
            }
        }
        // Desktop web rule: an ad, or a closed-captions interaction as the latest event, forces
        // hidden first. Next, a pause, a visible end screen overlay or any open panel forces
        // shown. Only then does the base rule apply. For example, paused with no ad playing and no
        // panel open gives false, i.e. shown.
        val hiddenWeb: Lazy<Publisher<Boolean>> = lazy {
            isOverlayHidden.safeCombine(
                isPlayingAd(),
                currentlyOpenedPanel,
                playerState,
                isEndScreenOverlayHidden,
                overlayEventPublisher
            ).map { (isOverlayHidden, isPlayingAd, currentlyOpenedPanel, playerState, isEndScreenOverlayHidden, overlayEvent) ->
                when {
                    isPlayingAd || overlayEvent == JasperPlayerOverlayEvent.CLOSED_CAPTIONS_INTERACTION -> true
                    playerState == JasperPlayerState.PAUSED || !isEndScreenOverlayHidden || currentlyOpenedPanel != JasperPanel.NONE -> false
                    else -> isOverlayHidden
                }
            }
        }

        // Web-on-mobile rule: an ad hides the overlay, an open closed-captions styling modal or
        // panel shows it, and otherwise the base rule decides.
        val hiddenWebMobile: Lazy<Publisher<Boolean>> = lazy {
            isOverlayHidden.safeCombine(
                currentlyOpenedPanel,
                isPlayingAd(),
                isClosedCaptionsStylingModalOpen
            ).map { (isOverlayHidden, currentlyOpenedPanel, isPlayingAd, isClosedCaptionStylingModalOpen) ->
                when {
                    isPlayingAd -> true
                    isClosedCaptionStylingModalOpen || currentlyOpenedPanel != JasperPanel.NONE -> false
                    else -> isOverlayHidden
                }
            }
        }

        // Web picks one of the two web rules by isWebOnMobile, and every other platform uses the
        // non-web rule; reading .value evaluates only the chosen lazy, whose stream replaces the
        // view model's hidden.
        val publisher = when (player.platformInformation.platform) {
            JasperPlatform.WEB -> when (player.platformInformation.isWebOnMobile) {
                true -> hiddenWebMobile.value
                false -> hiddenWeb.value
            }

            else -> hiddenMobile.value
        }

        hidden = publisher
    }

    /**
     * Built from the same inputs as viewModel, but its hidden stream is not overridden here.
     */
    val castOverlayViewModel =
        JasperCastPlayerOverlayViewModelImpl(
            i18n = i18n,
            player = player,
            isWatchNextStripHidden = isWatchNextStripHidden,
            isUpNextOverlayHidden = isUpNextOverlayHidden,
            contentMetadata = contentMetadata,
            shouldBeAccessible = controlsShouldBeAccessible,
            isAuthenticated = isAuthenticated,
            deviceScreenSizeUseCase = deviceScreenSizeUseCase,
            upNextMetadata = upNextMetadata,
            onPlayerInteraction = this::onPlayerInteraction,
            onOverlayInteraction = this::onOverlayInteraction,
            updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
            currentlyOpenedPanel = currentlyOpenedPanel,
            overlayActions = overlayActions,
            isOnLiveEdge = liveIndicatorStatusManager.isOnLiveEdge,
            isLiveBufferEnabled = isLiveBufferEnabled,
            userSettingsUseCase = userSettingsUseCase,
            isSettingsMenuEmpty = isSettingsMenuEmpty,
            isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
            castRemoteUseCase = castRemoteUseCase
        )

    /**
     * Error, or end of playback while not casting, hides the overlay before anything else. Casting
     * or scrubbing then forces it shown, and only after that does the latest event decide.
     */
    private val defaultHiddenOverlayBehaviour: Publisher<Boolean> = overlayEventPublisher.safeCombine(
        isInError,
        isEnded,
        isCasting,
        viewModel.seekBar.isUserScrubbing,
    ).switchMap { (overlayEvent, isError, isEnded, isCasting, isUserScrubbing) ->
        when {
            isError || (isEnded && !isCasting) -> just(true)
            isCasting || isUserScrubbing -> just(false)
            // A control interaction keeps the overlay shown with no timer until another event
            // arrives.
            overlayEvent == JasperPlayerOverlayEvent.CONTROL_INTERACTION -> just(false)
            overlayEvent == JasperPlayerOverlayEvent.OVERLAY_INTERACTION -> just(true)
            // Other events, such as PLAYER_INTERACTION or CLOSED_CAPTIONS_INTERACTION, stay shown
            // when the duration is 0 and otherwise reach the SingleTimerPublisher. Through
            // switchMap, any new combined value drops a pending timer and starts a full new one:
            // with the 2000 ms default, a new value 1500 ms in starts another 2000 ms timer.
            // shared() lets subscribers observe the same timer.
            isOverlayVisibilityTimeoutInfinite(overlayVisibilityDurationInMilliseconds) -> just(false)
            else -> SingleTimerPublisher(
                time = overlayVisibilityDurationInMilliseconds.toDuration(DurationUnit.MILLISECONDS),
            )
        }
    }.distinctUntilChanged().shared()

    val adViewModel = JasperPlayerAdOverlayViewModelImpl(
        i18n = i18n,
        props = player,
        platformInformation = player.platformInformation,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        castRemoteUseCase = castRemoteUseCase,
        onPlayerInteraction = this::onPlayerInteraction,
    ).apply {
        // Outside ad playback the ad overlay is always hidden; during an ad it follows the base
        // rule.
        val playingAdCombinedWithOverlay = isOverlayHidden.safeCombine(
            isPlayingAd()
        ).map { (isOverlayHidden, isPlayingAd) ->
            when (isPlayingAd) {
                false -> true
                true -> isOverlayHidden
            }
        }

        hidden = (playingAdCombinedWithOverlay)
    }

    /**
     * Its play and pause actions also report the user interaction to the player.
     */
    val tvAdViewModel: JasperPlayerTvAdOverlayViewModel = JasperPlayerTvAdOverlayViewModelImpl(
        i18N = i18n,
        playerState = player.playerState,
        adBreakAdPosition = player.adBreakAdPosition,
        adBreakTotalAds = player.adBreakTotalAds,
        adBreakCurrentTime = player.adBreakCurrentTime,
        adBreakDuration = player.adBreakDuration,
        playAction = {
            player.play()
            player.onUserInteraction(
                userInteraction = JasperUserInteractionType.PLAY.toUserInteraction()
            )
        },
        pauseAction = {
            player.pause()
            Promise.from(player.isLive).onSuccess { isLive ->
                when (isLive) {
                    // The report is sent only once Promise.from resolves with an isLive value,
                    // after pause() has already been called; live content reports STOP, and
                    // anything else reports PAUSE.
                    true -> player.onUserInteraction(
                        userInteraction = JasperUserInteractionType.STOP.toUserInteraction()
                    )
                    else -> player.onUserInteraction(
                        userInteraction = JasperUserInteractionType.PAUSE.toUserInteraction()
                    )
                }
            }
        },
    )

    /**
     * The hidden rules above call this function rather than reading the field.
     */
    fun isPlayingAd() = isPlayingAd

    /**
     * Desktop web keeps the overlay hidden while this is the latest event, and
     * onControlInteraction will not overwrite it.
     */
    fun onClosedCaptionsInteraction() {
        overlayEventPublisher.value = (JasperPlayerOverlayEvent.CLOSED_CAPTIONS_INTERACTION)
    }

    /**
     * Sends defaultHiddenOverlayBehaviour to its timed branch: a SingleTimerPublisher with the
     * configured duration, or shown indefinitely when that duration is 0.
     */
    fun onPlayerInteraction() {
        overlayEventPublisher.value = (JasperPlayerOverlayEvent.PLAYER_INTERACTION)
    }

    /**
     * Maps to hidden in defaultHiddenOverlayBehaviour unless an earlier condition, such as
     * AirPlay, casting, scrubbing, a web pause or an open panel, overrides it.
     */
    fun onOverlayInteraction() {
        overlayEventPublisher.value = (JasperPlayerOverlayEvent.OVERLAY_INTERACTION)
    }

    fun onControlInteraction() {
        // Reads the latest event once. A closed-captions interaction is left in place so desktop
        // web stays hidden; otherwise CONTROL_INTERACTION keeps the overlay shown without a timer.
        Promise.from(overlayEventPublisher).onSuccess { overlayEvent ->
            if (overlayEvent == JasperPlayerOverlayEvent.CLOSED_CAPTIONS_INTERACTION) return@onSuccess

            overlayEventPublisher.value = (JasperPlayerOverlayEvent.CONTROL_INTERACTION)
        }
    }

    fun toggleOverlayVisibility() {
        // Reads the base rule once. Hidden sends PLAYER_INTERACTION (timed branch), and shown
        // sends OVERLAY_INTERACTION (hidden). isOverlayHidden is not shared, so each call
        // subscribes to a fresh combined stream.
        Promise.from(isOverlayHidden).onSuccess { isHidden ->
            overlayEventPublisher.value = (
                when (isHidden) {
                    true -> JasperPlayerOverlayEvent.PLAYER_INTERACTION
                    false -> JasperPlayerOverlayEvent.OVERLAY_INTERACTION
                }
            )
        }
    }

    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        // Monitoring starts only on the first presentation and is tied to that presentation's
        // cancellableManager; later presentations do not restart it.
        if (isFirstPresentation) {
            viewModel.startMonitoringUserScrubbingForSeekOnScrub(cancellableManager)
        }
    }

    /**
     * Only exactly 0 counts as infinite.
     */
    private fun isOverlayVisibilityTimeoutInfinite(timeoutInMilliseconds: Int) =
        timeoutInMilliseconds == 0

    companion object {
        /**
         * Default delay used when the brand configuration gives no overlay visibility duration.
         */
        private const val OVERLAY_VISIBILITY_DURATION_IN_MILLISECONDS = 2000
    }
}
