/*
 * Formats a speed for labels, dropping a zero fraction: 2.0F gives "2", 1.25F gives "1.25".
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

fun Float.toFormattedPlaybackSpeed(): String {
    val integralPart = this.toInt()
    val fractionalPart = this - integralPart
    return if (fractionalPart == 0F) {
        integralPart.toString()
    } else {
        this.toString()
    }
}
