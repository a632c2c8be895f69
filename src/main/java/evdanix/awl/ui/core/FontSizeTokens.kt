/*
 * Named font sizes in sp, so text follows the user's font scale; each name states its size.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.unit.sp

/**
 * Font size tokens
 * */
object FontSizeTokens {
    val font_size_10 = 10.sp
    val font_size_12 = 12.sp
    val font_size_13 = 13.sp
    val font_size_14 = 14.sp
    val font_size_15 = 15.sp
    val font_size_18 = 18.sp
    val font_size_19 = 19.sp
    val font_size_21 = 21.sp
    val font_size_24 = 24.sp
    val font_size_26 = 26.sp
    val font_size_28 = 28.sp
    val font_size_32 = 32.sp
    val font_size_36 = 36.sp
    val font_size_45 = 45.sp
    val font_size_48 = 48.sp
    val font_size_64 = 64.sp
    /**
     * The gaps between tokens are uneven, from 1 sp at the small end to 16 sp between 48 and 64.
     */
    val font_size_72 = 72.sp
}
