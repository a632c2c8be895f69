/*
 * Restarts playback when handed the ENDED state, so a seek after the end resumes playing; every
 * other state is left alone.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

internal class SeekToStateHandler(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (JasperPlayerState) -> Unit {
    override fun invoke(playerState: JasperPlayerState) {
        if (playerState == JasperPlayerState.ENDED) {
            viewModel.player.play()
        }
    }
}
