/*
 * Carries a MoreInfo value into a non-root destination. buildRoute puts the value's serialized
 * text after the route prefix. The navigation library turns that path segment back into an object
 * through MoreInfoScreenParamType.parseValue, and stores it in a Bundle as a Parcelable. The
 * SavedStateHandle constructor then reads it under the same key, so ROUTE, navArgs and that
 * constructor must all use INPUT_ARG.
 */
package evdanix.awe.navigation

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awe.navigationTypes.MoreInfo

data class MoreInfoScreenRoute(val moreInfo: MoreInfo) : INavigationRoute
{
    // Throws if the argument is absent, because the type does not allow null.
    constructor(savedStateHandle: SavedStateHandle): this(
        moreInfo = savedStateHandle.get<MoreInfo>(INPUT_ARG)
            ?: throw IllegalArgumentException("Required value was null.")
    )

    override fun buildRoute(): String
    {
        return "$ROOT/${moreInfo.serialize()}"
    }

    override val isRoot: Boolean = false

    private class MoreInfoScreenParamType : NavType<MoreInfo>(isNullableAllowed = false)
    {
        override val name = MoreInfo::class.java.name

        @Suppress("DEPRECATION")
        override fun get(bundle: Bundle, key: String): MoreInfo?
        {
            // The class-typed getParcelable exists from API 33; older versions use the deprecated
            // untyped call.
            return if (Build.VERSION.SDK_INT >= 33)
            {
                bundle.getParcelable(key, MoreInfo::class.java)
            }
            else
            {
                bundle.getParcelable(key)
            }
        }

        override fun parseValue(value: String): MoreInfo
        {
            return MoreInfo.deserialize(value)
        }

        override fun put(bundle: Bundle, key: String, value: MoreInfo)
        {
            bundle.putParcelable(key, value)
        }
    }

    companion object
    {
        private const val INPUT_ARG = "moreInfo"

        private const val ROOT = "MoreInfoScreenRoute"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(INPUT_ARG) {
                type = MoreInfoScreenParamType()
            }
        )
    }
}
