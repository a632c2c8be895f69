/*
 * Shows a white circular progress spinner, centred horizontally and set below a fixed top gap,
 * inside whatever area the caller's modifier gives it, plus a preview that renders it.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun LoadingScreen(modifier: Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The 100 dp gap places the spinner lower than the top edge, because the column stacks its
        // children from the top rather than centring them vertically.
        Spacer(modifier = Modifier.height(100.dp))
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(),
            color = Color.White
        )
    }
}

@Preview
@Composable
fun PreviewLoadingScreen() {
    // Passes the plain Modifier companion, so the preview adds no size or padding of its own.
    LoadingScreen(Modifier)
}
