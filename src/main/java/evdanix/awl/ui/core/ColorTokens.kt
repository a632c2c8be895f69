/*
 * Holds the named Compose colour palette as fixed ARGB values. It also defines two translucent
 * variants derived from white and black.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.graphics.Color

object ColorTokens {
    /**
     * The Int constructor reads 0 as ARGB with alpha 0, so this colour is fully transparent.
     */
    val transparent = Color(0)
    /**
     * The remaining tokens use Long literals whose leading FF is full alpha, so they are opaque.
     */
    val indigo_40 = Color(0xFF001A60)
    val cool_grey_30: Color = Color(0xFF515864)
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
    val cyan_10 = Color(0xFF3AD7FF)
    val ctv_green = Color(0xFF23BE19)
    val background_blue = Color(0xFF004253)
    val navy_blue = Color(0xFF00083F)
    val midnight_blue = Color(0xFF04071D)
    val coral = Color(0xFFFF1D48)
    val leaf_green = Color(0xFF28CC65)
    val error_red: Color = Color(0xFFCE3536)
    val yellow_10:Color = Color(0xFFF3A340)

    val cool_grey_10: Color = Color(0xFFBFC8D8)
    val white: Color = Color(0xFFFFFFFF)
    val black: Color = Color(0xFF000000)

    val red_10 : Color = Color(0xFFEA4849)
    val red_20 : Color = Color(0xFFE20000)

    val light_blue_80 : Color = Color(0xFF338DEB)
    val light_blue_90 : Color = Color(0xFF1A7EE9)

    val green_10 : Color = Color(0xFF54D169)
    val cold_grey_50 = Color(0xFF1E232E)
    val crave_blue = Color(0xFF00C1F3)
    val neutral_gray_10= Color(0xFFB8B8C6)
    val neutral_gray_20= Color(0xFF6B6973)
    val neutral_gray_30= Color(0xFF343438)
    val neutral_gray_40= Color(0xFF242526)
    /**
     * copy keeps black's RGB and sets alpha to 0.7. black and white must stay declared above this
     * line, because object properties initialise in order.
     */
    val black_overlay: Color = black.copy(alpha = .7f)
    /**
     * White at 70% alpha (the _0d7 suffix), derived from white like black_overlay.
     */
    val white_0d7: Color = white.copy(alpha = .7f)
}
