/*
 * Lists what the keyboard shortcut view models need from the player. It supplies callbacks for
 * playback, skipping, seeking, volume, mute, fullscreen, captions and described video. It also
 * supplies publishers of the current state and a subject for telemetry events.
 */
package ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts

import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.streams.reactive.BehaviorSubject

import kotlin.time.Duration

import org.reactivestreams.Publisher

interface JasperKeyboardShortcutsViewModelDependenciesProvider {
    val isFullscreenEnabled: Boolean
    val togglePlayPause: () -> Unit
    val skipForward: () -> Unit
    val skipBackward: () -> Unit
    val closeOpenedPanel: () -> Unit
    val setVolume: (Int) -> Unit
    val setMute: (Boolean) -> Unit
    val toggleFullscreen: () -> Unit

    /**
     * Because this is a BehaviorSubject, holders can push events into it as well as read from it,
     * and null is an allowed value.
     */
    val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>

    val volume: Publisher<Int>
    val isMuted: Publisher<Boolean>
    val isFullscreen: Publisher<Boolean>
    val isClosedCaptionsActive: Publisher<Boolean>
    val isDescribedVideoActive: Publisher<Boolean>
    /**
     * The wrapped duration can be null, so readers must handle it.
     */
    val mediaDuration: Publisher<JasperOptional<Duration>>

    /**
     * The second argument is a callback that is handed to the seek together with the Long target.
     */
    val seekTo: (Long, () -> Unit) -> Unit

    val onUserInteraction: (JasperUserInteraction) -> Unit

    val setClosedCaptionsActive: (Boolean) -> Unit
    val setDescribedVideoActive: (Boolean) -> Unit
}
