// Stand-in for Mirego's trikot view-model library's image resource registry (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.viewmodels.resources

import android.content.Context
import com.mirego.trikot.viewmodels.resource.ImageResource

/** Maps an image resource to a drawable id; null when it has none. */
interface ImageViewModelResourceProvider {
    fun resourceIdFromResource(resource: ImageResource, context: Context): Int?
}

object ImageViewModelResourceManager {
    var provider: ImageViewModelResourceProvider = object : ImageViewModelResourceProvider {
        override fun resourceIdFromResource(resource: ImageResource, context: Context): Int? = null
    }
}
