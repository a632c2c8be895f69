package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue

/**
 * `JasperFontOpacity` defines the parameters available to customize the font opacity of
 * subtitles.
 */
enum class JasperFontOpacity(val opacity: Double, private val fontName: String): JasperPickerValue {
    /**
     * The value to set the opacity to 25%
     */
    TWENTY_FIVE_PERCENT(0.25, "25%"),
    /**
     * The value to set the opacity to 50%
     */
    FIFTY_PERCENT(0.50, "50%"),
    /**
     * The value to set the opacity to 75%
     */
    SEVENTY_FIVE_PERCENT(0.75, "75%"),
    /**
     * The value to set the opacity to 100%
     */
    HUNDRED_PERCENT(1.0, "100%"),;

    /**
     * Returns the percentage label, e.g. "25%", while opacity holds the matching fraction 0.25.
     */
    override fun displayName(): String {
        return fontName
    }

    /**
     * FIFTY_PERCENT gives "fifty_percent", not "50%".
     */
    override fun key(): String {
        return name.lowercase()
    }
}
