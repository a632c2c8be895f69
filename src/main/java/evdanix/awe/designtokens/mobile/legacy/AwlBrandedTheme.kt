/*
 * Supplies a deprecated singleton theme that fills the AbstractAwlBrandedTheme contract with fixed
 * text sizes, line heights, font weights, spacings and colours, plus three internal composables
 * that draw samples of them. Most colour tokens resolve either to the small palette of RGB
 * functions declared inside the object or to shared ColorTokens constants. The overriding
 * properties are computed once, when the object is first used, while the overriding functions
 * build a new Color on every call. The three composables read the object directly and share one
 * pattern: a Column of fixed-height, padded Text rows, each showing one colour or text style.
 */
package evdanix.awe.designtokens.mobile.legacy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.mobile.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Any use of this object produces a deprecation warning at the call site, but it still compiles
 * and runs.
 */
@Deprecated("Should now use DesignTokens.kt system")
object AwlBrandedTheme: AbstractAwlBrandedTheme() {


    /**
     * Three font resources are registered, each under its own weight, so a style that asks for
     * Black, Normal or Bold gets a matching file; Compose picks the nearest registered weight for
     * any other weight.
     */
    override val fontFamily: FontFamily = FontFamily(
        Font(R.font.ctv_sans_black, FontWeight.Black),
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.ctv_sans_bold,FontWeight.Bold),
    )

    /**
     * Line heights sit a few sp above the text size to leave leading, for example 32sp text in a
     * 36sp line leaves 4sp, and subHeadline's 16sp in 22sp leaves 6sp.
     */
    override val awl_ui_core__textStyle__largeTitleTextSize: TextUnit = 32.sp
    override val awl_ui_core__textStyle__largeTitleLineHeight: TextUnit = 36.sp
    /**
     * Despite the FontFamily suffix these hold a FontWeight; across all text styles here the only
     * values used are Black, Bold and Normal, the three weights that fontFamily registers.
     */
    override val awl_ui_core__textStyle__largeTitleFontFamily: FontWeight = FontWeight.Black
    override val awl_ui_core__textStyle__title1TextSize: TextUnit = 26.sp
    override val awl_ui_core__textStyle__title1LineHeight: TextUnit = 30.sp
    override val awl_ui_core__textStyle__title1FontFamily: FontWeight = FontWeight.Black
    override val awl_ui_core__textStyle__title2TextSize: TextUnit = 21.sp
    override val awl_ui_core__textStyle__title2LineHeight: TextUnit = 25.sp
    override val awl_ui_core__textStyle__title2FontFamily: FontWeight = FontWeight.Bold
    override val awl_ui_core__textStyle__title3TextSize: TextUnit = 18.sp
    override val awl_ui_core__textStyle__title3LineHeight: TextUnit = 21.sp
    override val awl_ui_core__textStyle__title3FontFamily: FontWeight = FontWeight.Bold
    override val awl_ui_core__textStyle__headlineTextSize: TextUnit = 15.sp
    override val awl_ui_core__textStyle__headlineLineHeight: TextUnit = 18.sp
    override val awl_ui_core__textStyle__headlineFontFamily: FontWeight = FontWeight.Bold
    override val awl_ui_core__textStyle__subHeadlineTextSize: TextUnit = 16.sp
    override val awl_ui_core__textStyle__subHeadlineLineHeight: TextUnit = 22.sp
    override val awl_ui_core__textStyle__subHeadlineFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__calloutTextSize: TextUnit = 14.sp
    override val awl_ui_core__textStyle__calloutLineHeight: TextUnit = 18.sp
    override val awl_ui_core__textStyle__calloutFontFamily: FontWeight = FontWeight.Black
    override val awl_ui_core__textStyle__bodyTextSize: TextUnit = 14.sp
    override val awl_ui_core__textStyle__bodyLineHeight: TextUnit = 18.sp
    override val awl_ui_core__textStyle__bodyFontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__caption1TextSize: TextUnit = 12.sp
    override val awl_ui_core__textStyle__caption1LineHeight: TextUnit = 16.sp
    override val awl_ui_core__textStyle__caption1FontFamily: FontWeight = FontWeight.Normal
    override val awl_ui_core__textStyle__caption2TextSize: TextUnit = 12.sp
    override val awl_ui_core__textStyle__caption2LineHeight: TextUnit = 16.sp
    override val awl_ui_core__textStyle__caption2FontFamily: FontWeight = FontWeight.Bold
    override val awl_ui_core__textStyle__primaryCTATextSize: TextUnit = 14.sp
    override val awl_ui_core__textStyle__primaryCTALineHeight: TextUnit = 16.sp
    override val awl_ui_core__textStyle__primaryCTAFontFamily: FontWeight = FontWeight.Black
    override val awl_ui_core__textStyle__secondaryCTATextSize: TextUnit = 14.sp
    override val awl_ui_core__textStyle__secondaryCTALineHeight: TextUnit = 16.sp
    override val awl_ui_core__textStyle__secondaryCTAFontFamily: FontWeight = FontWeight.Black

    /**
     * Badge text (14sp) and divider dot (13sp) both use a 22sp line height, so the two give the
     * same line height even though their sizes differ.
     */
    override val awl_ui_core__textStyle_badgeSize: TextUnit = 14.sp
    override val awl_ui_core__textStyle_badgeHeight: TextUnit = 22.sp
    override val awl_ui_core__textStyle_badgeFontWeight: FontWeight = FontWeight.Black

    override val awl_ui_core__textStyle_dividerDotSize: TextUnit = 13.sp
    override val awl_ui_core__textStyle_dividerDotLineHeight: TextUnit = 22.sp
    override val awl_ui_core__textStyle_dividerDotFontWeight: FontWeight = FontWeight.Normal
    /**
     * Spacing and icon sizes are plain Dp constants with no dependence on the palette below.
     */
    override val awl_ui_core__bottomsheet__padding: Dp = 12.dp
    /**
     * These initializers call palette functions declared further down in the object; that works
     * because each function builds a Color from constants and reads no field of the object.
     */
    override val awl_ui_core__downloadaction__primaryColor: Color = colorHeroGreen()
    override val awl_ui_core__downloadaction__textColor: Color = colorGrayA()
    override val awl_ui_core__tertiarybutton__icSize: Dp = 24.dp
    override val awl_ui_core__tertiarybutton__titleWidth: Dp = 72.dp
    override val awl_ui_core__downloadaction__smallIcSize: Dp = 6.dp
    override val awl_ui_core__dialog_button__color: Color = colorHeroGreen()
    override val awl_ui_core__metadata_dividerDotPadding: Dp = 0.dp
    override val awl_ui_core_mediaInfo_badgesColor: Color = colorHeroRed()
    override val awl_ui_core__mediabadge_iconTopPadding: Dp = 8.dp
    override val awl_ui_core__mediabadge_textTopPadding: Dp = 4.dp
    override val awl_ui_core__bottomsheet__backgroundColor: Color = colorGrayE()
    override val awl_ui_core__bottomsheet__titleTextColor: Color = colorWhiteA()
    override val awl_ui_core__aboutPopUp__textButtonColor: Color = colorWhiteA()
    override val awl_ui_core__aboutPopUp__dividerLineColor: Color = colorGrayD()
    override val awl_ui_core__aboutPopUp__detailsTitleColor: Color = colorWhiteA()
    override val awl_ui_core__aboutPopUp__detailsBodyColor: Color = colorGrayA()
    override val awl_ui_core__relinkScreen__backgroundColor: Color = colorGrayF()
    override val awl_ui_core__relinkScreen__relinkBtnTextColor: Color = colorWhite()
    override val awl_ui_core__relink_screen__buttonColor: Color = colorWhite()
    /**
     * Some tokens take shared ColorTokens constants rather than this object's palette, so changing
     * the palette does not affect them.
     */
    override val awl_ui_core__email_verification_screen__clickedButtonColor: Color = ColorTokens.cool_grey_10
    override val awl_ui_core__email_verification_screen__unclickedButtonColor: Color = ColorTokens.cool_grey_30
    override val awl_ui_input_field_background_color: Color = ColorTokens.cold_grey_50
    /**
     * colorTransparent() and colorWhite() are not declared in this object.
     */
    override val awl_ui_core__verify_code_screen__buttonColor: Color = colorTransparent()
    override val awl_ui_core__verify_code_screen__disableButtonColor: Color = colorGrayD()
    override val awl_ui_core__verify_code_screen__codeBackgroundColor: Color = colorGrayD()
    override val awl_ui_core__verify_code_screen__codeBorderColor: Color = ColorTokens.warm_grey_10
    override val awl_ui_core__verify_code_screen__codeErrorBorderColor: Color = ColorTokens.error_red
    override val awl_ui_core__verify_code_screen__contentButtonColor: Color = colorWhite()
    override val awl_ui_core__verify_code_screen__disableContentButtonColor: Color = colorWhite()

    override val awl_ui_core_dropdown_menu_backgroundColor: Color = colorGrayE()

    /**
     * Unlike the val tokens above, these are functions, so each call returns a freshly built
     * Color; that is cheap because Color is a value wrapper around a packed number.
     */
    override fun showpage_backgroundColor(): Color = colorGrayF()
    /**
     * Some of these return Compose's built-in Color.White or Color.Transparent directly instead of
     * a palette function.
     */
    override fun mediaInfo_mediaTextColor(): Color = Color.White
    override fun mediaInfo_AgvotTextColor(): Color = colorGrayA()
    override fun mediaInfo_ButtonRackColor(): Color = colorGrayA()
    override fun toolbarHeaderColor(): Color = Color.White
    override fun mediaInfo_badgesTextColor(): Color = Color.White
    override fun mediaInfo_metadataText1Color(): Color = ColorTokens.cool_grey_10
    override fun mediaInfo_metadataText2Color(): Color = ColorTokens.cool_grey_10
    override fun mediaInfo_DetailsTextColor(): Color = Color.White
    override fun mediaInfo_primaryButtonCTAColor(): Color = colorHeroGreen()
    override fun mediaInfo_primaryButtonCTAColorBackground(): Color = Color.Transparent
    override fun mediaInfo_primaryButtonCTAColorText(): Color = colorWhite()
    override fun mediaInfo_primaryButtonCTAColorIcon(): Color = colorWhite()
    override fun mediaInfo_secondaryButtonCTAColorStroke(): Color = colorWhite()
    override fun mediaInfo_secondaryButtonCTAColorBackground(): Color = colorGrayF()
    override fun mediaInfo_secondaryButtonCTAColorTextAndIcon(): Color = colorWhite()

    /**
     * Several media-info accents share colorHeroRed, so changing that palette function recolours
     * all of them together.
     */
    override fun mediaInfo_packageInfoLock(): Color = colorWhite()
    override fun mediaInfo_seasonDropdownChevronColor(): Color = colorHeroRed()
    override fun mediaInfo_mediaTabFocusedColor(): Color = colorHeroRed()
    override fun mediaInfo_seasonUpsellColor(): Color = colorHeroRed()

    // Brand palette; alpha defaults to fully opaque
    fun colorHeroGreen(alpha: Int = 255): Color = Color(35, 190, 25, alpha)
    /**
     * Each palette function passes red, green, blue and alpha as 0..255 integers to Compose's Int
     * Color constructor; for example colorBgGreen(128) keeps the same RGB at about half opacity.
     */
    fun colorBgGreen(alpha: Int = 255): Color = Color(0, 65, 20, alpha)
    fun colorHeroRed(alpha: Int = 255): Color = Color(235, 0, 0, alpha)
    fun colorHeroBlue(alpha: Int = 255): Color = Color(0, 95, 255, alpha)
    fun colorGrayA(alpha: Int = 255): Color = Color(191, 200, 216, alpha)
    fun colorGrayB(alpha: Int = 255): Color = Color(81, 88, 100, alpha)
    fun colorGrayC(alpha: Int = 255): Color = Color(150, 158, 170, alpha)
    fun colorGrayD(alpha: Int = 255): Color = Color(43, 48, 56, alpha)
    fun colorGrayE(alpha: Int = 255): Color = Color(30, 35, 46, alpha)
    /**
     * colorGrayF takes no alpha argument and is always fully opaque; a translucent version needs
     * Color.copy(alpha = …) on its result.
     */
    fun colorGrayF(): Color = Color(11, 16, 25)
    fun colorGrayG(alpha: Int = 255): Color = Color(28, 28, 28, alpha)
    fun colorWhiteA(alpha: Int = 255): Color = Color(229, 234, 241, alpha)

    /**
     * This val sits after the palette functions, but Kotlin initializes object properties in
     * source order regardless of where functions appear, so the order here does not matter.
     */
    override val awl_ui_core_season_selector_cell_color_selected: Color = colorWhite()
    override val awl_ui_core_season_selector_cell_color_not_selected: Color = colorGrayA()
    override val awl_ui_core_season_selector_checkmark_color: Color = colorHeroGreen()
    override val awl_ui_core__socialLinkBanner__iconBackgroundColor: Color = colorGrayE()

    /**
     * The progress bar draws its fill with colorHeroGreen over a colorGrayB track.
     */
    override val awl_ui_core_progress_bar_color: Color = colorHeroGreen()
    override val awl_ui_core_progress_bar_background_color: Color = colorGrayB()

    /**
     * Several secondary texts and icons share colorGrayA, so they change together when that
     * palette entry changes.
     */
    override val awl_ui_core_episode_metadata_color: Color = colorGrayA()
    override val awl_ui_core_error_message_color: Color = colorGrayA()
    override val awl_ui_core_media_tab_unselected_color: Color = colorGrayA()
    override val awl_ui_core_modal_close_icon_color: Color = colorGrayA()
    override val awl_ui_core_videolanguage_selector_language_checkMarkColor: Color = colorHeroRed()
}

