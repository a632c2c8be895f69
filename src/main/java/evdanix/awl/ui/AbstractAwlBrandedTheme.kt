/*
 * Supplies fixed dimension, text-style and color values for the AwlTheme contract, and leaves the
 * media-info, show-page and toolbar-header colors to subclasses through abstract functions. The
 * helper functions below build the styles that depend on those colors. Each pairs a base Awl text
 * style with a color via withColor, so every call reflects the subclass's current answer.
 * Subclasses must also provide a PreviewSupport with optional logo resources.
 */
package evdanix.awl.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.core.AwlTheme
import evdanix.awl.ui.core.ColorTokens

/**
 * Properties marked override satisfy AwlTheme, while those marked only open are added here and can
 * be replaced by subclasses; the helper functions are final.
 */
abstract class AbstractAwlBrandedTheme : AwlTheme {

    /**
     * The spacing scale grows from 2.dp through 4, 8, 12, 16, 24, 32 and 40 to 64.dp, and the
     * bottom-sheet column margin reuses the l step.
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
     * A plain Float, not a Dp, so it carries no unit of its own.
     */
    override val tabletContentWidth: Float = 0.41f

    /**
     * Read once when the object is built; Kotlin runs initializers in declaration order, so
     * spacing_l above is already set and this starts at 24.dp.
     */
    override val awl_ui_core__bottomsheet__columnMargin: Dp = awl_ui_core__spacing_l
    override val awl_ui_core__bottomsheet__tabletEndColumnMargin: Dp = 80.dp
    override val awl_ui_core__bottomsheet__titleTextStyle: TextStyle = AwlTextStyleTitle2()
    override val awl_ui_core__bottomsheet__titleTextColor: Color = colorWhite()
    override val awl_ui_core__bottomsheet__cornerRadius: Dp = 10.dp
    override val awl_ui_core__bottomsheet__scrimColor: Color = colorBlack(204)

    open val awl_ui_core__socialLinkBanner__iconBackgroundDiameter: Dp = 48.dp
    open val awl_ui_core__socialLinkBanner__iconWidth: Dp = 24.dp
    open val awl_ui_core__socialLinkBanner__iconHeight: Dp = 24.dp

    /**
     * Dialog body and button text share the same base Body style.
     */
    override val awl_ui_core__dialog_button__height: Dp = 44.dp
    override val awl_ui_core__dialog_button__bodyTextStyle: TextStyle = AwlTextStyleBody()
    override val awl_ui_core__dialog_button__buttonTextStyle: TextStyle = AwlTextStyleBody()
    override val awl_ui_core__downloadaction__icSize: Dp = 32.dp
    override val awl_ui_core__downloadaction__smallIcSize2: Dp = 8.dp

    override val awl_ui_core__mediabadge_textStyle: TextStyle = AwlTextStyleMediaBadge()
    override val awl_ui_core__mediabadge_iconSize: Dp = 8.dp

    override val awl_ui_core__toolbar_icon_size: Dp = 34.dp
    /**
     * Black at 75% opacity, made with copy so only the alpha differs from Color.Black.
     */
    override val awl_ui_core__toolbar_icon_color: Color = Color.Black.copy(alpha = 0.75f)
    open val awl_ui_core_error_message_color: Color = colorWhite()
    override val awl_ui_core_progress_bar_height: Dp = 2.dp
    open val awl_ui_core__relinkScreen__appBarColor: Color = colorBlack()

