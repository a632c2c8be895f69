// Stand-in for the trikot view-model library's image resource registry (not served by any registry under this name).
package com.dralanor.trikot.viewmodels.resources

import android.content.Context
import com.dralanor.trikot.viewmodels.resource.ImageResource

/** Maps an image resource to a drawable id; null when it has none. */
interface ImageViewModelResourceProvider {
    fun resourceIdFromResource(resource: ImageResource, context: Context): Int?
}

object ImageViewModelResourceManager {
    var provider: ImageViewModelResourceProvider = object : ImageViewModelResourceProvider {
        override fun resourceIdFromResource(resource: ImageResource, context: Context): Int? = null
    }
}
