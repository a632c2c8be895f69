/*
 * Draws a text label styled as a placeholder ticket button, with a fixed 2dp border, a filled
 * background, 12dp inner padding and white centred 14sp text. It has no click handling. The
 * caller's modifier is the base, and by default it wraps the content.
 */
package evdanix.awe.core.ui.common.presentation.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BmfTicketPlaceholderButton(
    text: String,
    modifier: Modifier = Modifier.wrapContentSize()
) {
    // Padding comes after border and background, so both enclose the 12dp padded area around the
    // text.
    Text(
        text = text,
        modifier = modifier
            .border(
                width = 2.dp,
                color = Color(0xFFE0B0FF)
            )
            .background(Color(0xF0DA70D6))
            .padding(12.dp),
        color = Color.White,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}
