/*
 * Draws a full-size box whose background is a vertical gradient, with a circular progress spinner
 * pinned to its bottom centre; both colours come from the branded theme.
 */
package evdanix.awl.ui.component.showpage.ui.shared.collectionscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme

/*
* Loading indicator at the bottom of a gradient fading into the show page background.
*/
internal val CollectionScreenLoadingIndicator = @Composable {
    // Filling the whole space makes the gradient span top to bottom, so the top stays see-through
    // and the bottom matches the show page colour.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        AwlBrandedTheme.showpage_backgroundColor()
                    )
                )
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The 24dp padding keeps the spinner clear of the bottom edge of the box.
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentSize()
                .padding(24.dp),
            color = AwlBrandedTheme.awl_ui_core_progress_bar_color
        )
    }
}
