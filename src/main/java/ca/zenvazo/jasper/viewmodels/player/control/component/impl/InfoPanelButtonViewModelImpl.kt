/*
 * Exposes the info-panel button with a fixed label and icon, an expanded state tied to the
 * currently opened panel, and taps forwarded to the delegate's onTapInfoButton. Visibility depends
 * on the overlay flag, scrubbing, platform and full-screen state, and the accessibility flag is
 * derived from it. Properties initialise in declaration order, so hidden must stay above
 * isAccessibilityElement.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource

import org.reactivestreams.Publisher

internal class InfoPanelButtonViewModelImpl(
    i18n: I18N,
    platform: JasperPlatform,
    isInfoOverlayEnabled: Boolean,
    isFullscreen: Publisher<Boolean>,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    actionDelegate: JasperControlOverlayActionDelegate
) : JasperPanelButtonViewModelImpl(
    "infoPanelButton"
), JasperPanelButtonViewModel {
    override var accessibilityLabel: Publisher<String> = just(i18n.get(JasperKWordTranslation.ACCESSIBILITY_SHOW_INFO_BUTTON))
    /**
     * The button reports itself expanded only while INFO is the opened panel.
     */
    override var accessibilityExpanded: Publisher<Boolean> = currentlyOpenedPanel.map { panel -> panel == JasperPanel.INFO }
    override var imageResource: Publisher<StateSelector<TrikotImageResource>> = just(StateSelector(
        JasperImageResource.INFO_BUTTON,
        JasperImageResource.INFO_BUTTON_HIGHLIGHTED
    ))
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { actionDelegate.onTapInfoButton() })
    /**
     * With the info overlay disabled, the button is always hidden. Otherwise, scrubbing that hides
     * controls forces hidden true. If not, it is hidden off the web while not full screen: not web
     * with fullscreen false gives true, while on web it shows whatever the full-screen state. Each
     * new scrubbing value drops the previous inner stream.
     */
    override var hidden: Publisher<Boolean> = if (isInfoOverlayEnabled) {
        hideControlsWhileScrubbing.switchMap { shouldHideControlsWhileScrubbing ->
            if (shouldHideControlsWhileScrubbing) {
                just(true)
            } else {
                isFullscreen.map { fullscreen ->
                    !platform.isWeb(false) && !fullscreen
                }
            }
        }
    } else {
        just(true)
    }
    override var isAccessibilityElement: Publisher<Boolean> = shouldBeAccessible.isAccessibilityElement(hidden)
}
