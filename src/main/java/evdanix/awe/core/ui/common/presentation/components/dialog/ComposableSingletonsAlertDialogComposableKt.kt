/*
 * Shows three dialog composables with placeholder text and empty callbacks so each can be viewed
 * in the IDE preview pane, drawn with system UI and a background.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import evdanix.awe.core.strings.common.R

/**
 * Previews for DialogComposable, AlertDialogComposable and
 * DialogWithMultipleButtons.
 */

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun DialogComposablePreview() {
    // The body is passed as a plain string, but the positive button label is passed as a string
    // resource id from the shared strings module.
    DialogComposable(
        body = "This is dialog message",
        positiveTextId = R.string.label_play_options_stream,
        onDismissRequest = { },
        positiveCallback = { },
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun AlertDialogComposablePreview() {
    AlertDialogComposable(
        title = "Title",
        text = "This is dialog message",
        onDismissRequest = { },
        onConfirmation = { },
    )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun DialogWithMultipleButtonsPreview() {
    // Each button is given as a Pair of its label and its click action; this preview passes three.
    DialogWithMultipleButtons(
        title = "Title",
        message = "This is dialog message",
        buttons = listOf(
            "Button 1" to { },
            "Button 2" to { },
            "Button 3" to { },
        ),
        onDismissRequest = {},
    )
}
