/*
 * Wraps a Material Button in the app's CTA token colours, with a 2dp rounded shape and optional
 * label and click handler. The border appears only while enabled, and disabled colours come from
 * ButtonTokens.
 */
package evdanix.awl.ui.widget.buttons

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
import evdanix.awl.ui.ButtonTokens
import evdanix.awl.ui.MobileTypographyTokens
import evdanix.awl.ui.core.SpacingTokens

@Composable
fun CTAButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    label: String? = null,
    fontSize: TextUnit = MobileTypographyTokens.callout.fontSize,
    onClick: (() -> Unit)? = null
) {
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(2.dp),
        border = if (isEnabled) {
            BorderStroke(
                width = SpacingTokens.spacing_100,
                color = ButtonTokens.CTAButtonBorderColor
            )
        } else {
            null
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ButtonTokens.CTAButtonBackgroundColor,
            contentColor = ButtonTokens.CTAButtonTextColor,
            disabledBackgroundColor = ButtonTokens.CTAButtonDisabledBackgroundColor,
            disabledContentColor = ButtonTokens.CTAButtonDisabledContentColor
        )
    ) {
        // A null label leaves the button with empty content, sized only by its own padding.
        label?.let {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = label,
                fontSize = fontSize,
                style = MobileTypographyTokens.callout
            )
        }
    }
}
