/*
 * Defines a deprecated theme contract for Jetpack Compose UI: each implementation supplies
 * typography, color, size and spacing values for shared and screen-specific components. The
 * interface's default methods combine these values into ready-made TextStyle objects. Each
 * text-style builder pairs one weight, one size and one line height with the shared fontFamily.
 * Fixed RGBA color helpers and a withColor extension let callers derive variants without adding
 * new properties. The builders read properties when called, so an implementation only needs its
 * abstract values and MediaInfo_GenreTextStyle in place before any builder is used.
 */
package evdanix.awe.designtokens.mobile.legacy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Every use of this interface or its members produces a compiler deprecation warning carrying this
 * message, but the code still compiles and runs.
 */
@Deprecated("Should now use DesignTokens.kt system")
interface AwlTheme {

    /**
     * Every default text-style builder below passes this one family, so changing it restyles all
     * of them at once, while weights and sizes stay per role.
     */
    val fontFamily: FontFamily

    /**
     * Despite the FontFamily suffix, these are FontWeight values; each builder passes its role's
     * value as fontWeight, and the family always comes from fontFamily.
     */
    val awl_ui_core__textStyle__largeTitleFontFamily: FontWeight
    val awl_ui_core__textStyle__title1FontFamily: FontWeight
    val awl_ui_core__textStyle__title2FontFamily: FontWeight
    val awl_ui_core__textStyle__title3FontFamily: FontWeight
    val awl_ui_core__textStyle__headlineFontFamily: FontWeight
    val awl_ui_core__textStyle__subHeadlineFontFamily: FontWeight
    val awl_ui_core__textStyle__calloutFontFamily: FontWeight
    val awl_ui_core__textStyle__bodyFontFamily: FontWeight
    val awl_ui_core__textStyle__caption1FontFamily: FontWeight
    val awl_ui_core__textStyle__caption2FontFamily: FontWeight
    val awl_ui_core__textStyle_badgeFontWeight: FontWeight
    val awl_ui_core__textStyle_dividerDotFontWeight: FontWeight

    /**
     * Sizes for the type scale, in the same role order as the weights above; each builder reads
     * exactly one of these as fontSize.
     */
    val awl_ui_core__textStyle__largeTitleTextSize: TextUnit
    val awl_ui_core__textStyle__title1TextSize: TextUnit
    val awl_ui_core__textStyle__title2TextSize: TextUnit
    val awl_ui_core__textStyle__title3TextSize: TextUnit
    val awl_ui_core__textStyle__headlineTextSize: TextUnit
    val awl_ui_core__textStyle__subHeadlineTextSize: TextUnit
    val awl_ui_core__textStyle__calloutTextSize: TextUnit
    val awl_ui_core__textStyle__bodyTextSize: TextUnit
    val awl_ui_core__textStyle__caption1TextSize: TextUnit
    val awl_ui_core__textStyle__caption2TextSize: TextUnit
    val awl_ui_core__textStyle_badgeSize: TextUnit
    val awl_ui_core__textStyle_dividerDotSize: TextUnit

    /**
     * Each builder uses one of these as its lineHeight; since TextUnit may be sp or em, an em
     * value is resolved relative to that style's own fontSize.
     */
    val awl_ui_core__textStyle__largeTitleLineHeight: TextUnit
    val awl_ui_core__textStyle__title1LineHeight: TextUnit
    val awl_ui_core__textStyle__title2LineHeight: TextUnit
    val awl_ui_core__textStyle__title3LineHeight: TextUnit
    val awl_ui_core__textStyle__headlineLineHeight: TextUnit
    val awl_ui_core__textStyle__subHeadlineLineHeight: TextUnit
    val awl_ui_core__textStyle__calloutLineHeight: TextUnit
    val awl_ui_core__textStyle__bodyLineHeight: TextUnit
    val awl_ui_core__textStyle__caption1LineHeight: TextUnit
    val awl_ui_core__textStyle__caption2LineHeight: TextUnit
    val awl_ui_core__textStyle_badgeHeight: TextUnit
    val awl_ui_core__textStyle_dividerDotLineHeight: TextUnit

    /**
     * No builder in this interface reads the CTA weight, size or line-height values, so any CTA
     * style has to be assembled from them elsewhere.
     */
    val awl_ui_core__textStyle__primaryCTAFontFamily: FontWeight
    val awl_ui_core__textStyle__secondaryCTAFontFamily: FontWeight

    val awl_ui_core__textStyle__primaryCTATextSize: TextUnit
    val awl_ui_core__textStyle__secondaryCTATextSize: TextUnit

    val awl_ui_core__textStyle__primaryCTALineHeight: TextUnit
    val awl_ui_core__textStyle__secondaryCTALineHeight: TextUnit

