/*
 * Dialog building blocks styled with AwlBrandedTheme tokens. DialogComposable shows an optional
 * body, an optional positive button and a fixed OK button inside a platform Dialog.
 * AlertDialogComposable wraps the Material3 AlertDialog and shows it while a caller-supplied
 * Boolean State is true. DialogWithMultipleButtons puts a title, a message and a list of
 * label/action buttons in a rounded Card. Closing is left to the caller: the dialogs report
 * dismissal through callbacks, and AlertDialogComposable can only be hidden by whoever owns its
 * State.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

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
import androidx.compose.material.Card
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import evdanix.awe.core.strings.common.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

/**
 * The positive button appears only when positiveTextId is non-null, so a positiveCallback passed
 * without a text id is never run.
 */
@Composable
fun DialogComposable(
    body: String? = null,
    @StringRes positiveTextId: Int? = null,
    positiveCallback: (() -> Unit)? = null,
    onDismissRequest: () -> Unit
) {
    // Back presses and outside taps only call onDismissRequest, so the dialog stays on screen
    // until the caller stops composing it.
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
            horizontalAlignment = Alignment.Start,
        ) {
            if (body != null) {
                Text(
                    text = body,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.awl_ui_core__dialog_button__bodyTextStyle
                )
            }
            // The spacer is drawn even when body is null, so the buttons always start below an xl
            // gap.
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xl)
            if (positiveTextId != null) {
                // The lambda is rebuilt only when either callback changes. It runs
                // positiveCallback first and then onDismissRequest, so the positive action happens
                // before the caller is told to close.
                val onPositive = remember(positiveCallback, onDismissRequest) {
                    {
                        positiveCallback?.invoke()
                        onDismissRequest()
                    }
                }
                DialogButton(text = positiveTextId, onClick = onPositive)
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
            }
            // This last button always calls onDismissRequest alone and never positiveCallback.
            DialogButton(text = R.string.label_ok, onClick = onDismissRequest)
        }
    }
}

/**
 * A full-width bar of fixed themed height. The whole Box takes the click, not just the label.
 */
@Composable
fun DialogButton(@StringRes text: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(AwlBrandedTheme.awl_ui_core__dialog_button__height)
            .background(color = AwlBrandedTheme.awl_ui_core__dialog_button__color)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(text).uppercase(),
            color = AwlBrandedTheme.mediaInfo_primaryButtonCTAColorText(),
            style = AwlBrandedTheme.awl_ui_core__dialog_button__buttonTextStyle.copy(
                fontWeight = FontWeight.Bold,
            )
        )
    }
}

/**
 * The default State is created on each call, but only the first instance is remembered. Confirming
 * does not hide the dialog, so the owner of showDialog must set it to false.
 */
@Composable
fun AlertDialogComposable(
    confirmBtnText: StringResource = StringResource.ResId(R.string.label_ok),
    title: String,
    text: String,
    showDialog: State<Boolean> = mutableStateOf(true),
    onDismissRequest: (() -> Unit)? = null,
    onConfirmation: () -> Unit
) {
    // The state instance passed on first composition is kept for the dialog's lifetime.
    val dialogState = remember { showDialog }
    // Reading value during composition subscribes to it, so a change to the caller's state
    // recomposes this dialog and adds or removes it.
    if (dialogState.value) {
        // With a null onDismissRequest, outside taps and back presses do nothing.
        val dismiss: () -> Unit = remember(onDismissRequest) {
            { onDismissRequest?.invoke() }
        }
        AlertDialog(
            onDismissRequest = dismiss,
            confirmButton = {
                TextButton(onClick = { onConfirmation() }) {
                    // StringResource is turned into text here, so a ResId or any other variant can
                    // label the button.
                    AlertDialogConfirmButtonText(confirmBtnText)
                }
            },
            title = {
                Text(text = title)
            },
            text = {
                Text(text = text)
            }
        )
    }
}

/**
 * Button actions do not dismiss the dialog, so each action must close it itself. With an empty
 * list, onDismissRequest is the only way out.
 */
@Composable
fun DialogWithMultipleButtons(
    title: String? = null,
    message: String? = null,
    buttons: List<Pair<String, () -> Unit>> = listOf(),
    onDismissRequest: () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // This Card is the Material 2 version, with a corner radius taken from the theme's
        // bottom-sheet token.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(AwlBrandedTheme.awl_ui_core__bottomsheet__cornerRadius),
            elevation = 2.dp
        ) {
            DialogWithMultipleButtonsContent(title, message, buttons)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DialogComposablePreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite()
    ) {
        // Using label_ok as the positive text next to the fixed OK button makes the preview show
        // two OK bars.
        DialogComposable(
            body = "You are restricted from using this service.",
            positiveTextId = R.string.label_ok,
            onDismissRequest = {},
            positiveCallback = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AlertDialogComposablePreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite()
    ) {
        AlertDialogComposable(
            title = "Alert!",
            text = "Invalid amount entered.",
            onConfirmation = {},
            onDismissRequest = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DialogWithMultipleButtonsPreview() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AwlBrandedTheme.colorWhite()
    ) {
        DialogWithMultipleButtons(
            title = "Warning",
            message = "Are you sure you want to proceed?",
            buttons = listOf(
                "Proceed" to {},
                "Cancel" to {},
            ),
            onDismissRequest = {}
        )
    }
}

/** The confirm button's label. */
@Composable
private fun AlertDialogConfirmButtonText(confirmBtnText: StringResource) {
    Text(text = confirmBtnText.resolve())
}

/**
 * Title, message and one text button per label/action pair, in list order. A click runs only that
 * button's action.
 */
@Composable
private fun DialogWithMultipleButtonsContent(
    title: String?,
    message: String?,
    buttons: List<Pair<String, () -> Unit>>
) {
    Column {
        // A null title or message is skipped entirely, not drawn as empty text.
        title?.let { Text(text = it) }
        message?.let { Text(text = it) }
        // Each pair is destructured into its label and action. Duplicate labels still give
        // separate buttons, kept in list order.
        buttons.forEach { (label, onClick) ->
            TextButton(onClick = onClick) {
                Text(text = label)
            }
        }
    }
}
