/*
 * Renders a shelf of episode cells, picking a tablet or phone cell for each item, and can lay the
 * whole list out vertically or as horizontal cards around a chosen episode. EpisodeRotator holds
 * the list. The vertical layout calls ContentCellView once per item, passing its position and a
 * fixed shelf type, and ContentCellView hands the episode's own download handler and event
 * receiver to the chosen cell.
 */
package evdanix.awl.ui.widget.rotator.episode.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.episode.phone.EpisodeCell
import evdanix.awl.ui.widget.rotator.episode.tablet.EpisodeCellTablet
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType

/**
 * The list is the only constructor property, so equality and hashing of two rotators compare their
 * episode lists.
 */
data class EpisodeRotator(
    override var contentDataUI: List<ContentDataUI.EpisodeUI>
) : ContentRotator<ContentDataUI.EpisodeUI>() {


    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        imgModifier: Modifier?,
        contentDataUI: ContentDataUI.EpisodeUI,
        contentDescription: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        mediaTab: String?,
        rotatorTitle:String?,
        onCellClick: ((ContentDataUI.EpisodeUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {
        val episodeUIData = contentDataUI as? ContentDataUI.EpisodeUI ?: return
        // Both branches pass the same data, so the device check alone decides which cell layout is
        // drawn. The handlers come from the episode itself, not from this method's parameters.
        if (isTablet()) {
            EpisodeCellTablet(
                modifier = modifier,
                episodeUI = episodeUIData,
                downloadActionHandler = episodeUIData.downloadActionHandler,
                featuredContentEventReceiver = episodeUIData.featuredContentEventReceiver,
                index = index,
                rotatorTitle,
                shelfType = shelfType,
                mediaTab = mediaTab
            )
        } else {
            EpisodeCell(
                modifier = modifier,
                episodeUI = episodeUIData,
                downloadActionHandler = episodeUIData.downloadActionHandler,
                featuredContentEventReceiver = episodeUIData.featuredContentEventReceiver,
                index = index,
                rotatorTitle = rotatorTitle,
                shelfType = shelfType,
                mediaTab = mediaTab
            )
        }
    }


    @Composable
    override fun ContentCellVerticalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI.EpisodeUI, Int?, MParticleShelfType?, String?) -> Unit)?
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Index is the zero-based position in the list, and every item gets the List shelf
            // type whatever the caller's context. An empty list draws an empty column.
            contentDataUI.forEachIndexed { index, content ->
                ContentCellView(
                    modifier = modifier,
                    contentDataUI = content,
                    bottomSheetManager = bottomSheetManager,
                    index = index,
                    shelfType = MParticleShelfType.List,
                    mediaTab = mediaTab,
                    rotatorTitle = rotatorTitle,
                    onCellClick = onCellClick,
                )
                // The spacer follows every cell, including the last, so the column ends with one
                // extra gap.
                Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m))
            }
        }
    }

    @Composable
    fun ContentCellHorizontalRotator(
        selectedContent: ContentDataUI.EpisodeUI, mediaTab: String?
    ) {
        // indexOf uses equals and returns the first match, so for episodes [a, b, c] selecting b
        // gives 1. An episode not in the list gives -1. The event receiver is taken from the
        // selected episode only.
        EpisodeCards(
            episodes = contentDataUI,
            selectedEpisodeIndex = contentDataUI.indexOf(selectedContent),
            modifier = Modifier.wrapContentSize(Alignment.CenterStart),
            featuredContentEventReceiver = selectedContent.featuredContentEventReceiver,
            shelfType = MParticleShelfType.List, mediaTab = mediaTab
        )
    }
}
