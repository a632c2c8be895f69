/*
 * Shows episode items as a vertical column of cells, choosing the tablet or phone cell layout for
 * each item. The vertical rotator walks contentDataUI in list order and passes each item to
 * ContentCellView. Each cell gets the episode, its download action handler, the theme and the
 * event receiver that setEventReceiver stored. The receiver lives outside the constructor, so it
 * must be set before the cells compose.
 */
package evdanix.awl.ui.widget.rotator.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import evdanix.awl.ui.core.AwlTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.models.EpisodeEventReceiver
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.ContentType
import evdanix.awl.ui.widget.rotator.episode.phone.EpisodeCell
import evdanix.awl.ui.widget.rotator.episode.tablet.EpisodeCellTablet
import evdanix.awl.ui.widget.shared.isTablet

data class EpisodeRotator(
    override val contentType: ContentType,
    override val awlTheme: AwlTheme,
    override val contentDataUI: List<ContentDataUI.EpisodeUI>
) : ContentRotator {

    @Composable
    override fun ContentCellView(
        contentDataUI: ContentDataUI,
        contentDescription: String?,
        bottomSheetManager: BottomSheetManager,
        onCellClick: ((ContentDataUI) -> Unit)?
    ) {
        // Only episode items are rendered by this rotator
        val episodeUI = contentDataUI as? ContentDataUI.EpisodeUI ?: return
        // The tablet check is made for each cell, so every cell in one pass uses the same layout.
        if (isTablet()) {
            EpisodeCellTablet(
                episodeUI.episode,
                episodeUI.downloadActionHandler,
                awlTheme,
                episodeEventReceiver
            )
        } else {
            EpisodeCell(
                episodeUI.episode,
                episodeUI.downloadActionHandler,
                awlTheme,
                episodeEventReceiver
            )
        }
    }

    @Composable
    override fun ContentCellHorizontalRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager,
        onCellClick: ((ContentDataUI) -> Unit)?
    ) {
    }

    @Composable
    override fun ContentCellVerticalRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager,
        onCellClick: ((ContentDataUI) -> Unit)?
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacing comes after every item, including the last, so three episodes give three
            // cells and three spacers.
            for (episode in contentDataUI) {
                // Every cell gets a null content description and an empty click handler in place
                // of onCellClick.
                ContentCellView(episode, null, bottomSheetManager) { }
                Spacer(modifier = Modifier.size(awlTheme.awl_ui_core__spacing_m))
            }
        }
    }

    @Composable
    override fun ContentCellGridRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager,
        onCellClick: ((ContentDataUI) -> Unit)?
    ) {
    }

    /**
     * Because this is declared in the class body and not the constructor, it is left out of
     * equals, hashCode and toString. A copy() starts with it null, and cells composed before it is
     * set receive null.
     */
    private var episodeEventReceiver: EpisodeEventReceiver? = null
    fun setEventReceiver(episodeEventReceiver: EpisodeEventReceiver) {
        this.episodeEventReceiver = episodeEventReceiver
    }
}
