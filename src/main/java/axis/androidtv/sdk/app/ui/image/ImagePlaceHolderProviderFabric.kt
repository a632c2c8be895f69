/*
 * Keeps one process-wide factory that hands out one ImagePlaceholderProvider per image key. Each
 * provider is created on its first request and reused after that.
 */
package axis.androidtv.sdk.app.ui.image

import android.content.res.Resources

import axis.android.sdk.client.util.image.ImageType

class ImagePlaceHolderProviderFabric private constructor(private val resources: Resources) {
    /**
     * Keyed by imageKey, so ImageType values that share a key also share one provider.
     */
    private val placeholderProviderSet = HashMap<String, ImagePlaceholderProvider>()

    fun getPlaceholderProvider(imageType: ImageType): ImagePlaceholderProvider {
        return placeholderProviderSet.getOrPut(imageType.imageKey) {
            ImagePlaceholderProvider(resources, imageType)
        }
    }

    companion object {
        private var imagePlaceholderProviderFabric: ImagePlaceHolderProviderFabric? = null

        /**
         * Synchronized so that concurrent first calls create only one instance. The Resources
         * argument is used only on the first call; later calls return the existing instance and
         * ignore it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(resources: Resources) = imagePlaceholderProviderFabric
            ?: ImagePlaceHolderProviderFabric(resources).also { imagePlaceholderProviderFabric = it }
    }
}
