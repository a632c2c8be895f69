/*
 * Supplies one lazily loaded Drawable, chosen by the image type's key, as the placeholder,
 * fallback and error image. The first call to any of the three getters resolves the drawable
 * resource and caches it. Later calls return that same Drawable.
 */
package axis.androidtv.sdk.app.ui.image

import android.content.res.Resources
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import axis.android.sdk.client.util.image.ImagePlaceHolders
import axis.android.sdk.client.util.image.ImageType
import axis.androidtv.sdk.app.R

class ImagePlaceholderProvider(
        private val resources: Resources,
        private val imageType: ImageType) : ImagePlaceHolders<Drawable> {
    private val placeholderSet = HashMap<String, Drawable>()

    override fun getPlaceHolder(): Drawable? {
        return placeholder
    }

    override fun getFallBack(): Drawable? {
        return placeholder
    }

    override fun getError(): Drawable? {
        return placeholder
    }

    /**
     * The map only ever holds one entry, under this provider's own key, and getOrPut makes the
     * resource load happen once.
     */
    private val placeholder: Drawable
        get() = placeholderSet.getOrPut(imageType.imageKey) {
            drawableByImageType
        }

    private val drawableByImageType: Drawable
        get() {
            val image = imageType.imageKey
            val placeholderResId = getImageByImageType(image)
            // The non-null assertion turns a null result from ResourcesCompat into an exception
            // instead of a null placeholder.
            return ResourcesCompat.getDrawable(resources, placeholderResId, null)!!
        }

    /**
     * Tile and wallpaper share one image, and every key not listed falls back to the square
     * placeholder.
     */
    private fun getImageByImageType(imageType: String) = when (imageType) {
        "tile", "wallpaper" -> R.drawable.image_placeholder_tile
        "wide2x1" -> R.drawable.image_placeholder_wide
        "poster" -> R.drawable.image_placeholder_poster
        else -> R.drawable.image_placeholder_square
    }
}
