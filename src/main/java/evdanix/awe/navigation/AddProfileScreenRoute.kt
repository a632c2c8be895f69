/*
 * Moves the add-profile screen's new profile index and UI language through a navigation path and
 * back. buildRoute writes them as two path segments. ROUTE and navArgs let the navigation library
 * parse those segments by name, and the SavedStateHandle constructor rebuilds the same route
 * object from them.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class AddProfileScreenRoute(val newProfileIdx: Int = 0, val profileUiLang: String = "") :
 INavigationRoute {

    override val isRoot: Boolean = false

    /**
     * A blank language was sent as the literal "null", so after decoding, that text is turned back
     * into blank. This keeps a blank language unchanged across the round trip.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>(NEW_IDX).orDef(),
        requireNotNull(UriUtil.urlDecode(savedStateHandle.get<String>(UI_LANG).orDef()))
            .let { if (it == "null") "" else it },
    )

    override fun buildRoute(): String{
        return "$ROOT/" + newProfileIdx + "/" +
            UriUtil.urlEncode(if(profileUiLang.isBlank()){"null"} else {profileUiLang})
    }

    companion object {
        private const val ROOT = "AddProfileScreenRoute"
        private const val NEW_IDX = "newProfileIdx"
        private const val UI_LANG = "uiLang"
        const val ROUTE = "${ROOT}/{${NEW_IDX}}/{${UI_LANG}}"

        val navArgs: List<NamedNavArgument> = listOf(
            navArgument(NEW_IDX) { type = NavType.IntType; defaultValue = 0 },
            navArgument(UI_LANG) { type = NavType.StringType; nullable = true; defaultValue = "" },
        )
    }

}
