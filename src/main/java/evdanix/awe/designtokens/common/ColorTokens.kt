/*
 * Named colour palette as Compose Color values. Each is written in 0xAARRGGBB form, where the top
 * byte is alpha, and the colours are grouped into brand, grey, accent and neutral sets.
 */
package evdanix.awe.designtokens.common

import androidx.compose.ui.graphics.Color

object ColorTokens {
    //BRAND COLORS
    val indigo_40 = Color(0xFF001A60)
    val cyan_10 = Color(0xFF3AD7FF)
    val navy_blue = Color(0xFF00083F)
    val midnight_blue = Color(0xFF04071D)
    val coral = Color(0xFFFF1D48)
    val leaf_green = Color(0xFF28CC65)
    val crave_blue = Color(0xFF00C1F3)
    val ctv_green = Color(0xFF23BE19)
    val background_blue = Color(0xFF004253)

    //GREY SHADES
    val cool_grey_10 = Color(0xFFBFC8D8)
    val cool_grey_30 = Color(0xFF515864)
    val grey_10 = Color(0xFFB6B8C2)
    val grey_20 = Color(0xFF8E92A1)
    val grey_30 = Color(0xFF696D7E)
    val grey_40 = Color(0xFF484B56)
    val grey_50 = Color(0xFF27282E)
    val grey_60 = Color(0xFF111114)
    val warm_grey_10 = Color(0xFFAEAEAE)
    val warm_grey_20 = Color(0xFF585858)
    val warm_grey_30 = Color(0xFF2C2C2C)
    val warm_grey_40 = Color(0xFF212121)
    val warm_grey_50 = Color(0xFF161616)
    val cold_grey_50 = Color(0xFF1E232E)
    val neutral_gray_30 = Color(0xFF343438)
    val neutral_gray_20 = Color(0xFF6B6973)
    val neutral_gray_40 = Color(0xFF242526)
    val neutral_gray_10 = Color(0xFFB8B8C6)

    //REGULAR COLORS
    val red_10 = Color(0xFFEA4849)
    val red_20 = Color(0xFFE20000)
    /**
     * Alpha 0x33 is 51 of 255, about 20 percent, applied to the same RGB as red_10.
     */
    val red_10_passthrough = Color(0x33EA4849)

    //ERROR RED COLOR
    val error_red = Color(0xFFCE3536)

    //YELLOW SHADE
    val yellow_10 = Color(0xFFF3A340)

    //GREEN SHADE
    val green_10 = Color(0xFF54D169)

    //LIGHT BLUE SHADE
    val light_blue_80 = Color(0xFF338DEB)
    val light_blue_90 = Color(0xFF1A7EE9)

    //GREY FOR PASSHTROUGH
    val grey_100_passthrough = Color(0xB2000000)

    //NUETRAL COLORS
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)
    /**
     * Built from black with its alpha replaced by 0.7f. It must be declared after black, because
     * object properties initialise in declaration order.
     */
    val black_overlay = black.copy(alpha = 0.7f)
    val transparent = Color(0x00000000)
    /**
     * Color.Unspecified is a sentinel that Compose reads as no colour set. This differs from
     * transparent, which is a real colour with zero alpha.
     */
    val unspecified = Color.Unspecified
}
