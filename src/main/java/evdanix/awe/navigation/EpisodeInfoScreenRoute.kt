/*
 * Routes to the episode info screen by putting a whole EpisodeOverlayData into a single path
 * segment. buildRoute serializes it, the private NavType turns that text back into the object with
 * deserialize and stores it in the Bundle as a Parcelable, and the SavedStateHandle constructor
 * then reads it under the same key.
 */
package evdanix.awe.navigation

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awe.navigationTypes.EpisodeOverlayData

data class EpisodeInfoScreenRoute(

    val episodeOverlayData: EpisodeOverlayData,

    ) : INavigationRoute {
    override val isRoot: Boolean = false

    constructor(savedStateHandle: SavedStateHandle) : this(
        episodeOverlayData = requireNotNull(savedStateHandle.get<EpisodeOverlayData>(INPUT_ARG)),

        )

    override fun buildRoute(): String {
        return "$ROOT/${episodeOverlayData.serialize()}"
    }

    private class EpisodeInfoScreenParamType : NavType<EpisodeOverlayData>(
        /* isNullableAllowed = */ false
    ) {
        override fun get(bundle: Bundle, key: String): EpisodeOverlayData? {
            // API 33 added the class-typed getParcelable, so older versions fall back to the
            // untyped, deprecated call.
            return if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(key, EpisodeOverlayData::class.java)
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable(key)
            }
        }

        /**
         * Receives the path text that serialize produced in buildRoute, so deserialize must stay
         * its inverse.
         */
        override fun parseValue(value: String): EpisodeOverlayData {
            return EpisodeOverlayData.deserialize(value)
        }

        override fun put(bundle: Bundle, key: String, value: EpisodeOverlayData) {
            bundle.putParcelable(key, value)
        }

        override val name: String = EpisodeOverlayData::class.java.name

    }

    companion object {

        private const val ROOT = "EpisodeInfoScreenRoute"
        private const val INPUT_ARG = "episodeOverlayData"
        const val ROUTE = "$ROOT/{$INPUT_ARG}"

        val navArgs = listOf(
            navArgument(name = INPUT_ARG) {
                type = EpisodeInfoScreenParamType()
            },
        )

    }
}
