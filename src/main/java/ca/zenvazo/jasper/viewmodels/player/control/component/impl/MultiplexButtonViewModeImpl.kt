/*
 * Builds the multiplex button for the player control overlay: a fixed image pair, a localized
 * accessibility label and a tap action forwarded to the overlay action delegate. Visibility is
 * decided once, at construction, from the brand's player configuration. Accessibility is then
 * derived from that same hidden publisher, so it follows the visibility.
 */
package ca.zenvazo.jasper.viewmodels.player.control.component.impl

import ca.zenvazo.jasper.api.config.models.isMultiplexButtonEnabled
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayerProperties
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.player.isAccessibilityElement
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate
import ca.zenvazo.jasper.viewmodels.player.control.component.JasperMultiplexButtonViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.mirego.trikot.viewmodels.resource.TrikotImageResource

import org.reactivestreams.Publisher

internal class MultiplexButtonViewModeImpl(
    i18n: I18N,
    korePlayerProperties: JasperKorePlayerProperties,
    shouldBeAccessible: Publisher<Boolean>,
    hideControlsWhileScrubbing: Publisher<Boolean>,
    actionDelegate: JasperControlOverlayActionDelegate
) : MutableButtonViewModel(), JasperMultiplexButtonViewModel {

    /**
     * The first resource is the default image and the second is the highlighted one, matching the
     * names of the two resources.
     */
    override var imageResource: Publisher<StateSelector<TrikotImageResource>> =
        StateSelector<TrikotImageResource>(
            JasperImageResource.MULTIPLEX_BUTTON,
            JasperImageResource.MULTIPLEX_BUTTON_HIGHLIGHTED
        ).just()

    override var action: Publisher<ViewModelAction> = ViewModelAction {
        actionDelegate.onTapMultiplexButton()
    }.just()

    override var accessibilityLabel: Publisher<String> = i18n[JasperKWordTranslation.ACCESSIBILITY_MULTIPLEX_BUTTON].just()

    /**
     * The config flag is read only once, here, so later config changes do not reach this button:
     * when it is enabled the button follows scrubbing visibility, otherwise it is always hidden.
     */
    override var hidden: Publisher<Boolean> =
        when (korePlayerProperties.brandConfiguration.playerConfiguration.isMultiplexButtonEnabled) {
            true -> hideControlsWhileScrubbing
            else -> true.just()
        }

    /**
     * Uses the same hidden publisher as visibility, so the accessibility state stays consistent
     * with whether the button is shown.
     */
    override var isAccessibilityElement: Publisher<Boolean> =
        shouldBeAccessible.isAccessibilityElement(hidden)
}
