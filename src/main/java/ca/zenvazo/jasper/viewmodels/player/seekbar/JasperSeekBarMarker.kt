/*
 * Gives one seek bar position in milliseconds, as listed by adMarkers.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar

data class JasperSeekBarMarker(
    val timestampInMilliseconds: Long,
)
