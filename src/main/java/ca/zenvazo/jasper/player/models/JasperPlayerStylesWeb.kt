/*
 * Optional web player styling: colors as strings plus three fonts, each defaulting to null.
 */
package ca.zenvazo.jasper.player.models

data class JasperPlayerStylesWeb(
    val color: String? = null,
    val seekBarThumbColor: String? = null,
    val mainFont: Font? = null,
    val titleFont: Font? = null,
    val subtitleFont: Font? = null
)
