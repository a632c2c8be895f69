/*
 * Routes to the forgot-password screen with the email address as a URL-encoded path segment.
 * buildRoute and the SavedStateHandle constructor form a matched encode and decode pair.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil

data class ForgotPasswordScreenRoute(

    val emailAddress: String,

    ) : INavigationRoute {
    override val isRoot: Boolean = true

    constructor(savedStateHandle: SavedStateHandle) : this(
        emailAddress = requireNotNull(savedStateHandle.get<String>(INPUT_ARG)?.let { UriUtil.urlDecode(it) }?.let { if (it == "null") "" else it }),

        )

    override fun buildRoute(): String {
        return "$ROOT/${UriUtil.urlEncode(emailAddress.ifBlank { "null" }) }"
    }

    companion object {

        private const val ROOT = "ForgotPasswordScreenRoute"
        private const val INPUT_ARG = "ForgotPasswordScreenRoute"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(name = INPUT_ARG) {
                type = NavType.StringType
            },
        )

    }
}
