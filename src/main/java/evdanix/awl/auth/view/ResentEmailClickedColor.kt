/*
 * Returns the theme's clicked-button colour, looked up on each call.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.graphics.Color
import evdanix.awl.ui.AwlBrandedTheme

internal val resentEmailClickedColor: () -> Color = {
    AwlBrandedTheme.awl_ui_core__email_verification_screen__clickedButtonColor
}
