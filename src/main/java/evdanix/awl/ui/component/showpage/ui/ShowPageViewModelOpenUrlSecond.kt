package evdanix.awl.ui.component.showpage.ui

private class ShowPageViewModelOpenUrlSecond(private val model: ShowPageViewModel) : (String) -> Unit {
    /** Open url callback */
    override fun invoke(targetUrl: String) {
        // Empty targets are dropped, so observers never receive an empty URL.
        if (targetUrl.isNotEmpty()) {
            model._showExternalUrl.value = targetUrl
        }
    }
}
