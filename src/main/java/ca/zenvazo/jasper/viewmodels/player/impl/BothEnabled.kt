/*
 * Returns true only when both paired flags, fullscreen and a zoom-capable screen, are true.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

internal object BothEnabled : (Pair<Boolean, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Boolean, Boolean>): Boolean {
        val (isFullscreen, deviceCanZoom) = pair
        return isFullscreen && deviceCanZoom
    }
}
