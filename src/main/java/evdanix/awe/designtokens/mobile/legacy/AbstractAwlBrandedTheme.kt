/*
 * Provides a deprecated base theme for AwlTheme that fixes a spacing scale and sizes, styles and
 * colors for bottom sheets, dialog buttons, media badges, the toolbar and other components as
 * properties set once at construction. Text styles come from functions that pair an Awl typography
 * helper with a color, often taken from the abstract color functions below, so each concrete theme
 * only supplies its colors. Properties initialize in declaration order, so a value that reads
 * another property must come after it.
 */
package evdanix.awe.designtokens.mobile.legacy

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import evdanix.awe.designtokens.common.ColorTokens

/**
 * Each concrete subclass must implement every abstract color function below, because several
 * shared text styles call them.
 */
@Deprecated("Should now use DesignTokens.kt system")
abstract class AbstractAwlBrandedTheme : AwlTheme {

    /**
     * Spacing scale from 2.dp up to 64.dp; steps double at the small end (2, 4, 8) and then grow
     * unevenly (12, 16, 24, 32, 40, 64).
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

    /**
     * Stored as a plain Float rather than a Dp, unlike the other size values here.
     */
    override val tabletContentWidth: Float = 0.41f

    // Captured once at construction from the (overridable) large spacing
    override val awl_ui_core__bottomsheet__columnMargin: Dp = awl_ui_core__spacing_l

    override val awl_ui_core__bottomsheet__tabletEndColumnMargin: Dp = 80.dp

    override val awl_ui_core__bottomsheet__titleTextStyle: TextStyle = AwlTextStyleTitle2()

    override val awl_ui_core__bottomsheet__titleTextColor: Color = colorWhite()

    override val awl_ui_core__bottomsheet__cornerRadius: Dp = 10.dp

    override val awl_ui_core__bottomsheet__scrimColor: Color = colorBlack(204)

    override val awl_ui_core__socialLinkBanner__iconBackgroundDiameter: Dp = 48.dp

    override val awl_ui_core__socialLinkBanner__iconWidth: Dp = 24.dp

    override val awl_ui_core__socialLinkBanner__iconHeight: Dp = 24.dp

    override val awl_ui_core__dialog_button__height: Dp = 44.dp

    override val awl_ui_core__dialog_button__bodyTextStyle: TextStyle = AwlTextStyleBody()

    override val awl_ui_core__dialog_button__buttonTextStyle: TextStyle = AwlTextStyleBody()

    override val awl_ui_core__downloadaction__icSize: Dp = 32.dp

    override val awl_ui_core__downloadaction__smallIcSize2: Dp = 8.dp

    override val awl_ui_core__mediabadge_textStyle: TextStyle = AwlTextStyleMediaBadge()

    override val awl_ui_core__mediabadge_iconSize: Dp = 8.dp

    override val awl_ui_core__toolbar_icon_size: Dp = 34.dp

    /**
     * Pure black copied with alpha 0.75f, so the icon is 75% opaque.
     */
    override val awl_ui_core__toolbar_icon_color: Color = Color.Black.copy(alpha = 0.75f)

    override val awl_ui_core_error_message_color: Color = colorWhite()

    override val awl_ui_core_progress_bar_height: Dp = 2.dp

    override val awl_ui_core__relinkScreen__appBarColor: Color = colorBlack()

    /**
     * Each subclass sets its own show page background color.
     */
    abstract fun showpage_backgroundColor(): Color

    /**
     * Each style function builds a new TextStyle on every call instead of caching one, so a
     * subclass's color change is picked up whenever the style is read.
     */
    fun ResetPassword_TextStyle(): TextStyle = AwlTextStyleHeadline().withColor(
        ColorTokens.white
    )

    fun VerificationCode_OTP_TextStyle(): TextStyle = AwlTextStyleLargeTitle().withColor(
        ColorTokens.warm_grey_10
    )

    fun VerificationCode_BodyText_PreTextTextStyle(): TextStyle = AwlTextStyleBody().withColor(
        mediaInfo_metadataText1Color()
    )

    /**
     * This is the only style here that has no color of its own, so it keeps whatever color
     * AwlTextStyleCallout returns.
     */
    fun VerificationCode_CalloutText_UnderlineTextStyle(): TextStyle = AwlTextStyleCallout()

    fun VerificationCode_CalloutText_EmailTextStyle(): TextStyle = AwlTextStyleCallout().withColor(
        mediaInfo_metadataText1Color()
    )

    fun MediaInfo_AgvotTextStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_AgvotTextColor()
    )

    /**
     * This is the only style function that overrides an AwlTheme member, and it returns the same
     * style as MediaInfo_AgvotTextStyle: Caption1 with the Agvot color.
     */
    override fun MediaInfo_GenreTextStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_AgvotTextColor()
    )

    fun MediaInfo_PackageMetadata_PreTextTextStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_metadataText1Color()
    )

    fun MediaInfo_PackageMetadata_PackageNameTextStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_metadataText2Color()
    )

    fun MediaInfo_PackageMetadata_SeasonsTextStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_metadataText2Color()
    )

    fun MediaInfo_NameOfMediaTextStyle(): TextStyle = AwlTextStyleLargeTitle().withColor(
        mediaInfo_mediaTextColor()
    )

    /**
     * This variant of the media name style uses Title1 instead of LargeTitle, with the same color.
     */
    fun MediaInfo_NameOfMediaTextStyle8Plus(): TextStyle = AwlTextStyleTitle1().withColor(
        mediaInfo_mediaTextColor()
    )

    /**
     * The divider dot uses the Agvot color, so it matches the Agvot and genre text next to it.
     */
    fun MediaInfo_DividerDotTextStyle(): TextStyle = AwlMetadataDividerDot().withColor(
        mediaInfo_AgvotTextColor()
    )

    fun MediaInfo_PackageMetadata_ButtonRackStyle(): TextStyle = AwlTextStyleCaption1().withColor(
        mediaInfo_ButtonRackColor()
    )

    /**
     * Abstract media info colors; the text styles above depend on metadataText1, metadataText2,
     * AgvotText, mediaText and ButtonRack, so a change to any of those changes several styles at
     * once.
     */
    abstract fun mediaInfo_primaryButtonCTAColor(): Color

    abstract fun mediaInfo_primaryButtonCTAColorText(): Color

    abstract fun mediaInfo_primaryButtonCTAColorIcon(): Color

    abstract fun mediaInfo_primaryButtonCTAColorBackground(): Color

    abstract fun mediaInfo_metadataText1Color(): Color

    abstract fun mediaInfo_metadataText2Color(): Color

    abstract fun mediaInfo_badgesTextColor(): Color

    abstract fun mediaInfo_mediaTabFocusedColor(): Color

    abstract fun mediaInfo_packageInfoLock(): Color

    abstract fun mediaInfo_AgvotTextColor(): Color

    abstract fun mediaInfo_seasonDropdownChevronColor(): Color

    abstract fun mediaInfo_ButtonRackColor(): Color

    abstract fun mediaInfo_seasonUpsellColor(): Color

    abstract fun mediaInfo_mediaTextColor(): Color

    abstract fun mediaInfo_DetailsTextColor(): Color

    abstract fun mediaInfo_secondaryButtonCTAColorBackground(): Color

    abstract fun mediaInfo_secondaryButtonCTAColorTextAndIcon(): Color

    abstract fun mediaInfo_secondaryButtonCTAColorStroke(): Color

    /**
     * Each subclass supplies its own toolbar header color; nothing in this class reads it.
     */
    abstract fun toolbarHeaderColor(): Color
}
