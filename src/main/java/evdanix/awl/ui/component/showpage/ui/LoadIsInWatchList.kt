package evdanix.awl.ui.component.showpage.ui

/**
 * No show id is passed. The repository decides which show is checked.
 */
suspend fun ShowPageScreenVM.loadIsInWatchList() = repository.isInWatchList()
