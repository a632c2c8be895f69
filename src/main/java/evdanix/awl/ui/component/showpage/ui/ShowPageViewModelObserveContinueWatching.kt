package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
import evdanix.awl.ui.component.showpage.ui.model.UiState

import kotlinx.coroutines.flow.collectLatest

suspend fun ShowPageViewModel.observeContinueWatching(sharedStates: ShowPageSharedStates) {
    // collectLatest drops an unfinished sync when newer content arrives; updates before Loaded are
    // ignored.
    sharedStates.continueWatchingContent.collectLatest { content ->
        (_uiState.value as? UiState.Loaded)?.let { syncBookmarkProgress(it, content) }
    }
}
