/*
 * Builds every control overlay view model the player shows (mobile, web, web-cast, TV, tvOS and
 * the ad overlays) from the player's publishers and decides when each one is hidden. Visibility
 * flows from player state, Airplay, picture-in-picture, casting and scrubbing into
 * isOverlayHidden, then into a per-platform `hidden` publisher on each view model. User taps reach
 * overlayEventPublisher through toggleOverlayVisibility, onControlInteraction and the action
 * delegate, which writes to the same subject. Together with the configured visibility timeout,
 * that event decides whether the overlay stays up, hides, or hides after a delay. Monitoring in
 * the child view models starts only on the first onPresented.
 */
package ca.zenvazo.jasper.viewmodels.player.control

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.player.monitor.JasperUserScrubbingMonitor as UserScrubbingMonitor
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.SingleTimerPublisher
import ca.zenvazo.jasper.viewmodels.base.JasperFocusDelegate
import ca.zenvazo.jasper.viewmodels.base.JasperTvSeekbarRemoteAction
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerTvOSAdOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.backgroundhandler.JasperTvBackgroundOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.backgroundhandler.impl.JasperTvBackgroundOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.factory.impl.ControlOverlayViewModelFactoryImpl as JasperControlOverlayViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.player.control.factory.impl.JasperTvControlOverlayViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.player.control.impl.ControlOverlayActionDelegateImpl as JasperControlOverlayActionDelegateImpl
import ca.zenvazo.jasper.viewmodels.player.control.impl.JasperControlOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerOverlayEvent
import ca.zenvazo.jasper.viewmodels.player.control.impl.JasperTvControlOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.impl.WebCastControlOverlayViewModelImpl as JasperWebCastControlOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.JasperPlayerAdOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.PlayerTvOSAdOverlayViewModelImpl as JasperPlayerTvOSAdOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.impl.JasperTvPlayerAdOverlayViewModelImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Action-delegate calls not overridden here go to controlOverlayActionDelegate. The default
 * delegate gets the same overlayEventPublisher instance, so its writes feed the visibility logic
 * below. That subject starts at OVERLAY_INTERACTION, which makes the non-TV overlay start hidden.
 * Child view models receive `this` as their delegate, so their scrub callbacks go through the
 * overrides that also update userScrubbingMonitor.
 */
