/*
 * A Compose search box built as a controlled single-line text field. Its text always comes from
 * searchQuery, and each edit goes to onTyping, so the caller must feed the new text back for it to
 * show. Pressing the keyboard's search key hides the soft keyboard and then calls exeSearch. While
 * the query holds non-blank text, a trailing button clears it. The preview renders the field with
 * empty, unchanging state.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SizeTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens

/**
 * Takes the query and every callback from the caller and keeps no text state of its own; only the
 * interaction source is remembered here.
 */
@Composable
internal fun SearchTextField(
    modifier: Modifier,
    searchQuery: String,
    textStyle: TextStyle,
    onSearchTermClear: () -> Unit,
    onTyping: (String) -> Unit,
    exeSearch: () -> Unit,
) {
    // Can be null when no software keyboard controller is available, hence the safe call when
    // hiding it.
    val kc = LocalSoftwareKeyboardController.current
    // The same source is passed to both BasicTextField and DecorationBox, so the decoration sees
    // the field's focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // The field and its decoration both use RoundedCornerShape with radius_500, and the focused
    // and unfocused container colours are both grey_50, so focus does not change the box's outline
    // or fill.
    BasicTextField(
        value = searchQuery,
        onValueChange = { onTyping(it) },
        modifier = modifier.background(
            color = ColorTokens.grey_50,
            shape = RoundedCornerShape(CornerRadiusTokens.radius_500)
        ),
        cursorBrush = SolidColor(ColorTokens.crave_blue),
        textStyle = textStyle,
        maxLines = 1,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = remember(kc, exeSearch) {
                { kc?.hide(); exeSearch() }
            }
        ),
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = searchQuery,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                leadingIcon = { SearchButton(null) },
                trailingIcon = {
                    if (searchQuery.isNotBlank()) {
                        // Shown only while the query is not blank, so a query of just spaces gets
                        // no clear button. The click calls onSearchTermClear first and then
                        // onTyping(""), so the caller sees the clear event before the empty text.
                        // The remembered lambda is rebuilt only when either callback changes.
                        IconButton(
                            onClick = remember(onSearchTermClear, onTyping) {
                                { onSearchTermClear(); onTyping("") }
                            },
                        ) {
                            // The clear button's icon has a null contentDescription.
                            Icon(
                                painter = iconReplay(isMobile = true),
                                contentDescription = null,
                                tint = ColorTokens.grey_900,
                                modifier = Modifier.size(SizeTokens.icon_size_400)
                            )
                        }
                    }
                },
                placeholder = {
                    Text(
                        "What do you want to use your AWE points on?",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                shape = RoundedCornerShape(CornerRadiusTokens.radius_500),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = ColorTokens.grey_50,
                    unfocusedContainerColor = ColorTokens.grey_50,
                    unfocusedIndicatorColor = ColorTokens.transparent,
                    focusedIndicatorColor = ColorTokens.transparent,
                    cursorColor = ColorTokens.crave_blue
                ),
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(
                    start = SpacingTokens.spacing_500,
                    top = SpacingTokens.spacing_500,
                    end = SpacingTokens.spacing_500,
                    bottom = SpacingTokens.spacing_300
                ),
            )
        }
    )
}
/**
 * Design-time preview only.
 */
@Preview
@Composable
fun PreviewSearchTextField() {
    // A read-only delegate that is never reassigned, so the query stays empty.
    val searchQuery by remember { mutableStateOf("") }
    // Because onTyping does nothing here, typing in the preview leaves the field showing only its
    // placeholder.
    SearchTextField(
        modifier = Modifier,
        searchQuery = searchQuery,
        textStyle = MobileTypographyTokens.title3.copy(
            color = ColorTokens.white,
        ),
        onSearchTermClear = {},
        onTyping = {},
        exeSearch = {}
    )
}
