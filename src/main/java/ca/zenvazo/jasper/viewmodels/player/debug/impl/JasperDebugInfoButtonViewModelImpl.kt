/*
 * Builds a debug list row whose label and copyable text both come from streams. Each new infoText
 * value is mapped into a fresh button action that copies that exact text and then shows a
 * confirmation toast. Until infoText emits, the button has no action. The copy label key can be
 * swapped through the constructor and defaults to the generic copy label.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperDebugInfoButtonViewModelImpl(
    i18N: I18N,
    label: Publisher<String>,
    infoText: Publisher<String>,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase,
    copyLabelKey: JasperKWordTranslation = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LABEL
) : MutableListItemViewModel(), JasperDebugInfoButtonViewModel {
    /**
     * The label follows the label publisher directly, so it updates whenever that stream emits.
     */
    override val label: LabelViewModel = label { text = label }

    override val button: MutableButtonViewModel = button {
        // The key is resolved to a string once, at construction, so the button text stays fixed
        // afterwards.
        text = just(i18N.get(copyLabelKey))

        // Each emission captures its text in a new action. For example, if infoText emits "a" and
        // then "b", a tap after the second emission copies "b", without reading the stream at tap
        // time.
        action = infoText.map { text ->
            ViewModelAction {
                clipboardUseCase.copyToClipboard(text)
                    .onSuccess {
                        // The toast message differs from the snapshot button's, but its placement,
                        // alignment, opacity and auto-hide settings are the same.
                        toastUseCase.displayToast(
                            JasperToast.Value(
                                    message = i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_COPIED_LABEL),
                                    autoHide = JasperToastAutoHide.Enabled(dismissible = false),
                                    position = JasperToastPosition.TOP,
                                    textAlignment = JasperToastTextAlignment.LEFT,
                                    backgroundOpacity = JasperToastBackground.SEMI_TRANSPARENT,
                                )
                        )
                    }
            }
        }
    }
}
