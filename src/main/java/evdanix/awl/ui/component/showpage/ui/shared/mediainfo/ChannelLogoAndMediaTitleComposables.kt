/*
 * Shows a media name as one Text, aligned by a flag and styled by the length of the trimmed name.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI

@Composable
fun MediaTitle(
    modifier: Modifier = Modifier.fillMaxWidth(),
    isCentered: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
) {
    // Because the let below runs only for a non-null name, the title shown is always mediaName.
    val title = showPageDetailsUI.mediaName ?: "N/A"
    val textAlign = if (isCentered) TextAlign.Center else TextAlign.Start
    // Names longer than 8 characters (after trimming) use the dedicated text style
    showPageDetailsUI.mediaName?.trim()?.length?.let {
        // A null mediaName emits no Text, so nothing is composed.
        Text(
            text = title,
            modifier = modifier,
            textAlign = textAlign,
            style = if (it > 8) {
                AwlBrandedTheme.MediaInfo_NameOfMediaTextStyle8Plus()
            } else {
                AwlBrandedTheme.MediaInfo_NameOfMediaTextStyle()
            },
        )
    }
}
