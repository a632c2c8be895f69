/*
 * Passes a LanguageBtn to the language screen as one serialized route segment. The private NavType
 * turns that text back into a LanguageBtn with deserialize and stores it in the argument Bundle as
 * a Parcelable. It reads the value back with the getParcelable overload that the running Android
 * version supports. The SavedStateHandle constructor then requires the value to be present.
 * serialize and deserialize must round-trip, or the screen receives a different button.
 */
package evdanix.awe.navigation

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awe.navigationTypes.LanguageBtn

data class LanguageScreenRoute(val languageBtn: LanguageBtn) : INavigationRoute {

    /**
     * The false argument disallows null, so a route that lacks this value cannot produce a usable
     * argument.
     */
    private class LanguageScreenParamType : NavType<LanguageBtn>(false) {

        override fun get(bundle: Bundle, key: String): LanguageBtn? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, LanguageBtn::class.java)
            } else {
                bundle.getParcelable(key)
            }
        }

        override fun parseValue(value: String): LanguageBtn {
            return LanguageBtn.deserialize(value)
        }

        override fun put(bundle: Bundle, key: String, value: LanguageBtn) {
            bundle.putParcelable(key, value)
        }

        override val name: String = LanguageBtn::class.java.name
    }

    override val isRoot: Boolean = false

    override fun buildRoute(): String {
        return "$ROOT/${languageBtn.serialize()}"
    }

    companion object {
        private const val ROOT = "LanguageScreenRoute"
        private const val INPUT_ARG = "languageBtn"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(INPUT_ARG) {
                type = LanguageScreenParamType()
            }
        )
    }

    /**
     * Throws IllegalArgumentException if the handle holds no LanguageBtn under the argument key.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        languageBtn = requireNotNull(savedStateHandle.get<LanguageBtn>(INPUT_ARG))
    )
}
