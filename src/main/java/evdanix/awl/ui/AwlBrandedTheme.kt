/*
 * Provides a single concrete theme object that supplies a three-weight font family, a type scale,
 * a few spacing sizes and many colour tokens. Most colour tokens are built from a small set of RGB
 * palette functions that take an optional alpha. Most members override hooks of
 * AbstractAwlBrandedTheme, so code that holds the base type receives these values. The extra
 * non-override vals can only be reached by naming AwlBrandedTheme directly. Token getters
 * recompute their value on every read, so changing one palette function changes every token routed
 * through it. The three composables at the end draw swatches and text samples from the object for
 * visual checking.
 */
package evdanix.awl.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import evdanix.awl.ui.core.ColorTokens
import evdanix.awl.ui.core.HeroBrandLogoMapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * As a Kotlin object there is exactly one instance, created on first access, so every screen that
 * reads these tokens sees the same values.
 */
object AwlBrandedTheme : AbstractAwlBrandedTheme() {
    /**
     * Unlike the getter-based tokens below, this family is built once at object initialisation.
     * Black maps to ctv_sans_black, Normal to roboto_regular and Bold to ctv_sans_bold. Any other
     * weight a style asks for is resolved by Compose font matching to one of these three files, so
     * adding a weight below needs a matching Font entry to get its own file.
     */
    override val fontFamily: FontFamily = FontFamily(
        Font(R.font.ctv_sans_black, FontWeight.Black),
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.ctv_sans_bold, FontWeight.Bold)
    )

    /**
     * Each text style is three getters: size, line height and weight. Despite the FontFamily
     * suffix, those getters return a FontWeight, and the weight picks one of the three fonts
     * above. The line height minus the size is the leading: here 36 - 32 = 4sp. All values are sp,
     * so they grow with the user's font-size setting.
     */
    override val awl_ui_core__textStyle__largeTitleTextSize: TextUnit
        get() = 32.sp
    override val awl_ui_core__textStyle__largeTitleLineHeight: TextUnit
        get() = 36.sp
    override val awl_ui_core__textStyle__largeTitleFontFamily: FontWeight
        get() = FontWeight.Black
    override val awl_ui_core__textStyle__title1TextSize: TextUnit
        get() = 26.sp
    override val awl_ui_core__textStyle__title1LineHeight: TextUnit
        get() = 30.sp
    override val awl_ui_core__textStyle__title1FontFamily: FontWeight
        get() = FontWeight.Black
    override val awl_ui_core__textStyle__title2TextSize: TextUnit
        get() = 21.sp
    override val awl_ui_core__textStyle__title2LineHeight: TextUnit
        get() = 25.sp
    override val awl_ui_core__textStyle__title2FontFamily: FontWeight
        get() = FontWeight.Bold
    override val awl_ui_core__textStyle__title3TextSize: TextUnit
        get() = 18.sp
    override val awl_ui_core__textStyle__title3LineHeight: TextUnit
        get() = 21.sp
    override val awl_ui_core__textStyle__title3FontFamily: FontWeight
        get() = FontWeight.Bold
    /**
     * Headline is 15sp Bold on an 18sp line, while subHeadline below is larger at 16sp but Normal
     * weight on a taller 22sp line. The scale is therefore not ordered by size alone.
     */
    override val awl_ui_core__textStyle__headlineTextSize: TextUnit
        get() = 15.sp
    override val awl_ui_core__textStyle__headlineLineHeight: TextUnit
        get() = 18.sp
    override val awl_ui_core__textStyle__headlineFontFamily: FontWeight
        get() = FontWeight.Bold
    override val awl_ui_core__textStyle__subHeadlineTextSize: TextUnit
        get() = 16.sp
    override val awl_ui_core__textStyle__subHeadlineLineHeight: TextUnit
        get() = 22.sp
    override val awl_ui_core__textStyle__subHeadlineFontFamily: FontWeight
        get() = FontWeight.Normal
    override val awl_ui_core__textStyle__calloutTextSize: TextUnit
        get() = 14.sp
    override val awl_ui_core__textStyle__calloutLineHeight: TextUnit
        get() = 18.sp
    override val awl_ui_core__textStyle__calloutFontFamily: FontWeight
        get() = FontWeight.Black
    override val awl_ui_core__textStyle__bodyTextSize: TextUnit
        get() = 14.sp
    override val awl_ui_core__textStyle__bodyLineHeight: TextUnit
        get() = 18.sp
    override val awl_ui_core__textStyle__bodyFontFamily: FontWeight
        get() = FontWeight.Normal
    /**
     * Caption1 and caption2 share 12sp size and 16sp line height and differ only in weight: Normal
     * versus Bold.
     */
    override val awl_ui_core__textStyle__caption1TextSize: TextUnit
        get() = 12.sp
    override val awl_ui_core__textStyle__caption1LineHeight: TextUnit
        get() = 16.sp
    override val awl_ui_core__textStyle__caption1FontFamily: FontWeight
        get() = FontWeight.Normal
    override val awl_ui_core__textStyle__caption2TextSize: TextUnit
        get() = 12.sp
    override val awl_ui_core__textStyle__caption2LineHeight: TextUnit
        get() = 16.sp
    override val awl_ui_core__textStyle__caption2FontFamily: FontWeight
        get() = FontWeight.Bold
    /**
     * Primary and secondary CTA styles currently hold identical values, 14sp on 16sp Black. They
     * are separate getters, so changing one does not change the other.
     */
    override val awl_ui_core__textStyle__primaryCTATextSize: TextUnit
        get() = 14.sp
    override val awl_ui_core__textStyle__primaryCTALineHeight: TextUnit
        get() = 16.sp
    override val awl_ui_core__textStyle__primaryCTAFontFamily: FontWeight
        get() = FontWeight.Black
    override val awl_ui_core__textStyle__secondaryCTATextSize: TextUnit
        get() = 14.sp
    override val awl_ui_core__textStyle__secondaryCTALineHeight: TextUnit
        get() = 16.sp
    override val awl_ui_core__textStyle__secondaryCTAFontFamily: FontWeight
        get() = FontWeight.Black
    /**
     * Badge and divider-dot tokens use a single underscore before their suffix, so their names
     * must be matched exactly when overriding. A badge sets 14sp text on a 22sp line, which leaves
     * 8sp of leading.
     */
    override val awl_ui_core__textStyle_badgeSize: TextUnit
        get() = 14.sp
    override val awl_ui_core__textStyle_badgeHeight: TextUnit
        get() = 22.sp
    override val awl_ui_core__textStyle_badgeFontWeight: FontWeight
        get() = FontWeight.Black
    override val awl_ui_core__textStyle_dividerDotSize: TextUnit
        get() = 13.sp
    override val awl_ui_core__textStyle_dividerDotLineHeight: TextUnit
        get() = 22.sp
    override val awl_ui_core__textStyle_dividerDotFontWeight: FontWeight
        get() = FontWeight.Normal
    /**
     * From here the sizes are in dp, which do not scale with the font-size setting, unlike the sp
     * values above.
     */
    override val awl_ui_core__bottomsheet__padding: Dp
        get() = 12.dp
    /**
     * The download action pairs the hero green accent with grayA text. Both are opaque because the
     * palette functions are called without an alpha.
     */
    override val awl_ui_core__downloadaction__primaryColor: Color
        get() = colorHeroGreen()
    override val awl_ui_core__downloadaction__textColor: Color
        get() = colorGrayA()
    override val awl_ui_core__tertiarybutton__icSize: Dp
        get() = 24.dp
    override val awl_ui_core__tertiarybutton__titleWidth: Dp
        get() = 72.dp
    override val awl_ui_core__downloadaction__smallIcSize: Dp
        get() = 6.dp

    override val awl_ui_core__dialog_button__color: Color
        get() = colorHeroGreen()
    /**
     * Zero, so this token adds no space around the divider dot.
     */
    override val awl_ui_core__metadata_dividerDotPadding: Dp
        get() = 0.dp
    override val awl_ui_core_mediaInfo_badgesColor: Color
        get() = colorHeroRed()
    /**
     * This and the next padding are not overrides. They exist only on AwlBrandedTheme and cannot
     * be read through an AbstractAwlBrandedTheme reference.
     */
    val awl_ui_core__mediabadge_iconTopPadding: Dp
        get() = 8.dp
    val awl_ui_core__mediabadge_textTopPadding: Dp
        get() = 4.dp

    /**
     * An anonymous PreviewSupport whose network logo is null and whose channel logo is always the
     * brandIcon of HeroBrandLogoMapper.CTVTHROWBACKHUB.
     */
    override val previewSupport= object : PreviewSupport() {
        override val networkLogoResId: Int?
            get() = null
        override val channelLogoResId: Int
            get() = HeroBrandLogoMapper.CTVTHROWBACKHUB.brandIcon
    }

    /**
     * Palette functions take red, green and blue as 0–255 ints plus an alpha, also 0–255, that
     * defaults to 255, which is fully opaque. For example, colorHeroGreen(128) gives the same
     * green at roughly half opacity. Every token in this object calls them with no argument, so
     * all tokens are opaque.
     */
    fun colorHeroGreen(alpha:Int = 255): Color = Color(35, 190, 25, alpha)
    fun colorBgGreen(alpha:Int = 255): Color = Color(0, 65, 20, alpha)
    fun colorHeroRed(alpha:Int = 255): Color = Color(235, 0, 0,alpha)
    fun colorHeroBlue(alpha:Int = 255): Color = Color(0, 95, 255,alpha)
    fun colorGrayA(alpha:Int = 255): Color = Color(191, 200, 216,alpha)
    fun colorGrayB(alpha:Int = 255): Color = Color(81, 88, 100, alpha)
    fun colorGrayC(alpha:Int = 255): Color = Color(150, 158, 170,alpha)
    fun colorGrayD(alpha:Int = 255): Color = Color(43, 48, 56,alpha)
    fun colorGrayE(alpha: Int = 255): Color = Color(30, 35, 46,alpha)
    /**
     * The only palette function without an alpha parameter. It is always fully opaque, so a
     * translucent variant needs Color.copy(alpha = ...) on its result.
     */
    fun colorGrayF(): Color = Color(11, 16, 25)
    fun colorGrayG(alpha:Int = 255): Color = Color(28, 28, 28,alpha)
    fun colorWhiteA(alpha:Int = 255): Color = Color(229, 234, 241,alpha)

    /**
     * The bottom sheet uses the dark grayE background with near-white whiteA titles.
     */
    override val awl_ui_core__bottomsheet__backgroundColor: Color
        get() = colorGrayE()
    override val awl_ui_core__bottomsheet__titleTextColor: Color
        get() = colorWhiteA()

    /**
     * Function tokens like this one behave the same as the property getters: each call recomputes
     * the colour, and there is no cached state.
     */
    override fun showpage_backgroundColor(): Color = colorGrayF()

    override fun mediaInfo_mediaTextColor(): Color = Color.White
    
    override fun mediaInfo_AgvotTextColor(): Color = colorGrayA()

    override fun mediaInfo_ButtonRackColor(): Color = colorGrayA()

    override fun toolbarHeaderColor(): Color = Color.White

    override fun mediaInfo_badgesTextColor(): Color = Color.White

    /**
     * Both metadata text colours come from the shared ColorTokens rather than this palette, so
     * they follow ColorTokens changes instead of this object's palette.
     */
    override fun mediaInfo_metadataText1Color(): Color = ColorTokens.cool_grey_10

    override fun mediaInfo_metadataText2Color(): Color = ColorTokens.cool_grey_10

    override fun mediaInfo_DetailsTextColor(): Color = Color.White

    /**
     * The about pop-up keeps titles and buttons in whiteA, body text in the dimmer grayA, and
     * divider lines in the darker grayD.
     */
    override val awl_ui_core__aboutPopUp__textButtonColor: Color
        get() = colorWhiteA()

    override val awl_ui_core__aboutPopUp__dividerLineColor: Color
        get() = colorGrayD()

    override val awl_ui_core__aboutPopUp__detailsTitleColor: Color
        get() = colorWhiteA()

    override val awl_ui_core__aboutPopUp__detailsBodyColor: Color
        get() = colorGrayA()

    /**
     * The primary CTA has a hero green colour, a transparent background and white text and icon.
     * The secondary CTA sets its background to grayF, the same colour as the show page background,
     * with a white stroke.
     */
    override fun mediaInfo_primaryButtonCTAColor(): Color = colorHeroGreen()

    override fun mediaInfo_primaryButtonCTAColorBackground(): Color = Color.Transparent

    override fun mediaInfo_primaryButtonCTAColorText(): Color = colorWhite()

    override fun mediaInfo_primaryButtonCTAColorIcon(): Color = colorWhite()

    override fun mediaInfo_secondaryButtonCTAColorStroke(): Color = colorWhite()

    override fun mediaInfo_secondaryButtonCTAColorBackground(): Color = colorGrayF()

    override fun mediaInfo_secondaryButtonCTAColorTextAndIcon(): Color = colorWhite()

    /**
     * From here to the verify-code tokens, every member is a plain val, not an override, so it is
     * visible only through AwlBrandedTheme.
     */
    val awl_ui_core__relinkScreen__backgroundColor: Color
        get() = colorGrayF()
    val awl_ui_core__relinkScreen__relinkBtnTextColor: Color
        get() = colorWhite()
    val awl_ui_core__relink_screen__buttonColor: Color
        get() = colorWhite()
    val awl_ui_core__email_verification_screen__clickedButtonColor: Color
        get() = ColorTokens.cool_grey_10
    val awl_ui_core__email_verification_screen__unclickedButtonColor: Color
        get() = ColorTokens.cool_grey_30
    val awl_ui_input_field_background_color: Color
        get() = ColorTokens.cold_grey_50
    /**
     * Both the disabled button colour and the code background are grayD. The code border switches
     * from warm_grey_10 to ColorTokens.error_red for the error state.
     */
    val awl_ui_core__verify_code_screen__buttonColor: Color
        get() = colorTransparent()
    val awl_ui_core__verify_code_screen__disableButtonColor: Color
        get() = colorGrayD()
    val awl_ui_core__verify_code_screen__codeBackgroundColor: Color
        get() = colorGrayD()
    val awl_ui_core__verify_code_screen__codeBorderColor: Color
        get() = ColorTokens.warm_grey_10
    val awl_ui_core__verify_code_screen__codeErrorBorderColor: Color
        get() = ColorTokens.error_red
    val awl_ui_core__verify_code_screen__contentButtonColor: Color
        get() = colorWhite()
    /**
     * Enabled and disabled content colours are both white, so the two states look the same for
     * this token.
     */
    val awl_ui_core__verify_code_screen__disableContentButtonColor: Color
        get() = colorWhite()

    /**
     * Hero red is the accent for the lock-free media-info markers shown here: the season chevron,
     * the focused media tab and the season upsell. The badge colour above and the language
     * checkmark below use it too.
     */
    override fun mediaInfo_packageInfoLock(): Color = colorWhite()
    override fun mediaInfo_seasonDropdownChevronColor(): Color = colorHeroRed()
    override fun mediaInfo_mediaTabFocusedColor(): Color = colorHeroRed()
    override fun mediaInfo_seasonUpsellColor(): Color = colorHeroRed()
    override val awl_ui_core_dropdown_menu_backgroundColor: Color
        get() = colorGrayE()
    override val awl_ui_core_season_selector_cell_color_selected: Color
        get() = colorWhite()
    override val awl_ui_core_season_selector_cell_color_not_selected: Color
        get() = colorGrayA()
    /**
     * The season checkmark uses hero green, while the video language checkmark further down uses
     * hero red.
     */
    override val awl_ui_core_season_selector_checkmark_color: Color
        get() = colorHeroGreen()
    val awl_ui_core__socialLinkBanner__iconBackgroundColor: Color
        get() = colorGrayE()
    /**
     * The progress bar draws hero green over a grayB track.
     */
    override val awl_ui_core_progress_bar_color: Color
        get() = colorHeroGreen()

    override val awl_ui_core_progress_bar_background_color: Color
        get() = colorGrayB()
    override val awl_ui_core_episode_metadata_color: Color
        get() = colorGrayA()
    override val awl_ui_core_error_message_color: Color
        get() = colorGrayA()

    val awl_ui_core_media_tab_unselected_color: Color
        get() = colorGrayA()

    override val awl_ui_core_modal_close_icon_color: Color
        get() = colorGrayA()

    override val awl_ui_core_videolanguage_selector_language_checkMarkColor: Color
        get() = colorHeroRed()

}

