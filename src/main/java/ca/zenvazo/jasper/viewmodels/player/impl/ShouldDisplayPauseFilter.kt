/*
 * Decides whether the play/pause control shows pause: true while an ad plays or the player is
 * buffering, and false for every other state.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

internal object ShouldDisplayPauseFilter : (JasperPlayerState) -> Boolean {
    override fun invoke(playerState: JasperPlayerState): Boolean =
        playerState == JasperPlayerState.PLAYING_AD || playerState == JasperPlayerState.BUFFERING
}
