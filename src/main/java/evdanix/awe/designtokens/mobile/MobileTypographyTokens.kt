/*
 * Mobile text styles that pair FontSizeTokens sizes with LineHeightTokens heights and bundled font
 * files. The styles from largeTitle to footnote put their weight on the Font declaration. roboto,
 * headline, title3 and callout instead set fontWeight on the TextStyle and load a Font with the
 * default weight. Each style is one TextStyle, built once when the object first initializes.
 */
package evdanix.awe.designtokens.mobile

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import evdanix.awe.designtokens.common.FontSizeTokens
import evdanix.awe.designtokens.common.LineHeightTokens

object MobileTypographyTokens {

    /**
     * The three largest titles share the bold file, declared at weight 700 so that it matches bold
     * requests.
     */
    val largeTitle = TextStyle(
        fontSize = FontSizeTokens.font_size_32,
        fontFamily = FontFamily(Font(R.font.proxima_nova_bold, FontWeight(700))),
        lineHeight = LineHeightTokens.line_height_36
    )
    val title1 = TextStyle(
        fontSize = FontSizeTokens.font_size_26,
        fontFamily = FontFamily(Font(R.font.proxima_nova_bold, FontWeight(700))),
        lineHeight = LineHeightTokens.line_height_30
    )
    val title2 = TextStyle(
        fontSize = FontSizeTokens.font_size_21,
        fontFamily = FontFamily(Font(R.font.proxima_nova_bold, FontWeight(700))),
        lineHeight = LineHeightTokens.line_height_25
    )

    /**
     * The styles from subHeadline down use the regular file, declared at weight 400.
     */
    val subHeadline = TextStyle(
        fontSize = FontSizeTokens.font_size_18,
        fontFamily = FontFamily(Font(R.font.proxima_nova_regular, FontWeight(400))),
        lineHeight = LineHeightTokens.line_height_22
    )

    val body = TextStyle(
        fontSize = FontSizeTokens.font_size_15,
        fontFamily = FontFamily(Font(R.font.proxima_nova_regular, FontWeight(400))),
        lineHeight = LineHeightTokens.line_height_18
    )
    val caption1 = TextStyle(
        fontSize = FontSizeTokens.font_size_13,
        fontFamily = FontFamily(Font(R.font.proxima_nova_regular, FontWeight(400))),
        lineHeight = LineHeightTokens.line_height_16
    )
    val caption2 = TextStyle(
        fontSize = FontSizeTokens.font_size_12,
        fontFamily = FontFamily(Font(R.font.proxima_nova_regular, FontWeight(400))),
        lineHeight = LineHeightTokens.line_height_13
    )
    val footnote = TextStyle(
        fontSize = FontSizeTokens.font_size_10,
        fontFamily = FontFamily(Font(R.font.proxima_nova_regular, FontWeight(400))),
        lineHeight = LineHeightTokens.line_height_12
    )
    /**
     * The TextStyle asks for weight 400, and the Font's default weight is also 400, so the regular
     * file matches exactly.
     */
    val roboto = TextStyle(
        fontSize = FontSizeTokens.font_size_14,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        lineHeight = LineHeightTokens.line_height_20
    )

    /**
     * Uses the same size and line height tokens as body, but requests weight 500 from a family
     * whose only Font has the default weight, so the closest face is used.
     */
    val headline = TextStyle(
        fontSize = FontSizeTokens.font_size_15,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.ctv_sans_black)),
        lineHeight = LineHeightTokens.line_height_18
    )

    /**
     * Mirrors subHeadline's size and line height tokens, with the same weight 500 request as
     * headline.
     */
    val title3 = TextStyle(
        fontSize = FontSizeTokens.font_size_18,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.ctv_sans_black)),
        lineHeight = LineHeightTokens.line_height_22
    )

    /**
     * Requests bold from a family that holds only the regular roboto file, so Compose's default
     * font synthesis emboldens that face.
     */
    val callout = TextStyle(
        fontSize = FontSizeTokens.font_size_14,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        lineHeight = LineHeightTokens.line_height_18
    )
}