/**
 * Renders one labelled swatch per listed colour. In each modifier chain, background comes after
 * padding, so the colour fills only the inner area. For example, height 60dp minus 10dp padding on
 * top and bottom leaves a 40dp colour band, inset 10dp on every side.
 */
@Composable
internal fun PreviewAwlUiCoreColors() {
    Column() {
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorWhite()),
            text = "colorWhite"
        )
        // Only this dark swatch sets white text. The other rows in this preview keep the Text
        // default colour.
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorBlack()),
            text = "colorBlack",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorErrorRed()),
            text = "colorErrorRed"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorErrorRedText()),
            text = "colorErrorRedText"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorAlertYellow()),
            text = "colorAlertYellow"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorLiveGreen()),
            text = "colorLiveGreen"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorError()),
            text = "colorError"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorOnAir()),
            text = "colorOnAir"
        )
    }
}

/**
 * Shows the palette swatches from colorHeroGreen through colorGrayF with the same 40dp inset band
 * layout. Every row except the first sets white text.
 */
@Composable
fun PreviewCraveColors() {
    Column() {
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroGreen()),
            text = "colorHeroGreen"
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorBgGreen()),
            text = "colorBgGreen",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroRed()),
            text = "colorHeroRed",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorHeroBlue()),
            text = "colorHeroBlue",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayA()),
            text = "colorGrayA",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayB()),
            text = "colorGrayB",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayC()),
            text = "colorGrayC",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayD()),
            text = "colorGrayD",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayE()),
            text = "colorGrayE",
            color = Color.White
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(10.dp).background(AwlBrandedTheme.colorGrayF()),
            text = "colorGrayF",
            color = Color.White
        )
    }
}

/**
 * Each row applies one text style on black. The 80dp row minus 20dp of padding leaves a 60dp band,
 * which is taller than the largest line height here, 36sp, at default font scale.
 */
@Composable
internal fun PreviewCraveTypography() {
    Column() {
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleLargeTitle",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleLargeTitle()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle1",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle1()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle2",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle2()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleTitle3",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleTitle3()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleHeadline",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleHeadline()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleSubHeadline",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleSubHeadline()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCallout",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCallout()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleBody",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCaption1",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCaption1()
        )
        Text(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(10.dp).background(Color.Black),
            text = "AwlTextStyleCaption2",
            color = Color.White,
            style = AwlBrandedTheme.AwlTextStyleCaption2()
        )
    }
}
