/*
 * Draws a single-line email text field on top of BasicTextField, with the caller owning the text:
 * each edit is passed to onEmailTextChange, and the field shows only the text value passed back
 * in. A remembered focus flag, updated by onFocusChanged, switches the 1dp border between white
 * and warm grey on recomposition. The Material decoration box supplies the inner layout with zero
 * top and bottom padding.
 */
package evdanix.awl.ui.core.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.core.ColorTokens
import evdanix.awl.ui.R

/**
 * The background modifier comes before clip, so backgroundColor fills the full rectangle and is
 * not rounded by the 2dp shape.
 */
@Composable
internal fun AwlTextField(
    text: String,
    backgroundColor:  Color = Color.Transparent,
    onEmailTextChange: (String) -> Unit
) {
    // The flag starts false, so the border is warm grey until the field first gains focus;
    // remember keeps the flag across recompositions.
    var isInFocus by remember {
        mutableStateOf(false)
    }
    // One shape is shared by clip and border so the border's corners line up with the clipped
    // content.
    val shape = RoundedCornerShape(2.dp)
    // Read here in composable scope because the semantics block below is not composable and cannot
    // call stringResource.
    val contentDescription = stringResource(R.string.input_field)
    BasicTextField(
        value = text,
        onValueChange = { onEmailTextChange(it) },
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .height(41.dp)
            .onFocusChanged {
                // Writing this state triggers recomposition, which re-evaluates the border colour.
                isInFocus = it.isFocused
            }
            .clip(shape)
            .border(
                1.dp,
                if (isInFocus) ColorTokens.white else ColorTokens.warm_grey_30,
                shape,
            )
            .semantics {
                // Only describe the field to accessibility services while it is empty
                if (text.isEmpty()) {
                    this.contentDescription = contentDescription
                }
            }
            .focusable(),
        textStyle = AwlBrandedTheme.ResetPassword_TextStyle(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        singleLine = true,
        cursorBrush = SolidColor(ColorTokens.white),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = text,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = 0.dp,
                    bottom = 0.dp,
                ),
            )
        },
    )
}
