/*
 * Converts a GraphQL search result into a SearchMedia value, dropping records without an id and
 * replacing null lists with empty ones. Badges and images are rebuilt from nested objects, and a
 * missing image format becomes UNKNOWN__.
 */
package evdanix.awl.network.api

import evdanix.awl.network.graphql.type.ImageFormat
import evdanix.awl.network.graphql.fragment.SearchMedia as SearchMediaFragment

data class SearchMedia(
    val id: String,
    val title: String?,
    val axisId: Int?,
    val agvotCode: String?,
    val badges: List<Badge>,
    val resourceCodes: List<String>,
    val image: ImageSet? = null,
    val images: List<ImageSet>,
    val collectionId: String?
) {
    companion object {
        /**
         * Returns null when the input is null or has no id; collectionId comes only from the
         * second argument, never from the search data.
         */
        fun parseGQLSearchMedia(
            searchMediaData: SearchMediaFragment?,
            personalizedMoreLikeThisCollectionID: String? = null
        ) : SearchMedia? = searchMediaData?.run {
            id?.let {
                SearchMedia(
                    id = it,
                    title = title,
                    axisId = axisId,
                    agvotCode = agvotCode,
                    badges = badges?.mapNotNull {
                        // Null badge entries are skipped by mapNotNull, and a null badges list
                        // becomes empty.
                        it?.let{
                            Badge(
                                title = it.fragments.badge.title,
                                label = it.fragments.badge.label
                            )
                        }
                    } ?: emptyList(),
                    resourceCodes = resourceCodes?.mapNotNull {
                        // Identity mapping that only removes null codes, so ["a", null] becomes
                        // ["a"].
                        it
                    } ?: emptyList(),
                    image = image?.let {
                        // The single image stays null when absent, unlike images, which defaults
                        // to an empty list.
                        ImageSet(
                            url = it.fragments.imageSet.url,
                            format = it.fragments.imageSet.format ?: ImageFormat.UNKNOWN__
                        )
                    },
                    images = images?.mapNotNull {
                            it?.let {
                            ImageSet(
                                url = it.fragments.imageSet.url,
                                format = it.fragments.imageSet.format ?: ImageFormat.UNKNOWN__
                            )
                        }
                    } ?: emptyList(),
                    collectionId = personalizedMoreLikeThisCollectionID
                )

            }
        }
    }
}
