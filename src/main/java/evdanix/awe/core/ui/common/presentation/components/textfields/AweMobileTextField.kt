/*
 * Builds a single-line text input by wrapping Compose's plain BasicTextField in Material 3's
 * TextFieldDefaults.DecorationBox. This gives the field a Material container color, padding,
 * rounded shape and an optional trailing icon. The text value itself stays owned by the caller.
 * Defaults come from the design token objects. The same text, visualTransformation and
 * interactionSource reach both the inner field and the decoration, so focus and error styling
 * follow the real field state.
 */
package evdanix.awe.core.ui.common.presentation.components.textfields

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens

/**
 * The field shows text exactly as given, and edits appear only once the caller feeds the value
 * from onValueChange back in. interactionSource has no default because both the field and the
 * decoration read focus from it. With the default colors, isError switches the container to red at
 * alpha 0.25 and the cursor to red. All indicator lines stay transparent in every state.
 */
@Composable
fun AweMobileTextField(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    textStyle: TextStyle,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    brush: Brush = SolidColor(ColorTokens.crave_blue),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(
        start = SpacingTokens.spacing_400,
        end = SpacingTokens.spacing_400,
        top = SpacingTokens.spacing_400,
        bottom = SpacingTokens.spacing_400
    ),
    colors: TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = ColorTokens.grey_50,
        unfocusedContainerColor = ColorTokens.grey_50,
        errorContainerColor = ColorTokens.red_10.copy(alpha = 0.25f),
        cursorColor = ColorTokens.crave_blue,
        errorCursorColor = ColorTokens.red_10,
        focusedIndicatorColor = ColorTokens.transparent,
        unfocusedIndicatorColor = ColorTokens.transparent,
        errorIndicatorColor = ColorTokens.transparent,
    ),
    trailingIcon : ( @Composable (() -> Unit)?) = null
) {
    // singleLine together with maxLines and minLines of 1 keeps the input on one line. brush sets
    // only the cursor's paint, not the text color.
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        minLines = 1,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        cursorBrush = brush,
        decorationBox = @Composable { innerTextField ->
            val shape = RoundedCornerShape(CornerRadiusTokens.radius_200)
            // enabled is fixed to true here, so the decoration never draws disabled colors. The
            // rounded shape clips the container color to radius_200 corners.
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                trailingIcon = trailingIcon,
                shape = shape,
                colors = colors,
                contentPadding = contentPadding
            )
        }
    )
}
