/*
 * Models what one media tab can hold: featured season data, promo content, related search results,
 * an error code, or a list of mixed elements built step by step. VariableTabContent is the
 * stateful case. Callers pass it GraphQL tab fragments (grid, link, rotator, sponsorship, social
 * element) one at a time. Each add method turns its fragment into a VariableData entry and appends
 * it to the shared elements list, so list order follows call order. Grid and rotator additions
 * suspend because they make a further GqlClient request for collection items before appending.
 * Links, sponsorships and social elements are built from the fragment alone.
 */
package network.api

import bond.precious.graphql.fragment.MediaTabInfo
import bond.precious.graphql.type.SponsorshipType

import evdanix.awl.extensions.orDef

import network.data.apiclients.Response
import network.data.gql.GqlClient

/**
 * Being sealed lets a when over MediaTabContent list every case without an else branch.
 */
sealed class MediaTabContent {

        data class FeaturedTabContent(
                val featuredContent: List<Content>,
                val seasonId: String,
                val seasonTitle: String,
                val seasonNum: Int,
                val seasonSubscriptionConstraints: List<SeasonSubscription>,
                val playbackLanguages: List<PlaybackLanguage>,
                val episodes: List<EpisodeInfo>

        ) : MediaTabContent()

        data class PromoTabContent(
                val contentList: List<Content>,
                val mediaIdForPromoContent: String
        ): MediaTabContent()

        data class RelatedTabContent(
                val searchMediaList: List<SearchMedia>,
                val showPersonalizedMoreLikeThis: Boolean,
                val hasMorePages: Boolean,
                val collectionId: String?
        ): MediaTabContent()

        data class Error(
                val code: Int,
                val message: String?
        ): MediaTabContent()

        /**
         * A plain class rather than a data class, so two instances are equal only when they are
         * the same object, whatever their elements hold.
         */
        class VariableTabContent(): MediaTabContent() {
                /**
                 * Filled only through the add methods, in the order they are called; addLink and
                 * addRotator may return without appending anything.
                 */
                val elements: MutableList<VariableData> = mutableListOf()

                /**
                 * Fetches one page of a grid's collection. Any non-Success response, or a null at
                 * any level of the nested result, gives null. page defaults to 0, and addGrid only
                 * ever requests that first page.
                 */
                private suspend fun getGridCollectionPage(id: String, page: Int=0, gqlClient: GqlClient): CollectionPage? {
                        return when (val response = gqlClient.getGridContents(id, page)) {
                                is Response.Success -> response.response?.collection?.page?.simpleCollectionPage?.let { collectionInfo ->
                                        CollectionPage.parseGQLContent(collectionInfo, id)
                                }
                                else -> null
                        }
                }

                /**
                 * Always appends exactly one GridContent. The item lists come from a fresh fetch,
                 * while the totals come from the fragment that was passed in.
                 */
                suspend fun addGrid(asGrid: MediaTabInfo.OnGrid, gqlClient: GqlClient) {

                        val gridStyle = asGrid.config?.style
                        // A missing count becomes 1 here, which makes hasMorePages false; the
                        // CollectionPage below uses 0 for the same missing value.
                        val totalPageCount = asGrid.collection?.page?.totalPageCount.orDef(1)
                        val collectionList: MutableList<Collection> = mutableListOf()
                        val contentList: MutableList<Content> = mutableListOf()
                        val episodeInfoList: MutableList<EpisodeInfo> = mutableListOf()
                        val mobileLinkList: MutableList<MobileLink> = mutableListOf()
                        val searchMediaList: MutableList<SearchMedia> = mutableListOf()
                        val gridId = asGrid.id
                        val gridCollectionPage = getGridCollectionPage(id=gridId, gqlClient = gqlClient)
                        // If the fetch fails, the lists stay empty but the grid is still appended,
                        // carrying the fragment's totals.
                        if (gridCollectionPage != null) {
                                collectionList.addAll(gridCollectionPage.collectionList)
                                contentList.addAll(gridCollectionPage.contentList)
                                episodeInfoList.addAll(gridCollectionPage.episodeInfoList)
                                mobileLinkList.addAll(gridCollectionPage.mobileLinkList)
                                searchMediaList.addAll(gridCollectionPage.searchMediaList)
                        }

                        // toList copies the builders, so the page holds lists that later changes
                        // to the builders cannot reach.
                        val collectionPage = CollectionPage(
                                collectionList = collectionList.toList(),
                                contentList = contentList.toList(),
                                episodeInfoList = episodeInfoList.toList(),
                                mobileLinkList = mobileLinkList.toList(),
                                searchMediaList = searchMediaList.toList(),
                                totalItemCount = asGrid.collection?.page?.totalItemCount.orDef(0),
                                totalPageCount = asGrid.collection?.page?.totalPageCount.orDef(0),
                                totalPageItemCount = asGrid.collection?.page?.totalPageItemCount.orDef(0)
                        )

                        // Set only when the fragment carries aceAdUnitInfo; a missing keyValue
                        // leaves that argument null while the rest of the ad unit is still built.
                        val adUnit = asGrid.adUnit?.aceAdUnitInfo?.let { adUnitInfo ->
                                AceAdUnit(
                                        adUnitInfo.product,
                                        adUnitInfo.heroBrand,
                                        adUnitInfo.pageType,
                                        adUnitInfo.revShare,
                                        adUnitInfo.title,
                                        adUnitInfo.analyticsTitle,
                                        adUnitInfo.adultAudience,
                                        adUnitInfo.keyValue?.let { keyValue ->
                                                AdUnitKeyValue(
                                                        keyValue.adTarget,
                                                        keyValue.revShare,
                                                        keyValue.pageTitle,
                                                        keyValue.mediaType,
                                                        keyValue.contentType
                                                )
                                        }
                                )
                        }

                        val data = VariableData.GridContent(
                                id = gridId,
                                title = asGrid.title,
                                aceAdUnit = adUnit,
                                hasMediaTitle = !(asGrid.config?.hideMediaTitle ?: false),
                                style = gridStyle,
                                collection = collectionPage,
                                hasMorePages = totalPageCount > 1
                        )

                        elements.add(data)
                }

