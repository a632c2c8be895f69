/*
 * Re-resolves a resource ID by its entry name, type and package, either to a plain identifier or
 * through a theme attribute.
 */
package evdanix.awl.core.util

import android.content.res.Resources
import android.util.TypedValue

class ResourcesUtils private constructor() {
    companion object {
        fun resolveThemeResource(theme: Resources.Theme, id: Int): TypedValue {
            val resources = theme.resources
            // An unknown id makes the name lookups throw Resources.NotFoundException;
            // getIdentifier returns 0 when no match exists.
            val result = resources.getIdentifier(
                resources.getResourceEntryName(id),
                resources.getResourceTypeName(id),
                resources.getResourcePackageName(id)
            )
            val value = TypedValue()
            // Passing true follows references to the final value.
            theme.resolveAttribute(result, value, true)
            return value
        }

        fun resolveResource(resources: Resources, id: Int): Int {
            return resources.getIdentifier(
                resources.getResourceEntryName(id),
                resources.getResourceTypeName(id),
                resources.getResourcePackageName(id)
            )
        }
    }
}
