/*
 * Pairs a display label with the float speed value it names.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

data class JasperPlaybackSpeed(
    val label: String,
    val value: Float,
)
