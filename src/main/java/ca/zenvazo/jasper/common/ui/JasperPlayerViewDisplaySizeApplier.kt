/*
 * Maps a display size to the matching display-mode setter, applied to the player view's binding
 * inside the handler's scope. Any size other than small, medium or large leaves the current mode
 * unchanged.
 */
package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize

internal fun JasperPlayerView.applyDisplaySize(size: JasperPlayerViewDisplaySize) {
    when(size) {
        JasperPlayerViewDisplaySize.SMALL -> with(JasperPlayerDisplayModeHandler) { binding.setSmallDisplayMode() }
        JasperPlayerViewDisplaySize.MEDIUM -> with(JasperPlayerDisplayModeHandler) { binding.setMediumDisplayMode() }
        JasperPlayerViewDisplaySize.LARGE -> with(JasperPlayerDisplayModeHandler) { binding.setLargeDisplayMode() }
        else -> {}
    }
}
