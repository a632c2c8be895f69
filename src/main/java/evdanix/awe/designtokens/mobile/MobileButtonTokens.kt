/*
 * Colors for a mobile call-to-action button: a green border on a transparent fill, which becomes a
 * grey fill when the button is disabled.
 */
package evdanix.awe.designtokens.mobile

import evdanix.awe.designtokens.common.ColorTokens

object MobileButtonTokens {
    val CTAButtonBackgroundColor = ColorTokens.transparent
    val CTAButtonBorderColor = ColorTokens.ctv_green
    val CTAButtonTextColor = ColorTokens.white
    val CTAButtonDisabledBackgroundColor = ColorTokens.warm_grey_30
    /**
     * The content stays white in both the enabled and disabled states, so only the fill shows that
     * the button is disabled.
     */
    val CTAButtonDisabledContentColor = ColorTokens.white

}
