package evdanix.awl.ui.component.showpage.ui

import evdanix.awl.ui.component.showpage.ui.model.ShowPageSharedStates
import evdanix.awl.ui.component.showpage.ui.model.UiState

import kotlinx.coroutines.flow.collectLatest

suspend fun ShowPageSharedStates.collectContinueWatching(vm: ShowPageScreenVM) {
    // collectLatest cancels an unfinished sync when new content arrives. Content that arrives
    // before UiState.Loaded is dropped.
    continueWatchingContent.collectLatest { content ->
        (vm._uiState.value as? UiState.Loaded)?.let {
            vm.syncBookmarkProgress(it, content)
        }
    }
}
