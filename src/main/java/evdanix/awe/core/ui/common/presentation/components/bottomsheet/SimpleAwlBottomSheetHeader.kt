/*
 * Draws a bottom sheet title row. A full-width Box centres the title text and pins a close icon to
 * the trailing edge; clicking the icon calls onCancelClick. In BottomSheetManager, Render uses it
 * only when a title or title resource is given.
 */
package evdanix.awe.core.ui.common.presentation.components.bottomsheet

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

import evdanix.awe.designtokens.common.R
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme

@Composable
fun AwlBottomSheetHeader(title: String, onCancelClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(top = AwlBrandedTheme.awl_ui_core__spacing_l), contentAlignment = Alignment.Center) {
        // The icon is aligned to CenterEnd while the Box centres the text, so the icon stays at
        // the trailing edge whatever the title length; its click calls the caller's action, which
        // in BottomSheetManager hides the sheet.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(onClick = { onCancelClick() }),
            painter = painterResource(id = R.drawable.awl_ic_cross),
            contentDescription = stringResource(evdanix.awl.core.R.string.close_popup),
            tint = AwlBrandedTheme.awl_ui_core_modal_close_icon_color
        )
        // The title wraps to at most two lines, and text beyond the second line is cut with an
        // ellipsis.
        Text(
            modifier = Modifier.wrapContentWidth(),
            text = title,
            color = AwlBrandedTheme.awl_ui_core__bottomsheet__titleTextColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AwlBrandedTheme.AwlTextStyleTitle2()
        )
    }
}
