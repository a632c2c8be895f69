/*
 * Shows pause only while PLAYING or BUFFERING; PLAYING_AD, PAUSED and ENDED all yield false.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

internal val ShouldDisplayPauseMapper : (playerState: JasperPlayerState) -> Boolean = { playerState ->
    playerState == JasperPlayerState.PLAYING || playerState == JasperPlayerState.BUFFERING
}
