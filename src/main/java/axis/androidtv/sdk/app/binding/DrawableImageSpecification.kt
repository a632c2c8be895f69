/*
 * Image specification that puts an already built drawable straight into the bound image view.
 */
package axis.androidtv.sdk.app.binding

import android.graphics.drawable.Drawable
import android.widget.ImageView

data class DrawableImageSpecification(val drawable: Drawable) : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        view.setImageDrawable(drawable)
    }
}
