/*
 * Picks the translated accessibility label for the display mode button from the zoom flag.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import com.mirego.trikot.kword.I18N

/**
 * Returns the accessibility label for the display mode button.
 */
internal class DisplayModeButtonTitle(
    private val i18n: I18N
) : (Boolean) -> String {
    override fun invoke(isZoomEnabled: Boolean): String {
        // The label names the action a press would take: with zoom on, pressing turns it off, so
        // it announces decreasing size.
        return if (isZoomEnabled) {
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISPLAY_MODE_DECREASE_SIZE_BUTTON)
        } else {
            i18n.get(JasperKWordTranslation.ACCESSIBILITY_DISPLAY_MODE_INCREASE_SIZE_BUTTON)
        }
    }
}
