/*
 * Adapts one JasperKorePlayer to the keyboard-shortcuts dependencies interface so that the view
 * model never holds the player itself. State is exposed by reusing the player's own publishers,
 * and commands are exposed as method references bound to that player. Every player member is read
 * once, when the provider is constructed. The only dependency that does not come from the player
 * is closeOpenedPanel, which the caller supplies.
 */
package ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.JasperKeyboardShortcutsViewModelDependenciesProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import org.reactivestreams.Publisher
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import kotlin.reflect.KFunction2
import kotlin.time.Duration

/**
 * Provides the view model with the required external dependencies it depends on.
 *
 * @param player The instance of JasperKorePlayer for control the media.
 * @property closeOpenedPanel Action that must be invoked to collapsed the menu opened.
 */
public class KeyboardShortcutsViewModelDependenciesProviderImpl(
    player: JasperKorePlayer,
    override val closeOpenedPanel: () -> Unit,
) : JasperKeyboardShortcutsViewModelDependenciesProvider {
    override val isClosedCaptionsActive: Publisher<Boolean> = player.closedCaptionsActive
    override val isDescribedVideoActive: Publisher<Boolean> = player.isDescribedVideoActive
    override val isFullscreen: Publisher<Boolean> = player.isFullscreen
    /**
     * Unlike the stream properties, this is a plain Boolean read once from the brand
     * configuration, so the provider keeps whatever value was set at construction.
     */
    override val isFullscreenEnabled: Boolean = player.brandConfiguration.playerConfiguration.isFullscreenEnabled
    override val isMuted: Publisher<Boolean> = player.isMuted
    override val mediaDuration: Publisher<JasperOptional<Duration>> = player.mediaDuration
    override val volume: Publisher<Int> = player.volume
    /**
     * The same subject the player holds is shared here, so events emitted by the view model go
     * straight to the player's telemetry subscribers.
     */
    override val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?> =
        player.telemetryPlayerControlEventPublisher
    /**
     * Each reference is bound to the constructor's player, so invoking it runs that player's
     * method with the arguments passed through unchanged.
     */
    override val setMute: KFunction1<Boolean, Unit> = player::setMute
    override val seekTo: KFunction2<Long, (() -> Unit)?, Unit> = player::seekTo
    override val setVolume: KFunction1<Int, Unit> = player::setVolume
    override val setClosedCaptionsActive: KFunction1<Boolean, Unit> = player::setClosedCaptionsActive
    override val setDescribedVideoActive: KFunction1<Boolean, Unit> = player::setDescribedVideoActive
    override val skipBackward: KFunction0<Unit> = player::skipBackward
    override val skipForward: KFunction0<Unit> = player::skipForward
    override val togglePlayPause: KFunction0<Unit> = player::togglePlayPause
    override val toggleFullscreen: KFunction0<Unit> = player::toggleFullscreen
    override val onUserInteraction: KFunction1<JasperUserInteraction, Unit> = player::onUserInteraction
}
