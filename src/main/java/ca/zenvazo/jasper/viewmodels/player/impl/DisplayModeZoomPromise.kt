/*
 * For any click payload, resolves the current zoom flag once and passes it to
 * DisplayModeZoomToggle, which flips it.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.promise.Promise

internal class DisplayModeZoomPromise(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Any?) -> Unit {
    override fun invoke(_any: Any?) {
        Promise.from(viewModel.isZoomActivated)
            .onSuccess(DisplayModeZoomToggle(viewModel))
    }
}
