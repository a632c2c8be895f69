/*
 * Describes the PIN entry destination as a route whose path carries a login flag and a URL-encoded
 * profile id. buildRoute fills the ROUTE pattern when navigating there, navArgs declares the types
 * of the two segments, and the SavedStateHandle constructor reads them back on the destination
 * side.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class EnterPinScreenRoute (
    val forProfileLogin: Boolean = true,
    val profileId: String = "",
) : INavigationRoute {
    override val isRoot: Boolean = false

    constructor(savedStateHandle: SavedStateHandle) : this(
        forProfileLogin = savedStateHandle.get<Boolean>(ARG_FOR_PROFILE_LOGIN) == true,
        profileId = requireNotNull(UriUtil.urlDecode(savedStateHandle.get<String>(ARG_PROFILE_ID).orDef())),
    )

    override fun buildRoute(): String {
        // A blank profileId is written as the text null so the path segment is never empty, for
        // example EnterPinScreenRoute/true/null.
        return "$ROOT/$forProfileLogin/${UriUtil.urlEncode(profileId.ifBlank { "null" })}"
    }

    companion object {
        private const val ROOT = "EnterPinScreenRoute"

        private const val ARG_FOR_PROFILE_LOGIN = "forProfileLogin"
        private const val ARG_PROFILE_ID = "profileId"
        const val ROUTE = "$ROOT/{$ARG_FOR_PROFILE_LOGIN}/{$ARG_PROFILE_ID}"

        val navArgs = listOf(
            navArgument(name = ARG_FOR_PROFILE_LOGIN) {
                type = NavType.BoolType
            },
            navArgument(name = ARG_PROFILE_ID) {
                type = NavType.StringType
                nullable = true
            },
        )
    }
}