@Suppress("LongParameterList", "LongMethod")
class JasperControlOverlayComponent(
    i18n: I18N,
    private val player: JasperKorePlayer,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    isEndScreenOverlayHidden: Publisher<Boolean>,
    isWatchNextStripHidden: Publisher<Boolean>,
    isUpNextOverlayHidden: Publisher<Boolean>,
    controlsShouldBeAccessible: Publisher<Boolean>,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    isAuthenticated: Publisher<Boolean>,
    upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val overlayActions: JasperOverlayActions,
    private val focusDelegate: JasperFocusDelegate,
    userSettingsUseCase: JasperUserSettingsUseCase,
    accessibilityUseCase: JasperAccessibilityUseCase,
    playerStartedPlayingContent: Publisher<Boolean>,
    isLiveBufferEnabled: Publisher<Boolean>,
    isClosedCaptionsEnabled: Boolean,
    isPlaybackSpeedEnabled: Boolean,
    isSettingsMenuEmpty: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    isClosedCaptionsStylingModalOpen: Publisher<Boolean>,
    isTvOverlayHidden: Publisher<Boolean>,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    internal val userScrubbingMonitor: UserScrubbingMonitor,
    private val overlayEventPublisher: BehaviorSubject<JasperPlayerOverlayEvent> = Publishers.behaviorSubject(JasperPlayerOverlayEvent.OVERLAY_INTERACTION),
    private val controlOverlayActionDelegate: JasperControlOverlayActionDelegate = JasperControlOverlayActionDelegateImpl(
        player = player,
        userInteractionMonitor = player.userInteractionMonitor,
        userSettingsUseCase = userSettingsUseCase,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = overlayActions,
        focusDelegate = focusDelegate,
        overlayEventPublisher = overlayEventPublisher
    )
) : JasperLifecycleAwareComponent, JasperControlOverlayActionDelegate by controlOverlayActionDelegate {

    // Uses the brand's configured timeout when present, else 5000 ms. A value of 0 means the
    // overlay never auto-hides (see getOverlayTimerPublisher). The same value, as a Duration, also
    // drives the TV ad overlay.
    private val overlayVisibilityDurationInMilliseconds: Int =
        player.brandConfiguration.playerConfiguration?.overlayVisibilityDurationInMilliseconds
            ?: OVERLAY_VISIBILITY_DURATION_IN_MILLISECONDS

    // shared() lets isEnded, isInError and isPlayingAd reuse one upstream subscription to the
    // player state.
    private val playerState = player.playerState.shared()
    // distinctUntilChanged makes the combine below react only when the flag flips, not on every
    // state change.
    private val isEnded: Publisher<Boolean> = playerState.map { it == JasperPlayerState.ENDED }.distinctUntilChanged()
    private val isInError: Publisher<Boolean> = playerState.map { it == JasperPlayerState.ERROR }.distinctUntilChanged()
    private val isAirplayStreaming: Publisher<Boolean> = player.isAirplayStreaming
    private val isCasting: Publisher<Boolean> = player.isCasting
    private val shouldHideControlsWhileScrubbing: Boolean = player.platformInformation.platform.isMobile

    // Only mobile platforms hide the controls while the user is scrubbing
    private val hideControlsWhileScrubbing: Publisher<Boolean> =
        (if (shouldHideControlsWhileScrubbing) userScrubbingMonitor.isUserScrubbing() else just(false))
            .distinctUntilChanged()
            .shared()

    // Buffering right after an ad still counts as ad playback. For example, AD_PLAYING then
    // BUFFERING gives true, while PLAYING then BUFFERING gives false. This keeps ad overlays from
    // flickering to the content controls during ad rebuffering.
    val isPlayingAd: Publisher<Boolean> = playerState.withPreviousValue().map { (previousState, state) ->
        state == JasperPlayerState.AD_PLAYING ||
            (state == JasperPlayerState.BUFFERING && previousState == JasperPlayerState.AD_PLAYING)
    }

    // The first matching case wins, in this order: Airplay, picture-in-picture, not yet playing,
    // then platform default. The switchMap lambda reads defaultTvHiddenOverlayBehaviour and
    // defaultHiddenOverlayBehaviour, which are initialized further down. Nothing may evaluate this
    // publisher before those fields are set.
    private val isOverlayHidden: Publisher<Boolean> = isAirplayStreaming
        .safeCombine(player.isPictureInPictureActive, player.playerState)
        .switchMap { (airplayStreaming, pictureInPictureActive, state) ->
            when {
                // While streaming over Airplay the overlay is always visible, even if
                // picture-in-picture is also active.
                airplayStreaming -> just(false)
                // Picture-in-picture keeps the overlay hidden everywhere but on web
                pictureInPictureActive -> just(player.platformInformation.platform != JasperPlatform.WEB)
                // Before playback starts (created or ready-to-play states) the overlay stays
                // hidden on every platform.
                state.isCreatedOrReadyToPlay() -> just(true)
                else -> when (player.platformInformation.platform) {
                    // TV platforms take visibility straight from the externally supplied
                    // isTvOverlayHidden. Other platforms use the event-and-timer logic.
                    JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV -> defaultTvHiddenOverlayBehaviour
                    else -> defaultHiddenOverlayBehaviour
                }
            }
        }
        .distinctUntilChanged()

    // Built eagerly and shared by viewModel and webCastOverlayViewModel, so both create their
    // child controls with the same inputs and the same action delegate.
    private val overlayViewModelFactory = JasperControlOverlayViewModelFactoryImpl(
        i18n = i18n,
        props = player,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        hideControlsWhileScrubbing = hideControlsWhileScrubbing,
        currentlyOpenedPanel = currentlyOpenedPanel,
        controlOverlayActionDelegate = this
    )

    // Created on first access, at the latest in the first onPresented, which starts its scrub
    // monitoring.
    val viewModel: JasperControlOverlayViewModelImpl by lazy {
        JasperControlOverlayViewModelImpl(
            factory = overlayViewModelFactory,
            i18n = i18n,
            player = player,
            isWatchNextStripHidden = isWatchNextStripHidden,
            isUpNextOverlayHidden = isUpNextOverlayHidden,
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            hideControlsWhileScrubbing = hideControlsWhileScrubbing,
            contentMetadata = contentMetadata,
            isAuthenticated = isAuthenticated,
            deviceScreenSizeUseCase = deviceScreenSizeUseCase,
            upNextMetadata = upNextMetadata,
            updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
            currentlyOpenedPanel = currentlyOpenedPanel,
            overlayActions = overlayActions,
            isLiveBufferEnabled = isLiveBufferEnabled,
            userSettingsUseCase = userSettingsUseCase,
            isSettingsMenuEmpty = isSettingsMenuEmpty,
            isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
            webCastDependenciesProvider = webCastDependenciesProvider,
            controlOverlayActionDelegate = this
        ).apply {
            // The three candidates are lazy so only the one picked below builds its combine.
            // Mobile and TV also hide until content has started playing.
            val hiddenMobileAndTv by lazy {
                isOverlayHidden.safeCombine(playerStartedPlayingContent)
                    .map { (overlayHidden, startedPlayingContent) -> overlayHidden || !startedPlayingContent }
            }
            // On desktop web the controls hide while the end screen is showing. For example,
            // overlayHidden false with isEndScreenOverlayHidden false yields hidden true.
            val hiddenWeb by lazy {
                isOverlayHidden.safeCombine(isEndScreenOverlayHidden)
                    .map { (overlayHidden, endScreenOverlayHidden) -> overlayHidden || !endScreenOverlayHidden }
            }
            // On mobile web the controls hide while the closed-captions styling modal is open, so
            // the two never overlap.
            val hiddenWebMobile by lazy {
                isOverlayHidden.safeCombine(isClosedCaptionsStylingModalOpen)
                    .map { (overlayHidden, stylingModalOpen) -> overlayHidden || stylingModalOpen }
            }

            // The platform is read once, when the view model is built, so the chosen combination
            // never changes afterwards.
            hidden = when (player.platformInformation.platform) {
                JasperPlatform.WEB -> {
                    if (player.platformInformation.isWebOnMobile) hiddenWebMobile else hiddenWeb
                }
                else -> hiddenMobileAndTv
            }
        }
    }

    // Lazy, but tvViewModel needs it, and tvBackgroundOverlayViewModel forces tvViewModel during
    // construction, so it is built eagerly in practice.
    private val tvOverlayViewModelFactory: JasperTvControlOverlayViewModelFactoryImpl by lazy {
        JasperTvControlOverlayViewModelFactoryImpl(
            i18n = i18n,
            props = player,
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            isClosedCaptionsEnabled = isClosedCaptionsEnabled,
            isPlaybackSpeedEnabled = isPlaybackSpeedEnabled,
            controlOverlayActionDelegate = this
        )
    }

    // Accessed by tvBackgroundOverlayViewModel during construction, so it is always built together
    // with this component.
    val tvViewModel: JasperTvControlOverlayViewModelImpl by lazy {
        JasperTvControlOverlayViewModelImpl(
            factory = tvOverlayViewModelFactory,
            i18n = i18n,
            player = player,
            isWatchNextStripHidden = isWatchNextStripHidden,
            isUpNextOverlayHidden = isUpNextOverlayHidden,
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            hideControlsWhileScrubbing = hideControlsWhileScrubbing,
            contentMetadata = contentMetadata,
            isAuthenticated = isAuthenticated,
            deviceScreenSizeUseCase = deviceScreenSizeUseCase,
            upNextMetadata = upNextMetadata,
            updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
            currentlyOpenedPanel = currentlyOpenedPanel,
            overlayActions = overlayActions,
            isLiveBufferEnabled = isLiveBufferEnabled,
            userSettingsUseCase = userSettingsUseCase,
            isSettingsMenuEmpty = isSettingsMenuEmpty,
            isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
            webCastDependenciesProvider = webCastDependenciesProvider,
            accessibilityUseCase = accessibilityUseCase,
            controlOverlayActionDelegate = this
        ).apply {
            // TV controls hide if any of the four inputs asks for it. For example, a playing ad
            // hides them even when isOverlayHidden is false.
            hidden = isOverlayHidden.safeCombine(
                isPlayingAd,
                playerStartedPlayingContent,
                player.overlaysAndControlsDisabled
            ).map { (overlayHidden, playingAd, startedPlayingContent, overlaysAndControlsDisabled) ->
                overlayHidden || playingAd || !startedPlayingContent || overlaysAndControlsDisabled
            }
        }
    }

    // Reuses overlayViewModelFactory. No `hidden` publisher is assigned here, so it keeps the view
    // model's own default.
    val webCastOverlayViewModel: JasperWebCastControlOverlayViewModelImpl by lazy {
        JasperWebCastControlOverlayViewModelImpl(
            factory = overlayViewModelFactory,
            i18n = i18n,
            player = player,
            isWatchNextStripHidden = isWatchNextStripHidden,
            isUpNextOverlayHidden = isUpNextOverlayHidden,
            controlsShouldBeAccessible = controlsShouldBeAccessible,
            hideControlsWhileScrubbing = hideControlsWhileScrubbing,
            contentMetadata = contentMetadata,
            isAuthenticated = isAuthenticated,
            deviceScreenSizeUseCase = deviceScreenSizeUseCase,
            upNextMetadata = upNextMetadata,
            updateCurrentPlaybackRequestWithContentId = updateCurrentPlaybackRequestWithContentId,
            currentlyOpenedPanel = currentlyOpenedPanel,
            overlayActions = overlayActions,
            isLiveBufferEnabled = isLiveBufferEnabled,
            userSettingsUseCase = userSettingsUseCase,
            isSettingsMenuEmpty = isSettingsMenuEmpty,
            isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
            webCastDependenciesProvider = webCastDependenciesProvider,
            controlOverlayActionDelegate = this
        )
    }

    // Priority is error/end, then casting/scrubbing, then the last overlay event. Because of
    // switchMap, any new emission from an input replaces a running timer, so each new event
    // restarts the countdown.
    private val defaultHiddenOverlayBehaviour: Publisher<Boolean> = overlayEventPublisher
        .safeCombine(
            isInError,
            isEnded,
            isCasting,
            userScrubbingMonitor.isUserScrubbing()
        )
        .switchMap { (overlayEvent, inError, isEnded, isCasting, isUserScrubbing) ->
            when {
                // Ending while casting does not hide the overlay, so cast controls stay reachable
                // after the content ends.
                inError || (isEnded && !isCasting) -> just(true)
                // Casting and scrubbing keep the overlay visible whatever the last event was.
                isCasting || isUserScrubbing -> just(false)
                else -> when (overlayEvent) {
                    // After a control interaction the overlay stays visible with no timer until
                    // another event arrives.
                    JasperPlayerOverlayEvent.CONTROL_INTERACTION -> just(false)
                    // Any other event, such as PLAYER_INTERACTION or CLOSED_CAPTIONS_INTERACTION,
                    // falls through to the timer path below.
                    JasperPlayerOverlayEvent.OVERLAY_INTERACTION -> just(true)
                    else -> getOverlayTimerPublisher()
                }
            }
        }
        .distinctUntilChanged()
        .shared()

    // shared() and distinctUntilChanged let every TV consumer of isOverlayHidden see one stream of
    // real changes from the external flag.
    private val defaultTvHiddenOverlayBehaviour: Publisher<Boolean> = isTvOverlayHidden
        .distinctUntilChanged()
        .shared()

    // The ad overlay is visible only while an ad plays and the general overlay is not hidden.
    val adViewModel: JasperPlayerAdOverlayViewModelImpl = JasperPlayerAdOverlayViewModelImpl(
        i18n = i18n,
        props = player,
        platformInformation = player.platformInformation,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        castRemoteUseCase = webCastDependenciesProvider.castRemoteUseCase,
        controlOverlayActionDelegate = this
    ).apply {
        // Inverse of the content controls: playingAd false yields hidden true regardless of
        // overlayHidden.
        hidden = isOverlayHidden
            .safeCombine(isPlayingAd)
            .map { (overlayHidden, playingAd) -> overlayHidden || !playingAd }
    }

    // Takes isPlayingAd plus the timer factory and the configured visibility duration, so its own
    // auto-hide uses the same timeout as the regular overlay. Its monitoring starts in
    // onPresented.
    val tvAdOverlayViewModel: JasperTvPlayerAdOverlayViewModelImpl = JasperTvPlayerAdOverlayViewModelImpl(
        i18n,
        player,
        player.platformInformation,
        controlsShouldBeAccessible,
        webCastDependenciesProvider.castRemoteUseCase,
        this,
        isPlayingAd,
        FoundationConfiguration.timerFactory,
        overlayVisibilityDurationInMilliseconds.toDuration(DurationUnit.MILLISECONDS)
    )

    // Reads isTvOverlayHidden directly instead of isOverlayHidden. It depends on tvViewModel's
    // seek-bar tooltip and tvAdOverlayViewModel's state, so it must stay declared after
    // tvAdOverlayViewModel.
    val tvBackgroundOverlayViewModel: JasperTvBackgroundOverlayViewModel = JasperTvBackgroundOverlayViewModelImpl(
        isOverlayHidden = isTvOverlayHidden,
        isPlayingAd = isPlayingAd,
        currentlyOpenedPanel = currentlyOpenedPanel,
        isUserScrubbing = userScrubbingMonitor.isUserScrubbing(),
        isSeekTooltipHidden = tvViewModel.tvSeekBar.tvSeekBarTooltip.hidden,
        tvSeekBarTooltipType = tvViewModel.tvSeekBar.tvSeekBarTooltip.tooltipType,
        tvAdOverlayState = tvAdOverlayViewModel.state,
    )

    // Feeds the tvOS ad overlay the player's ad-break position, count, time and duration. Play and
    // pause call the player and report the interaction.
    val tvosAdViewModel: JasperPlayerTvOSAdOverlayViewModel = JasperPlayerTvOSAdOverlayViewModelImpl(
        i18n = i18n,
        playerState = player.playerState,
        adPosition = player.adBreakAdPosition,
        totalAds = player.adBreakTotalAds,
        currentTime = player.adBreakCurrentTime,
        duration = player.adBreakDuration,
        playAction = {
            player.play()
            player.onUserInteraction(JasperUserInteractionType.PLAY.toUserInteraction())
        },
        pauseAction = {
            player.pause()
            Promise.from(player.isLive).onSuccess { isLive ->
                if (!isLive) {
                    // A pause is reported only for non-live content. Play is always reported. The
                    // trailing Unit makes the lambda return Unit rather than the promise.
                    player.onUserInteraction(JasperUserInteractionType.PAUSE.toUserInteraction())
                }
            }
            Unit
        }
    )

    // Marks a control interaction, which keeps the overlay visible without a timer.
    fun onControlInteraction() {
        // A pending closed-captions interaction is not overwritten, so it keeps its timed hide
        // instead of becoming a permanent show.
        Promise.from(overlayEventPublisher).onSuccess { overlayEvent ->
            if (overlayEvent != JasperPlayerOverlayEvent.CLOSED_CAPTIONS_INTERACTION) {
                overlayEventPublisher.value = (JasperPlayerOverlayEvent.CONTROL_INTERACTION)
            }
        }
    }

    // Reads the current hidden state once. Hidden sets PLAYER_INTERACTION, which shows the overlay
    // until the timer expires. Visible sets OVERLAY_INTERACTION, which hides it at once. On TV
    // platforms these events have no effect, because isOverlayHidden follows isTvOverlayHidden
    // there.
    fun toggleOverlayVisibility() {
        Promise.from(isOverlayHidden).onSuccess { isOverlayHidden ->
            overlayEventPublisher.value = (
                if (isOverlayHidden) JasperPlayerOverlayEvent.PLAYER_INTERACTION else JasperPlayerOverlayEvent.OVERLAY_INTERACTION
            )
        }
    }

    // With the default 5000 ms this is a timer publisher for 5 seconds. With 0 the overlay stays
    // visible.
    private fun getOverlayTimerPublisher(): Publisher<Boolean> = when {
        isOverlayVisibilityTimeoutInfinite(overlayVisibilityDurationInMilliseconds) -> just(false)
        else -> SingleTimerPublisher(overlayVisibilityDurationInMilliseconds.toDuration(DurationUnit.MILLISECONDS))
    }

    // Monitoring is tied to the first presentation's cancellableManager. Later presentations do
    // not start it again.
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            viewModel.startMonitoringUserScrubbingForSeekOnScrub(cancellableManager)
            tvAdOverlayViewModel.startMonitoring(cancellableManager)
            tvViewModel.tvSeekBar.startMonitoring(cancellableManager)
        }
    }

    // Forwards to the delegate first, then marks scrubbing. On mobile this hides the controls and
    // keeps the overlay itself visible.
    override fun onScrubStarted(timestamp: Duration) {
        controlOverlayActionDelegate.onScrubStarted(timestamp)
        userScrubbingMonitor.setIsUserScrubbing(true)
    }

    // Clearing the scrub flag lets the overlay return to its event and timer logic.
    override fun onScrubFinished(timestamp: Duration) {
        controlOverlayActionDelegate.onScrubFinished(timestamp)
        userScrubbingMonitor.setIsUserScrubbing(false)
    }

    // Routes a media rewind key to the TV seek bar as if the REWIND remote key were pressed. The
    // forward variant below does the same with FORWARD.
    fun redirectTvRewindMediaEvent() =
        tvViewModel.tvSeekBar.keyDownRemoteAction.execute(
            JasperTvSeekbarRemoteAction.REWIND
        )

    fun redirectTvForwardMediaEvent() =
        tvViewModel.tvSeekBar.keyDownRemoteAction.execute(
            JasperTvSeekbarRemoteAction.FORWARD
        )

    // Zero is the only value treated as "never auto-hide". Other values, including negatives, go
    // to the timer.
    private fun isOverlayVisibilityTimeoutInfinite(timeoutInMilliseconds: Int) = timeoutInMilliseconds == 0

    companion object {
        /**
         * Fallback auto-hide delay, 5 seconds, used when the brand configuration gives none.
         */
        private const val OVERLAY_VISIBILITY_DURATION_IN_MILLISECONDS = 5_000
    }
}
