/*
 * Builds a debug list row that shows a label and copies a stream of info text to the clipboard,
 * with a confirmation toast. On TV the whole row triggers the copy.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.toast.JasperToast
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

import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment

/**
 * buttonLabel defaults to the generic copy label, so callers pass it only to change the button
 * caption.
 */
class DebugInfoButtonViewModelImpl(
    i18N: I18N,
    label: Publisher<String>,
    infoText: Publisher<String>,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase,
    buttonLabel: JasperKWordTranslation = JasperKWordTranslation.DEBUG_OVERLAY_COPY_LABEL,
    platform: JasperPlatform
) : MutableListItemViewModel(), JasperDebugInfoButtonViewModel {
    /**
     * The label text follows the label publisher, so every value it emits updates the title.
     */
    override val label: LabelViewModel = label { text = (label) }
    override val button: MutableButtonViewModel = button {
        text = (just(i18N[buttonLabel]))
        // Each new info value produces a new action that captures that value. A tap therefore
        // copies the most recent text emitted before the tap, not text read at tap time.
        action = (infoText.map { info ->
            ViewModelAction {
                // The toast appears only after the copy succeeds. A failed copy shows nothing.
                clipboardUseCase.copyToClipboard(info).onSuccess {
                    toastUseCase.displayToast(
                        JasperToast.Value(
                            message = i18N[JasperKWordTranslation.DEBUG_OVERLAY_COPIED_LABEL],
                            autoHide = JasperToastAutoHide.Enabled(dismissible = false),
                            position = JasperToastPosition.TOP,
                            textAlignment = JasperToastTextAlignment.LEFT,
                            backgroundOpacity = JasperToastBackground.SEMI_TRANSPARENT,
                        )
                    )
                }
            }
        })
    }
    /**
     * On TV, selecting the row itself runs the same copy action as the button. On other platforms
     * the row keeps the base list item's action, and only the button copies.
     */
    override var action: Publisher<ViewModelAction> = when {
        platform.isTv() -> button.action
        else -> super.action
    }
}
