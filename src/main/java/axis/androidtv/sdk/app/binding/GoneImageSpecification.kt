/*
 * Image specification that hides the bound view entirely, freeing its layout space.
 */
package axis.androidtv.sdk.app.binding

import android.view.View
import android.widget.ImageView

object GoneImageSpecification : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        view.visibility = View.GONE
    }
}
