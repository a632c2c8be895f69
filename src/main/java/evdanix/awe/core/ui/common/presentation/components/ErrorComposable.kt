/*
 * Renders a centred error panel that stacks a title, a subtitle and an error message in theme
 * colours and text styles. An outlined button can follow, and clicking it calls onButtonClick. A
 * preview shows the panel with sample strings and a no-op handler.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

@Composable
fun ErrorScreen(
    title: String,
    subTitle: String,
    errorMsg: String,
    buttonText: String,
    showRetryButton: Boolean = true,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // Fills the available width and centres children horizontally; the vertical centring only
    // shows when the caller's modifier gives the column extra height.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Large spacers at the top and bottom frame the content, so the panel keeps the same outer
        // padding whether or not the button is shown.
        Spacer(Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xxxl))
        Text(
            text = title,
            modifier = Modifier.padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
            color = AwlBrandedTheme.colorWhite(),
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleTitle3()
        )

        // Subtitle and message share the error colour and body style; only the title uses white
        // with the Title3 style.
        Text(
            text = subTitle,
            modifier = Modifier.padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
            color = AwlBrandedTheme.awl_ui_core_error_message_color,
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )

        Text(
            text = errorMsg,
            modifier = Modifier
                .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                .align(Alignment.CenterHorizontally),
            color = AwlBrandedTheme.awl_ui_core_error_message_color,
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )

        // When false, both the button and the spacer above it are dropped, so errorMsg sits
        // directly before the bottom spacer.
        if (showRetryButton) {
            Spacer(Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xxl))
            // A 2 dp border in the secondary CTA stroke colour over a transparent background, so
            // the button shows only its outline and text.
            OutlinedButton(
                onClick = { onButtonClick() },
                border = BorderStroke(2.dp, AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorStroke()),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = AwlBrandedTheme.colorTransparent(),
                    contentColor = AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorTextAndIcon()
                )
            ) {
                Text(
                    text = buttonText, textAlign = TextAlign.Center,
                    style = AwlBrandedTheme.AwlTextStyleCallout()
                )

            }
        }
        Spacer(Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xxxl))
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewErrorScreenWithRetry() {
    // showRetryButton keeps its default of true, so the preview includes the Retry button.
    ErrorScreen(
        title = "Oops! something went wrong.",
        subTitle = "Failed to load.",
        errorMsg = "Code: 2774",
        buttonText = "Retry",
        onButtonClick = {}
    )
}