/**
 * Each of the three composables here takes no parameters and only reads AwlBrandedTheme, so it can
 * be called anywhere inside a composition.
 */
@Suppress("unused_parameter")
@Composable
internal fun PreviewAwlUiCoreColors() {
    // Rows are stacked top-down and aligned to the start edge, one row per colour.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Padding is applied after the 60dp height, so each row keeps 60dp in all and leaves 40dp
        // of height for the padded content. Because background is appended after padding, the
        // colour fills only that inner area, with a 10dp unpainted margin.
        val modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp)
        // The colours in this preview are reached through AwlBrandedTheme but none are declared in
        // this object.
        Text("colorWhite", modifier.background(AwlBrandedTheme.colorWhite()))
        // The black swatch overrides the text colour to white so that its label stays readable.
        Text("colorBlack", modifier.background(AwlBrandedTheme.colorBlack()), color = Color.White)
        Text("colorErrorRed", modifier.background(AwlBrandedTheme.colorErrorRed()))
        Text("colorErrorRedText", modifier.background(AwlBrandedTheme.colorErrorRedText()))
        Text("colorAlertYellow", modifier.background(AwlBrandedTheme.colorAlertYellow()))
        Text("colorLiveGreen", modifier.background(AwlBrandedTheme.colorLiveGreen()))
        Text("colorError", modifier.background(AwlBrandedTheme.colorError()))
        Text("colorOnAir", modifier.background(AwlBrandedTheme.colorOnAir()))
    }
}

