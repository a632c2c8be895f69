/*
 * Shows a full-width text field for a profile nickname, with its text taken from a StateFlow that
 * is collected only while the lifecycle is active. An error caption appears under the field when
 * the name is invalid. The caller owns both validation and the text: edits go out through
 * onValueChange, and a new value appears only once the flow emits it. A shared interaction source
 * lets the border follow focus.
 */
package evdanix.awe.core.ui.common.presentation.components.textfields

import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens

import kotlinx.coroutines.flow.StateFlow

@Composable
fun AddProfileNameTextField(isValid: Boolean, profileNickName: StateFlow<String>, onValueChange: (String) -> Unit) {
    val profileNickName by profileNickName.collectAsStateWithLifecycle()
    // Remembered so the same interaction source reaches the field on every recomposition, which
    // keeps focus tracking tied to that field.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    AweMobileTextField(modifier = Modifier
        .fillMaxWidth()
        .border(
            1.dp, color = when {
                // Invalid always wins: the border is red whether or not the field has focus. It is
                // white only when focused and valid, and transparent otherwise.
                isFocused && isValid -> ColorTokens.white
                !isValid -> ColorTokens.red_10
                else -> Color.Transparent
            }, shape = RoundedCornerShape(CornerRadiusTokens.radius_200)
        ), text = profileNickName, onValueChange = onValueChange,
        textStyle = MobileTypographyTokens.body.copy(color = ColorTokens.white), isError = !isValid, interactionSource = interactionSource
    )

    if (!isValid) {
        AwlVerticalSpacer(SpacingTokens.spacing_200)
        // The caption is made non-focusable, so it is not a focus target next to the field.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .focusable(false),
            text = StringResource.ResId(R.string.add_profile_name_error_msg).resolve(),
            color = ColorTokens.red_10,
            textAlign = TextAlign.Start,
            style = MobileTypographyTokens.caption1
        )
    }
}
