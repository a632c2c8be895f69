/*
 * Handles a fullscreen button press and ignores its argument. It does nothing when fullscreen is
 * disabled in the brand's player configuration. Otherwise it takes the first value isFullscreen
 * emits as a promise and passes it to FullscreenToggleAction.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.api.config.models.isFullscreenEnabled
import com.mirego.trikot.streams.reactive.promise.Promise

internal class FullscreenButtonAction(private val viewModel: JasperPlayerOverlayViewModelImpl) : (Any?) -> Unit {
    override fun invoke(unit: Any?) {
        if (!viewModel.player.brandConfiguration.playerConfiguration.isFullscreenEnabled) {
            return
        }
        Promise.from(viewModel.isFullscreen)
            .onSuccess(
                FullscreenToggleAction(viewModel),
            )
    }
}