    /**
     * These are functions rather than fields, so each helper below asks the subclass for a color
     * at call time; mediaInfo_AgvotTextColor feeds the Agvot, genre and divider-dot styles.
     */
    abstract fun mediaInfo_AgvotTextColor(): Color
    abstract fun mediaInfo_ButtonRackColor(): Color
    abstract fun mediaInfo_DetailsTextColor(): Color
    abstract fun mediaInfo_badgesTextColor(): Color
    abstract fun mediaInfo_mediaTabFocusedColor(): Color
    abstract fun mediaInfo_mediaTextColor(): Color
    abstract fun mediaInfo_metadataText1Color(): Color
    abstract fun mediaInfo_metadataText2Color(): Color
    abstract fun mediaInfo_packageInfoLock(): Color
    abstract fun mediaInfo_primaryButtonCTAColor(): Color
    abstract fun mediaInfo_primaryButtonCTAColorBackground(): Color
    abstract fun mediaInfo_primaryButtonCTAColorText(): Color
    abstract fun mediaInfo_primaryButtonCTAColorIcon(): Color
    abstract fun mediaInfo_seasonDropdownChevronColor(): Color
    abstract fun mediaInfo_seasonUpsellColor(): Color
    abstract fun mediaInfo_secondaryButtonCTAColorBackground(): Color
    abstract fun mediaInfo_secondaryButtonCTAColorTextAndIcon(): Color
    abstract fun mediaInfo_secondaryButtonCTAColorStroke(): Color
    abstract fun showpage_backgroundColor(): Color
    abstract fun toolbarHeaderColor(): Color

    /**
     * Every concrete subclass must provide this; it holds the logos used in previews.
     */
    abstract val previewSupport: PreviewSupport

    /**
     * Uses a fixed ColorTokens color, so subclasses cannot change it through the abstract color
     * functions.
     */
    fun ResetPassword_TextStyle(): TextStyle = AwlTextStyleHeadline().withColor(ColorTokens.white)

    fun VerificationCode_OTP_TextStyle(): TextStyle = AwlTextStyleLargeTitle().withColor(ColorTokens.warm_grey_10)

    fun VerificationCode_BodyText_PreTextTextStyle(): TextStyle = AwlTextStyleBody().withColor(mediaInfo_metadataText1Color())

    /**
     * Applies no color, keeping whatever AwlTextStyleCallout carries by itself; compare the email
     * variant below.
     */
    fun VerificationCode_CalloutText_UnderlineTextStyle() = AwlTextStyleCallout()

    fun VerificationCode_CalloutText_EmailTextStyle() = AwlTextStyleCallout().withColor(mediaInfo_metadataText1Color())

    /** MediaInfo | MediaInfo_AgvotTextStyle */
    fun MediaInfo_AgvotTextStyle() = AwlTextStyleCaption1().withColor(mediaInfo_AgvotTextColor())
    /** MediaInfo | MediaInfo_GenreTextStyle */
    fun MediaInfo_GenreTextStyle() = AwlTextStyleCaption1().withColor(mediaInfo_AgvotTextColor())

    /** MediaInfo | MediaInfo_PackageMetadata_PreTextTextStyle */
    fun MediaInfo_PackageMetadata_PreTextTextStyle() = AwlTextStyleCaption1().withColor(mediaInfo_metadataText1Color())

    /** MediaInfo | MediaInfo_PackageMetadata_PackageNameTextStyle */
    fun MediaInfo_PackageMetadata_PackageNameTextStyle() = AwlTextStyleCaption1().withColor(mediaInfo_metadataText2Color())

    /** MediaInfo | MediaInfo_PackageMetadata_SeasonsTextStyle */
    fun MediaInfo_PackageMetadata_SeasonsTextStyle() = AwlTextStyleCaption1().withColor(mediaInfo_metadataText2Color())

    /** MediaInfo | MediaInfo_NameOfMediaTextStyle */
    fun MediaInfo_NameOfMediaTextStyle() = AwlTextStyleLargeTitle().withColor(mediaInfo_mediaTextColor())

    /** MediaInfo | MediaInfo_NameOfMediaTextStyle  - 8+ */
    fun MediaInfo_NameOfMediaTextStyle8Plus() = AwlTextStyleTitle1().withColor(mediaInfo_mediaTextColor())

    /** MediaInfo | MediaInfo_DividerDotTextStyle */
    fun MediaInfo_DividerDotTextStyle() = AwlMetadataDividerDot().withColor(mediaInfo_AgvotTextColor())

    /** MediaInfo | MediaInfo_PackageMetadata_ButtonRackStyle */
    fun MediaInfo_PackageMetadata_ButtonRackStyle() = AwlTextStyleCaption1().withColor(mediaInfo_ButtonRackColor())

    /** Logo resources shown in previews. */
    abstract class PreviewSupport {
        // Nullable, so a theme may report no logo and callers must handle null.
        abstract val networkLogoResId: Int?
        abstract val channelLogoResId: Int?
    }

}
