/*
 * Combines the two booleans with OR, so the fullscreen button is hidden if either is true; for
 * example, (false, true) gives true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object FullscreenButtonHiddenSelector : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(hideControlsAndFloating: Pair<Boolean, Boolean>): Boolean {
        val (panelOpened, accessibilityHidden) = hideControlsAndFloating
        return panelOpened || accessibilityHidden
    }
}
