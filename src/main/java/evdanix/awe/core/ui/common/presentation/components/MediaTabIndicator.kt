/*
 * Draws a colored bar with a flat bottom whose top corners are rounded by topStart and topEnd. A
 * Spacer inside a Surface gives the bar its size. A width of 0.dp, the default, makes the bar fill
 * the available width.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MediaTabIndicator(topStart: Dp, topEnd: Dp, height: Dp, width: Dp = 0.dp, color: Color){
    Surface(
        shape = RoundedCornerShape(topStart = topStart, topEnd = topEnd, bottomStart = 0.dp, bottomEnd = 0.dp),
        color = color
    ){
        // With width 8.dp and height 8.dp this gives an 8x8 bar. With width left at 0.dp and
        // height 8.dp the bar spans its parent and is 8dp tall.
        Spacer(
            modifier = if (width != 0.dp) Modifier
                .width(width)
                .height(height)
            else Modifier
                .fillMaxWidth()
                .height(height)
        )
    }
}
@Preview
@Composable
fun MediaTabIndicatorPreview(){
    // The preview leaves out width, so it shows the full-width form.
    MediaTabIndicator(
        height = 8.dp,
        topStart = 8.dp,
        topEnd = 8.dp,
        color = Color(0xFF00C1F3)
    )
}
