/*
 * Lists the background opacity choices for text tracks, pairing a fraction from 0.0 to 1.0 with
 * its percent label.
 */
package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.api.config.JasperPickerValue

enum class JasperBackgroundOpacity(
    val opacity: Double,
    val percentage: String
): JasperPickerValue {
    ZERO_PERCENT(0.0, "0%"),
    TWENTY_FIVE_PERCENT(0.25, "25%"),
    FIFTY_PERCENT(0.5, "50%"),
    SIXTY_PERCENT(0.6, "60%"),
    SEVENTY_FIVE_PERCENT(0.75, "75%"),
    HUNDRED_PERCENT(1.0, "100%");

    /**
     * Lowercased constant name; for example, FIFTY_PERCENT gives "fifty_percent".
     */
    override fun key(): String = this.name.lowercase()

    override fun displayName(): String = percentage
}
