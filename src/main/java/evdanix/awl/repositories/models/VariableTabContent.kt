/*
 * Builds a tab's elements in order, each wrapping either grid content or rotator content converted
 * from a MediaTabInfo fragment. addGridContent builds the CollectionPage itself from the lists it
 * is given, while addRotatorContent takes a ready CollectionPage and a pagination flag from the
 * caller. The mutable elements list is the only shared state, so the order of calls sets the order
 * of elements, and calling twice with the same input appends two elements.
 */
package evdanix.awl.repositories.models

import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.fragment.MediaTabInfo

data class VariableTabContent(
    val elements: MutableList<Element> = mutableListOf()
) {
    /**
     * Copies each list with toList so the page keeps its own snapshot of it; the ad unit and its
     * key-value block are mapped only when the fragment supplies them and are otherwise null, a
     * missing config gives hideMediaTitle false, and missing page counts give 0.
     */
    fun addGridContent(
        asGrid: MediaTabInfo.OnGrid,
        collectionList: List<Collection>,
        contentList: List<Content>,
        episodeInfoList: List<EpisodeInfo>,
        mobileLinkList: List<MobileLink>,
        searchMediaList: List<SearchMediaContent>,
    ) {
        // hasMorePages is true only when totalPageCount, with orDef(1) supplying the value when it
        // is absent, is above 1: a count of 3 gives true, while 1, 0 or a missing page gives
        // false.
        elements += Element(
            gridContent = GridContent(
                id = asGrid.id,
                title = asGrid.title,
                adUnit = asGrid.adUnit?.aceAdUnitInfo?.let { aceAdUnitInfo ->
                    AceAdUnit(
                        product = aceAdUnitInfo.product,
                        heroBrand = aceAdUnitInfo.heroBrand,
                        pageType = aceAdUnitInfo.pageType,
                        revShare = aceAdUnitInfo.revShare,
                        title = aceAdUnitInfo.title,
                        analyticsTitle = aceAdUnitInfo.analyticsTitle,
                        adultAudience = aceAdUnitInfo.adultAudience,
                        keyValue = aceAdUnitInfo.keyValue?.let { keyValue ->
                            AdUnitKeyValue(
                                adTarget = keyValue.adTarget,
                                revShare = keyValue.revShare,
                                pageTitle = keyValue.pageTitle,
                                mediaType = keyValue.mediaType,
                                contentType = keyValue.contentType,
                            )
                        }
                    )
                },
                hideMediaTitle = asGrid.config?.hideMediaTitle ?: false,
                style = ElementStyle.from(asGrid.config?.style),
                page = CollectionPage(
                    collections = collectionList.toList(),
                    contents = contentList.toList(),
                    episodes = episodeInfoList.toList(),
                    links = mobileLinkList.toList(),
                    searchMediaContent = searchMediaList.toList(),
                    totalItemCount = asGrid.collection?.page?.totalItemCount ?: 0,
                    totalPageCount = asGrid.collection?.page?.totalPageCount ?: 0,
                    totalPageItemCount = asGrid.collection?.page?.totalPageItemCount ?: 0,
                ),
                hasMorePages = asGrid.collection?.page?.totalPageCount.orDef(1) > 1,
            )
        )
    }

    fun addRotatorContent(
        asRotator: MediaTabInfo.OnRotator,
        collectionPage: CollectionPage,
        hasMorePages: Boolean,
    ) {
        // id2 embeds axisCollectionId after toInt, so an id that converts to 42 gives
        // contentid/axis-collection-42. When the rotator config is absent, maxItems falls back to
        // 0 and showTotalItemCount to true.
        elements += Element(
            rotatorContent = RotatorContent(
                id = asRotator.rotatorInfo.id,
                title = when (asRotator.rotatorInfo.config?.rotatorConfig?.displayTitle.orDef(false)) {
                    true -> asRotator.title
                    else -> null
                },
                style = ElementStyle.from(asRotator.rotatorInfo.config?.style),
                collection = collectionPage,
                id2 = asRotator.rotatorInfo.axisCollectionId?.let { axisCollectionId ->
                    "contentid/axis-collection-${axisCollectionId.toInt()}"
                },
                hasMorePages = hasMorePages,
                maxItems = asRotator.rotatorInfo.config?.rotatorConfig?.maxItems?.orDef(0) ?: 0,
                showTotalItemCount = asRotator.rotatorInfo.config?.rotatorConfig?.let { rotatorConfig ->
                    rotatorConfig.displayTotalItemCount.orDef(true)
                } ?: true,
            )
        )
    }
}
