/*
 * Builds branded single-line text fields in Compose: one base field and two variants. The email
 * and password variants set keyboard options and a visual transformation, then hand off to the
 * base field. The base field wraps a BasicTextField in a Column. It picks border and background
 * colours from the error and focus state, and shows an error caption below when errorText is
 * present. The password variant keeps its own visibility flag, and its trailing icon flips that
 * flag. The text value is never held here: callers own it and receive each edit through
 * onTextChange.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup as traversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import evdanix.awe.core.strings.common.R as StringsR
import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.ext.composable.adjustToDesign

/**
 * Base field that the variants call. It is controlled: it shows exactly the text argument. It
 * passes text, the transformation, the trailing content and the placeholder to
 * AwlTextFieldDecoration, which lays out the inside of the field.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AwlTextField(
    text: String,
    placeholder: String = "",
    backgroundColor: Color = Color.Transparent,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation,
    borderWidth: Dp = 1.adjustToDesign.dp,
    cornerRadius: Dp = 2.adjustToDesign.dp,
    errorText: String? = null,
    textStyle: TextStyle = AwlBrandedTheme.ResetPassword_TextStyle(),
    trailingContent: @Composable (() -> Unit)? = null,
    onTextChange: (String) -> Unit,
    traversalIndex: Float? = null,
    contentDescription: String? = null,
) {
    // Remembered so the focus result survives recomposition; it starts false, so the first frame
    // uses the unfocused border.
    val isFocused = remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(cornerRadius)
    // This fallback label is applied only while the text is empty, as the semantics block below
    // shows.
    val contentDescriptionSearchBar =
        contentDescription ?: stringResource(StringsR.string.input_field)

    // An error outranks focus, so a focused field with errorText set keeps the red_10 border. Only
    // with no error does focus choose white over warm_grey_30.
    val border =
        when {
            errorText != null -> ColorTokens.red_10
            isFocused.value -> ColorTokens.white
            else -> ColorTokens.warm_grey_30
        }
    // The check is for null only, so an empty errorText also swaps the caller's backgroundColor
    // for red_10 at 25% alpha.
    val background =
        when {
            errorText != null -> ColorTokens.red_10.copy(alpha = 0.25f)
            else -> backgroundColor
        }

    // Marking the column as a traversal group keeps the field and its error caption together for
    // screen readers, so traversal indexes set inside are ordered within this group.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .semantics {
                traversalGroup = true
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // In the modifier chain, clip comes before border and background, so both are drawn inside
        // the rounded shape. If onTextChange does not feed the new value back as text, typed
        // characters never appear.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(41.dp.adjustToDesign)
                .onFocusChanged {
                    // Any of three focus states counts as focused. This keeps the border white
                    // while focus is captured or held by a descendant.
                    isFocused.value = it.isFocused || it.hasFocus || it.isCaptured
                }
                .clip(shape)
                .border(
                    borderWidth,
                    border,
                    shape,
                )
                .background(background)
                .semantics {
                    // The label is set only when the field is empty. Once there is text, the
                    // screen reader gets no contentDescription from this block.
                    if (text.isEmpty()) {
                        this.contentDescription = contentDescriptionSearchBar
                    }
                    // The index is applied only when the caller passes one; null leaves the
                    // default traversal order.
                    traversalIndex?.let {
                        this.traversalIndex = traversalIndex
                    }
                }
                .focusable(),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            visualTransformation = visualTransformation,
            cursorBrush = SolidColor(ColorTokens.white),
            decorationBox =
                AwlTextFieldDecoration(
                    text,
                    visualTransformation,
                    trailingContent,
                    placeholder,
                ),
        )
        // The caption is added whenever errorText is non-null, even if it is empty. It sits 4dp
        // (adjusted to the design) below the field.
        errorText?.let { it ->
            Text(
                text = it,
                color = ColorTokens.red_10,
                modifier = Modifier.padding(top = 4.dp.adjustToDesign),
                style = MobileTypographyTokens.caption1,
            )
        }
    }
}

/**
 * Email variant: autocorrect off, email keyboard, Done action, no transformation. It does not
 * forward errorText, keyboardActions, traversalIndex or contentDescription, so those fall back to
 * the base defaults.
 */
