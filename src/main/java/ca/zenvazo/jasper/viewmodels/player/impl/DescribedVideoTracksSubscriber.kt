/*
 * Ignores its argument and resolves one value from the combined described-video-active and
 * audio-track streams. It passes that pair to DescribedVideoTrackSelected, which toggles described
 * video.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

internal class DescribedVideoTracksSubscriber(
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val userSettingsUseCase: JasperUserSettingsUseCase
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        Promise.from(safeCombine(viewModel.player.isDescribedVideoActive, viewModel.audioTracks))
            .onSuccess(DescribedVideoTrackSelected(userSettingsUseCase, viewModel))
    }
}
