/*
 * Maps player keyboard keys to playback, volume, fullscreen, seek and caption actions. Each
 * shortcut is published once as a single ViewModelAction. When the action runs, it either calls a
 * dependency directly or first reads the current player state once through Promise.from and then
 * calls the dependency setters. The M and arrow keys pair the volume with the mute flag. They
 * share muteVolume, so an up or down press while muted unmutes before changing the volume. Number
 * keys pass their digit as the action argument, and it is turned into a seek to that tenth of the
 * media.
 */
package ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl

import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.JasperKeyboardShortcutsViewModel
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.JasperKeyboardShortcutsViewModelDependenciesProvider

import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit

import org.reactivestreams.Publisher

class KeyboardShortcutsViewModelImpl(
    private val keyboardShortcutsDependencies: JasperKeyboardShortcutsViewModelDependenciesProvider
) : JasperKeyboardShortcutsViewModel {

    companion object {
        /**
         * Step applied by the up and down arrows, and the level restored when unmuting at zero;
         * the arrows clamp results to 0..100.
         */
        private const val VOLUME_VARIATION = 10
    }

    override val spacebarAction: Publisher<ViewModelAction> = ViewModelAction {
        keyboardShortcutsDependencies.togglePlayPause()
    }.just()

    override val enterAction: Publisher<ViewModelAction> = ViewModelAction {
        keyboardShortcutsDependencies.togglePlayPause()
    }.just()

    override val fKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        // Leaves before reading any state, so there is neither a toggle nor a reported
        // interaction.
        if (!keyboardShortcutsDependencies.isFullscreenEnabled) return@ViewModelAction

        // Reads the state from before the toggle: a value of true means the toggle leaves
        // fullscreen, so EXIT_FULLSCREEN is reported.
        Promise.from(keyboardShortcutsDependencies.isFullscreen).onSuccess { isFullscreen ->
            keyboardShortcutsDependencies.toggleFullscreen()

            keyboardShortcutsDependencies.onUserInteraction(
                if (isFullscreen) {
                    JasperUserInteractionType.EXIT_FULLSCREEN.toUserInteraction()
                } else {
                    JasperUserInteractionType.ENTER_FULLSCREEN.toUserInteraction()
                }
            )
        }
    }.just()

    override val numKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        // The action argument must be an Int digit, since it is cast directly; a null duration
        // value skips the seek.
        Promise.from(keyboardShortcutsDependencies.mediaDuration).onSuccess { totalDuration ->
            totalDuration.value?.run {
                seekToPosition(it as Int, this)
            }
        }
    }.just()

    override val escapeKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        keyboardShortcutsDependencies.closeOpenedPanel()
    }.just()

    override val mKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        // Waits for both the volume and the mute flag, then destructures them as a pair.
        Promise.from(
            keyboardShortcutsDependencies.volume.safeCombine(
                keyboardShortcutsDependencies.isMuted
            )
        ).onSuccess { (volume, isMuted) ->
            muteVolume(volume, isMuted)
        }
    }.just()

    override val upArrowAction: Publisher<ViewModelAction> = ViewModelAction {
        Promise.from(
            keyboardShortcutsDependencies.volume.safeCombine(
                keyboardShortcutsDependencies.isMuted
            )
        ).onSuccess { (volume, isMuted) ->
            increaseVolume(volume, isMuted)
        }
    }.just()

    override val downArrowAction: Publisher<ViewModelAction> = ViewModelAction {
        Promise.from(
            keyboardShortcutsDependencies.volume.safeCombine(
                keyboardShortcutsDependencies.isMuted
            )
        ).onSuccess { (volume, isMuted) ->
            decreaseVolume(volume, isMuted)
        }
    }.just()

    override val rightArrowAction: Publisher<ViewModelAction> = ViewModelAction {
        keyboardShortcutsDependencies.skipForward()
    }.just()

    override val leftArrowAction: Publisher<ViewModelAction> = ViewModelAction {
        keyboardShortcutsDependencies.skipBackward()
    }.just()

    override val cKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        Promise.from(keyboardShortcutsDependencies.isClosedCaptionsActive).onSuccess { isClosedCaptionsActive ->
            keyboardShortcutsDependencies.setClosedCaptionsActive(!isClosedCaptionsActive)
        }
    }.just()

    override val dKeyAction: Publisher<ViewModelAction> = ViewModelAction {
        Promise.from(keyboardShortcutsDependencies.isDescribedVideoActive).onSuccess { isDescribedVideoActive ->
            keyboardShortcutsDependencies.setDescribedVideoActive(!isDescribedVideoActive)
        }
    }.just()

    private fun muteVolume(volume: Int, isMuted: Boolean) {
        // Unmuting at zero volume restores an audible level
        if (isMuted && volume == 0) keyboardShortcutsDependencies.setVolume(VOLUME_VARIATION)
        // Example: muted at volume 0 sets the volume to 10, sets mute to false and reports UNMUTE.
        keyboardShortcutsDependencies.setMute(!isMuted)
        keyboardShortcutsDependencies.onUserInteraction(
            if (isMuted) {
                JasperUserInteractionType.UNMUTE.toUserInteraction()
            } else {
                JasperUserInteractionType.MUTE.toUserInteraction()
            }
        )
    }

    private fun increaseVolume(volume: Int, isMuted: Boolean) {
        // Unmutes first, passing the old volume. Example: muted at 0 restores 10 and then skips
        // the step because the old volume was 0. Unmuted at 95 becomes min(105, 100) = 100.
        // Unmuted at 0 leaves the volume unchanged.
        if (isMuted) muteVolume(volume, isMuted)
        if (volume != 0) keyboardShortcutsDependencies.setVolume(min(volume + VOLUME_VARIATION, 100))
    }

    private fun decreaseVolume(volume: Int, isMuted: Boolean) {
        if (isMuted) muteVolume(volume, isMuted)
        // Example: 25 becomes 15. A value of 5 becomes max(-5, 0) = 0, which then sets mute back
        // on, even right after an unmute on the line above.
        val newVolume = max(volume - VOLUME_VARIATION, 0)
        keyboardShortcutsDependencies.setVolume(newVolume)
        if (newVolume == 0) keyboardShortcutsDependencies.setMute(true)
    }

    // Each number key jumps to that tenth of the media duration
    private fun seekToPosition(position: Int, totalDuration: Duration) {
        // Example: a 120000 ms duration with key 3 gives 36000 ms, and key 0 gives 0; toLong
        // truncates fractional milliseconds.
        val duration = totalDuration.toDouble(DurationUnit.MILLISECONDS) * position / 10
        // Passes an empty completion callback, so the seek result is ignored.
        keyboardShortcutsDependencies.seekTo(duration.toLong()) { }
    }
}
