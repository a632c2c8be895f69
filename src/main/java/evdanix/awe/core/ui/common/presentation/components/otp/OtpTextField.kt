/*
 * Renders a one-time-code entry as a single text field whose decoration draws one card per
 * position instead of the usual text. The caller owns the text: OtpTextField shows otpText, and
 * each accepted edit goes back through onOtpTextChange with a flag that is true once all otpCount
 * characters are filled. Edits longer than otpCount or holding a newline are dropped. CharView
 * draws each card, taking its character, spoken description and border from the shared text and
 * error state.
 */
package evdanix.awe.core.ui.common.presentation.components.otp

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
import androidx.compose.runtime.remember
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
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.designtokens.common.FontSizeTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.ext.composable.nonScaledSp

/**
 * Component that renders arrange set of cards(A Card per digit) which can input 1 digit at a time programmatically.
 */
@Composable
fun OtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int,
    isErrorState: () -> Boolean,
    onOtpTextChange: (String, Boolean) -> Unit
) {
    // validates the initial text length once
    LaunchedEffect(Unit) {
        // Runs only on first composition, so a longer otpText passed later is not checked here.
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }
    // The cursor is pinned to the end of the text, so typing appends a character and deleting
    // removes the last one.
    val value =
        TextFieldValue(
            otpText,
            selection = TextRange(otpText.length)
        )
    // NumberPassword asks the keyboard for digits; onChange itself does not reject non-digit
    // characters.
    val kbOption = KeyboardOptions(
        keyboardType = KeyboardType.NumberPassword
    )
    // Remembered per otpCount and callback, so the same lambda is reused across recompositions
    // while both stay unchanged.
    val onChange:
            (TextFieldValue) -> Unit =
        remember(otpCount, onOtpTextChange) {
            {
                // With otpCount 4, "123" is passed on with false, "1234" with true, and "12345" is
                // ignored, so the field keeps showing the caller's otpText.
                if (it.text.length <= otpCount && !it.text.contains("\n")) {
                    onOtpTextChange.invoke(it.text, it.text.length == otpCount)
                }
            }
        }

    // ui
    BasicTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier,
        keyboardOptions = kbOption,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // With otpCount 6 this draws six cards and five spacers, with no spacer after the
                // last card.
                repeat(otpCount) { index ->
                    CharView(
                        index = index,
                        text = otpText,
                        isError = isErrorState.invoke()
                    )

                    if (index < otpCount - 1) {
                        AwlHorizontalSpacer(SpacingTokens.spacing_300)
                    }
                }
            }
        }
    )
}

@Composable
private fun CharView(
    index: Int,
    text: String,
    isError: Boolean
) {
    // With text "12", index 0 gives "1", while indexes 2 and 3 give an empty string.
    val c = when {
        index == text.length -> ""
        index > text.length -> ""
        else -> text[index].toString()
    }
    val shapeRadius = 4.dp
    // Positions are numbered from 1; for index 2 holding "7" this reads "Input field 3 , value is:
    // 7".
    val accessibilityText = "Input field ${index + 1} ${if(c.isEmpty()) "double-tap to enter a value" else ", value is: $c"}"
    // Only the card at index text.length, the next one to fill, gets the focus border; once the
    // text is full, no card gets it.
    val isFocused = text.length == index

    Card(
        modifier = Modifier
            .fillMaxHeight()
            .width(62.dp)
            .semantics {
                contentDescription = accessibilityText
            }
            .focusable(),
        shape = RoundedCornerShape(shapeRadius),
        backgroundColor = AwlBrandedTheme.awl_ui_core__verify_code_screen__codeBackgroundColor,
        border = BorderStroke(
            1.dp,
            when (true) {
                // The error border takes priority over the focus border, and every other card has
                // a transparent border.
                isError -> AwlBrandedTheme.awl_ui_core__verify_code_screen__codeErrorBorderColor
                isFocused -> AwlBrandedTheme.awl_ui_core__verify_code_screen__codeBorderColor
                else -> Color.Transparent
            }
        )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = c,
                fontSize = FontSizeTokens.font_size_64.value.nonScaledSp,
                textAlign = TextAlign.Center,
                style = AwlBrandedTheme.VerificationCode_OTP_TextStyle()
            )
        }
    }
}
