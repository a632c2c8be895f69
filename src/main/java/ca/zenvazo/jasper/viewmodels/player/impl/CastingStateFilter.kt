/*
 * Predicate over a cast state paired with an optional player id, for filtering a combined stream:
 * it passes only when the state is connected or connecting and the id equals this player's id.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.utils.JasperOptional

// True when a cast session is active or starting for this player
internal class CastingStateFilter(
    private val player: JasperKorePlayer
) : (Pair<JasperCastState, JasperOptional<String>>) -> Boolean
{
    override fun invoke(options: Pair<JasperCastState, JasperOptional<String>>): Boolean
    {
        val state = options.first
        val playerId = options.second.value

        return when
        {
            // Every other state returns false, whatever the id.
            state in listOf(JasperCastState.CONNECTED, JasperCastState.CONNECTING) -> playerId == player.playerId
            else -> false
        }
    }
}
