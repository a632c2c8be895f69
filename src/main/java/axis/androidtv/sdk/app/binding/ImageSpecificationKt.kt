/*
 * Data binding adapters: android:src on an image view defers to the specification's own
 * setImageTo, while app:src on an image container makes its view visible and loads a wallpaper
 * image from the map at screen width.
 */
@file:JvmName("ImageSpecificationKt")

package axis.androidtv.sdk.app.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.extension.visible
import axis.androidtv.sdk.app.ui.image.AppImageType

@BindingAdapter("android:src")
fun setSrcToImageView(view: ImageView, spec: ImageSpecification) {
    spec.setImageTo(view)
}

@BindingAdapter("app:src")
fun setSrcToImageContainer(container: ImageContainer, spec: ImageContainerImageSpecification) {
    // An empty map returns early, leaving the container as it was.
    if (spec.images.isEmpty()) {
        return
    }
    container.imageView.visible()
    container.loadImage(spec.images, AppImageType.fromString("wallpaper"), UiUtils.getScreenWidth(container.context))
}
