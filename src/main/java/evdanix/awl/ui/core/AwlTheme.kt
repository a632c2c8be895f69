/*
 * Defines the contract for the visual constants the awl UI core reads: sizes, colors, spacing
 * steps and text style parts. Implementers supply only the abstract properties; the default
 * methods then turn those values into ready Compose objects. Each color helper packs fixed red,
 * green and blue components with a caller-chosen alpha. Each text style builder reads one size,
 * weight and line height trio plus the shared font family, so the implementing theme decides how
 * every style looks without overriding any builder.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Any implementation must provide every abstract property, because the default builders below read
 * them on each call and keep no cached results.
 */
interface AwlTheme {

    /**
     * This single family is passed to every text style builder, so changing it restyles all of
     * them at once, while size, weight and line height stay separate for each style.
     */
    val fontFamily: FontFamily

    val tabletContentWidth: Float

    val awl_ui_core_progress_bar_height: Dp

    val awl_ui_core_progress_bar_color: Color

    val awl_ui_core_progress_bar_background_color: Color

    /**
     * Each text style has three matching properties: text size, weight and line height. The
     * properties whose names end in FontFamily are typed as FontWeight and are passed as the
     * fontWeight argument, not as the font family.
     */
    val awl_ui_core__textStyle__largeTitleTextSize: TextUnit

    val awl_ui_core__textStyle__largeTitleFontFamily: FontWeight

    val awl_ui_core__textStyle__largeTitleLineHeight: TextUnit

    val awl_ui_core__textStyle__title1TextSize: TextUnit

    val awl_ui_core__textStyle__title1FontFamily: FontWeight

    val awl_ui_core__textStyle__title1LineHeight: TextUnit

    val awl_ui_core__textStyle__title2TextSize: TextUnit

    val awl_ui_core__textStyle__title2FontFamily: FontWeight

    val awl_ui_core__textStyle__title2LineHeight: TextUnit

    val awl_ui_core__textStyle__title3TextSize: TextUnit

    val awl_ui_core__textStyle__title3FontFamily: FontWeight

    val awl_ui_core__textStyle__title3LineHeight: TextUnit

    val awl_ui_core__textStyle__headlineTextSize: TextUnit

    val awl_ui_core__textStyle__headlineFontFamily: FontWeight

    val awl_ui_core__textStyle__headlineLineHeight: TextUnit

    val awl_ui_core__textStyle__subHeadlineTextSize: TextUnit

    val awl_ui_core__textStyle__subHeadlineFontFamily: FontWeight

    val awl_ui_core__textStyle__subHeadlineLineHeight: TextUnit

    val awl_ui_core__textStyle__calloutTextSize: TextUnit

    val awl_ui_core__textStyle__calloutFontFamily: FontWeight

    val awl_ui_core__textStyle__calloutLineHeight: TextUnit

    val awl_ui_core__textStyle__bodyTextSize: TextUnit

    val awl_ui_core__textStyle__bodyFontFamily: FontWeight

    val awl_ui_core__textStyle__bodyLineHeight: TextUnit

    val awl_ui_core__textStyle__caption1TextSize: TextUnit

    val awl_ui_core__textStyle__caption1FontFamily: FontWeight

    val awl_ui_core__textStyle__caption1LineHeight: TextUnit

    val awl_ui_core__textStyle__caption2TextSize: TextUnit

    val awl_ui_core__textStyle__caption2FontFamily: FontWeight

    val awl_ui_core__textStyle__caption2LineHeight: TextUnit

    /**
     * This padding is a Dp value and is kept apart from the divider dot's text style, which only
     * sets its size, weight and line height.
     */
    val awl_ui_core__metadata_dividerDotPadding: Dp

    val awl_ui_core__textStyle__primaryCTATextSize: TextUnit

    val awl_ui_core__textStyle__primaryCTAFontFamily: FontWeight

    val awl_ui_core__textStyle__primaryCTALineHeight: TextUnit

    val awl_ui_core__textStyle__secondaryCTATextSize: TextUnit

    val awl_ui_core__textStyle__secondaryCTAFontFamily: FontWeight

    val awl_ui_core__textStyle__secondaryCTALineHeight: TextUnit

    /**
     * The badge height is a TextUnit, not a Dp, because AwlTextStyleMediaBadge passes it as the
     * line height of the badge text.
     */
    val awl_ui_core__textStyle_badgeSize: TextUnit

