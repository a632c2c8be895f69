/*
 * Holds the look of closed captions as a serializable set of choices, each field taking one enum
 * value. With no arguments it gives white sans-serif text at full size and opacity, no character
 * edge, on black at sixty percent opacity.
 */
package ca.zenvazo.jasper.player.models.texttrackstyle

import kotlinx.serialization.Serializable

@Serializable
data class JasperClosedCaptionsStyle(
    val fontColor: JasperFontColor = JasperFontColor.WHITE,
    val fontFamily: JasperFontFamily = JasperFontFamily.SANS_SERIF,
    val fontSizeMultiplier: JasperFontSizeMultiplier = JasperFontSizeMultiplier.HUNDRED_PERCENT,
    val fontOpacity: JasperFontOpacity = JasperFontOpacity.HUNDRED_PERCENT,
    val characterEdge: JasperCharacterEdge = JasperCharacterEdge.NONE,
    val backgroundColor: JasperBackgroundColor = JasperBackgroundColor.BLACK,
    val backgroundOpacity: JasperBackgroundOpacity = JasperBackgroundOpacity.SIXTY_PERCENT
) {
    companion object {
        /**
         * Built once from the defaults, so it is equal to any new no-argument instance.
         */
        val default: JasperClosedCaptionsStyle = JasperClosedCaptionsStyle()
    }
}
