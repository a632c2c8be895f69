/*
 * Draws a tab indicator as a flat-bottomed bar with independently rounded top corners, painted in
 * one color with no elevation.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the top corners vary, since the bottom corners are fixed at zero. Width defaults to 0.dp,
 * so callers that omit it get the full-width branch, and height applies in both branches.
 */
@Composable
fun MediaTabIndicator(
    topLeftCorner: Dp,
    topRightCorner: Dp,
    height: Dp,
    width: Dp = 0.dp,
    color: Color,
) {
    // The Surface clips and paints the shape, while the inner Spacer alone gives it a size.
    Surface(
        shape = RoundedCornerShape(
            topStart = topLeftCorner,
            topEnd = topRightCorner,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        color = color,
        elevation = 0.dp,
    ) {
        // A zero width means the indicator fills the available width
        Spacer(
            modifier = if (width != 0.dp) Modifier.width(width)
                .height(height) else Modifier.fillMaxWidth().height(height)
        )
    }
}

@PreviewLightDark
@Composable
fun MediaTabIndicatorPreview() {
    // Leaves out width, so the preview shows the full-width form with symmetric 8.dp corners.
    MediaTabIndicator(
        topLeftCorner = 8.dp,
        topRightCorner = 8.dp,
        height = 8.dp,
        color = Color(0xFF00C1F3)
    )
}
