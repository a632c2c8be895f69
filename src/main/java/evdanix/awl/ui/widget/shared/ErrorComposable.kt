/*
 * Draws a centered, full-width error panel from AwlBrandedTheme styles: a title, a subtitle, an
 * error message and an optional outlined action button. ErrorScreen stacks these in a Column
 * between two spacers of equal height. The button and the spacer above it appear only when
 * isShowRetryButton is true, and each click is passed to onButtonClick.
 * PreviewErrorScreenWithRetry calls ErrorScreen with fixed strings.
 */
package evdanix.awl.ui.widget.shared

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
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme

/**
 * onButtonClick is required even when no button is shown, and as the last parameter it can be
 * given as a trailing lambda. modifier applies only to the outer Column, which then adds
 * fillMaxWidth.
 */
@Composable
internal fun ErrorScreen(
    title: String,
    subTitle: String,
    errorMsg: String,
    buttonText: String,
    isShowRetryButton: Boolean = true,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top gap uses the same xxxl height as the closing spacer, so the content sits
        // between equal margins.
        Spacer(
            modifier = Modifier.height(AwlBrandedTheme.awl_ui_core__spacing_xxxl)
        )

        // Only the title uses white text and the Title3 style; the subtitle and error message
        // share the error color and Body style.
        Text(
            text = title,
            modifier = Modifier.padding(
                AwlBrandedTheme.awl_ui_core__spacing_xxs
            ),
            color = AwlBrandedTheme.colorWhite(),
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleTitle3()
        )

        Text(
            text = subTitle,
            modifier = Modifier.padding(
                AwlBrandedTheme.awl_ui_core__spacing_xxs
            ),
            color = AwlBrandedTheme.awl_ui_core_error_message_color,
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )

        Text(
            text = errorMsg,
            modifier = Modifier
                .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                .align(alignment = Alignment.CenterHorizontally),
            color = AwlBrandedTheme.awl_ui_core_error_message_color,
            textAlign = TextAlign.Center,
            style = AwlBrandedTheme.AwlTextStyleBody()
        )

        // When this is false, both the spacer and the button are left out, so the closing spacer
        // follows the error message directly.
        if (isShowRetryButton) {
            Spacer(
                modifier = Modifier.height(
                    AwlBrandedTheme.awl_ui_core__spacing_xxl
                )
            )

            val contentColor =
                AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorTextAndIcon()
            // The transparent background with a 2.dp stroke draws only an outline around text in
            // the secondary CTA color.
            OutlinedButton(
                onClick = { onButtonClick() },
                border = BorderStroke(
                    width = 2.dp,
                    color = AwlBrandedTheme.mediaInfo_secondaryButtonCTAColorStroke()
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = AwlBrandedTheme.colorTransparent(),
                    contentColor = contentColor
                )
            ) {
                Text(
                    text = buttonText,
                    textAlign = TextAlign.Center,
                    style = AwlBrandedTheme.AwlTextStyleCallout()
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                AwlBrandedTheme.awl_ui_core__spacing_xxxl
            )
        )
    }
}

@Composable
fun PreviewErrorScreenWithRetry() {
    // With isShowRetryButton = false, only the three texts render, and the empty trailing lambda
    // fills onButtonClick.
    ErrorScreen(
        title = "Oops! something went wrong.",
        subTitle = "Failed to load.",
        errorMsg = "Code: 2774",
        buttonText = "Retry",
        isShowRetryButton = false
    ) {}
}
