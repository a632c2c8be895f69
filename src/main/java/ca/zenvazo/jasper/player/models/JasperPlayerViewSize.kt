package ca.zenvazo.jasper.player.models

/**
 * The player view's size in dp.
 */
data class JasperPlayerViewSize(val width: Int, val height: Int)
