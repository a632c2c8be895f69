/*
 * Holds one search-media entry built from a GraphQL SearchMedia fragment. The companion parser
 * copies each nullable field across and turns the fragment's image sets into Image values through
 * Image.parseGQLContent.
 */
package evdanix.awl.repositories.models

import bond.precious.graphql.fragment.SearchMedia

data class SearchMediaContent(
    val id: String?,
    val title: String?,
    val axisId: Int?,
    val agvotCode: String?,
    val badges: List<Badge>?,
    val image: Image?,
    val images: List<Image>?,
    val resourceCodes: List<String>?
)  {
    companion object {
        /**
         * A null searchMedia still yields an object, with null scalars and image and empty badge
         * and image lists; resourceCodes stays null when absent but loses its null entries
         * otherwise.
         */
        fun parseGQLContent(searchMedia: SearchMedia?) = SearchMediaContent(
            searchMedia?.id,
            searchMedia?.title,
            searchMedia?.axisId,
            searchMedia?.agvotCode,
            searchMedia?.badges?.map { Badge.parseGQLContent(badge = it) }?.toList() ?: listOf(),
            Image.parseGQLContent(searchMedia?.image?.imageSet),
            searchMedia?.images?.mapNotNull { Image.parseGQLContent(it?.imageSet) } ?: listOf(),
            searchMedia?.resourceCodes?.filterNotNull()
        )
    }

    /**
     * One image of the search media as its GraphQL image set gives it; a missing format is UNKNOWN__.
     */
    data class Image(val imageSet: ImageSet) {
        companion object {
            /**
             * A null imageSet gives a null Image.
             */
            fun parseGQLContent(imageSet: bond.precious.graphql.fragment.ImageSet?): Image? = imageSet?.let {
                Image(ImageSet(it.url, it.format ?: bond.precious.graphql.type.ImageFormat.UNKNOWN__))
            }
        }
    }
}
