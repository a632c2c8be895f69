/*
 * Line heights in sp, where each line_height_N equals N.sp, so they scale together with the
 * FontSizeTokens sizes.
 */
package evdanix.awe.designtokens.common

import androidx.compose.ui.unit.sp

object LineHeightTokens {
    val line_height_12 = 12.sp
    val line_height_13 = 13.sp
    val line_height_16 = 16.sp
    val line_height_20 = 20.sp
    val line_height_18 = 18.sp
    val line_height_22 = 22.sp
    val line_height_23 = 23.sp
    val line_height_24 = 24.sp
    val line_height_25 = 25.sp
    val line_height_26 = 26.sp
    val line_height_30 = 30.sp
    val line_height_32 = 32.sp
    val line_height_36 = 36.sp
    val line_height_42 = 42.sp
    val line_height_52 = 52.sp
    val line_height_54 = 54.sp
    /**
     * Paired with 72sp text in the TV LargeTitle style, which leaves 4sp of line space.
     */
    val line_height_76 = 76.sp
}
