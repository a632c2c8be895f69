/*
 * Turns one stream of toast values into the overlay's view model, where the message label, the
 * close button's visibility and the layout publishers are each a separate map over the same toast
 * publisher. Only the button's accessibility label, image and action are fixed single-value
 * publishers set up at construction. Tapping the button calls the closeAction passed to the
 * constructor, so deciding what closing means is left to the caller.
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

import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment

class ToastOverlayViewModelImpl(
    i18n: I18N,
    toast: Publisher<JasperToast.Value>,
    closeAction: () -> Unit
) : MutableViewModel(), JasperToastOverlayViewModel {

    override val message: LabelViewModel = label {
        text = toast.map { it.message }
    }
    override val closeButton: ButtonViewModel = button {
        // The close button is hidden only when auto-hide is enabled and asks for it
        hidden = toast.map { it.autoHide is JasperToastAutoHide.Enabled && it.autoHide.hideCloseButton }
        // The translation is looked up once, when the view model is built, and wrapped as a
        // constant; a later language change won't update this label.
        accessibilityLabel = i18n[JasperKWordTranslation.ACCESSIBILITY_CLOSE_TOAST_BUTTON].just()
        // The view shows the highlighted image while the button is pressed and the default image
        // otherwise.
        imageResource = StateSelector(
            default = JasperImageResource.CLOSE_BUTTON,
            highlighted = JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
        ).just()
        // Wrapping closeAction in a lambda defers it, so it runs on each tap rather than during
        // construction.
        action = ViewModelAction { closeAction() }.just()
    }
    /**
     * Passes the auto-hide setting through unchanged; the close button's hidden flag above reads
     * this same field.
     */
    override val autoHide: Publisher<JasperToastAutoHide> = toast.map { it.autoHide }
    override val position: Publisher<JasperToastPosition> = toast.map { it.position }
    override val textAlignment: Publisher<JasperToastTextAlignment> = toast.map { it.textAlignment }
    /**
     * The type here is JasperToastBackground even though the property is named for opacity.
     */
    override val backgroundOpacity: Publisher<JasperToastBackground> = toast.map { it.backgroundOpacity }
}
