/*
 * Sets up a play/pause button from the overlay's shared player state. One boolean stream, derived
 * from that state, drives the image, accessibility label and accessibility hint. The button's
 * action is a single fixed action that acts on the player and calls the interaction callback.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class PlayPauseButtonConfigurer(
    private val shouldBeAccessible: Publisher<Boolean>,
    private val viewModel: JasperPlayerAdOverlayViewModelImpl,
    private val i18N: I18N,
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (MutableButtonViewModel) -> Unit {
    override fun invoke(button: MutableButtonViewModel) {
        button.accessibilityElement = shouldBeAccessible
        // The three properties below all read this one stream. distinctUntilChanged drops repeated
        // equal values, and startWith(false) gives each subscriber a value before any player state
        // arrives. shared lets the mappings reuse one upstream subscription.
        val sharedElement = viewModel
            .sharedPlayerState
            .map(ShouldDisplayPauseFilter)
            .distinctUntilChanged()
            .startWith(false)
            .shared()

        button.imageResource = sharedElement.map(PlayPauseImageMapper)
        button.accessibilityLabel = sharedElement.map(AccessibilityLabelMapper(i18N))
        button.accessibilityHint = sharedElement.map(AccessibilityHintMapper(i18N))
        // just wraps the single action in a publisher that emits only that action.
        button.action = ViewModelAction(PlayerInteractionAction(player, onPlayerInteraction)).just()
    }
}