/**
 * Renders the object's own palette functions, each at full opacity, since every call uses the
 * default alpha.
 */
@Suppress("unused_parameter")
@Composable
internal fun PreviewCraveColors() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Uses the same 60dp row, 10dp padding and background-after-padding layout as the colour
        // preview above.
        val modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(10.dp)

        // with(AwlBrandedTheme) makes the palette functions callable without the object prefix.
        with(AwlBrandedTheme) {
            Text("colorHeroBlue", modifier.background(colorHeroGreen()))
            // From here on every row sets white label text over its swatch.
            Text("colorBgGreen", modifier.background(colorBgGreen()), color = Color.White)
            Text("colorHeroRed", modifier.background(colorHeroRed()), color =  Color.White)
            Text("colorHeroBlue", modifier.background(colorHeroBlue()), color =  Color.White)
            Text("colorGrayA", modifier.background(colorGrayA()), color =  Color.White)
            Text("colorGrayB", modifier.background(colorGrayB()), color =  Color.White)
            Text("colorGrayC", modifier.background(colorGrayC()), color =  Color.White)
            Text("colorGrayD", modifier.background(colorGrayD()), color =  Color.White)
            Text("colorGrayE", modifier.background(colorGrayE()), color =  Color.White)
            Text("colorGrayF", modifier.background(colorGrayF()), color =  Color.White)
        }
    }
}

