/*
 * Routes to a root destination with one optional string, URL-encoded as a path segment. buildRoute
 * writes a blank value as the text "null", so the segment is never empty. The SavedStateHandle
 * constructor URL-decodes the segment and turns a missing value into an empty string.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil

data class MyCraveScreenRoute(
    val myCraveCorpLinks: String = "") : INavigationRoute
{

    constructor(savedStateHandle: SavedStateHandle) : this(
        myCraveCorpLinks = savedStateHandle.get<String>(INPUT_ARG)
            ?.let { UriUtil.urlDecode(it) }
            ?: ""
    )

    override fun buildRoute(): String
    {
        // For example, "" builds "MyCraveScreenRoute/null", while "a b" is passed through
        // UriUtil.urlEncode first.
        val myCraveCorpLinksPart =
            UriUtil.urlEncode(myCraveCorpLinks.ifBlank { "null" })

        return "$ROOT/$myCraveCorpLinksPart"
    }

    override val isRoot = true

    companion object
    {
        private const val INPUT_ARG = "myCraveCorpLinks"

        private const val ROOT = "MyCraveScreenRoute"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(INPUT_ARG) {
                type = NavType.StringType
                // Declared nullable; the constructor reads a missing value back as blank.
                nullable = true
            }
        )

    }
}
