package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize

/**
 * Derives the display size of a web player from the width of its view. Native platforms return
 * null: their player view reports its display size itself (setPlayerViewDisplaySize).
 */
class JasperPlayerViewDisplaySizeHelper(private val platformInformation: JasperPlatformInformation) {

    /**
     * Bounds are inclusive: a width equal to [MAX_WIDTH_SMALL] is small. A view not measured yet
     * (width 0) keeps no size.
     */
    fun getPlayerViewDisplaySize(viewSize: JasperPlayerViewSize): JasperPlayerViewDisplaySize? {
        if (!platformInformation.platform.isWeb() || viewSize.width <= 0) return null
        return when {
            viewSize.width <= MAX_WIDTH_SMALL -> JasperPlayerViewDisplaySize.SMALL
            viewSize.width <= MAX_WIDTH_MEDIUM -> JasperPlayerViewDisplaySize.MEDIUM
            else -> JasperPlayerViewDisplaySize.LARGE
        }
    }

    private companion object {
        const val MAX_WIDTH_SMALL = 480
        const val MAX_WIDTH_MEDIUM = 768
    }
}
