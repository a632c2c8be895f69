/*
 * Routes to a landing screen with a screen id and a back-button flag. buildRoute encodes the id
 * and writes the flag as "true" or "false", matching the two placeholders in ROUTE and the string
 * and boolean navArgs. The SavedStateHandle constructor decodes both values. navigationPopToRoot
 * is not part of the route; it only decides isRoot.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class LandingScreenRoute(
    val screenId: String,
    val isBackBtnVisible: Boolean = false,
    val navigationPopToRoot: Boolean = false
) : INavigationRoute {
    override val isRoot: Boolean
        get() = navigationPopToRoot

    companion object {
        const val SCREEN_ID_ARG = "screenId"
        const val IS_BACK_BTN_VISIBLE_ARG = "isBackBtnVisibleArg"

        private const val ROOT = "LandingScreenRoute"

        const val ROUTE = "$ROOT/{$SCREEN_ID_ARG}/{$IS_BACK_BTN_VISIBLE_ARG}"

        private fun decodeScreenId(savedStateHandle: SavedStateHandle): String {
            return UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(SCREEN_ID_ARG).orDef()))
        }

        val navArgs = listOf(
            navArgument(SCREEN_ID_ARG) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(IS_BACK_BTN_VISIBLE_ARG) {
                type = NavType.BoolType
            }
        )
    }

    override fun buildRoute(): String {
        // A blank id becomes the text "null" so the path keeps both of its segments. For example,
        // an id of "  " with the default flag builds "LandingScreenRoute/null/false".
        val screenId = if (screenId.isNotBlank()) screenId else "null"
        return "$ROOT/${UriUtil.urlEncode(screenId)}/${isBackBtnVisible}"
    }

    constructor(savedStateHandle: SavedStateHandle) : this(
        screenId = decodeScreenId(savedStateHandle),
        isBackBtnVisible = requireNotNull(savedStateHandle.get<Boolean>(IS_BACK_BTN_VISIBLE_ARG))
    )
}
