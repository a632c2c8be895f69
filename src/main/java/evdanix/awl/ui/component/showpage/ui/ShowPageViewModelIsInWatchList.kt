package evdanix.awl.ui.component.showpage.ui

/**
 * Suspends until the repository answers, so call it from a coroutine.
 */
suspend fun ShowPageViewModel.isInWatchList(): Boolean {
    return repository.isInWatchList()
}
