/*
 * Provides a data-binding adapter that uses Glide to load one image from a map of image URLs keyed
 * by type into an AppCompatImageView. Loading waits until the view has a width, and a call with
 * any null input is only logged.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.binding.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.extension.afterLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic

object CustomImageContainerBindingAdapter {
    @BindingAdapter(value = ["images", "imageType"])
    @JvmStatic
    fun setImages(imageContainer: AppCompatImageView?, images: MutableMap<String, String?>?, imageType: String?) {
        if (imageContainer != null && images != null && imageType != null) {
            // Width is 0 before the view is laid out, so in that case the load is handed to
            // afterLayout; a view that already has a width loads at once.
            if (imageContainer.width > 0) {
                loadImage(imageContainer, images, imageType)
            } else {
                imageContainer.afterLayout {
                    loadImage(imageContainer, images, imageType)
                }
            }
        } else {
            // Any null argument leaves the view untouched and only logs the three inputs under the
            // IMAGE_LOADER tag.
            AxisLogger.instance().e(
                "IMAGE_LOADER",
                "setImages failed with params" +
                        "imageContainer?.width ${imageContainer?.width} images $images " +
                        " imageType $imageType"
            )
        }
    }

    private fun loadImage(
        imageContainer: AppCompatImageView,
        images: MutableMap<String, String?>,
        imageType: String
    ) {
        // Falls back to the first map value when imageType has no entry or a null one; an empty
        // map loads no image.
        Glide.with(imageContainer)
            .load(images[imageType] ?: images.values.firstOrNull())
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(imageContainer)
    }
}
