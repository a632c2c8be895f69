/*
 * Turns a GraphQL collection page fragment into a CollectionPage made of five typed lists plus
 * paging totals. parseGQLContent walks the items once and sorts each sub-object into its list.
 * Totals are copied from the source unchanged.
 */
package network.api

import bond.precious.graphql.fragment.SimpleCollection
import bond.precious.graphql.fragment.SimpleCollectionPage
import bond.precious.graphql.type.ImageFormat
import evdanix.awl.extensions.orDef

/**
 * The list fields default to empty lists. The three counts have no default, so every construction
 * must supply them.
 */
data class CollectionPage(
    val collectionList: List<Collection> = listOf(),
    val contentList: List<Content> = listOf(),
    val episodeInfoList: List<EpisodeInfo> = listOf(),
    val mobileLinkList: List<MobileLink> = listOf(),
    val searchMediaList: List<SearchMedia> = listOf(),
    val totalItemCount: Int,
    val totalPageCount: Int,
    val totalPageItemCount: Int,
) {
    companion object {
        fun parseGQLContent(
            simpleCollection: SimpleCollectionPage,
            personalizedMoreLikeThisCollectionID: String? = null
        ): CollectionPage {
            val collectionList = mutableListOf<Collection>()
            val contentList = mutableListOf<Content>()
            val episodeInfoList = mutableListOf<EpisodeInfo>()
            val mobileLinkList = mutableListOf<MobileLink>()
            val searchMediaList = mutableListOf<SearchMedia>()

            // Each item field is checked on its own, so an item with several non-null parts adds
            // to several lists. A null items list leaves every list empty.
            simpleCollection.items?.forEach { item ->
                item?.content?.let {
                    contentList.add(Content.parseGQLContent(it))
                }
                item?.episodeInfo?.let {
                    episodeInfoList.add(
                        EpisodeInfo(
                            it.broadcastDate?.toString(), it.seasonNumber, it.episodeNumber,
                            Content.parseGQLContent(it.content)
                        )
                    )
                }
                item?.searchMedia?.let {
                    // Image entries that are null or have no imageSet are dropped. A missing
                    // format becomes UNKNOWN__.
                    val imageSetList = it.images?.mapNotNull {
                        (it?.imageSet?.let {
                            ImageSet(it.url, it.format ?: ImageFormat.UNKNOWN__)
                        })
                    }.orDef()

                    val badgeList = it.badges?.mapNotNull { badge ->
                        (badge?.badge?.let { Badge(it.title, it.label) })
                    }.orDef()

                    val resourceCodeDef = it.resourceCodes?.mapNotNull { it }.orDef()

                    // The first surviving image set is used as the primary image, and the whole
                    // list is kept too. The optional collection ID is stamped on every search
                    // media from this page.
                    searchMediaList.add(
                        SearchMedia(
                            it.id, it.title, it.axisId, it.agvotCode,
                            badgeList, resourceCodeDef, imageSetList.firstOrNull(), imageSetList,
                            collectionId = personalizedMoreLikeThisCollectionID
                        )
                    )
                }
                item?.mobileLink?.let {
                    // MobileLink.parseGQLContent can yield null, and such links are silently
                    // skipped.
                    MobileLink.parseGQLContent(it)?.let { mobileLink -> mobileLinkList.add(mobileLink) }
                }
                item?.simpleCollection?.let { itemSimpleCollection ->
                    itemSimpleCollection.images?.let {
                        // Only the first image is used. For example, images [a, b] give one
                        // Collection with a's URL and format, while a nested collection with no
                        // images is skipped.
                        it.firstOrNull()?.let {
                            collectionList.add(
                                Collection(
                                    itemSimpleCollection.id,
                                    it.imageSet.url, it.imageSet.format ?: ImageFormat.UNKNOWN__,
                                    itemSimpleCollection.title
                                )
                            )
                        }
                    }
                }
            }

            return CollectionPage(
                collectionList, contentList, episodeInfoList, mobileLinkList, searchMediaList,
                totalItemCount = simpleCollection.totalItemCount,
                totalPageCount = simpleCollection.totalPageCount,
                totalPageItemCount = simpleCollection.totalPageItemCount,
            )
        }
    }
}
