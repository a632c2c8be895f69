package awl.application

import com.getkeepsafe.taptargetview.TapTargetView

/**
 * Tapping the target dismisses it. The base listener still runs first.
 */
class DismissNetworkProgressTapTargetListener: TapTargetView.Listener() {

    /**
     * Dismisses the tap target when it is clicked
     */
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
        view.dismiss(true)
    }

}
