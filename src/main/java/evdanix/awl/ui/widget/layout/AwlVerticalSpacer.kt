/*
 * Provides fixed-size empty gaps for Compose layouts, one vertical and one horizontal.
 */
package evdanix.awl.ui.widget.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Only height is constrained; width comes from the parent's constraints.
 */
@Composable
fun AwlVerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Only width is constrained; height comes from the parent's constraints.
 */
@Composable
fun AwlHorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}
