/*
 * Supplies one fixed set of AwlTheme values: a serif font family, size, line height and weight for
 * each named text role, a spacing scale, and colors, sizes and text styles for UI pieces such as
 * the bottom sheet, download action, dialog buttons, season selector, progress bar and toolbar.
 * Nothing is computed from input. Every member is a stored override whose initializer runs once
 * when the theme is constructed, so helper calls such as colorBlack() or AwlTextStyleBody() run at
 * that moment and later reads return the stored result. All members are read-only vals and there
 * are no methods, so values can be read in any order.
 */
package evdanix.awl.ui.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Turns off the long-line and magic-number static-analysis checks for the class, since its members
 * are long prefixed names set directly to numeric literals.
 */
@Suppress("MaxLineLength", "MagicNumber")
class SimpleAwlTheme : AwlTheme {
    /**
     * The per-role entries below hold only TextUnit and FontWeight values, so this is the one
     * family value the theme carries.
     */
    override val fontFamily: FontFamily = FontFamily.Serif

    /**
     * Every text role in this block, from largeTitle through secondaryCTA, uses 20sp for both size
     * and line height at Normal weight. Roles are therefore not told apart by size, and wrapped
     * lines stack with no spacing beyond the 20sp size.
     */
    override val awl_ui_core__textStyle__largeTitleTextSize: TextUnit = 20.sp

    override val awl_ui_core__textStyle__largeTitleLineHeight: TextUnit = 20.sp

    override val awl_ui_core__textStyle__largeTitleFontFamily: FontWeight = FontWeight.Normal

    override val awl_ui_core__textStyle__title1TextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title1LineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title1FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__title2TextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title2LineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title2FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__title3TextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title3LineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__title3FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__headlineTextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__headlineLineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__headlineFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__subHeadlineTextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__subHeadlineLineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__subHeadlineFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__calloutTextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__calloutLineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__calloutFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__bodyTextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__bodyLineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__bodyFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__caption1TextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__caption1LineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__caption1FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__caption2TextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__caption2LineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__caption2FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__primaryCTATextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__primaryCTALineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__primaryCTAFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__secondaryCTATextSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle__secondaryCTALineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle__secondaryCTAFontFamily: FontWeight = FontWeight.Normal

    /**
     * The spacing scale rises strictly from 2dp to 64dp. It doubles at the low end (2, 4, 8), then
     * grows by 4dp or 8dp up to 40dp, and jumps 24dp to xxxl.
     */
    override val awl_ui_core__spacing_xxxs: Dp = 2.dp
    override val awl_ui_core__spacing_xxs: Dp = 4.dp
    override val awl_ui_core__spacing_xs: Dp = 8.dp
    override val awl_ui_core__spacing_s: Dp = 12.dp
    override val awl_ui_core__spacing_m: Dp = 16.dp
    override val awl_ui_core__spacing_l: Dp = 24.dp
    override val awl_ui_core__spacing_xl: Dp = 32.dp
    override val awl_ui_core__spacing_xxl: Dp = 40.dp
    override val awl_ui_core__spacing_xxxl: Dp = 64.dp

    override val awl_ui_core__bottomsheet__columnMargin: Dp = 10.dp
    override val awl_ui_core__bottomsheet__tabletEndColumnMargin: Dp = 10.dp
    /**
     * The sheet background is black and its title color is white, so changing one of the two
     * without the other can leave the title unreadable.
     */
    override val awl_ui_core__bottomsheet__backgroundColor: Color = colorBlack()
    override val awl_ui_core__bottomsheet__cornerRadius: Dp = 10.dp
    override val awl_ui_core__bottomsheet__scrimColor: Color = colorBlack(122)
    /**
     * The title style comes from the Title2 style helper and is not set inline here.
     */
    override val awl_ui_core__bottomsheet__titleTextStyle: TextStyle = AwlTextStyleTitle2()
    override val awl_ui_core__bottomsheet__titleTextColor: Color = colorWhite()

    override val awl_ui_core__aboutPopUp__textButtonColor: Color = colorBlack()
    override val awl_ui_core__aboutPopUp__dividerLineColor: Color = colorBlack()
    override val awl_ui_core__aboutPopUp__detailsTitleColor: Color = colorBlack()
    override val awl_ui_core__aboutPopUp__detailsBodyColor: Color = colorBlack()

