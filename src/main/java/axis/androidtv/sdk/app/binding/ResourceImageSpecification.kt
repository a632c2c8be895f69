/*
 * Image specification that sets a drawable resource, by id, on the bound view.
 */
package axis.androidtv.sdk.app.binding

import android.widget.ImageView

data class ResourceImageSpecification(val id: Int) : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        view.setImageResource(id)
    }
}
