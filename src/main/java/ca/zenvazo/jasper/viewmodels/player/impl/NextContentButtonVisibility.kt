/*
 * Yields false only when the flag is true and the player has ended: (true, ENDED) gives false, and
 * every other pair gives true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

internal object NextContentButtonVisibility : Function1<Pair<Boolean, JasperPlayerState>, Boolean> {
    override fun invoke(p1: Pair<Boolean, JasperPlayerState>): Boolean {
        val (isNextButtonVisible, playerState) = p1
        return !isNextButtonVisible || playerState != JasperPlayerState.ENDED
    }
}
