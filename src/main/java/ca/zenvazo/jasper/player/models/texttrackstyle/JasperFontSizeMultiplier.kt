package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue

/**
 * `JasperFontSizeMultiplier` defines the parameters available to customize the size of subtitles.
 */
enum class JasperFontSizeMultiplier(
    /**
     * The factor applied to the default text size.
     */
    val multiplier: Double,
    private val percentage: String
): JasperPickerValue {
    /**
     * The value to set the text size to 50% of the original.
     */
    FIFTY_PERCENT(0.50, "50%"),
    /**
     * The value to set the text size to 75% of the original.
     */
    SEVENTY_FIVE_PERCENT(0.75, "75%"),
    /**
     * The value to set the text size to default size.
     */
    HUNDRED_PERCENT(1.0, "100%"),
    /**
     * The value to set the text size to 150% of the original.
     */
    HUNDRED_FIFTY_PERCENT(1.50, "150%"),
    /**
     * The value to set the text size to 200% of the original.
     */
    TWO_HUNDRED_PERCENT(2.0, "200%");

    /**
     * Label text such as "150%", matching a multiplier of 1.5 applied to the default size.
     */
    override fun displayName(): String {
        return percentage
    }

    /**
     * Keys such as "fifty_percent" also occur in JasperFontOpacity, so a key is unique only within
     * this enum.
     */
    override fun key(): String {
        return name.lowercase()
    }
}
