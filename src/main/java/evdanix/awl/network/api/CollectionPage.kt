/*
 * Turns a GraphQL collection page fragment into a CollectionPage by sorting each item into one of
 * five lists according to which fragment it carries. parseGQLContent walks the items once and
 * checks each fragment kind on its own, so an item with several fragments lands in each matching
 * list. Each match is converted with a related parser or constructor and appended to a local
 * mutable list. The three page counts are then copied across unchanged. The optional collection ID
 * is attached to every SearchMedia built in the call.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.orDef
import evdanix.awl.network.graphql.fragment.SimpleCollectionPage
import evdanix.awl.network.graphql.type.ImageFormat

/**
 * The lists default to empty, but the three counts have no default and must always be given.
 */
data class CollectionPage(
    val collectionList: List<Collection> = emptyList(),
    val contentList: List<Content> = emptyList(),
    val episodeInfoList: List<EpisodeInfo> = emptyList(),
    val mobileLinkList: List<MobileLink> = emptyList(),
    val searchMediaList: List<SearchMedia> = emptyList(),
    val totalItemCount: Int,
    val totalPageCount: Int,
    val totalPageItemCount: Int
) {

    companion object {
        /**
         * Null item lists and null items are skipped, so a fragment without items gives a page
         * with five empty lists and only the counts set.
         */
        fun parseGQLContent(
                simpleCollection: SimpleCollectionPage,
                personalizedMoreLikeThisCollectionID: String? = null
        ): CollectionPage {
            val collectionList = mutableListOf<Collection>()
            val contentList = mutableListOf<Content>()
            val episodeInfoList = mutableListOf<EpisodeInfo>()
            val mobileLinkList = mutableListOf<MobileLink>()
            val searchMediaList = mutableListOf<SearchMedia>()

            simpleCollection.items?.forEach {
                it?.fragments?.content?.also { content ->
                    contentList.add(Content.parseGQLContent(content))
                }

                // Episode items hold a nested content fragment, parsed with the same Content
                // parser as plain content items; a missing broadcast date stays null rather than
                // becoming a string.
                it?.fragments?.episodeInfo?.also { episodeInfo ->
                    val broadcastDate = episodeInfo.broadcastDate?.toString()
                    val seasonNumber = episodeInfo.seasonNumber
                    val episodeNumber = episodeInfo.episodeNumber
                    val content = Content.parseGQLContent(episodeInfo.fragments.content)
                    episodeInfoList.add(
                        EpisodeInfo(
                            broadcastDate = broadcastDate,
                            seasonNumber = seasonNumber,
                            episodeNumber = episodeNumber,
                            content = content
                        )
                    )
                }

                // Images that are null or lack an imageSet fragment are dropped, and a missing
                // format falls back to ImageFormat.UNKNOWN__.
                it?.fragments?.searchMedia?.also { searchMedia ->
                    val imageSetList = searchMedia.images?.mapNotNull { image ->
                        image?.fragments?.imageSet?.let { imageSet ->
                            ImageSet(
                                url = imageSet.url,
                                format = imageSet.format ?: ImageFormat.UNKNOWN__
                            )
                        }
                    }.orDef()

                    val id = searchMedia.id
                    val title = searchMedia.title
                    val axisId = searchMedia.axisId
                    val agvotCode = searchMedia.agvotCode

                    val badgeList = searchMedia.badges?.mapNotNull { badge ->
                        badge?.fragments?.badge?.let {
                            Badge(
                                title = it.title,
                                label = it.label
                            )
                        }
                    }.orDef()

                    // This mapNotNull keeps each element as it is and only removes null codes.
                    val resourceCodeList = searchMedia.resourceCodes?.mapNotNull { resourceCode ->
                        resourceCode
                    }.orDef()

                    // The cover is the first image set left after filtering, so images [null, A,
                    // B] give cover A.
                    val coverImage = imageSetList.firstOrNull()

                    searchMediaList.add(
                        SearchMedia(
                            id = id,
                            title = title,
                            axisId = axisId,
                            agvotCode = agvotCode,
                            badgeList = badgeList,
                            resourceCodeList = resourceCodeList,
                            coverImage = coverImage,
                            imageSetList = imageSetList,
                            personalizedMoreLikeThisCollectionID = personalizedMoreLikeThisCollectionID
                        )
                    )
                }

                // The item adds nothing when MobileLink.parseGQLContent returns null.
                it?.fragments?.mobileLink?.also { mobileLink ->
                    MobileLink.parseGQLContent(mobileLink)?.also(mobileLinkList::add)
                }

                // A nested collection is kept only if its first image is non-null; that image
                // alone supplies the url and format, so [null, A] drops the collection.
                it?.fragments?.simpleCollection?.also { simpleCollection ->
                    simpleCollection.images?.firstOrNull()?.let { image ->
                        val title = simpleCollection.title
                        val id = simpleCollection.id
                        val url = image.fragments.imageSet.url
                        val format = image.fragments.imageSet.format ?: ImageFormat.UNKNOWN__
                        collectionList.add(Collection(id, url, format, title))
                    }
                }
            }

            // The counts come straight from the fragment and are not recomputed, so they can
            // differ from the list sizes once items are skipped.
            val totalItemCount = simpleCollection.totalItemCount
            val totalPageCount = simpleCollection.totalPageCount
            val totalPageItemCount = simpleCollection.totalPageItemCount

            return CollectionPage(
                collectionList = collectionList,
                contentList = contentList,
                episodeInfoList = episodeInfoList,
                mobileLinkList = mobileLinkList,
                searchMediaList = searchMediaList,
                totalItemCount = totalItemCount,
                totalPageCount = totalPageCount,
                totalPageItemCount = totalPageItemCount,
            )
        }
    }

}
