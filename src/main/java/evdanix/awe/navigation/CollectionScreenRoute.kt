/*
 * Passes a collection screen's title and four identifiers through a navigation path. buildRoute
 * encodes the five fields as path segments, and the companion's ROUTE pattern and navArgs declare
 * them as nullable string arguments. The SavedStateHandle constructor decodes each one back in the
 * same order.
 */
package evdanix.awe.navigation

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.orDef

data class CollectionScreenRoute(
    val title: String = "",
    val collectionId: String = "",
    val rotatorId: String = "",
    val gridId: String = "",
    val mediaIdForPromoContent: String = "",
) : INavigationRoute {

    override val isRoot: Boolean = false

    /**
     * Each argument is read by its key, passed through orDef and requireNotNull, then URL-decoded,
     * in the same order as the primary constructor's parameters.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(TITLE_ARG).orDef())),
        UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(COLLECTION_ID_ARG).orDef())),
        UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(ROTATOR_ID_ARG).orDef())),
        UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(GRID_ID_ARG).orDef())),
        UriUtil.urlDecode(requireNotNull(savedStateHandle.get<String>(MEDIA_ID_FOR_PROMO_CONTENT).orDef())),
    )

    /**
     * Any blank field is sent as the literal "null", so no segment is empty and the path always
     * has five segments after the root. Segment order must match the placeholders in ROUTE.
     */
    override fun buildRoute(): String {
        return "$ROOT/" +
            UriUtil.urlEncode(if(title.isBlank()){"null"} else {title}) + "/" +
            UriUtil.urlEncode(if(collectionId.isBlank()){"null"} else {collectionId}) + "/" +
            UriUtil.urlEncode(if(rotatorId.isBlank()){"null"} else {rotatorId}) + "/" +
            UriUtil.urlEncode(if(gridId.isBlank()){"null"} else {gridId}) + "/" +
            UriUtil.urlEncode(if(mediaIdForPromoContent.isBlank()){"null"} else {mediaIdForPromoContent})
    }

    companion object {
        private const val ROOT = "CollectionScreenRoute"
        private const val TITLE_ARG = "title"
        private const val COLLECTION_ID_ARG = "collectionId"
        private const val ROTATOR_ID_ARG = "rotatorId"
        private const val GRID_ID_ARG = "gridId"
        private const val MEDIA_ID_FOR_PROMO_CONTENT = "mediaIdForPromoContent"
        /**
         * Placeholder names must equal the keys in navArgs and the keys the constructor reads, or
         * the arguments won't be matched.
         */
        const val ROUTE = "$ROOT/{$TITLE_ARG}/{$COLLECTION_ID_ARG}/{$ROTATOR_ID_ARG}/{$GRID_ID_ARG}/{$MEDIA_ID_FOR_PROMO_CONTENT}"

        val navArgs: List<NamedNavArgument> = listOf(
            navArgument(TITLE_ARG) { type = NavType.StringType; nullable = true },
            navArgument(COLLECTION_ID_ARG) { type = NavType.StringType; nullable = true },
            navArgument(ROTATOR_ID_ARG) { type = NavType.StringType; nullable = true },
            navArgument(GRID_ID_ARG) { type = NavType.StringType; nullable = true },
            navArgument(MEDIA_ID_FOR_PROMO_CONTENT) { type = NavType.StringType; nullable = true },
        )
    }
}
