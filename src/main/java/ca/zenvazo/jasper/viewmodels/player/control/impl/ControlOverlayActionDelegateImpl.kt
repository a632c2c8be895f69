/*
 * Turns taps and gestures from the player control overlay into calls on the player engine, panel
 * open/close actions and focus changes, and reports most of them to the user interaction monitor.
 * Each panel button reads the currently opened panel once through a promise and toggles it:
 * tapping the button of the panel that is already open closes it, and otherwise that button's
 * panel opens. Opening a panel, but never closing one, also pushes an overlay interaction event
 * into the shared behavior subject. Several methods publish only to that subject and never touch
 * the engine.
 */
package ca.zenvazo.jasper.viewmodels.player.control.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.player.JasperKorePlayerEngine
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.viewmodels.base.JasperFocusDelegate
import ca.zenvazo.jasper.viewmodels.base.JasperTvControl
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher
import kotlin.time.Duration

/**
 * Keeps no mutable state of its own. Each decision reads the engine, the configuration or the
 * panel publisher at the moment of the call.
 */
internal class ControlOverlayActionDelegateImpl(
    private val korePlayerEngine: JasperKorePlayerEngine,
    private val userInteractionMonitor: UserInteractionMonitor,
    private val userSettingsUseCase: JasperUserSettingsUseCase,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val overlayActions: JasperOverlayActions,
    private val focusDelegate: JasperFocusDelegate,
    private val overlayEventPublisher: BehaviorSubject<JasperPlayerOverlayEvent>
) : JasperControlOverlayActionDelegate {
    override fun onTogglePlayPause(userInteractionType: JasperUserInteractionType) {
        korePlayerEngine.togglePlayPause()

        // The engine toggles before the interaction is reported, and the caller-supplied type is
        // what gets reported.
        userInteractionMonitor.onUserInteraction(userInteractionType.toUserInteraction())
    }

    override fun onSeek(timestampInMilliseconds: Long, completion: (() -> Unit)?) {
        korePlayerEngine.seekTo(timestampInMilliseconds) {
            // The completion runs inside the engine's seek callback, so the caller hears back only
            // once the seek is done and before the ended check below.
            completion?.invoke()

            // Promise.from takes a single player state instead of subscribing for good. If
            // playback is ENDED after seeking backwards, play() restarts it from the new position.
            Promise.from(korePlayerEngine.playerState)
                .onSuccess { playerState ->
                    if (playerState == JasperPlayerState.ENDED) {
                        korePlayerEngine.play()
                    }
                }
        }
    }

    override fun onScrubStarted(timestamp: Duration) {
        userInteractionMonitor.onUserInteraction(UserInteractionFactory.startScrubbing(timestamp))
    }

    override fun onScrubFinished(timestamp: Duration) {
        userInteractionMonitor.onUserInteraction(UserInteractionFactory.endScrubbing(timestamp))
    }

    override fun onSeekStarted() {
        // onSeekStarted pauses and onSeekFinished plays without checking the prior state. A seek
        // that begins while paused therefore ends with playback running.
        korePlayerEngine.pause()
    }

    override fun onSeekFinished() {
        korePlayerEngine.play()
    }

    override fun onTapAudioTvPanelButton() {
        // The toggle runs only when the panel publisher supplies a value. Which branch runs
        // depends on that snapshot, not on any later panel change.
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.TV_AUDIO) {
                overlayActions.closeAudioTvPanel()
                // The audio and text track panels report the same OPEN_LANGUAGE and CLOSE_LANGUAGE
                // types.
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
            } else {
                overlayActions.openAudioTvPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.OPEN_LANGUAGE.toUserInteraction())
                onOverlayInteraction()
            }
        }
    }

    override fun onTapTextTrackTvPanelButton() {
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.TV_TEXT_TRACK) {
                overlayActions.closeClosedCaptionsTvPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
            } else {
                overlayActions.openClosedCaptionsTvPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.OPEN_LANGUAGE.toUserInteraction())
                onOverlayInteraction()
            }
        }
    }

    override fun onTapPlaybackSpeedTvPanelButton() {
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.TV_PLAYBACK_SPEED) {
                overlayActions.closePlaybackSpeedTvPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_SPEED.toUserInteraction())
            } else {
                overlayActions.openPlaybackSpeedTvPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.OPEN_SPEED.toUserInteraction())
                onOverlayInteraction()
            }
        }
    }

    override fun resumeToLive() {
        korePlayerEngine.seekToLive()
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.SEEK_TO_LIVE.toUserInteraction())
        // After jumping to live, focus is forced onto the play/pause control.
        focusDelegate.forceFocusUpdate(JasperTvControl.PLAY_PAUSE)
    }

    override fun onTapInfoButton() {
        Promise.from(currentlyOpenedPanel).onSuccess { currentlyOpenedPanel ->
            if (currentlyOpenedPanel == JasperPanel.INFO) {
                overlayActions.closeInfoPanel()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.CLOSE_INFO_PANEL.toUserInteraction())
            } else {
                overlayActions.openInfoPanel()
                // Here the overlay event is published before the interaction is reported, the
                // reverse of the other panel buttons.
                onOverlayInteraction()
                userInteractionMonitor.onUserInteraction(JasperUserInteractionType.OPEN_INFO_PANEL.toUserInteraction())
            }
        }
    }

    override fun onTextTrackInteraction() {
        // Setting value on the BehaviorSubject replaces the previous event. A late subscriber sees
        // only the most recent one.
        overlayEventPublisher.value = JasperPlayerOverlayEvent.CLOSED_CAPTIONS_INTERACTION
    }

    override fun onPlayerInteraction() {
        overlayEventPublisher.value = JasperPlayerOverlayEvent.PLAYER_INTERACTION
    }

    override fun onOverlayInteraction() {
        overlayEventPublisher.value = JasperPlayerOverlayEvent.OVERLAY_INTERACTION
    }

    override fun onToggleFullscreen() {
        val isFullscreenEnabled = korePlayerEngine.brandConfiguration.playerConfiguration.isFullscreenEnabled
        // When the brand's player configuration disables fullscreen, the call does nothing and
        // reports nothing.
        if (!isFullscreenEnabled) return
        // isOrientationFullscreen is read before toggling, so the reported value is the state
        // being left. For example, it reports true when exiting fullscreen.
        Promise.from(korePlayerEngine.isFullscreen).onSuccess { isOrientationFullscreen ->
            korePlayerEngine.toggleFullscreen()
            userInteractionMonitor.onUserInteraction(UserInteractionFactory.onFullScreen(isOrientationFullscreen))
        }
    }

    override fun onTapMultiplexButton() {
        korePlayerEngine.openMultiplex()
        // Opening the multiplex view is reported as OPEN_MULTIPLEX every time.
        userInteractionMonitor.onUserInteraction(JasperUserInteractionType.OPEN_MULTIPLEX.toUserInteraction())
    }
}
