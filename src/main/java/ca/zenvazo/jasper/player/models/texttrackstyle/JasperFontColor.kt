/*
 * Lists the font colors a picker can offer, each with red, green and blue channel values from 0 to
 * 255 and the translation key for its label. Both picker strings come from the lowercased constant
 * name, not from the translation key.
 */
package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.localization.JasperKWordTranslation

/**
 * Represents the list of the values that can be used to customize the font color
 */
enum class JasperFontColor (
    override val red: Int,
    override val green: Int,
    override val blue: Int,
    override val i18nKey: JasperKWordTranslation,
) : JasperColorPickerValue {
    WHITE (255, 255, 255,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_WHITE),
    BLACK(0, 0, 0,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_BLACK),
    RED(255, 29, 0,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_RED),
    GREEN(49, 255, 73,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_GREEN),
    BLUE(0, 49, 255,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_BLUE),
    YELLOW(255, 209, 56,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_YELLOW),
    TURQUOISE(0, 255, 255,JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_TURQUOISE),
    ;

    /**
     * Returns the same string as key(): TURQUOISE gives "turquoise", so renaming a constant
     * changes both.
     */
    override fun displayName(): String {
        return name.lowercase()
    }

    override fun key(): String {
        return name.lowercase()
    }
}