                fun addLink(asLink: MediaTabInfo.OnLink) {
                        // If parseGQLContent returns null, the link is dropped and elements is
                        // unchanged.
                        MobileLink.parseGQLContent(asLink.mobileLink)?.let { mobileLink ->
                                val data = VariableData.MobileLinkContent(mobileLink)
                                elements.add(data)
                        }
                }

                /**
                 * Appends a RotatorContent only when the rotator fetch succeeds and its page is
                 * present; otherwise the rotator is skipped.
                 */
                suspend fun addRotator(asRotator: MediaTabInfo.OnRotator, gqlClient: GqlClient) {
                        val id = asRotator.rotatorInfo.id
                        val style = asRotator.rotatorInfo.config?.style
                        // A missing displayTitle counts as false, which sends a null title into
                        // RotatorContent.
                        val title = asRotator.rotatorInfo.config?.rotatorConfig?.displayTitle.orDef(false)
                        // A null at any level of the config chain gives 0.
                        val itemCount = asRotator.rotatorInfo.config?.rotatorConfig?.maxItems?.orDef(0) ?: 0
                        // Defaults to true when missing and is passed on as displayTotalItemCount.
                        val showTabs = asRotator.rotatorInfo.config?.rotatorConfig?.displayTotalItemCount.orDef(true)

                        // Builds a collection path from the id, for example axisCollectionId 42
                        // becomes "contentid/axis-collection-42"; a null id stays null.
                        val axisCollectionId = asRotator.rotatorInfo.axisCollectionId?.let {"contentid/axis-collection-${it}"}

                        val rotatorResponse = gqlClient.getRotator(asRotator.rotatorInfo.id)
                        // Only the Success branch below changes this, as a side effect inside the
                        // let, so every other outcome leaves it false.
                        var hasMorePages = false
                        var rotatorData = when (rotatorResponse) {
                                is Response.Success -> {
                                        rotatorResponse.response?.page?.simpleCollectionPage?.let { simpleCollection ->
                                                hasMorePages = simpleCollection.totalPageCount > 1
                                                // Unlike the grid path, no id is passed to
                                                // parseGQLContent here.
                                                CollectionPage.parseGQLContent(simpleCollection)
                                        }
                                }
                                else -> null
                        }

                        rotatorData?.let {collectionPage ->
                                VariableData.RotatorContent(id = id,
                                        title = if (title) asRotator.title else null,
                                        style = style,
                                        collection = collectionPage,
                                        collectionId = axisCollectionId,
                                        hasMorePages = hasMorePages,
                                        displayTotalItemCount = showTabs,
                                        maxItems = itemCount
                                ).also {
                                        // Appends the single rotator element just built; also
                                        // returns it unchanged, so the let yields that element.
                                        elements.addAll(listOf(it))
                                }
                        }
                }

                /**
                 * Always appends one entry; a null sponsorship type becomes
                 * SponsorshipType.UNKNOWN__.
                 */
                fun addSponsorship(asSponsorship: MediaTabInfo.OnSponsorship) {
                        // A null brandLinks list falls back to orDef's default, and mapNotNull
                        // drops null entries inside the list.
                        val data = VariableData.SponsorshipInfo(
                                id = asSponsorship.sponsorshipInfo.id,
                                type = asSponsorship.sponsorshipInfo.type ?: SponsorshipType.UNKNOWN__,
                                label = asSponsorship.sponsorshipInfo.label,
                                brandLink = asSponsorship.sponsorshipInfo.brandLinks?.mapNotNull { brandLink ->
                                        brandLink?.let {
                                                // mobileLink is null when parsing fails, and
                                                // brandLinkImage is null without an image. targetUrl
                                                // comes from the brand link's url, not from the
                                                // image.
                                                BrandLink(
                                                        mobileLink = MobileLink.parseGQLContent(brandLink.mobileLink),
                                                        brandLinkImage = brandLink.image?.let { image ->
                                                                BrandLinkImage(
                                                                        imageUrl = image.url,
                                                                        imgHeight = image.height.orDef(),
                                                                        imgWidth = image.width.orDef(),
                                                                        altText = image.altText.orDef(),
                                                                        targetUrl = brandLink.url.orDef()
                                                                )
                                                        }
                                                )
                                        }
                                }.orDef()
                        )
                        elements.add(data)
                }

                fun addSocialElement(asSocialElement: MediaTabInfo.OnSocialElement) {
                        // Always appends one entry. mapNotNull drops both null link entries and
                        // links that MobileLink.parseGQLContent cannot parse; a missing links list
                        // falls back to orDef's default.
                        val data = VariableData.SocialElementInfo(
                                id = asSocialElement.socialElementInfo.id,
                                label = asSocialElement.socialElementInfo.label,
                                links = asSocialElement.socialElementInfo.links?.mapNotNull { elementLink ->
                                        if (elementLink != null) {
                                                MobileLink.parseGQLContent(elementLink.mobileLink)
                                        } else null
                                }.orDef()
                        )
                        elements.add(data)
                }
        }
}
