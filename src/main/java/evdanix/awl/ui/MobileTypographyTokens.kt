/*
 * Defines mobile text styles as shared TextStyle objects, each pairing font-size and line-height
 * tokens with a numeric weight and a one-font family from the app's resources.
 */
package evdanix.awl.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import evdanix.awl.ui.core.FontSizeTokens
import evdanix.awl.ui.core.LineHeightTokens

/**
 * Each FontFamily holds one Font at its default normal weight, so weights 500 and 700 requested
 * here have no matching file, and Compose's default font synthesis decides how they render.
 */
object MobileTypographyTokens {

    /** Roboto Regular, size 14 / line height 20, weight 400 */
    val roboto: TextStyle = TextStyle(
        fontSize = FontSizeTokens.font_size_14,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        lineHeight = LineHeightTokens.line_height_20,
    )

    /**
     * ctv_sans_black title style
     */
    val headline: TextStyle = TextStyle(
        fontSize = FontSizeTokens.font_size_15, // 15
        fontWeight = FontWeight(500), // Medium
        fontFamily = FontFamily(Font(R.font.ctv_sans_black)), // ctv_sans_black/Medium
        lineHeight = LineHeightTokens.line_height_18, //18
    )

    /* ctv_sans_black title style */
    val title3: TextStyle = TextStyle(
        fontSize = FontSizeTokens.font_size_18, // 18
        fontWeight = FontWeight(500), // Medium
        fontFamily = FontFamily(Font(R.font.ctv_sans_black)), // ctv_sans_black/Medium
        lineHeight = LineHeightTokens.line_height_22, // 22
    )

    /**
     * Reuses the regular Roboto file of roboto above but asks for weight 700 with a tighter 18
     * line height.
     */
    val callout: TextStyle = TextStyle(
        fontSize = FontSizeTokens.font_size_14, // 14
        fontWeight = FontWeight(700), // Bold
        fontFamily = FontFamily(Font(R.font.roboto_regular)), // roboto_regular/Bold
        lineHeight = LineHeightTokens.line_height_18, // 18
    )
}
