package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperPlayerState

/**
 * True unless the player has ended; once ended, true only when both flags are set.
 */
internal object WatchAgainVisibilityPredicate : (Triple<out JasperPlayerState, Boolean, Boolean>) -> Boolean {
    override fun invoke(triple: Triple<out JasperPlayerState, Boolean, Boolean>): Boolean {
        // Order must match the triple: state, hidden flag, artwork-dimmed flag.
        val (state, isHidden, isArtworkDimmed) = triple
        // For example, ENDED with hidden true and dimmed false gives false.
        return state != JasperPlayerState.ENDED || (isHidden && isArtworkDimmed)
    }
}
