/*
 * Draws an underlined text button whose text and underline start in the clicked colour and change
 * to the unclicked colour once tapped. The current colour is kept in saved instance state through
 * a map-based Color saver.
 */
package evdanix.awl.ui.widget.otp

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.shared.underline

/**
 * Stores the red, green and blue channels as Float values in a map, and restore casts them back to
 * rebuild a Color.
 */
internal val ColorSaver: Saver<Color, Any> = mapSaver(
    save = { mapOf("Red" to it.red, "Green" to it.green, "Blue" to it.blue) },
    restore = { Color(it["Red"] as Float, it["Green"] as Float, it["Blue"] as Float) }
)

@Composable
internal fun UnderlineTextButton(
    modifier: Modifier = Modifier,
    btnText: String,
    unclickedButtonColor: () -> Color = { AwlBrandedTheme.awl_ui_core__email_verification_screen__clickedButtonColor },
    clickedButtonColor: () -> Color = { AwlBrandedTheme.awl_ui_core__email_verification_screen__clickedButtonColor },
    onClickEvent: () -> Unit
) {
    // remember has no keys, so each colour lambda is invoked only on first composition and later
    // lambdas are ignored.
    val clickedButtonColorState =
        remember { mutableStateOf(clickedButtonColor.invoke()) }

    val unClickedButtonColor =
        remember { mutableStateOf(unclickedButtonColor.invoke()) }

    // The ColorSaver lets the chosen colour survive activity recreation.
    val currentColor =
        rememberSaveable(stateSaver = ColorSaver) {
            mutableStateOf(clickedButtonColorState.value)
        }

    // After a click the text switches to the unclicked color.
    val onTextButtonClickEvent =
        remember(onClickEvent, currentColor, unClickedButtonColor) {
            {
                onClickEvent()
                currentColor.value = unClickedButtonColor.value
            }
        }

    // One handler is attached both to the button and to the text's clickable, so a tap on either
    // runs it.
    TextButton(onClick = onTextButtonClickEvent, modifier = modifier) {
        // The underline takes currentColor, so it changes colour together with the text.
        Text(
            text = btnText,
            modifier = Modifier
                .clickable(onClick = onTextButtonClickEvent)
                .underline(currentColor.value),
            color = currentColor.value,
            style = AwlBrandedTheme.VerificationCode_CalloutText_UnderlineTextStyle(),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewUnderlineTextButton() {
    // Preview with the default colours and a click handler that does nothing.
    UnderlineTextButton(
        btnText = "some random text",
        onClickEvent = {

        }
    )
}
