package evdanix.awl.ui.component.showpage.ui

private class ShowPageViewModelOpenUrlFirst(private val model: ShowPageViewModel) : (String) -> Unit {
    /** Open url callback */
    override fun invoke(targetUrl: String) {
        // An empty URL leaves the current external URL value untouched.
        if (targetUrl.isNotEmpty()) {
            model._showExternalUrl.value = targetUrl
        }
    }
}
