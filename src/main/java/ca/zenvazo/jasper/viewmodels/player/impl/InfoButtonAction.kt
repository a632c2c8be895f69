/*
 * Handles an info button press and ignores its argument. It takes the first panel value that
 * currentlyOpenedPanel emits as a promise and hands it to InfoPanelToggleAction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class InfoButtonAction(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit,
) : (Any?) -> Unit {
    override fun invoke(unit: Any?) {
        Promise.from(currentlyOpenedPanel)
            .onSuccess(InfoPanelToggleAction(viewModel, onOverlayInteraction))
    }
}
