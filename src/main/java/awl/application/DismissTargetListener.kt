/*
 * Closes a tap target view with its animation as soon as its target is tapped, after the default
 * click handling.
 */
package awl.application

import com.getkeepsafe.taptargetview.TapTargetView

internal class DismissTargetListener: TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
        view.dismiss(true)
    }
}
