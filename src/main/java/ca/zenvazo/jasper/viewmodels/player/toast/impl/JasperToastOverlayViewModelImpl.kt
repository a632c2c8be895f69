/*
 * Builds the toast overlay view model from a toast stream, a hide flag and a close callback. The
 * label shows the toast's message, and the close button hides with the flag and runs the callback.
 */
package ca.zenvazo.jasper.viewmodels.player.toast.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class JasperToastOverlayViewModelImpl(
    i18n: I18N,
    toast: Publisher<JasperToast>,
    shouldHide: Publisher<Boolean>,
    closeAction: () -> Unit
) : MutableViewModel(), JasperToastOverlayViewModel {

    /**
     * Any toast that is not a JasperToast.Value, such as None, maps to an empty string.
     */
    override val message: LabelViewModel = label {
        // Updates on every toast emission, including JasperToast.None.
        text = toast.map { (it as? JasperToast.Value)?.message ?: "" }
    }

    override val closeButton: ButtonViewModel = button {
        hidden = shouldHide
        // The label is looked up once, at construction, and wrapped in a single-value publisher,
        // so it does not change afterwards.
        accessibilityLabel = i18n.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_TOAST_BUTTON).just()
        // Gives the normal and highlighted images for the button's states.
        imageResource = StateSelector(
            JasperImageResource.CLOSE_BUTTON,
            JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
        ).just()
        // Each tap calls closeAction, which the component wires to clearing the toast in the use
        // case.
        action = ViewModelAction { closeAction() }.just()
    }
}
