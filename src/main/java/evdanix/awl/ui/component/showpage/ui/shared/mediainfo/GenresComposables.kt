/*
 * Renders a show's genres as one bullet-separated line of text, followed by a small vertical
 * spacer, inside a full-width column. The caller's isSmallScreen flag picks centered or start
 * alignment. The previews pass sample ShowPageDetailsUI values with one genre and with three
 * genres.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.BottomSheetBridge
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

@Composable
internal fun MediaInfoGenres(showPageDetailsUI: ShowPageDetailsUI, isSmallScreen: Boolean) {
    // A null genre list returns before any layout is emitted, so neither the text nor the spacer
    // appears. An empty list still renders, as an empty string. Example: Drama, Horror, Comedy
    // joins to "Drama • Horror • Comedy".
    val genre = showPageDetailsUI.genre?.joinToString(separator = " \u2022 ") ?: return

    Column(modifier = Modifier.fillMaxWidth(),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = if (isSmallScreen) Alignment.CenterHorizontally else Alignment.Start) {
        Text(genre, style = AwlBrandedTheme.MediaInfo_GenreTextStyle())
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}

// region Previews

@PlatformPreviews
@Composable
fun Preview_MediaInfoGenres_Single() {
    MediaInfoGenres(showPageDetailsUI = ShowPageDetailsUI(
        genre = listOf("Drama"),
        bottomSheetBridge = BottomSheetBridge()
    ),
                    isSmallScreen = true
    )
}

@PlatformPreviews
@Composable
fun Preview_MediaInfoGenres_Multiple() {
    MediaInfoGenres(showPageDetailsUI = ShowPageDetailsUI(
        genre = listOf("Drama", "Horror", "Comedy"),
        bottomSheetBridge = BottomSheetBridge()
    ),
                    isSmallScreen = true
    )
}

// endregion Previews
