/*
 * Defines Compose buttons. ActionRelinkBtn renders a Material Button with a transparent background
 * and a thin hero-green border, and passes the caller's modifier, click handler and RowScope
 * content straight through.
 */
package awl.application.brand

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import evdanix.awl.ui.AwlBrandedTheme

@Composable
fun PurchaseNewSubscriptionBtn(onClickEvent: () -> Unit) {
}

@Composable
fun ActionRelinkBtn(
    modifier: Modifier,
    onClickEvent: () -> Unit,
    text: @Composable() (RowScope.() -> Unit)
) {
    // Only the background colour is set through buttonColors, so the content and disabled colours
    // keep their Material defaults.
    Button(
        modifier = modifier,
        onClick = onClickEvent,
        colors = ButtonDefaults.buttonColors(AwlBrandedTheme.colorTransparent()),
        border = BorderStroke(
            width = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
            color = AwlBrandedTheme.colorHeroGreen()
        ),
        content = text
    )
}
