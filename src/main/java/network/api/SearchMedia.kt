/*
 * Converts a GraphQL search-result fragment into the app's SearchMedia value, or null when the
 * fragment or its id is missing. The companion's parser copies scalar fields straight across. It
 * drops null entries from the badge, resource code and image lists, and uses empty lists when
 * those lists are absent. Image formats missing from the response become ImageFormat.UNKNOWN__.
 */
package network.api

import bond.precious.graphql.type.ImageFormat
import bond.precious.graphql.fragment.SearchMedia as GraphQLSearchMedia

data class SearchMedia(
    val id: String,
    val title: String?,
    val axisId: Int?,
    val agvotCode: String?,
    val badges: List<Badge>,
    val resourceCodes: List<String>,
    val image: ImageSet? = null,
    val images: List<ImageSet>,
    val collectionId: String?,
) {
    companion object {
        /**
         * collectionId comes only from this argument, never from the fragment, so it stays null
         * unless the caller passes an id.
         */
        fun parseGQLSearchMedia(
            searchMediaData: GraphQLSearchMedia?,
            personalizedMoreLikeThisCollectionID: String? = null,
        ): SearchMedia? =
            searchMediaData?.id?.let {
                SearchMedia(
                    id = it,
                    title = searchMediaData.title,
                    axisId = searchMediaData.axisId,
                    agvotCode = searchMediaData.agvotCode,
                    badges = searchMediaData.badges?.mapNotNull { badge -> badge?.let { Badge(it.badge.title, it.badge.label) } } ?: listOf(),
                    resourceCodes = searchMediaData.resourceCodes?.filterNotNull() ?: listOf(),
                    image = searchMediaData.image?.let { it ->
                        ImageSet(
                            url = it.imageSet.url,
                            format = it.imageSet.format ?: ImageFormat.UNKNOWN__
                        )
                    },
                    images = searchMediaData.images?.mapNotNull { image ->
                        image?.let {
                            // Uses the same mapping as the single image above, so a list such as
                            // [img, null] yields one ImageSet.
                            ImageSet(
                                url = it.imageSet.url,
                                format = it.imageSet.format ?: ImageFormat.UNKNOWN__
                            )
                        }
                    } ?: listOf(),
                    collectionId = personalizedMoreLikeThisCollectionID,
                )
            }
    }
}