    /**
     * Unlike the roles above, the badge line height of 22sp is larger than its 15sp size, which
     * leaves 7sp of extra vertical room, and the badge weight is Bold.
     */
    override val awl_ui_core__textStyle_badgeSize: TextUnit = 15.sp
    override val awl_ui_core__textStyle_badgeHeight: TextUnit = 22.sp
    override val awl_ui_core__textStyle_badgeFontWeight: FontWeight = FontWeight.Bold

    /**
     * The divider dot matches the main text roles: 20sp size and line height at Normal weight.
     */
    override val awl_ui_core__textStyle_dividerDotSize: TextUnit = 20.sp
    override val awl_ui_core__textStyle_dividerDotLineHeight: TextUnit = 20.sp
    override val awl_ui_core__textStyle_dividerDotFontWeight: FontWeight = FontWeight.Normal

    /**
     * This is a bare Float with no unit, unlike the Dp and TextUnit sizes around it, so it is not
     * a length in dp.
     */
    override val tabletContentWidth: Float = 0.41f

    override val awl_ui_core__bottomsheet__padding: Dp = 12.dp

    /**
     * The download action and the dialog button share the same green helper, and white text is set
     * for the download action.
     */
    override val awl_ui_core__downloadaction__primaryColor: Color = colorLiveGreen()

    override val awl_ui_core__downloadaction__textColor: Color = colorWhite()

    override val awl_ui_core__tertiarybutton__icSize: Dp = 24.dp

    override val awl_ui_core__tertiarybutton__titleWidth: Dp = 72.dp

    /**
     * The download action uses three icon sizes: 6dp and 8dp small variants and a 32dp main icon.
     */
    override val awl_ui_core__downloadaction__smallIcSize: Dp = 6.dp

    override val awl_ui_core__downloadaction__icSize: Dp = 32.dp

    override val awl_ui_core__downloadaction__smallIcSize2: Dp = 8.dp

    override val awl_ui_core__dialog_button__height: Dp = 44.dp

    override val awl_ui_core__dialog_button__color: Color = colorLiveGreen()

    override val awl_ui_core__dialog_button__bodyTextStyle: TextStyle = AwlTextStyleBody()

    override val awl_ui_core__dialog_button__buttonTextStyle: TextStyle = AwlTextStyleBody()

    override val awl_ui_core__mediabadge_textStyle: TextStyle = AwlTextStyleMediaBadge()

    override val awl_ui_core__mediabadge_iconSize: Dp = 8.dp

    /**
     * Zero padding places metadata divider dots directly against the text next to them.
     */
    override val awl_ui_core__metadata_dividerDotPadding: Dp = 0.dp

    override val awl_ui_core_dropdown_menu_backgroundColor: Color = colorBlack()

    override val awl_ui_core_season_selector_cell_color_selected: Color = colorWhite()

    /**
     * Unselected season cells use the gray time-stamp color, which the progress bar track and
     * episode metadata also use, while selected cells are white.
     */
    override val awl_ui_core_season_selector_cell_color_not_selected: Color = colorGrayTimeStamp()

    override val awl_ui_core_season_selector_checkmark_color: Color = colorWhite()

    override val awl_ui_core_progress_bar_color: Color = colorWhite()

    override val awl_ui_core_progress_bar_background_color: Color = colorGrayTimeStamp()

    /**
     * The 2dp bar draws a white fill over the gray track set above.
     */
    override val awl_ui_core_progress_bar_height: Dp = 2.dp

    override val awl_ui_core_episode_metadata_color: Color = colorGrayTimeStamp()

    override val awl_ui_core_modal_close_icon_color: Color = colorWhite()

    override val awl_ui_core_mediaInfo_badgesColor: Color = colorWhite()

    override val awl_ui_core_videolanguage_selector_language_checkMarkColor: Color = colorWhite()

    /**
     * Toolbar icons are 34dp, which is 10dp larger than the tertiary button icon.
     */
    override val awl_ui_core__toolbar_icon_size: Dp = 34.dp

    override val awl_ui_core__toolbar_icon_color: Color = colorWhite()
}
