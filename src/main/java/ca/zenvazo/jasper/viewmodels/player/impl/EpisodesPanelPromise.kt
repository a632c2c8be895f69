/*
 * For any input, resolves the currently opened panel once from its stream and hands it to
 * EpisodesPanelToggle, which opens or closes the episodes panel.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

internal class EpisodesPanelPromise(
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val onOverlayInteraction: () -> Unit
) : (Any?) -> Unit {

    override fun invoke(_any: Any?) {
        // A fresh promise is created on each call, so the panel value is read at click time and
        // not when the object is constructed.
        Promise.from(currentlyOpenedPanel)
            .onSuccess(EpisodesPanelToggle(viewModel, onOverlayInteraction))
    }
}
