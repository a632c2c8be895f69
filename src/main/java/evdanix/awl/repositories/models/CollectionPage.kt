/*
 * Turns a GraphQL simple-collection page into a CollectionPage that sorts its items into five
 * typed lists and copies the page's three count fields. parseGQLContent walks the items once,
 * checking each item's content, episodeInfo, searchMedia, mobileLink and simpleCollection parts
 * independently, so one item can add entries to several lists or to none. Each list keeps item
 * order for its own kind, but an entry's index in one list does not line up with indices in
 * another. The counts come straight from the fragment and are not derived from the lists.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef

/**
 * With every default the page is empty: five empty lists and all counts zero.
 */
data class CollectionPage(val collectionList: List<Collection> = listOf<Collection>(),
                          val contentList: List<Content> = listOf<Content>(),
                          val episodeInfoList: List<EpisodeInfo> = listOf<EpisodeInfo>(),
                          val mobileLinkList: List<MobileLink> = listOf<MobileLink>(),
                          val searchMediaList: List<SearchMediaContent> = listOf<SearchMediaContent>(),
                          val totalItemCount: Int = 0,
                          val totalPageCount: Int = 0,
                          val totalPageItemCount: Int = 0
) {
    companion object {
        /**
         * A null items list leaves every list empty but still copies the counts; null entries
         * inside items are skipped by the safe calls below.
         */
        fun parseGQLContent(simpleCollection: bond.precious.graphql.fragment.SimpleCollectionPage): CollectionPage {
            val collectionList = ArrayList<Collection>()

            val contentList = ArrayList<Content>()
            val episodeInfoList = ArrayList<EpisodeInfo>()
            // Filled from each item's mobileLink and returned as mobileLinkList; a null result
            // from MobileLink.parseGQLContent adds nothing.
            val mediaLinkList = ArrayList<MobileLink>()
            val searchMedia = ArrayList<SearchMediaContent>()

            // For example, an item carrying both content and episodeInfo adds one entry to
            // contentList and one to episodeInfoList, and Content.parseGQLContent runs for each. A
            // simpleCollection becomes a Collection only when its images list has a non-null first
            // element; later images are never consulted, and a missing format falls back to
            // UNKNOWN__.
            simpleCollection.items?.forEach { value ->
                // 1. Parse Content for contentList
                value?.content?.let { contentList.add(Content.parseGQLContent(it)) }

                // 2. Parse Episode Info for episodeInfoList
                value?.episodeInfo?.let { episodeInfo ->
                    episodeInfoList.add(
                        EpisodeInfo(
                            broadcastDate = episodeInfo.broadcastDate?.toString(),
                            seasonNumber = episodeInfo.seasonNumber,
                            episodeNumber = episodeInfo.episodeNumber,
                            content = Content.parseGQLContent(episodeInfo.content)
                        )
                    )
                }

                // 3. Parse Search Media for searchMedia
                value?.searchMedia?.let { searchMedia_ ->
                    // Missing image formats fall back to UNKNOWN__
                    val imageSets = searchMedia_.images?.mapNotNull { simpleImage ->
                        simpleImage?.imageSet?.let { imageSet ->
                            ImageSet(
                                imageSet.url,
                                imageSet.format ?: bond.precious.graphql.type.ImageFormat.UNKNOWN__
                            )
                        }
                    }.orDef()
                    // Only the first image set becomes the image; with no usable sets there is none.
                    searchMedia.add(
                        SearchMediaContent(
                            searchMedia_.id,
                            searchMedia_.title,
                            searchMedia_.axisId,
                            searchMedia_.agvotCode,
                            searchMedia_.badges?.mapNotNull {
                                // Badge entries that are null or lack a badge part are dropped by
                                // mapNotNull, so the resulting list may be shorter than the
                                // source.
                                it?.badge?.let { badge ->
                                    Badge(
                                        title = badge.title,
                                        label = badge.label
                                    )
                                }
                            }.orDef(),
                            imageSets.firstOrNull()?.let { SearchMediaContent.Image(it) },
                            null,
                            searchMedia_.resourceCodes?.mapNotNull { it }.orDef()
                        )
                    )
                }

                // 4. Parse Media Link for mediaLinkList
                value?.mobileLink?.let { MobileLink.parseGQLContent(it) }?.let { mobileLink ->
                    mediaLinkList.add(mobileLink)
                }

                // 5. Parse Simple Collection for collectionList
                value?.simpleCollection?.let { simpleCollection ->
                    simpleCollection.images?.firstOrNull()?.let { imageSet ->
                        collectionList.add(
                            Collection(
                                collectionId = simpleCollection.id,
                                thumbnailUrl = imageSet.imageSet.url,
                                thumbnailFormat = imageSet.imageSet.format
                                    ?: bond.precious.graphql.type.ImageFormat.UNKNOWN__,
                                title = simpleCollection.title
                            )
                        )
                    }
                }
            }

            // Counts come from the fragment, not from list sizes, so totalItemCount can differ
            // from any list's size, for example when items have no recognised parts.
            return CollectionPage(
                collectionList = collectionList,
                episodeInfoList = episodeInfoList,
                contentList = contentList,
                mobileLinkList = mediaLinkList,
                searchMediaList = searchMedia,
                totalItemCount = simpleCollection.totalItemCount,
                totalPageCount = simpleCollection.totalPageCount,
                totalPageItemCount = simpleCollection.totalPageItemCount
            )
        }
    }
}
