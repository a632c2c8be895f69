/*
 * Acts as the tap action for the language button: it ignores its argument, takes the opened panel
 * through a Promise and passes it to LanguageButtonActionHandler.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class LanguageButtonPanelOpener(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel : JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (Any?) -> Unit {

    override fun invoke(ignore: Any?) {
        // A new handler is built for each tap.
        Promise.from(currentlyOpenedPanel)
            .onSuccess(LanguageButtonActionHandler(viewModel, onOverlayInteraction))
    }
}
