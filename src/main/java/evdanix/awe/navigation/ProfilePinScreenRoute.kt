/*
 * Routes to a root destination that carries a profile string, URL-encoded in the path. buildRoute
 * writes a blank profile as the text "null", and the constructor maps a decoded "null" back to an
 * empty string. So "" makes the round trip through "ProfilePinScreenRoute/null". A missing
 * argument throws.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil

data class ProfilePinScreenRoute(
    val profile: String
) : INavigationRoute
{
    constructor(savedStateHandle: SavedStateHandle) : this(
        profile = savedStateHandle.get<String>(INPUT_ARG)
            ?.let { UriUtil.urlDecode(it) }
            ?.let { if (it == "null") "" else it }
            ?: throw IllegalArgumentException("Required value was null.")
    )

    override fun buildRoute(): String
    {
        val profilePart =
            UriUtil.urlEncode(profile.ifBlank { "null" })

        return "$ROOT/$profilePart"
    }

    override val isRoot = true

    companion object
    {
        private const val ROOT = "ProfilePinScreenRoute"
        // The key reuses the prefix, so ROUTE is "ProfilePinScreenRoute/{ProfilePinScreenRoute}".
        private const val INPUT_ARG = ROOT

        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(INPUT_ARG) {
                type = NavType.StringType
            }
        )
    }
}
