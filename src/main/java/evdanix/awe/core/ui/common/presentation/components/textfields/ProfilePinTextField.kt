/*
 * Renders a PIN entry field that hides the digits by default and shows them when the user taps a
 * trailing eye icon. When the input is invalid, it also shows an error caption below the field.
 * The caller owns the PIN text and its validity: it passes the current value as State, receives
 * each edit through onValueChange, and decides isValidPinInput. Focus is tracked through a shared
 * interaction source so the border can react to it. Pressing the keyboard's done action hides the
 * soft keyboard before calling the optional onDone.
 */
package evdanix.awe.core.ui.common.presentation.components.textfields

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens

/**
 * isValidPinInput drives the border color, the isError flag, the icon tint and the caption
 * together. If onDone is null, the done action only hides the keyboard.
 */
@Composable
fun ProfilePinTextField(
    isValidPinInput: Boolean,
    profilePin: State<String>,
    onValueChange: (String) -> Unit,
    onDone: (() -> Unit)? = null
) {
    // Remembered locally, so visibility survives recomposition but resets when the field leaves
    // composition; it starts false, which means the digits are hidden.
    var showPassword by remember { mutableStateOf(false) }

    // The same source is handed to the text field below, which emits its focus interactions into
    // it; without that link isFocused would stay false and the white border would never show.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState().value
    // This can be null when no keyboard controller is available, hence the safe call in the done
    // action.
    val keyboardController = LocalSoftwareKeyboardController.current

    AweMobileTextField(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                1.dp, when {
                    // Branch order matters because invalid input takes priority over focus:
                    // focused and valid gives white, focused and invalid gives red, and unfocused
                    // and valid falls through to transparent.
                    isFocused && isValidPinInput -> ColorTokens.white
                    !isValidPinInput -> ColorTokens.red_10
                    else -> Color.Transparent
                }, RoundedCornerShape(CornerRadiusTokens.radius_200)
            ),
        text = profilePin.value,
        onValueChange = onValueChange,
        textStyle = MobileTypographyTokens.body.copy(color = ColorTokens.white),
        isError = !isValidPinInput,
        visualTransformation = if (showPassword) VisualTransformation.None
        else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        keyboardActions = KeyboardActions(onDone = {
            keyboardController?.hide()
            onDone?.invoke()
        }),
        interactionSource = interactionSource,
        trailingIcon = {
            Image(
                painter = painterResource(
                    id = if (showPassword) R.drawable.ic_visibility
                    else R.drawable.ic_visibility_off
                ),
                contentDescription = if (showPassword) StringResource.ResId(R.string.show_password_accessibility_label).resolve()
                else StringResource.ResId(R.string.hide_password_accessibility_label).resolve(),
                modifier = Modifier.clickable { showPassword = !showPassword },
                colorFilter = ColorFilter.tint(
                    if (!isValidPinInput) ColorTokens.red_10
                    else Color.Gray
                )
            )
        }
    )

    // The spacer and caption are composed only while the input is invalid, so the block grows
    // taller whenever validity turns false.
    if (!isValidPinInput) {
        AwlVerticalSpacer(height = SpacingTokens.spacing_200)
        Text(
            text = StringResource.ResId(R.string.add_profile_pin_error_msg).resolve(),
            modifier = Modifier
                .fillMaxWidth()
                .focusable(enabled = false),
            color = ColorTokens.red_10,
            textAlign = TextAlign.Start,
            style = MobileTypographyTokens.caption1,
        )
    }
}
