package evdanix.awl.ui.component.showpage.ui

/**
 * A no-argument callback that forwards straight to device management navigation.
 */
private class ShowPageViewModelManageDevices(private val model: ShowPageViewModel) : () -> Unit {
    override fun invoke() {
        model.navigateToManageDevices()
    }
}