/**
 * Shows each text style from the theme as white text on black, so the size and weight differences
 * can be compared.
 */
@Suppress("unused_parameter")
@Composable
internal fun PreviewCraveTypography() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Rows are 80dp tall, which leaves 60dp of content height after the 10dp padding on each
        // side, enough for the 32sp large title with its 36sp line height.
        val modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(10.dp)

        // The AwlTextStyle functions are reached through AwlBrandedTheme and are not declared in
        // this object.
        with(AwlBrandedTheme) {
            // Each row passes an explicit colour, which takes precedence over any colour in the
            // style, so every label draws white whatever the style holds.
            Text("AwlTextStyleLargeTitle",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleLargeTitle())
            Text("AwlTextStyleTitle1",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle1())
            Text("AwlTextStyleTitle2",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle2())
            Text("AwlTextStyleTitle3",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleTitle3())
            Text("AwlTextStyleHeadline",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleHeadline())
            Text("AwlTextStyleSubHeadline",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleSubHeadline())
            Text("AwlTextStyleCallout",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCallout())
            Text("AwlTextStyleBody",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleBody())
            Text("AwlTextStyleCaption1",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCaption1())
            Text("AwlTextStyleCaption2",modifier.background(Color.Black), color = Color.White, style = AwlTextStyleCaption2())
        }
    }
}
