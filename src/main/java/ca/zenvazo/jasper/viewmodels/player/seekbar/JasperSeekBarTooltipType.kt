/*
 * Chooses whether the seek bar tooltip shows an image or text.
 */
package ca.zenvazo.jasper.viewmodels.player.seekbar

enum class JasperSeekBarTooltipType {
    IMAGE,
    TEXT,
}
