/*
 * Defines the TV text styles as Compose TextStyle values. Each pairs a size from FontSizeTokens
 * with a line height from LineHeightTokens and a font family holding a single face loaded from a
 * font resource. The styles are plain values read by name, and none depends on another. No
 * TextStyle here sets fontWeight itself, so each style's weight comes only from the one Font in
 * its family.
 */
package evdanix.awe.design.tokens.tv

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import evdanix.awe.designtokens.common.FontSizeTokens
import evdanix.awe.designtokens.common.LineHeightTokens

/**
 * Each property builds its own FontFamily instance, so styles that use the same face still hold
 * separate family objects.
 */
object TVTypographyTokens {
    /**
     * 72sp text on a 76sp line leaves 4sp of extra line space, the tightest ratio of any style
     * here.
     */
    val LargeTitle = TextStyle(
        fontSize = FontSizeTokens.font_size_72,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_76
    )
    val Title1 = TextStyle(
        fontSize = FontSizeTokens.font_size_48,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_54
    )
    val Title2 = TextStyle(
        fontSize = FontSizeTokens.font_size_36,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_42
    )
    val Title3 = TextStyle(
        fontSize = FontSizeTokens.font_size_32,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_36
    )
    val Headline = TextStyle(
        fontSize = FontSizeTokens.font_size_28,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_32
    )
    /**
     * The only style using the regular face at weight 400. It shares the 32sp line height with
     * Headline even though its text is 2sp smaller.
     */
    val Body = TextStyle(
        fontSize = FontSizeTokens.font_size_26,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_regular,
                weight = FontWeight(400)
            )
        ),
        lineHeight = LineHeightTokens.line_height_32
    )
    val Callout = TextStyle(
        fontSize = FontSizeTokens.font_size_24,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_30
    )
    /**
     * Caption1 and Caption2 share 21sp text but differ in face (medium 500 against bold 700) and
     * in line height (25sp against 32sp).
     */
    val Caption1 = TextStyle(
        fontSize = FontSizeTokens.font_size_21,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_medium,
                weight = FontWeight(500)
            )
        ),
        lineHeight = LineHeightTokens.line_height_25
    )
    /**
     * 32sp lines over 21sp text give about 1.5 times line spacing, far looser than Caption1.
     */
    val Caption2 = TextStyle(
        fontSize = FontSizeTokens.font_size_21,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_bold,
                weight = FontWeight(700)
            )
        ),
        lineHeight = LineHeightTokens.line_height_32
    )
    /**
     * The smallest style: 18sp medium text on 24sp lines.
     */
    val Footnote = TextStyle(
        fontSize = FontSizeTokens.font_size_18,
        fontFamily = FontFamily(
            Font(
                resId = R.font.proxima_nova_medium,
                weight = FontWeight(500)
            )
        ),
        lineHeight = LineHeightTokens.line_height_24
    )
}
