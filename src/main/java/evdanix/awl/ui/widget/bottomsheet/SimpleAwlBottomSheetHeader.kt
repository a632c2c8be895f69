/*
 * Draws the bottom sheet header: a centered title across the full width, with a close icon at the
 * end that calls onCancelClick when tapped.
 */
package evdanix.awl.ui.widget.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import evdanix.awl.ui.AwlBrandedTheme

@Composable
fun AwlBottomSheetHeader(
    title: String,
    onCancelClick: () -> Unit
) {
    // Box overlays its children, so the CenterEnd icon and the centered title share one row
    // without a Row layout; the top padding spaces the header from the sheet edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AwlBrandedTheme.awl_ui_core__spacing_l),
        contentAlignment = Alignment.Center,
    ) {
        // The whole icon is the tap target; its content description is the close-popup string for
        // screen readers.
        Icon(
            painter = painterResource(id = evdanix.awl.ui.R.drawable.awl_ic_cross),
            contentDescription = stringResource(id = evdanix.awl.core.R.string.close_popup),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable {
                    onCancelClick()
                },
            tint = AwlBrandedTheme.awl_ui_core_modal_close_icon_color,
        )

        // Titles longer than two lines are cut off with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.wrapContentWidth(),
            color = AwlBrandedTheme.awl_ui_core__bottomsheet__titleTextColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = AwlBrandedTheme.AwlTextStyleTitle2(),
            textAlign = TextAlign.Center,
        )
    }
}
