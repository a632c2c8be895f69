/*
 * Renders a Material call-to-action button whose shape, colours and text style come from design
 * tokens. The border appears only while the button is enabled. The label is drawn only when text
 * is non-null. A null onClick makes taps do nothing.
 */
package evdanix.awe.core.ui.common.presentation.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileButtonTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens

@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String? = null,
    fontSize: TextUnit = MobileTypographyTokens.callout.fontSize,
    onClick: (() -> Unit)? = null,
) {
    // Button needs a non-null lambda, so a null onClick is wrapped into one that does nothing.
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(2.dp),
        border = if (enabled) {
            // Button in inactive state should not have a border
            BorderStroke(
                SpacingTokens.spacing_100,
                MobileButtonTokens.CTAButtonBorderColor
            )
        } else {
            // Disabled buttons have no border, leaving only the disabled background and content
            // colours.
            null
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor =  MobileButtonTokens.CTAButtonBackgroundColor,
            contentColor = MobileButtonTokens.CTAButtonTextColor,
            disabledBackgroundColor = MobileButtonTokens.CTAButtonDisabledBackgroundColor,
            disabledContentColor = MobileButtonTokens.CTAButtonDisabledContentColor,
        )
    ) {
        // With null text the button has no content but still draws its background and border.
        if (text != null) {
            // The explicit fontSize overrides the callout style's size; by default both are the
            // same value, so the style decides unless the caller passes a size.
            Text(
                text = text,
                modifier = Modifier.wrapContentSize(),
                fontSize = fontSize,
                style = MobileTypographyTokens.callout
            )
        }
    }
}
