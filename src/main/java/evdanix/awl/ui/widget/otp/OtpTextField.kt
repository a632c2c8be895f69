/*
 * Renders a one-time-code entry as a row of fixed-width boxes drawn over a single BasicTextField.
 * The caller owns the text: OtpTextField shows otpText and reports each accepted edit, together
 * with a flag that is true once the text reaches otpCount characters. The decoration box draws one
 * CharView per position. Each CharView derives its character, outline and accessibility label from
 * the shared text and its own index.
 */
package evdanix.awl.ui.widget.otp

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.core.FontSizeTokens
import evdanix.awl.ui.core.SpacingTokens
import evdanix.awl.ui.widget.layout.AwlHorizontalSpacer
import evdanix.awl.ui.widget.shared.nonScaledSp

@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int,
    isErrorState: () -> Boolean,
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit
) {
    // Keyed on Unit, this check runs only on first composition, and the exception is thrown inside
    // the effect's coroutine.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    // The value is rebuilt with the selection at otpText.length, so the caret sits after the last
    // character on every recomposition.
    BasicTextField(
        value = TextFieldValue(text = otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount && !it.text.contains('\n')) {
                // Rejected edits are never reported, so the field keeps showing the previous
                // otpText. With otpCount 4, "1234" plus a fifth digit is dropped, while "123"
                // becoming "1234" reports filled as true.
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
        },
        modifier = modifier,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                repeat(otpCount) { currentOtpInputIndex ->
                    CharView(
                        index = currentOtpInputIndex,
                        text = otpText,
                        isErrorState = isErrorState.invoke()
                    )
                    // Spacers go only between boxes, so 4 boxes get 3 spacers.
                    if (currentOtpInputIndex < otpCount - 1) {
                        AwlHorizontalSpacer(SpacingTokens.spacing_300)
                    }
                }
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
    )
}

@Composable
private fun CharView(index: Int, text: String, isErrorState: Boolean) {
    // The box at index text.length is the next empty slot. Once the text is full, no box matches.
    val isFocused = text.length == index
    val char = when {
        index == text.length -> ""
        // Positions past the typed text stay blank.
        index > text.length -> ""
        else -> text[index].toString()
    }
    // For index 0 with text "7", this yields "Input field 1 , value is: 7".
    val description = "Input field ${index + 1} ${if (char.isEmpty()) "double-tap to enter a value" else ", value is: $char"}"

    Card(
        modifier = Modifier
            .fillMaxHeight()
            .width(62.dp)
            .semantics {
                contentDescription = description
            }
            .focusable(),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeBackgroundColor,
        border = BorderStroke(
            width = 1.dp, color = when {
                // The error colour overrides the focus outline, and every other box gets a
                // transparent border.
                isErrorState -> AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor
                isFocused -> AwlBrandedTheme.awl_ui_core__verify_code_screen__codeBorderColor
                else -> Color.Transparent
            }
        ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = char,
                style = AwlBrandedTheme.VerificationCode_OTP_TextStyle(),
                textAlign = TextAlign.Center,
                fontSize = FontSizeTokens.font_size_64.value.nonScaledSp,
            )
        }
    }
}
