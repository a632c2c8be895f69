/*
 * Decides if a minimum supported version forces an update; may throw IOException.
 */
package axis.androidtv.sdk.app.flavor

import java.io.IOException

interface FlavorMainContract {
    @Throws(IOException::class)
    fun isForceAppUpdateNeeded(minSupportedVersion: String?): Boolean
}
