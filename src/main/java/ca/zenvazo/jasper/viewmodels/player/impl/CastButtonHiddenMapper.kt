/*
 * Decides whether the cast button is hidden.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer

internal class CastButtonHiddenMapper(
    private val player: JasperKorePlayer
) : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(value: Pair<Boolean, Boolean>) = value.let {
        val (isCastingAvailable, isFloating) = it
        // The button shows only when casting is enabled, allowed during ads and available, and the
        // player is not floating; any failing check hides it.
        !player.isCastingEnabled ||
            !player.isCastingButtonVisibleDuringAds ||
            !isCastingAvailable ||
            isFloating
    }
}