@Composable
fun AwlEmailTextField(
    text: String,
    placeholder: String = "",
    backgroundColor: Color = Color.Transparent,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 2.dp,
    textStyle: TextStyle = AwlBrandedTheme.ResetPassword_TextStyle(),
    onTextChange: (String) -> Unit,
) {
    AwlTextField(
        text = text,
        placeholder = placeholder,
        backgroundColor = backgroundColor,
        keyboardOptions =
            KeyboardOptions.Default.copy(
                autoCorrect = false,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
        visualTransformation = VisualTransformation.None,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        textStyle = textStyle,
        onTextChange = onTextChange,
    )
}

/**
 * Password variant: adds a visibility toggle as trailing content and forwards errorText and
 * accessibility settings to the base field.
 */
@Composable
fun AwlPasswordTextField(
    text: String,
    placeholder: String = "",
    backgroundColor: Color = Color.Transparent,
    borderWidth: Dp = 1.dp,
    cornerRadius: Dp = 2.dp,
    keyboardOptions: KeyboardOptions =
        KeyboardOptions.Default.copy(
            autoCorrect = false,
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
        ),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    textStyle: TextStyle = AwlBrandedTheme.ResetPassword_TextStyle(),
    errorText: String? = null,
    onTextChange: (String) -> Unit,
    traversalIndex: Float? = null,
    contentDescription: String? = null,
) {
    // Starts hidden. The flag is remembered only while this composable stays in the composition.
    var passwordVisible by remember { mutableStateOf(false) }

    // The icon tint follows the same error rule as the border: grey_10 normally, red_10 when
    // errorText is set.
    val iconTintColor =
        when (errorText) {
            null -> ColorTokens.grey_10
            else -> ColorTokens.red_10
        }
    // While hidden, it shows the visibility drawable and the reveal label. While shown, it shows
    // the visibility_off drawable and the hide label, so the description names the action a tap
    // will take.
    val trailingIcon: @Composable () -> Unit = {
        Image(
            painter =
                painterResource(
                    id =
                        if (!passwordVisible) {
                            R.drawable.ic_visibility
                        } else {
                            R.drawable.ic_visibility_off
                        },
                ),
            contentDescription =
                if (!passwordVisible) {
                    StringResource.ResId(StringsR.string.password_visibility_reveal).resolve()
                } else {
                    StringResource.ResId(StringsR.string.password_visibility_hide).resolve()
                },
            modifier =
                Modifier
                    .semantics {
                        // When an index is given, the icon comes right after the field in
                        // screen-reader order; for example, field 2.0 gives icon 3.0. With no
                        // index, no semantics are added.
                        traversalIndex?.let {
                            traversalGroup = true
                            this.traversalIndex = traversalIndex + 1.0f
                        }
                    }
                    .size(16.dp.adjustToDesign)
                    .clickable {
                        // Flipping the flag recomposes this function, which swaps the drawable,
                        // the description and the visual transformation together.
                        passwordVisible = !passwordVisible
                    },
            colorFilter = ColorFilter.tint(iconTintColor),
        )
    }
    // The masking affects only what is drawn; onTextChange still receives the plain characters.
    val visualTransformation =
        if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    // Passes the toggle icon as trailingContent and errorText through, so the base field's error
    // colouring and caption also apply here.
    AwlTextField(
        text = text,
        placeholder = placeholder,
        backgroundColor = backgroundColor,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        textStyle = textStyle,
        onTextChange = onTextChange,
        trailingContent = trailingIcon,
        traversalIndex = traversalIndex,
        contentDescription = contentDescription,
        errorText = errorText,
    )
}
