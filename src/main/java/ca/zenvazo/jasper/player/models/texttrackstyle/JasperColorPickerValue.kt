package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue
import ca.zenvazo.jasper.localization.JasperKWordTranslation

/**
 * Represents a helper to customize the color values for fonts
 * and backgrounds
 */
interface JasperColorPickerValue : JasperPickerValue {
    val i18nKey: JasperKWordTranslation
    /**
     * Channels are 8-bit components, 0 to 255, as JasperFontColor supplies them.
     */
    val red: Int
    val green: Int
    val blue: Int
}
