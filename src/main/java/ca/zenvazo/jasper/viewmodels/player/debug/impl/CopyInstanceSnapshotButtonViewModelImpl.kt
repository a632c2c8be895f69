/*
 * Builds a debug list row whose button copies the encoded instance snapshot to the clipboard, then
 * shows a confirmation toast. The snapshot is read only when the button is tapped.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.toast.JasperToast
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

import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment

class CopyInstanceSnapshotButtonViewModelImpl(
    i18N: I18N,
    label: String,
    encodedInstanceSnapshot: Publisher<String>,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase
) : MutableListItemViewModel(), JasperDebugInfoButtonViewModel {
    /**
     * The row title is the fixed label string passed in, wrapped as a one-value stream.
     */
    override val label: LabelViewModel = label { text = (just(label)) }
    override val button: MutableButtonViewModel = button {
        text = (just(i18N[JasperKWordTranslation.DEBUG_OVERLAY_COPY_LABEL]))
        // A single action is emitted once. Because the snapshot publisher is resolved inside it,
        // each tap fetches the snapshot as it is at that moment, not when the row was built.
        action = (just(ViewModelAction {
            // Nothing is chained to handle failure here. If the snapshot promise fails, or the
            // copy fails, no toast appears and nothing else happens.
            Promise.from(encodedInstanceSnapshot).onSuccess { snapshotJsonEncoded ->
                clipboardUseCase.copyToClipboard(snapshotJsonEncoded).onSuccess {
                    // The toast is shown only after the copy succeeds. It sits at the top,
                    // auto-hides, and cannot be dismissed by the user.
                    toastUseCase.displayToast(
                        JasperToast.Value(
                            message = i18N[JasperKWordTranslation.DEBUG_OVERLAY_INSTANCE_SNAPSHOT_COPIED_LABEL],
                            autoHide = JasperToastAutoHide.Enabled(dismissible = false),
                            position = JasperToastPosition.TOP,
                            textAlignment = JasperToastTextAlignment.LEFT,
                            backgroundOpacity = JasperToastBackground.SEMI_TRANSPARENT,
                        )
                    )
                }
            }
        }))
    }
}
