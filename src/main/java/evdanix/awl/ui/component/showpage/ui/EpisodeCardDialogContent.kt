package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import evdanix.awl.extensions.orDef
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.episode.shared.EpisodeRotator

import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun EpisodeCardDialogContent(
    lazyItemScope: LazyItemScope,
    showPageEventReceiver: ShowPageEventReceiver,
    episodeRotator: EpisodeRotator,
    showEpisodeCardDialog: StateFlow<ContentDataUI.EpisodeUI?>,
    mediaTabViewModel: MediaTabsViewModel
) {
    val curMediaTab = mediaTabViewModel.curMediaTab
    // With no current media tab, the dialog gets the orDef default name instead of null, so it
    // always receives a non-null tab name.
    DrawEpisodesCardDialog(
        showPageEventReceiver,
        episodeRotator,
        showEpisodeCardDialog,
        curMediaTab?.tabName.orDef()
    )
}
