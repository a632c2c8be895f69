/*
 * Draws three kinds of modal dialog on top of the Compose `Dialog` and Material `AlertDialog`,
 * styled with `AwlBrandedTheme` values, plus previews of each. `DialogComposable` stacks an
 * optional body, an optional positive button and a fixed OK button, and draws both buttons with
 * `DialogButton`. `AlertDialogComposable` wraps Material `AlertDialog` with a single confirm
 * button, and `DialogWithMultipleButtons` puts one `TextButton` per label and action pair in a
 * `Card`. None of them keeps state: the dialog stays on screen for as long as the caller keeps
 * composing it, so each close path must lead the caller to stop composing it.
 */
package evdanix.awl.ui.widget.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Only `onDismissRequest` is required; `positiveCallback` is never called unless `positiveTextId`
 * is also given, because the positive button only exists then.
 */
@Composable
fun DialogComposable(
    body: String? = null,
    positiveTextId: Int? = null,
    positiveCallback: (() -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(color = AwlBrandedTheme.awl_ui_core__bottomsheet__backgroundColor)
                .padding(
                    horizontal = AwlBrandedTheme.awl_ui_core__spacing_l,
                    vertical = AwlBrandedTheme.awl_ui_core__spacing_xl
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null body skips only the text; the xl spacer below still renders, so a dialog with
            // no body and no positive text shows a gap above the OK button.
            body?.let {
                Text(
                    text = it,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.awl_ui_core__dialog_button__bodyTextStyle
                )
            }

            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xl)

            // On click the positive callback runs first and `onDismissRequest` second, so one tap
            // both performs the action and asks the caller to close the dialog.
            positiveTextId?.let {
                DialogButton(
                    labelResId = it,
                    onClick = {
                        positiveCallback?.invoke()
                        onDismissRequest()
                    }
                )
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            }

            // The OK button is always shown and does nothing but dismiss.
            DialogButton(labelResId = R.string.label_ok, onClick = onDismissRequest)
        }
    }
}

/**
 * The whole full-width, fixed-height box is clickable, not just the label, so taps anywhere on the
 * bar fire `onClick`.
 */
@Composable
fun DialogButton(
    @StringRes labelResId: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(AwlBrandedTheme.awl_ui_core__dialog_button__height)
            .background(color = AwlBrandedTheme.awl_ui_core__dialog_button__color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The label is uppercased after it is loaded, so the case used in the string resource does
        // not matter; `copy` only makes the font bold and keeps the rest of the theme text style.
        Text(
            text = stringResource(id = labelResId).uppercase(),
            color = AwlBrandedTheme.mediaInfo_primaryButtonCTAColorText(),
            style = AwlBrandedTheme.awl_ui_core__dialog_button__buttonTextStyle.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
fun AlertDialogComposable(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogTitle: String,
    dialogText: String,
) {
    // No dismiss button is set, so `onDismissRequest` runs only on back press or a tap outside the
    // dialog.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            TextButton(onClick = { onConfirmation() }) {
                // Unlike `DialogButton`, this label is a fixed literal and not a string resource.
                Text("Confirm")
            }
        },
        title = {
            Text(text = dialogTitle)
        },
        text = {
            Text(text = dialogText)
        }
    )
}

/**
 * Buttons appear in list order; with the default empty list the dialog shows only its text and
 * closes only through `onDismissRequest`.
 */
@Composable
fun DialogWithMultipleButtons(
    title: String? = null,
    message: String? = null,
    buttons: List<Pair<String, () -> Unit>> = emptyList(),
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius),
            elevation = 2.dp
        ) {
            Column {
                title?.let { Text(text = it) }
                message?.let { Text(text = it) }
                // A button click runs only its own action and does not dismiss, so each action has
                // to close the dialog itself if that is wanted.
                buttons.forEach { (label, onClick) ->
                    TextButton(onClick = onClick) {
                        Text(text = label)
                    }
                }
            }
        }
    }
}

/**
 * Shows the body, the settings button and the OK button together.
 */
@Preview(showBackground = true)
@Composable
private fun DialogComposablePreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite(),
        content = {
            DialogComposable(
                "body",
                positiveTextId = R.string.label_settings,
                positiveCallback = {},
                onDismissRequest = {}
            )
        }
    )
}

/**
 * Renders the Material alert with sample rate-limit text.
 */
@Preview(showBackground = true)
@Composable
private fun AlertDialogComposablePreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite(),
        content = {
            AlertDialogComposable(
                onDismissRequest = {},
                onConfirmation = {},
                dialogTitle = "Too many requests.",
                dialogText = "You have exceeded your rate limit. Try again later or contact your support administrator."
            )
        }
    )
}

/**
 * With no title or message, only the two buttons are drawn.
 */
@Preview(showBackground = true)
@Composable
private fun DialogWithMultipleButtonsPreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite(),
        content = {
            DialogWithMultipleButtons(
                buttons = listOf(
                    "Yes" to {},
                    "No" to {}
                ),
                onDismissRequest = {}
            )
        }
    )
}
