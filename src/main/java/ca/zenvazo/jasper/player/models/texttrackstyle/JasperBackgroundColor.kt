/*
 * Defines the fixed set of text-track background colors a picker can offer, each carrying red,
 * green and blue components in the 0–255 range plus a translation key for its label.
 */
package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.localization.JasperKWordTranslation

enum class JasperBackgroundColor(
    override val red: Int,
    override val green: Int,
    override val blue: Int,
    override val i18nKey: JasperKWordTranslation
): JasperColorPickerValue {
    WHITE(
        red = 255,
        green = 255,
        blue = 255,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_WHITE
    ),
    BLACK(
        red = 0,
        green = 0,
        blue = 0,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_BLACK
    ),
    RED(
        red = 255,
        green = 29,
        blue = 0,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_RED
    ),
    GREEN(
        red = 49,
        green = 255,
        blue = 73,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_GREEN
    ),
    BLUE(
        red = 0,
        green = 49,
        blue = 255,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_BLUE
    ),
    YELLOW(
        red = 255,
        green = 209,
        blue = 56,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_YELLOW
    ),
    TURQUOISE(
        red = 0,
        green = 255,
        blue = 255,
        i18nKey = JasperKWordTranslation.ACCESSIBILITY_COLOR_PICKER_TURQUOISE
    );

    /**
     * Derived from the constant name, so renaming a constant changes its key; for example,
     * TURQUOISE gives "turquoise".
     */
    override fun key(): String = this.name.lowercase()

    /**
     * Returns the same lowercase name as key() rather than a translated string; the translation is
     * carried separately in i18nKey.
     */
    override fun displayName(): String = this.name.lowercase()
}
