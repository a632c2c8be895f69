package awl.application

import androidx.fragment.app.FragmentActivity

import awl.application.mydownloads.NavigationToMyDownload
import awl.application.util.errors.OnErrorDisplayActions

/**
 * Handles interactions of an error state component which is displayed within a navigation tab
 */
class TabLoadFailedErrorDisplayActions(
    private val activity: MainActivity
) : OnErrorDisplayActions
{
    // Does nothing when navTabController is null.
    override fun onRetryClicked() {
        activity.navTabController?.reset()
    }

    // Opens downloads from the tab error state using the activity's own fragment navigation.
    override fun gotoMyDownload() {
        NavigationToMyDownload.gotoMyDownload(activity.fragmentNavigation,
                                              activity as FragmentActivity)
    }
}
