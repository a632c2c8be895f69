/*
 * Fixed colors for a call-to-action button, each taken from ColorTokens.
 */
package evdanix.awl.ui

import androidx.compose.ui.graphics.Color
import evdanix.awl.ui.core.ColorTokens

object ButtonTokens {
    val CTAButtonBackgroundColor: Color = ColorTokens.transparent
    val CTAButtonBorderColor: Color = ColorTokens.ctv_green
    val CTAButtonTextColor: Color = ColorTokens.white
    /**
     * The disabled state swaps the transparent fill for warm_grey_30.
     */
    val CTAButtonDisabledBackgroundColor: Color = ColorTokens.warm_grey_30
    val CTAButtonDisabledContentColor: Color = ColorTokens.white
}
