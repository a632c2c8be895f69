package ca.zenvazo.jasper.player.models

/**
 * This data class holds the style for closed captions.
 *
 * @property fontSize font size for closed captions.
 * @property bottom CSS bottom value for the space below the closed captions.
 */
data class JasperClosedCaptionsStyle(
    val fontSize: String,
    val bottom: String? = null
)
