/*
 * Builds a SearchMedia result from either of two GraphQL query models. parseGql reads the cms
 * SearchMediaQuery item's poster fragment, and parseRte reads the rte SearchQuery result's
 * metadata. The two paths fill different fields. parseGql sets axisId, resourceCodes and a list of
 * poster images but leaves image null. parseRte sets a single poster image, sets resourceCodes to
 * null and leaves axisId at its default.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.Ext
import evdanix.cms.graphql.SearchMediaQuery
import evdanix.rte.graphql.SearchQuery

/**
 * image and images default to null and an empty list, so each parser can fill only the one it has.
 */
data class SearchMedia(
    val id: String,
    val title: String?,
    val axisId: Int? = null,
    val agvotCode: String?,
    val badges: List<Badge>,
    val resourceCodes: List<String?>?,
    val image: ImageData? = null,
    val images: List<ImageData?> = listOf()
) {
    companion object {
        fun parseGql(model: SearchMediaQuery.Item): SearchMedia {
            val id = model.basicMediaPosterFragment.id
            val title = model.basicMediaPosterFragment.title
            val axisId = model.basicMediaPosterFragment.axisId
            val agvotCode = model.basicMediaPosterFragment.agvotCode
            // A null badge list becomes an empty list and null entries are dropped. The label and
            // title are each passed through Ext.orDef.
            val badges = model.basicMediaPosterFragment.badges?.mapNotNull {
                it?.let { badge -> Badge(Ext.orDef(badge.label), Ext.orDef(badge.title)) }
            } ?: listOf()
            val resourceCodes = model.basicMediaPosterFragment.resourceCodes
            // Each non-null image is converted with the POSTER format, and a null list yields no
            // images.
            val images = model.basicMediaPosterFragment.images?.mapNotNull { image ->
                image?.let { me -> ImageData.fromBondModel(me, ImageFormat.POSTER) }
            } ?: listOf()
            return SearchMedia(
                id = id,
                title = title,
                axisId = axisId,
                agvotCode = agvotCode,
                badges = badges,
                resourceCodes = resourceCodes,
                images = images
            )
        }

        fun parseRte(model: SearchQuery.MediaResult): SearchMedia {
            val id = model.searchMediaMetadata.id
            val title = model.searchMediaMetadata.title
            // This takes the displayName of the first maturity rating whose id is exactly "AGVOT".
            // It is null when the list is null or no rating matches.
            val agvotCode =
                model.searchMediaMetadata.maturityRatings?.find { it?.id == "AGVOT" }?.displayName
            // Entries are not null-filtered here as in parseGql, and the badge title comes from
            // detailedLabel rather than title.
            val badges = model.searchMediaMetadata.badges?.map {
                Badge(Ext.orDef(it.label), Ext.orDef(it.detailedLabel))
            } ?: listOf()

            // The poster fragment may be null, and it is handed to fromRTEModel as is.
            val image = ImageData.fromRTEModel(model.searchMediaMetadata.metadataImages?.poster?.imageFragment)

            return SearchMedia(
                id = id,
                title = title,
                agvotCode = agvotCode,
                badges = badges,
                resourceCodes = null,
                image = image
            )
        }
    }
}
