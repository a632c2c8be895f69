package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The <code>AwlHorizontalLine</code> composable should provide an easy way to add a line
 * in a <code>Column</code>.
 *
 * @param height height of the line
 * @param color color of the line
 */
@Composable
fun AwlHorizontalLine(height: Dp, color: Color) {
    // Height comes before background, so the color fills exactly the given height; width fills
    // the parent's maximum width.
    Box(modifier = Modifier.fillMaxWidth().height(height).background(color = color))
}
