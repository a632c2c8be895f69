/*
 * Carries up to three optional ids to the grid screen through a route string and restores them on
 * the other side. buildRoute writes each id as a URL-encoded path segment in the order of the
 * ROUTE template. The navArgs declare those segments as nullable strings, and the SavedStateHandle
 * constructor reads them back through decodeRouteArg. For example, GridScreenRoute("a", null, "")
 * builds "GridScreenRoute/a/null/null", and the destination gets containerId "a" with the other
 * two ids null.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class GridScreenRoute(
    val containerId: String? = null,
    val collectionId: String? = null,
    val mediaIdForPromoContent: String? = null
) : INavigationRoute {


    override val isRoot: Boolean = false

    override fun buildRoute(): String {
        // Empty strings are handled like null, so no route ever has an empty segment. The other
        // two parameters follow the same pattern.
        val screenIdParam = UriUtil.urlEncode(containerId?.takeIf { it.isNotEmpty() }.orDef("null"))
        val collectionIdParam = UriUtil.urlEncode(collectionId?.takeIf { it.isNotEmpty() }.orDef("null"))
        val promoContentMediaIdParam = UriUtil.urlEncode(mediaIdForPromoContent?.takeIf { it.isNotEmpty() }.orDef("null"))

        return "$ROOT/$screenIdParam/$collectionIdParam/$promoContentMediaIdParam"
    }

    companion object {
        private const val ROOT = "GridScreenRoute"
        private const val CONTAINER_ID = "containerId"
        private const val COLLECTION_ID = "collectionId"
        private const val PROMO_CONTENT_MEDIA_ID = "promoContentMediaId"
        /**
         * The placeholder order must match the segment order in buildRoute, or values land in the
         * wrong argument.
         */
        const val ROUTE = "$ROOT/{$CONTAINER_ID}/{$COLLECTION_ID}/{$PROMO_CONTENT_MEDIA_ID}"


        val navArgs = listOf(
            navArgument(CONTAINER_ID) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(COLLECTION_ID) {
                type = NavType.StringType
                nullable = true
            },
            navArgument(PROMO_CONTENT_MEDIA_ID) {
                type = NavType.StringType
                nullable = true
            }
        )

        // Empty values and the "null" placeholder written by buildRoute() map back to null.
        private fun decodeRouteArg(value: String?): String? {
            // Decoding comes before the "null" check, so the check compares the decoded text.
            return value
                .takeIf { !value.isNullOrEmpty() }
                ?.let { UriUtil.urlDecode(it) }
                ?.takeIf { it != "null" }
        }
    }

    constructor(savedStateHandle: SavedStateHandle) : this(
        containerId = decodeRouteArg(savedStateHandle.get<String>(CONTAINER_ID)),
        collectionId = decodeRouteArg(savedStateHandle.get<String>(COLLECTION_ID)),
        mediaIdForPromoContent = decodeRouteArg(savedStateHandle.get<String>(PROMO_CONTENT_MEDIA_ID))
    )
}
