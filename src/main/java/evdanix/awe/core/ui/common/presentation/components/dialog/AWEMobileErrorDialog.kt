/*
 * Shows a modal dialog with a close icon, a centered message and an OK button, and both controls
 * call onDismissRequest. Back presses and taps outside are turned off in DialogProperties, so the
 * dialog does not dismiss itself on those events. The card's corner radius and the icon and spacer
 * sizes are read from design tokens, rounded to whole numbers and passed through adjustToDesign
 * before being turned back into dp.
 */
package evdanix.awe.core.ui.common.presentation.components.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import evdanix.awe.core.strings.common.R as StringsR
import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.StringResource
import evdanix.awe.core.ui.common.presentation.components.buttons.MobileButton
import evdanix.awe.core.ui.common.presentation.components.isPortrait
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.awe.ext.composable.adjustToDesign
import kotlin.math.roundToInt

@Composable
fun AWEDialog(
    dialogText: StringResource,
    values: PaddingValues = PaddingValues(
        horizontal = if (isTablet()) SpacingTokens.spacing_900 else SpacingTokens.spacing_500,
        vertical = 0.dp,
    ),
    onDismissRequest: () -> Unit,
) {
    // The platform's default dialog width is used only on a tablet in landscape. In every other
    // case the card fills the window width, inset by the values padding, which defaults to
    // spacing_900 on tablets and spacing_500 on other devices.
    val usePlatformDefaultWidth = isTablet() && !isPortrait
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = usePlatformDefaultWidth)
    ) {
        // Inside this scope, value is the radius token's raw float. It is rounded before
        // adjustToDesign, so a radius of 12.6 becomes 13 before scaling.
        with(CornerRadiusTokens.radius_300) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(values)
                    .wrapContentHeight(),
                shape = RoundedCornerShape(value.roundToInt().adjustToDesign.dp),
                backgroundColor = ColorTokens.grey_50
            ) {
                // This scope lets the spacing tokens below be named without the SpacingTokens
                // prefix.
                with(SpacingTokens) {
                    // The bottom padding uses spacing_700 while the other three sides use
                    // spacing_600.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = spacing_600,
                                end = spacing_600,
                                top = spacing_600,
                                bottom = spacing_700,
                            )
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The close icon is pushed to the trailing edge of the centered column,
                        // and its content description is the resolved close title for
                        // accessibility. Its 24 dp size goes through the same round-then-adjust
                        // step as the other sizes.
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = StringResource.ResId(StringsR.string.awl_close_title).resolve(),
                            modifier = Modifier
                                .size(24.dp.value.roundToInt().adjustToDesign.dp)
                                .align(Alignment.End)
                                .clickable { onDismissRequest() },
                            colorFilter = ColorFilter.tint(ColorTokens.grey_10),
                        )
                        // Rounding happens before adjustToDesign, so any fraction in the token is
                        // dropped before scaling.
                        AwlVerticalSpacer(spacing_300.value.roundToInt().adjustToDesign.dp)
                        // The message text is white and centered on the grey_50 card.
                        Text(
                            text = dialogText.resolve(),
                            color = ColorTokens.white,
                            textAlign = TextAlign.Center,
                            style = MobileTypographyTokens.title2
                        )
                        // The gap below the message uses spacing_700, which is larger in token
                        // order than the spacing_300 gap above it.
                        AwlVerticalSpacer(spacing_700.value.roundToInt().adjustToDesign.dp)
                        // The OK button calls the same callback as the close icon, so the caller
                        // cannot tell which control was used.
                        MobileButton(
                            onClick = onDismissRequest,
                            text = StringResource.ResId(StringsR.string.label_ok).resolve(),
                        )
                    }
                }
            }
        }
    }
}
