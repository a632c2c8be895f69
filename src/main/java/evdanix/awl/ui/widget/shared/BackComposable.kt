/*
 * Draws a fixed-size round back button in the toolbar icon color and, when tapped, hands a back
 * press to the hosting activity's back-press dispatcher.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import evdanix.awl.ui.core.extension.awlGetActivity

//
//  Shared back button that forwards a back press to the hosting activity.
//
@Composable
fun BackButton() {
    // May be null; the click handler then does nothing.
    val activity = awlGetActivity()
    // Width and height share one size, so CircleShape draws a circle rather than an oval, and
    // ContentScale.Inside shrinks the arrow to fit but never enlarges it.
    Image(modifier = Modifier
        .background(
            color = AwlBrandedTheme.awl_ui_core__toolbar_icon_color,
            shape = CircleShape,
        )
        .width(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
        .height(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
        .clickable {
            // Goes through the dispatcher, so any registered back callbacks get the press first.
            activity?.onBackPressedDispatcher?.onBackPressed()
        },
        contentScale = ContentScale.Inside,
        painter = painterResource(R.drawable.ic_left_arrow),
        contentDescription = stringResource(R.string.content_desc_back_button))
}
