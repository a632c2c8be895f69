/*
 * Ignores its argument and resolves one value of the currently opened panel. It passes that value,
 * with the overlay callback, to ShareButtonPanelChanged, so a share press toggles settings.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class ShareButtonPanelSubscriber(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Promise.from(currentlyOpenedPanel)
            .onSuccess(ShareButtonPanelChanged(viewModel, onOverlayInteraction))
    }
}
