package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize

internal fun JasperPlayerView.applyDisplaySize(size: JasperPlayerViewDisplaySize) {
    // Any other size leaves the current display mode unchanged, because the else branch does
    // nothing.
    when(size) {
        JasperPlayerViewDisplaySize.SMALL -> JasperPlayerDisplayModeHandler.setSmallDisplayMode(binding)
        JasperPlayerViewDisplaySize.MEDIUM -> JasperPlayerDisplayModeHandler.setMediumDisplayMode(binding)
        JasperPlayerViewDisplaySize.LARGE -> JasperPlayerDisplayModeHandler.setLargeDisplayMode(binding)
        else -> {}
    }
}
