/*
 * Renders a list of episode items as Compose cells, choosing a tablet or phone cell layout each
 * time a cell is composed. The vertical layout calls ContentCellView once per item, in list order,
 * inside a Column. The horizontal layout passes the whole list to EpisodeCards, together with the
 * position of the selected episode. Both layouts read the shared contentDataUI list held by the
 * rotator.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.episode.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.phone.EpisodeCell
import evdanix.awe.core.ui.common.presentation.components.rotator.episode.tablet.EpisodeCellTablet
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.shared.library.constants.MParticleShelfType

data class EpisodeRotator(override var contentDataUI : List<ContentDataUI.EpisodeUI>) : ContentRotator(){

    @Composable
    override fun ContentCellView(modifier: Modifier, podiumDP: Modifier?, contentDataUI: ContentDataUI.EpisodeUI, sort: String?, bottomSheetManager: BottomSheetManager?, index: Int?, shelfType: MParticleShelfType?, nextPageName: String?, moreVideoString: String?, actionHandler: ((ContentDataUI.EpisodeUI, Int?, MParticleShelfType?, String?) -> Unit)?, onItemClick: ((ContentDataUI) -> Unit)?) {

        if (contentDataUI == null) return

        // The layout is chosen per cell, so every cell in one list follows the same isTablet
        // result for that composition.
        if (isTablet()) {
            EpisodeCellTablet(
                modifier,
                contentDataUI,
                contentDataUI.downloadActionHandler,
                contentDataUI.featuredContentEventReceiver,
                index, moreVideoString, shelfType,
                nextPageName

            )

        } else {
            // The phone cell takes moreVideoString before index, while the tablet cell takes index
            // first, so the two argument orders must stay in step with their own signatures.
            EpisodeCell(
                modifier,
                contentDataUI,
                contentDataUI.downloadActionHandler,
                contentDataUI.featuredContentEventReceiver,
                moreVideoString, index,shelfType,
                nextPageName
            )
        }
    }

     @Composable
    override fun ContentCellVerticalRotator(modifier: Modifier, sort: String?, bottomSheetManager: BottomSheetManager?, nextPageName: String?, actionHandler: ((ContentDataUI.EpisodeUI, Int?, MParticleShelfType?, String?) -> Unit)?) {

         Column {

             // Each item gets its list position as index, for example 0, 1 and 2 for three
             // episodes, and every item is tagged with the List shelf type.
             this.contentDataUI!!.forEachIndexed { index, atLeastWithSeasonAndEpisodesUI ->
                 ContentCellView(modifier, null, atLeastWithSeasonAndEpisodesUI, null, bottomSheetManager, index, MParticleShelfType.List, nextPageName, sort, actionHandler, null)
                 // A spacer follows every cell, including the last one, so the column ends with
                 // trailing space.
                 Spacer(
                     modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m)

                 )

             }

         }
    }

    @Composable
    fun ContentCellHorizontalRotator(selectedContent: ContentDataUI.EpisodeUI, pageName: String?){

        // indexOf compares items with equals and returns the first matching position, or -1 when
        // the selected episode is not in the list.
        EpisodeCards(contentDataUI, this.contentDataUI!!.indexOf(selectedContent), modifier = Modifier.wrapContentSize(align = Alignment.CenterStart), selectedContent.featuredContentEventReceiver, MParticleShelfType.List, title=pageName)

    }
}