    val awl_ui_core__aboutPopUp__textButtonColor: Color
    val awl_ui_core__aboutPopUp__detailsTitleColor: Color
    val awl_ui_core__aboutPopUp__detailsBodyColor: Color
    val awl_ui_core__aboutPopUp__dividerLineColor: Color
    val awl_ui_core__verify_code_screen__codeErrorBorderColor: Color

    val awl_ui_core__dialog_button__height: Dp
    val awl_ui_core__dialog_button__color: Color
    /**
     * These dialog values are complete TextStyle objects supplied by the implementation rather
     * than being built from the type-scale values above.
     */
    val awl_ui_core__dialog_button__buttonTextStyle: TextStyle
    val awl_ui_core__dialog_button__bodyTextStyle: TextStyle

    val awl_ui_core__verify_code_screen__buttonColor: Color
    val awl_ui_core__verify_code_screen__contentButtonColor: Color
    val awl_ui_core__verify_code_screen__disableButtonColor: Color
    val awl_ui_core__verify_code_screen__disableContentButtonColor: Color
    val awl_ui_core__verify_code_screen__codeBackgroundColor: Color
    val awl_ui_core__verify_code_screen__codeBorderColor: Color

    val awl_ui_core__email_verification_screen__unclickedButtonColor: Color
    val awl_ui_core__email_verification_screen__clickedButtonColor: Color

    val awl_ui_core__relink_screen__buttonColor: Color

    val awl_ui_core_dropdown_menu_backgroundColor: Color

    val awl_ui_core_modal_close_icon_color: Color
    val awl_ui_core_videolanguage_selector_language_checkMarkColor: Color
    val awl_ui_core_progress_bar_height: Dp
    val awl_ui_core_progress_bar_background_color: Color
    val awl_ui_core_progress_bar_color: Color

    val awl_ui_core_season_selector_cell_color_selected: Color
    val awl_ui_core_season_selector_cell_color_not_selected: Color
    val awl_ui_core_season_selector_checkmark_color: Color

    val awl_ui_core__tertiarybutton__icSize: Dp
    val awl_ui_core__tertiarybutton__titleWidth: Dp

    val awl_ui_core__downloadaction__icSize: Dp
    val awl_ui_core__downloadaction__primaryColor: Color
    val awl_ui_core__downloadaction__textColor: Color
    val awl_ui_core__downloadaction__smallIcSize: Dp
    val awl_ui_core__downloadaction__smallIcSize2: Dp

    val awl_ui_core__socialLinkBanner__iconWidth: Dp
    val awl_ui_core__socialLinkBanner__iconHeight: Dp
    val awl_ui_core__socialLinkBanner__iconBackgroundColor: Color
    val awl_ui_core__socialLinkBanner__iconBackgroundDiameter: Dp

    val awl_ui_input_field_background_color: Color

    val awl_ui_core__bottomsheet__padding: Dp
    val awl_ui_core__bottomsheet__columnMargin: Dp
    val awl_ui_core__bottomsheet__tabletEndColumnMargin: Dp
    val awl_ui_core__bottomsheet__cornerRadius: Dp
    val awl_ui_core__bottomsheet__scrimColor: Color
    val awl_ui_core__bottomsheet__backgroundColor: Color
    val awl_ui_core__bottomsheet__titleTextColor: Color
    val awl_ui_core__bottomsheet__titleTextStyle: TextStyle

    val awl_ui_core__toolbar_icon_size: Dp
    val awl_ui_core__toolbar_icon_color: Color

    /**
     * A bare Float with no unit attached, unlike the Dp dimensions around it.
     */
    val tabletContentWidth: Float

    /**
     * Uses Compose's Int-channel Color constructor, taking red, green, blue and alpha from 0 to
     * 255; alpha defaults to fully opaque, so colorWhite(128) yields white at about half opacity.
     */
    fun colorWhite(alpha: Int = 255) = Color(255, 255, 255, alpha)
    fun colorBlack(alpha: Int = 255) = Color(0, 0, 0, alpha)
    fun colorErrorRed(alpha: Int = 255) = Color(226, 0, 0, alpha)
    fun colorErrorRedText(alpha: Int = 255) = Color(234, 72, 73, alpha)
    fun colorAlertYellow(alpha: Int = 255) = Color(243, 163, 64, alpha)
    fun colorLiveGreen(alpha: Int = 255) = Color(40, 204, 101, alpha)
    fun colorError(alpha: Int = 255) = Color(230, 34, 34, alpha)
    fun colorOnAir(alpha: Int = 255) = Color(84, 209, 105, alpha)
    /**
     * Unlike the other helpers, alpha defaults to 0, so a call with no argument gives fully
     * transparent black, while colorTransparent(255) equals colorBlack().
     */
    fun colorTransparent(alpha: Int = 0) = Color(0, 0, 0, alpha)
    fun colorGrayTimeStamp(alpha: Int = 255) = Color(174, 174, 174, alpha)

