/*
 * Closed set of ways to fill an image view; each subclass applies itself.
 */
package axis.androidtv.sdk.app.binding

import android.widget.ImageView

sealed class ImageSpecification {
    abstract fun setImageTo(view: ImageView)
}
