/*
 * Shows a modal confirm/cancel dialog built from a card containing a close icon, a title, a body
 * text and a pair of buttons. The caller passes four StringResource values, which are resolved
 * during composition, plus two callbacks. The close icon and the left button both call
 * onDismissRequest, and only the right button calls onConfirm. The dialog never hides itself, so
 * the caller must stop composing it when either callback fires.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.core.ui.common.presentation.components.isPortrait
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens

/**
 * Both callbacks default to no-ops, so a caller that omits one gets a button that does nothing and
 * leaves the dialog on screen.
 */
@Composable
public fun ConfirmCancelDialog(
    dialogTitle: StringResource,
    dialogSubText: StringResource,
    confirmButtonText: StringResource,
    dismissButtonText: StringResource,
    onDismissRequest: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // Side gutters between the card and the window edges use a wider token when isTablet() is true
    // and a narrower one otherwise.
    val gutterPadding =
        if (isTablet()) {
            PaddingValues(horizontal = SpacingTokens.spacing_900)
        } else {
            PaddingValues(horizontal = SpacingTokens.spacing_500)
        }

    // Back presses and outside taps are disabled, so the dialog's own onDismissRequest is not
    // fired by them. The user must pick an explicit control. Platform default width is used only
    // on a tablet that is not portrait. In every other case the card can stretch across the
    // window, limited only by gutterPadding. For example, a phone gets the full width minus
    // spacing_500 on each side.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = isTablet() && !isPortrait,
            ),
    ) {
        // The gutter is applied as padding inside fillMaxWidth, so it narrows the visible card
        // rather than adding space outside its measured width.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(gutterPadding),
            colors =
                CardDefaults.cardColors(
                    containerColor = ColorTokens.grey_50,
                ),
        ) {
            // Horizontal padding is applied before the vertical padding. The bottom padding is
            // larger than the top padding, which leaves extra room under the buttons.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing_600)
                        .padding(
                            top = SpacingTokens.spacing_600,
                            bottom = SpacingTokens.spacing_700,
                        ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A full-width row with End arrangement pins the close icon to the top-right
                // corner. Without the row, the column's centre alignment would place the icon in
                // the middle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon button is fixed at 24.dp. It dismisses through the same callback as
                    // the cancel button.
                    IconButton(
                        onClick = { onDismissRequest() },
                        modifier =
                            Modifier
                                .size(24.dp)
                                .wrapContentSize(),
                        content = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_cross),
                                contentDescription = "Close",
                                tint = ColorTokens.grey_30,
                            )
                        },
                    )
                }

                // The title has no textAlign setting. It appears centred only because the column
                // centres its children horizontally, so a title that wraps to several lines will
                // have its lines start-aligned.
                Text(
                    text = dialogTitle.resolve(),
                    color = ColorTokens.white,
                    style = MobileTypographyTokens.title2,
                )

                // This gap separates the title from the body text.
                AwlVerticalSpacer(SpacingTokens.spacing_500)

                // Because the body spans the full width, TextAlign.Center is needed here to centre
                // its lines.
                Text(
                    text = dialogSubText.resolve(),
                    modifier =
                        Modifier
                            .fillMaxWidth(),
                    color = ColorTokens.grey_10,
                    style = MobileTypographyTokens.body,
                    textAlign = TextAlign.Center,
                )

                // The larger spacing token gives a wider gap above the button row.
                AwlVerticalSpacer(SpacingTokens.spacing_700)

                // Both buttons carry a weight of 0.5f, so they split the width left after the
                // spacer equally, whatever their label lengths.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The cancel button uses a grey container with white text and routes to
                    // onDismissRequest.
                    Button(
                        onClick = { onDismissRequest() },
                        modifier = Modifier.weight(0.5f).fillMaxWidth(),
                        shape =
                            RoundedCornerShape(
                                CornerRadiusTokens.radius_200,
                            ),
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = ColorTokens.grey_40,
                                contentColor = ColorTokens.white,
                            ),
                        contentPadding =
                            PaddingValues(
                                horizontal = SpacingTokens.spacing_600,
                                vertical = SpacingTokens.spacing_400,
                            ),
                    ) {
                        Text(
                            text = dismissButtonText.resolve(),
                            color = ColorTokens.white,
                            style = MobileTypographyTokens.callout,
                        )
                    }

                    // This spacer between the buttons is the only fixed-width child in the row, so
                    // its width is subtracted before the two weights divide the remaining space.
                    AwlHorizontalSpacer(SpacingTokens.spacing_500)

                    // The confirm button reverses the colours to a white container with black
                    // text, which marks it as the primary action. It is the only path to
                    // onConfirm.
                    Button(
                        onClick = { onConfirm() },
                        modifier = Modifier.weight(0.5f).fillMaxWidth(),
                        shape =
                            RoundedCornerShape(
                                CornerRadiusTokens.radius_200,
                            ),
                        colors =
                            ButtonDefaults.buttonColors(
                                containerColor = ColorTokens.white,
                                contentColor = ColorTokens.black,
                            ),
                        contentPadding =
                            PaddingValues(
                                horizontal = SpacingTokens.spacing_600,
                                vertical = SpacingTokens.spacing_400,
                            ),
                    ) {
                        // The text colour is set explicitly to match the button's contentColor, so
                        // the label stays black.
                        Text(
                            text = confirmButtonText.resolve(),
                            color = ColorTokens.black,
                            style = MobileTypographyTokens.callout,
                        )
                    }
                }
            }
        }
    }
}