    val awl_ui_core_episode_metadata_color: Color
    val awl_ui_core_mediaInfo_badgesColor: Color
    val awl_ui_core_error_message_color: Color
    val awl_ui_core_media_tab_unselected_color: Color

    /**
     * Declared as a member extension, so it can be called only where an AwlTheme instance is in
     * scope as a receiver. merge keeps every attribute of the receiver and overrides only what the
     * argument specifies; because the argument sets only color,
     * AwlTextStyleBody().withColor(colorWhite()) keeps the body size, weight, family and line
     * height and changes only the color.
     */
    fun TextStyle.withColor(color: Color): TextStyle {
        return merge(TextStyle(color = color))
    }

    /**
     * Builds a new TextStyle on each call instead of caching it, so it always reflects the
     * implementation's current property values. Only size, weight, family and line height are set;
     * every other TextStyle attribute stays unspecified for the caller or a merge to fill.
     */
    fun AwlTextStyleLargeTitle(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__largeTitleTextSize,
            fontWeight = awl_ui_core__textStyle__largeTitleFontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__largeTitleLineHeight
        )
    }

    fun AwlTextStyleTitle1(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__title1TextSize,
            fontWeight = awl_ui_core__textStyle__title1FontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__title1LineHeight
        )
    }

    fun AwlTextStyleTitle2(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__title2TextSize,
            fontWeight = awl_ui_core__textStyle__title2FontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__title2LineHeight
        )
    }

    fun AwlTextStyleTitle3(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__title3TextSize,
            fontWeight = awl_ui_core__textStyle__title3FontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__title3LineHeight
        )
    }

    fun AwlTextStyleHeadline(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__headlineTextSize,
            fontWeight = awl_ui_core__textStyle__headlineFontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__headlineLineHeight
        )
    }

    fun AwlTextStyleSubHeadline(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__subHeadlineTextSize,
            fontWeight = awl_ui_core__textStyle__subHeadlineFontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__subHeadlineLineHeight
        )
    }

    fun AwlTextStyleCallout(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__calloutTextSize,
            fontWeight = awl_ui_core__textStyle__calloutFontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__calloutLineHeight
        )
    }

    fun AwlTextStyleBody(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__bodyTextSize,
            fontWeight = awl_ui_core__textStyle__bodyFontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__bodyLineHeight
        )
    }

    fun AwlTextStyleCaption1(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__caption1TextSize,
            fontWeight = awl_ui_core__textStyle__caption1FontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__caption1LineHeight
        )
    }

    fun AwlTextStyleCaption2(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle__caption2TextSize,
            fontWeight = awl_ui_core__textStyle__caption2FontFamily,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle__caption2LineHeight
        )
    }

    /**
     * Follows the same pattern as the type-scale builders but reads the badge values; note that
     * the badge line height comes from a property named badgeHeight.
     */
    fun AwlTextStyleMediaBadge(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle_badgeSize,
            fontWeight = awl_ui_core__textStyle_badgeFontWeight,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle_badgeHeight,
        )
    }

    /**
     * Sizes the divider-dot glyph as text through its own size, weight and line-height values, so
     * it scales independently of the surrounding metadata style.
     */
    fun AwlMetadataDividerDot(): TextStyle {
        return TextStyle(
            fontSize = awl_ui_core__textStyle_dividerDotSize,
            fontWeight = awl_ui_core__textStyle_dividerDotFontWeight,
            fontFamily = fontFamily,
            lineHeight = awl_ui_core__textStyle_dividerDotLineHeight
        )
    }

    /**
     * This is the only text-style function without a default body, so every implementation has to
     * provide it.
     */
    fun MediaInfo_GenreTextStyle(): TextStyle

    // Screen-specific styling

    val awl_ui_core__mediabadge_iconTopPadding: Dp
    /**
     * This TextStyle is supplied directly by the implementation; no code shown here connects it to
     * AwlTextStyleMediaBadge().
     */
    val awl_ui_core__mediabadge_iconSize: Dp
    val awl_ui_core__mediabadge_textTopPadding: Dp
    val awl_ui_core__mediabadge_textStyle: TextStyle
    val awl_ui_core__metadata_dividerDotPadding: Dp

    val awl_ui_core__relinkScreen__backgroundColor: Color
    val awl_ui_core__relinkScreen__appBarColor: Color
    val awl_ui_core__relinkScreen__relinkBtnTextColor: Color

    /**
     * These spacing steps are declared out of size order, and the interface enforces no
     * relationship between them, such as xs being smaller than s.
     */
    val awl_ui_core__spacing_xl: Dp
    val awl_ui_core__spacing_xxl: Dp

    val awl_ui_core__spacing_xs:Dp
    val awl_ui_core__spacing_l:Dp

    val awl_ui_core__spacing_xxxl: Dp
    val awl_ui_core__spacing_s:Dp
    val awl_ui_core__spacing_xxs:Dp
    val awl_ui_core__spacing_xxxs:Dp
    val awl_ui_core__spacing_m:Dp

}
