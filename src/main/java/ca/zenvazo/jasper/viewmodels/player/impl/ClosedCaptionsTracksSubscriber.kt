/*
 * Ignores its argument and resolves one value from the combined caption-active and text-track
 * streams. It passes that pair to ClosedCaptionsTrackSelected, which flips captions.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

internal class ClosedCaptionsTracksSubscriber(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val userSettingsUseCase: JasperUserSettingsUseCase
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Promise.from(safeCombine(viewModel.player.closedCaptionsActive, viewModel.textTracks))
            .onSuccess(ClosedCaptionsTrackSelected(userSettingsUseCase, viewModel))
    }
}
