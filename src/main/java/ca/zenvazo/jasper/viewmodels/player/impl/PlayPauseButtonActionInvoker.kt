/*
 * Handles a play/pause press using the player state captured when the action was built, then
 * reports a user interaction derived from the captured pause and linear-playback flags.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

internal class PlayPauseButtonActionInvoker(
    private val playerState: JasperPlayerState,
    private val viewModel: JasperPlayerOverlayViewModelImpl,
    private val shouldDisplayPause: Boolean,
    private val requiresLinearPlayback: Boolean
) : (Any?) -> Unit {
    override fun invoke(actionInput: Any?) {
        // Every state except PLAYING calls play, so BUFFERING or ENDED resumes.
        when (playerState) {
            JasperPlayerState.PLAYING -> viewModel.player.pause()
            JasperPlayerState.PAUSED -> viewModel.player.play()
            else ->  viewModel.player.play()
        }
        val type = viewModel.specifyUserInteraction(shouldDisplayPause, requiresLinearPlayback)
        viewModel.onUserInteraction(type.toUserInteraction())
    }
}
