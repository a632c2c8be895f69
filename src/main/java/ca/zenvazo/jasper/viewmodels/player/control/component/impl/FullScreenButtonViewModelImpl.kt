/*
 * Exposes the full-screen toggle button as reactive properties derived from player state and brand
 * configuration. The icon tracks korePlayerProperties.isFullscreen. Visibility combines the
 * configuration flag with the scrubbing and floating streams, and the accessibility flag is
 * derived from that visibility. A tap is forwarded to the action delegate's onToggleFullscreen.
 * Every property is assigned once at construction, and isAccessibilityElement is set after hidden
 * because it reads it.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperFullScreenButtonViewModel

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource

import org.reactivestreams.Publisher

internal class FullScreenButtonViewModelImpl(
    i18n: I18N,
    korePlayerProperties: JasperKorePlayerProperties,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : MutableButtonViewModel(), JasperFullScreenButtonViewModel {
    /**
     * The label string is looked up once, when the view model is built, and then re-emitted
     * unchanged.
     */
    override var accessibilityLabel: Publisher<String> = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_TOGGLE_FULLSCREEN_BUTTON))
    override var imageResource: Publisher<StateSelector<TrikotImageResource>>
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { actionDelegate.onToggleFullscreen() })
    override var hidden: Publisher<Boolean>
    override var isAccessibilityElement: Publisher<Boolean>

    init {
        // Already full screen shows the exit icons, otherwise the enter icons; each StateSelector
        // pairs the normal image with its highlighted one.
        imageResource = korePlayerProperties.isFullscreen.map { isFullscreen ->
            if (isFullscreen) {
                StateSelector(
                    JasperImageResource.EXIT_FULLSCREEN,
                    JasperImageResource.EXIT_FULLSCREEN_HIGHLIGHTED
                )
            } else {
                StateSelector(
                    JasperImageResource.ENTER_FULLSCREEN,
                    JasperImageResource.ENTER_FULLSCREEN_HIGHLIGHTED
                )
            }
        }

        // With full screen disabled in the player configuration, the button stays hidden.
        // Otherwise it hides when either input is true: for example, scrubbing false and floating
        // true gives hidden true. Both branches are observed on the UI thread.
        hidden = (if (korePlayerProperties.brandConfiguration.playerConfiguration.isFullscreenEnabled) {
            hideControlsWhileScrubbing
                .safeCombine(korePlayerProperties.isFloating)
                .map { (hideControlsWhileScrubbing, isFloating) ->
                    hideControlsWhileScrubbing || isFloating
                }
        } else {
            just(true)
        }).observeOn(UIThreadDispatchQueue())

        // Built from the UI-dispatched hidden stream, so this must stay after that assignment.
        isAccessibilityElement = shouldBeAccessible.isAccessibilityElement(hidden)
    }
}
