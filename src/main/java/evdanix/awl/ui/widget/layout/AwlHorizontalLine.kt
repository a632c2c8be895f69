package evdanix.awl.ui.widget.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun AwlHorizontalLine(height: Dp, color: Color) {
    // No width is set, so an empty Box only spans the parent's minimum width constraint.
    Box(
        modifier = Modifier
            .height(height)
            .background(color)
    )
}
