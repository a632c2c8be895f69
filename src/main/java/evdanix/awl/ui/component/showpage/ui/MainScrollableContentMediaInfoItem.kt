package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaInfoGenres

/**
 * Only callable inside a lazy list item, because of the LazyItemScope receiver.
 */
@Composable
fun LazyItemScope.MainScrollableContentMediaInfoItem(
    padding: Dp,
    isSmallScreen: Boolean,
    showPageDetailsUI: ShowPageDetailsUI,
) {
    // Only horizontal padding here; vertical spacing is left to the neighbouring items.
    Box(
        modifier = Modifier
            .padding(
                start = padding,
                end = padding,
            ),
    ) {
        // fillMaxWidth gives the row the full padded width, so Center can centre the genres on
        // larger screens; small screens keep them start-aligned.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = if (isSmallScreen) Arrangement.Start else Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            MediaInfoGenres(
                showPageDetailsUI = showPageDetailsUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}
