/*
 * Holds an image map for image containers; binding it to a plain image view throws.
 */
package axis.androidtv.sdk.app.binding

import android.widget.ImageView

data class ImageContainerImageSpecification(val images: Map<String, String>) : ImageSpecification() {
    override fun setImageTo(view: ImageView) {
        throw IllegalStateException("ImageContainer cannot be bound as ImageView")
    }
}
