/*
 * Decides whether the play/pause button is enabled, branching on the player's platform.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState

internal class PlayPauseButtonEnabledMapper(
    private val viewModel: JasperPlayerOverlayViewModelImpl
) :
    Mapper<Pair<Boolean, JasperPlayerState>, Boolean> {
    override fun invoke(input: Pair<Boolean, JasperPlayerState>): Boolean {
        // On web only ENDED enables it; elsewhere BUFFERING or a true first value does, so (false,
        // PLAYING) gives false.
        return when (viewModel.player.platformInformation.platform) {
            JasperPlatform.WEB ->  input.second == JasperPlayerState.ENDED
            else -> input.second == JasperPlayerState.BUFFERING || input.first
        }
    }
}
