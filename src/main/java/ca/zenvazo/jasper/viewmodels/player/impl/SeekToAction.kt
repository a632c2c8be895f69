/*
 * Runs after a seek: invokes the optional completion first, then takes the player state as a
 * promise and hands it to SeekToStateHandler.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import com.mirego.trikot.streams.reactive.promise.Promise

internal class SeekToAction(
    private val completion: (() -> Unit)?,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : () -> Unit {
    override fun invoke() {
        completion?.invoke()
        Promise.from(viewModel.player.playerState).onSuccess(SeekToStateHandler(viewModel))
    }
}
