/*
 * Builds a debug list row with a fixed label and a copy button. The snapshot text is read only
 * when the button is tapped. It is then copied to the clipboard, and a confirmation toast appears
 * once the copy succeeds. The button's text and its action are each published once as single
 * values, so the row never rebuilds its action.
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
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperCopyInstanceSnapshotButtonViewModelImpl(
    i18N: I18N,
    label: String,
    encodedInstanceSnapshot: Publisher<String>,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase
) : MutableListItemViewModel(), JasperDebugInfoButtonViewModel {
    /**
     * The plain label string is wrapped with just, giving a publisher that emits this one fixed
     * value.
     */
    override val label: LabelViewModel = label { text = just(label) }

    override val button: MutableButtonViewModel = button {
        text = just(i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_COPY_LABEL))

        // The snapshot publisher is not read when this action is built, only when it runs, so each
        // tap starts a new one-shot read through Promise.from.
        action = just(
            ViewModelAction {
                // If the promise fails or never resolves, onSuccess is skipped, and neither the
                // clipboard nor the toast is touched.
                Promise.from(encodedInstanceSnapshot).onSuccess {
                    clipboardUseCase.copyToClipboard(it)
                        .onSuccess {
                            // The toast appears only after the clipboard call succeeds. It hides
                            // by itself and cannot be dismissed by the user, and it sits at the
                            // top with left-aligned text.
                            toastUseCase.displayToast(
                                JasperToast.Value(
                                    message = i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_COPIED_LABEL),
                                    autoHide = JasperToastAutoHide.Enabled(dismissible = false),
                                    position = JasperToastPosition.TOP,
                                    textAlignment = JasperToastTextAlignment.LEFT,
                                    backgroundOpacity = JasperToastBackground.SEMI_TRANSPARENT,
                                )
                            )
                        }
                }
            }
        )
    }
}