    val awl_ui_core__textStyle_badgeHeight: TextUnit

    val awl_ui_core__textStyle_badgeFontWeight: FontWeight

    /**
     * These three values feed only AwlMetadataDividerDot, which adds the shared font family.
     */
    val awl_ui_core__textStyle_dividerDotSize: TextUnit

    val awl_ui_core__textStyle_dividerDotLineHeight: TextUnit

    val awl_ui_core__textStyle_dividerDotFontWeight: FontWeight

    val awl_ui_core_dropdown_menu_backgroundColor: Color

    val awl_ui_core__mediabadge_iconSize: Dp

    /**
     * This is already a full TextStyle, unlike the trios, so nothing here combines it with the
     * shared font family.
     */
    val awl_ui_core__mediabadge_textStyle: TextStyle

    val awl_ui_core_mediaInfo_badgesColor: Color

    /**
     * The spacing steps are independent values; nothing here keeps xxxs below xxs or any other
     * order, so each implementation must choose values that grow in the intended order.
     */
    val awl_ui_core__spacing_xs: Dp

    val awl_ui_core__spacing_s: Dp

    val awl_ui_core__spacing_l: Dp

    val awl_ui_core__spacing_m: Dp

    val awl_ui_core__spacing_xxs: Dp

    val awl_ui_core__spacing_xxxs: Dp

    val awl_ui_core__spacing_xl: Dp

    val awl_ui_core__spacing_xxl: Dp

    val awl_ui_core__spacing_xxxl: Dp

    val awl_ui_core_videolanguage_selector_language_checkMarkColor: Color

    val awl_ui_core__downloadaction__icSize: Dp

    val awl_ui_core__downloadaction__smallIcSize: Dp

    val awl_ui_core__downloadaction__smallIcSize2: Dp

    val awl_ui_core__downloadaction__primaryColor: Color

    val awl_ui_core__downloadaction__textColor: Color

    val awl_ui_core__tertiarybutton__icSize: Dp

    val awl_ui_core__tertiarybutton__titleWidth: Dp

    val awl_ui_core_episode_metadata_color: Color

    val awl_ui_core__aboutPopUp__textButtonColor: Color

    val awl_ui_core__aboutPopUp__detailsTitleColor: Color

    val awl_ui_core__aboutPopUp__detailsBodyColor: Color

    val awl_ui_core__aboutPopUp__dividerLineColor: Color

    val awl_ui_core__bottomsheet__backgroundColor: Color

    val awl_ui_core__bottomsheet__titleTextStyle: TextStyle

    val awl_ui_core__bottomsheet__scrimColor: Color

    val awl_ui_core__bottomsheet__cornerRadius: Dp

    val awl_ui_core__bottomsheet__padding: Dp

    val awl_ui_core__bottomsheet__columnMargin: Dp

    val awl_ui_core__bottomsheet__tabletEndColumnMargin: Dp

    val awl_ui_core__bottomsheet__titleTextColor: Color

    val awl_ui_core__dialog_button__buttonTextStyle: TextStyle

    val awl_ui_core__dialog_button__bodyTextStyle: TextStyle

    val awl_ui_core__dialog_button__color: Color

    val awl_ui_core__dialog_button__height: Dp

    val awl_ui_core__toolbar_icon_color: Color

    val awl_ui_core__toolbar_icon_size: Dp

    val awl_ui_core_modal_close_icon_color: Color

    val awl_ui_core_season_selector_cell_color_selected: Color

    val awl_ui_core_season_selector_cell_color_not_selected: Color

    val awl_ui_core_season_selector_checkmark_color: Color

    /**
     * Components use the 0 to 255 integer scale of Compose's Color(red, green, blue, alpha)
     * factory; for example colorWhite(128) gives white at 128/255, about 50 percent opacity. Every
     * color helper below works the same way, with only the fixed RGB changing.
     */
    fun colorWhite(alpha: Int = 255): Color {
        return Color(red = 255, green = 255, blue = 255, alpha = alpha)
    }

    fun colorBlack(alpha: Int = 255): Color {
        return Color(red = 0, green = 0, blue = 0, alpha = alpha)
    }

