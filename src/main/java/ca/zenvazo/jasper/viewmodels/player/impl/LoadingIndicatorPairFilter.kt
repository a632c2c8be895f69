/*
 * Maps player state and trick play to a flag that is false only while buffering outside
 * seek-on-scrub trick play.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperTrickPlay

internal object LoadingIndicatorPairFilter : (Pair<JasperPlayerState, JasperTrickPlay>) -> Boolean {

    override fun invoke(pair: Pair<JasperPlayerState, JasperTrickPlay>): Boolean {
        val (playerState, trickPlay) = pair

        // For example, BUFFERING with SeekOnScrub gives true.
        return playerState != JasperPlayerState.BUFFERING || trickPlay is JasperTrickPlay.SeekOnScrub
    }
}
