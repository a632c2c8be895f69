/*
 * Draws a solid horizontal rule as a single colored Box.
 */
package evdanix.awl.ui.widget.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The height parameter sets the line's thickness; the color is painted by background, so a
 * transparent color leaves only empty space of that height.
 */
@Composable
fun AwlHorizontalLine(height: Dp, color: Color) {
    // The Box fills the parent's maximum width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(color)
    )
}
