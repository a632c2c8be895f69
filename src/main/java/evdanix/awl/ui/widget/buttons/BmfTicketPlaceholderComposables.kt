/*
 * Draws a text label styled as a button, with a fixed border, fill, padding and centred white 14sp
 * text, and no click handling. Border, background and padding are appended after the caller's
 * modifier, so passing a modifier replaces the wrapContentSize default.
 */
package evdanix.awl.ui.widget.buttons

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
    modifier: Modifier = Modifier
        .wrapContentSize()
) {
    Text(
        text = text,
        modifier = modifier
            .border(width = 2.dp, color = Color(0xFFE0B0FF))
            .background(Color(0xF0DA70D6))
            .padding(12.dp),
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        color = Color.White
    )
}
