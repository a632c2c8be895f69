/*
 * Builds a debug overlay row that pairs a label stream supplied by the caller with an "open"
 * button. That button navigates the configuration explorer to the player configuration. Pressing
 * it calls navigateTo on the explorer use case. If that call reports an error through its onError
 * callback, a toast built from the localized browser-error text is displayed through the toast use
 * case. Every dependency arrives through the constructor, and the use cases are touched only
 * inside the button action, so nothing navigates or displays until the button is pressed.
 */
package ca.zenvazo.jasper.viewmodels.player.debug.impl

import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableButtonViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher
import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment

internal class OpenConfigurationExplorerButtonViewModelImpl(
    i18N: I18N,
    label: Publisher<String>,
    configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    toastUseCase: JasperToastUseCase,
    playerConfiguration: JasperPlayerConfiguration,
) : MutableListItemViewModel(),
    JasperDebugInfoButtonViewModel {
    /**
     * The row label forwards the caller's publisher unchanged, so it updates whenever that stream
     * emits.
     */
    override val label: LabelViewModel = label {
        text = label
    }

    override val button: MutableButtonViewModel = button {
        text = just(i18N.get(JasperKWordTranslation.DEBUG_OVERLAY_OPEN_LABEL))
        action =
            just(
                ViewModelAction {
                    // with(configurationExplorerUseCase) lets navigateTo resolve on the explorer
                    // use case. The onError handler runs only when navigation reports a failure,
                    // and hands that Throwable to the toast helper.
                    with(configurationExplorerUseCase) {
                        navigateTo(playerConfiguration)
                            .onError { showBrowserErrorToast(toastUseCase, i18N, it) }
                    }
                },
            )
    }

    // Shows a persistent toast at the bottom with the navigation error message
    private fun showBrowserErrorToast(
        toastUseCase: JasperToastUseCase,
        i18N: I18N,
        error: Throwable,
    ) {
        // When error.message is null, toString() puts the text "null" into the "message" argument
        // of the translation.
        toastUseCase.displayToast(
            JasperToast.Value(
                message = i18N.t(JasperKWordTranslation.DEBUG_OVERLAY_BROWSER_ERROR, "message" to error.message.toString()),
                autoHide = JasperToastAutoHide.Disabled,
                position = JasperToastPosition.BOTTOM,
                textAlignment = JasperToastTextAlignment.LEFT,
                backgroundOpacity = JasperToastBackground.OPAQUE,
            ),
        )
    }
}
