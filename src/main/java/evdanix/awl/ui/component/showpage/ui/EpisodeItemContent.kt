package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeRotator

class EpisodeItemContent(
    private val items: List<ContentDataUI>,
    private val episodeRotator: EpisodeRotator,
    private val padding: Float,
    private val bottomSheetManager: BottomSheetManager,
    private val showPageEventReceiver: ShowPageEventReceiver,
    private val mediaTabViewModel: MediaTabsViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Precondition: index must be within items, and the item there must be an EpisodeUI, or
        // the cast throws ClassCastException.
        val ui = items[index] as ContentDataUI.EpisodeUI
        // The current tab is read on every call, so the tab name passed down follows the view
        // model's latest selection.
        val curMediaTab = mediaTabViewModel.curMediaTab
        DrawEpisodeList(
            episodeRotator, padding, ui, bottomSheetManager, showPageEventReceiver, index,  curMediaTab?.tabName.orDef()
        )
    }
}
