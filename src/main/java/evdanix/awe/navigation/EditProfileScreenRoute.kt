/*
 * Carries the edit-profile screen's profile index and profile id through a navigation path and
 * back. buildRoute writes the index and then the encoded id. ROUTE and navArgs describe those
 * segments to the navigation library, and the SavedStateHandle constructor restores the same
 * values.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class EditProfileScreenRoute(val profileIdx: Int = 0, val profileId: String = "") :
    INavigationRoute {

    override val isRoot: Boolean = false

    /**
     * The id is URL-decoded and must not be null; a decoded "null" becomes blank again, so a blank
     * id survives the round trip.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<Int>(PROFILE_IDX).orDef(),
        requireNotNull(UriUtil.urlDecode(savedStateHandle.get<String>(PROFILE_ID).orDef()))
            .let { if (it == "null") "" else it },
    )

    /**
     * A blank profileId is sent as the literal "null", so the segment is never empty. The
     * constructor maps it back to blank.
     */
    override fun buildRoute(): String {
        return "$ROOT/" + profileIdx + "/" +
            UriUtil.urlEncode(if(profileId.isBlank()){"null"} else {profileId})
    }

    companion object {
        private const val ROOT = "EditProfileScreenRoute"
        private const val PROFILE_ID = "profileId"
        private const val PROFILE_IDX = "profileIdx"
        const val ROUTE = "${ROOT}/{${PROFILE_IDX}}/{${PROFILE_ID}}"

        /**
         * This list puts the id first while the path puts the index first; arguments are matched
         * by name, so the order here does not matter.
         */
        val navArgs: List<NamedNavArgument> = listOf(
            navArgument(PROFILE_ID) { type = NavType.StringType; nullable = true; defaultValue = "" },
            navArgument(PROFILE_IDX) { type = NavType.IntType; defaultValue = 0 },
        )
    }
}
