/*
 * Routes to a non-root destination identified by axisMediaId. buildRoute URL-encodes the id into a
 * single path segment, and the SavedStateHandle constructor decodes it back. Unlike the profile
 * and crave routes, a blank id is not replaced with "null". The constructor throws when the
 * argument is missing.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil

data class ShowPageScreenRoute(val axisMediaId: String) : INavigationRoute
{
    constructor(savedStateHandle: SavedStateHandle) : this(
        UriUtil.urlDecode(savedStateHandle.get<String>(INPUT_ARG)
            ?: throw IllegalArgumentException("Required value was null."))
    )

    override fun buildRoute(): String
    {
        return "$ROOT/${UriUtil.urlEncode(axisMediaId)}"
    }

    override val isRoot = false

    companion object
    {
        private const val INPUT_ARG = "axisMediaId"

        private const val ROOT = "ShowPageScreenRoute"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(INPUT_ARG) {
                type = NavType.StringType
            }
        )
    }
}