    fun colorErrorRed(alpha: Int = 255): Color {
        return Color(red = 226, green = 0, blue = 0, alpha = alpha)
    }

    fun colorErrorRedText(alpha: Int = 255): Color {
        return Color(red = 234, green = 72, blue = 73, alpha = alpha)
    }

    fun colorAlertYellow(alpha: Int = 255): Color {
        return Color(red = 243, green = 163, blue = 64, alpha = alpha)
    }

    fun colorLiveGreen(alpha: Int = 255): Color {
        return Color(red = 40, green = 204, blue = 101, alpha = alpha)
    }

    fun colorError(alpha: Int = 255): Color {
        return Color(red = 230, green = 34, blue = 34, alpha = alpha)
    }

    fun colorOnAir(alpha: Int = 255): Color {
        return Color(red = 84, green = 209, blue = 105, alpha = alpha)
    }

    /**
     * The default alpha is 0, unlike the other helpers, so a call with no argument gives fully
     * transparent black, and passing 255 gives solid black.
     */
    fun colorTransparent(alpha: Int = 0): Color {
        return Color(red = 0, green = 0, blue = 0, alpha = alpha)
    }

    fun colorGrayTimeStamp(alpha: Int = 255): Color {
        return Color(red = 174, green = 174, blue = 174, alpha = alpha)
    }

    /**
     * merge returns a new style in which the other style's specified values win; since the
     * temporary style sets only color, every other attribute of the receiver stays as it was.
     * Being a member extension, it can be called only where an AwlTheme is the receiver in scope.
     */
    fun TextStyle.withColor(color: Color): TextStyle {
        return this.merge(TextStyle(color = color))
    }

    /**
     * Each call builds a new TextStyle from the current property values, so a theme whose
     * properties return different values over time gives different styles on later calls. The nine
     * builders after this one follow the same pattern with their own trio.
     */
    fun AwlTextStyleLargeTitle(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__largeTitleTextSize, fontWeight = awl_ui_core__textStyle__largeTitleFontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__largeTitleLineHeight)
    }

    fun AwlTextStyleTitle1(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__title1TextSize, fontWeight = awl_ui_core__textStyle__title1FontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__title1LineHeight)
    }

    fun AwlTextStyleTitle2(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__title2TextSize, fontWeight = awl_ui_core__textStyle__title2FontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__title2LineHeight)
    }

    fun AwlTextStyleTitle3(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__title3TextSize, fontWeight = awl_ui_core__textStyle__title3FontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__title3LineHeight)
    }

    fun AwlTextStyleHeadline(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__headlineTextSize, fontWeight = awl_ui_core__textStyle__headlineFontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__headlineLineHeight)
    }

    fun AwlTextStyleSubHeadline(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__subHeadlineTextSize, fontWeight = awl_ui_core__textStyle__subHeadlineFontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__subHeadlineLineHeight)
    }

    fun AwlTextStyleCallout(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__calloutTextSize, fontWeight = awl_ui_core__textStyle__calloutFontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__calloutLineHeight)
    }

    fun AwlTextStyleBody(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__bodyTextSize, fontWeight = awl_ui_core__textStyle__bodyFontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__bodyLineHeight)
    }

    fun AwlTextStyleCaption1(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__caption1TextSize, fontWeight = awl_ui_core__textStyle__caption1FontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__caption1LineHeight)
    }

    fun AwlTextStyleCaption2(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle__caption2TextSize, fontWeight = awl_ui_core__textStyle__caption2FontFamily, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle__caption2LineHeight)
    }

    /**
     * Unlike the title and body builders, this one reads the badge size, badge weight and badge
     * height properties, with the height used as the line height.
     */
    fun AwlTextStyleMediaBadge(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle_badgeSize, fontWeight = awl_ui_core__textStyle_badgeFontWeight, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle_badgeHeight)
    }

    /**
     * The dot is styled as text, so its glyph size comes from dividerDotSize and its vertical
     * space from dividerDotLineHeight, both combined with the shared font family.
     */
    fun AwlMetadataDividerDot(): TextStyle {
        return TextStyle(fontSize = awl_ui_core__textStyle_dividerDotSize, fontWeight = awl_ui_core__textStyle_dividerDotFontWeight, fontFamily = fontFamily, lineHeight = awl_ui_core__textStyle_dividerDotLineHeight)
    }
}
