/*
 * Builds a single button that lets assistive-technology users toggle the player controls overlay.
 * Its label and hint are translated once, at construction, so later locale changes do not update
 * them. Tapping it runs the injected updatePlayerOverlayVisibility callback. shouldBeAccessible
 * controls whether it is exposed as an accessibility element.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.viewmodels.button
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperAccessibilityOverlayComponent(
    i18n: I18N,
    accessibilityUseCase: JasperAccessibilityUseCase,
    shouldBeAccessible: Publisher<Boolean>,
    private val updatePlayerOverlayVisibility: () -> Unit
) {
    /**
     * The use case is queried once, and the resulting publisher drives the button's hidden state.
     */
    private val isAccessibilityActive: Publisher<Boolean> = accessibilityUseCase.isAccessibilityActive()

    val toggleControlsForAccessibilityButton: MutableButtonViewModel = button {
        accessibilityElement = shouldBeAccessible
        accessibilityLabel = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_VIDEO_PLAYER))
        accessibilityHint = just(ViewModelAccessibilityHint(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TOGGLE_CONTROLS_HINT)))
        action = just(ViewModelAction { updatePlayerOverlayVisibility() })
        // reverse inverts the flag: when accessibility is active (true), hidden is false, so the
        // button is only shown while accessibility is on.
        hidden = isAccessibilityActive.reverse()
    }
}
