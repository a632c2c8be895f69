/*
 * Renders an underlined text button that switches from an initial color to a clicked color on tap.
 * Both colors are read once, the current color is kept in saveable state, and each click runs the
 * caller's handler before the color changes.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.ext.composable.underline

@Composable
fun UnderlineTextButton(
    modifier: Modifier = Modifier,
    btnText: String,
    clickedColor : () -> Color = { AwlBrandedTheme.awl_ui_core__email_verification_screen__clickedButtonColor },
    initialColor : () -> Color = { AwlBrandedTheme.awl_ui_core__email_verification_screen__clickedButtonColor },
    onClickEvent: () -> Unit
) {
    // This is read only on first composition because remember has no keys, so later changes to the
    // passed lambda are ignored.
    val initialColorRemember : Color by remember { mutableStateOf(initialColor.invoke()) }
    val clickedColorRemember : Color by remember { mutableStateOf(clickedColor.invoke()) }

    // It starts at the initial color, survives configuration changes through ColorSaver, and is
    // never reset here once clicked.
    var itemColor by rememberSaveable(stateSaver = ColorSaver) { mutableStateOf(initialColorRemember) }
    // The caller's handler runs first, and repeated clicks keep the clicked color.
    val btnOnClick: () -> Unit = { onClickEvent.invoke(); itemColor = clickedColorRemember }

    TextButton(onClick = btnOnClick, modifier = modifier) {
        // The underline uses the same state color as the text, so both switch together.
        val underlineTextBtnModifier =
            Modifier
                .clickable(onClick = btnOnClick)
                .underline(
                    withColor = itemColor
                )

        Text(
            text = btnText,
            modifier = underlineTextBtnModifier,
            color = itemColor,
            style = AwlBrandedTheme.VerificationCode_CalloutText_UnderlineTextStyle()
        )
    }
}

@Preview
@Composable
fun PreviewUnderlineTextButton() {
    // Uses the default colors and an empty click handler.
    UnderlineTextButton(
        btnText = "some random text",
    ) { }
}

// Saves a color as its RGB components; alpha is not kept.
val ColorSaver: Saver<Color, Any> = mapSaver(
    save = { mapOf("Red" to it.red, "Green" to it.green, "Blue" to it.blue) },
    restore = { Color(it["Red"] as Float, it["Green"] as Float, it["Blue"] as Float) }
)
