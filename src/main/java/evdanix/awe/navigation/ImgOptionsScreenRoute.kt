/*
 * Passes a ButtonsSetType to its screen as a single route segment and restores it as a Parcelable.
 * buildRoute writes btnSetType.serialize() into the slot named in ROUTE. The custom NavType parses
 * that text back with ButtonsSetType.deserialize and stores the result in the argument Bundle. The
 * SavedStateHandle constructor then reads the Parcelable and requires it to be present.
 */
package evdanix.awe.navigation

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awe.navigationTypes.ButtonsSetType

data class ImgOptionsScreenRoute(val btnSetType: ButtonsSetType) : INavigationRoute {

    /**
     * The false argument disallows null for this argument, so a missing value reaches
     * requireNotNull in the constructor and throws.
     */
    private class ImgOptionsParamType : NavType<ButtonsSetType>(false) {
        override fun get(bundle: Bundle, key: String): ButtonsSetType? {
            // The class-typed getParcelable exists only from API 33 (Tiramisu). Older versions
            // fall back to the untyped overload.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(key, ButtonsSetType::class.java)
            } else {
                bundle.getParcelable(key)
            }
        }

        override fun parseValue(value: String): ButtonsSetType {
            return ButtonsSetType.deserialize(value)
        }

        override fun put(bundle: Bundle, key: String, value: ButtonsSetType) {
            bundle.putParcelable(key, value)
        }

        override val name: String = ButtonsSetType::class.java.name
    }

    override val isRoot: Boolean = false

    override fun buildRoute(): String {
        return "$ROOT/${btnSetType.serialize()}"
    }

    companion object {
        private const val ROOT = "DisplayLanguageScreenRoute"
        private const val BTN_SET_TYPE = "btnSetType"
        const val ROUTE = "$ROOT/{$BTN_SET_TYPE}"

        val navArgs = listOf(
            navArgument(BTN_SET_TYPE) {
                type = ImgOptionsParamType()
            }
        )
    }

    constructor(savedStateHandle: SavedStateHandle) : this(
        btnSetType = requireNotNull(savedStateHandle.get<ButtonsSetType>(BTN_SET_TYPE))
    )
}
