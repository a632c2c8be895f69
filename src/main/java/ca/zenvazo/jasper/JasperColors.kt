package ca.zenvazo.jasper

import com.mirego.trikot.viewmodels.properties.Color

/**
 * The player's text colours: white for what is selected or active, gray for the rest, and a
 * dimmed white for a pressed white control.
 */
object JasperColors {
    val white = Color(255, 255, 255)
    val whiteHighlighted = Color(255, 255, 255, 0.6f)
    val gray = Color(153, 153, 153)
}
