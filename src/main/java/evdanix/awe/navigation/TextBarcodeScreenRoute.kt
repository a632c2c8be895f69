/*
 * Defines a navigation destination that carries a settings menu item id and a profile id as two
 * path segments. The companion supplies the route pattern and argument list used to register the
 * destination. buildRoute fills the segments from an instance, and the SavedStateHandle
 * constructor rebuilds that instance on the receiving screen. The menu item id travels as its
 * serialized text, and the private NavType parses it back and stores it in a Bundle as a
 * Parcelable.
 */
package evdanix.awe.navigation

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awe.navigationTypes.SettingMenuItemId
import evdanix.awl.extensions.UriUtil

data class TextBarcodeScreenRoute(
    val navigatedBtnId: SettingMenuItemId,
    val profileId: String = ""
) : INavigationRoute {
    companion object {
        private const val ROOT: String = "TextBarcodeScreenRoute"
        private const val NAVIGATED_BTN_ID: String = "navigatedBtnId"
        private const val NAVIGATED_PROFILE_ID: String = "profileId"

        /**
         * Both placeholder names must match the names declared in navArgs, or the arguments will
         * not be filled.
         */
        const val ROUTE: String = "$ROOT/{$NAVIGATED_BTN_ID}/{$NAVIGATED_PROFILE_ID}"

        val navArgs: List<NamedNavArgument> = listOf(
            navArgument(NAVIGATED_BTN_ID) { type = TextBarcodeParamType() },
            navArgument(NAVIGATED_PROFILE_ID) { type = NavType.StringType }
        )
    }

    /**
     * requireNotNull throws IllegalArgumentException when either argument is missing from the
     * handle.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        requireNotNull(savedStateHandle.get<SettingMenuItemId>(NAVIGATED_BTN_ID)),
        requireNotNull(savedStateHandle.get<String>(NAVIGATED_PROFILE_ID))
            .let { if (it == "null") "" else it }
    )

    private val isRootFlag: Boolean = false;
    override val isRoot: Boolean
        get() = isRootFlag

    override fun buildRoute(): String {
        val btnId: String = navigatedBtnId.serialize()
        // A blank profileId is sent as the literal text "null", so the segment is never empty.
        // The constructor maps it back to blank.
        val userProfileIdFallback: String = profileId.ifBlank { "null" }
        return "$ROOT/$btnId/${UriUtil.urlEncode(userProfileIdFallback)}"
    }

    private class TextBarcodeParamType : NavType<SettingMenuItemId>(isNullableAllowed = false) {
        override val name: String
            get() = SettingMenuItemId::class.java.name

        /**
         * Parses the segment that serialize() wrote in buildRoute.
         */
        override fun parseValue(value: String): SettingMenuItemId =
            SettingMenuItemId.deserialize(value)

        /**
         * On API 33 and newer this uses the typed getParcelable, because the untyped overload is
         * deprecated there.
         */
        @Suppress("DEPRECATION")
        override fun get(bundle: Bundle, key: String): SettingMenuItemId? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(key, SettingMenuItemId::class.java)
            else bundle.getParcelable<SettingMenuItemId>(key)

        override fun put(bundle: Bundle, key: String, value: SettingMenuItemId) {
            bundle.putParcelable(key, value)
        }
    }
}
