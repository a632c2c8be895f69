/*
 * Models the content of a media tab as a sealed hierarchy. A variable variant builds a list of
 * typed elements from GraphQL tab sections, and fixed-shape variants hold related, featured, promo
 * and error results. Each add method of the variable variant takes one MediaTabInfo section, maps
 * it into a VariableData entry and appends it to the shared elements list, so the list order
 * follows the order of calls. The grid and rotator adders suspend to fetch a first page through
 * GqlClient before appending. The link, sponsorship and social adders only reshape data already in
 * the section.
 */
package evdanix.awl.network.api

import evdanix.awl.extensions.orDef
import evdanix.awl.network.data.apiclients.Response
import evdanix.awl.network.data.gql.GqlClient
import evdanix.awl.network.graphql.fragment.MediaTabInfo
import evdanix.awl.network.graphql.type.SponsorshipType

sealed class MediaTabContent {
    class VariableTabContent : MediaTabContent() {
        /**
         * Filled only by the add methods below, in the order they are called.
         */
        val elements: MutableList<VariableData> = ArrayList()

        /**
         * Returns null when the response is not Response.Success or lacks the simpleCollectionPage
         * fragment, so callers cannot tell a failed fetch from a missing page.
         */
        private suspend fun getGridCollectionPage(id: String, page: Int = 0, gqlClient: GqlClient): CollectionPage? {
            val gridPage = gqlClient.getGridContents(id, page)
            var result: CollectionPage? = null
            if (gridPage is Response.Success) {
                val simpleGridPage = gridPage.response?.collection?.page?.fragments?.simpleCollectionPage
                if (simpleGridPage != null) {
                    result = CollectionPage.parseGQLContent(simpleGridPage, id)
                }
            }
            return result
        }

        suspend fun addGrid(asGrid: MediaTabInfo.AsGrid, gqlClient: GqlClient) {

            val style = asGrid.config?.style
            // Read separately from totalTabPageCount below, which falls back to 0 when the page is
            // absent; this value only decides isTabGridMorePages.
            val totalPageCount = asGrid.collection?.page?.totalPageCount.orDef(1)

            // Always fetches page 0. The item lists come from this fetch, while the counts on the
            // following lines come from the section's embedded collection.
            val data = getGridCollectionPage(asGrid.id, 0, gqlClient)

            // When the fetch failed, each list is empty, yet a grid element is still appended with
            // the section's counts.
            val collectionList = data?.collectionList.orEmpty().toList()
            val contentList = data?.contentList.orEmpty().toList()
            val episodeInfoList = data?.episodeInfoList.orEmpty().toList()
            val mobileLinkList = data?.mobileLinkList.orEmpty().toList()
            val searchMediaList = data?.searchMediaList.orEmpty().toList()

            val totalItemCount = asGrid.collection?.page?.totalItemCount ?: 0
            val pageTotalItemCount = asGrid.collection?.page?.totalPageItemCount ?: 0
            val totalTabPageCount = asGrid.collection?.page?.totalPageCount ?: 0

            val collectionPage = CollectionPage(
                collectionList = collectionList,
                contentInfoList = contentList,
                episodeInfoList = episodeInfoList,
                mobileLinkList = mobileLinkList,
                searchMediaInfoList = searchMediaList,
                totalItemCount = totalItemCount,
                totalPageCount = totalTabPageCount,
                totalPageItemCount = pageTotalItemCount
            )

            // Built only when the aceAdUnitInfo fragment is present; keyValue stays null when the
            // fragment has no keyValue.
            val adUnit = asGrid.adUnit?.fragments?.aceAdUnitInfo?.let {
                val keyValue = it.keyValue?.let { key ->
                    AdUnitKeyValue(
                        adTarget = key.adTarget,
                        revShare = key.revShare,
                        pageTitle = key.pageTitle,
                        mediaType = key.mediaType,
                        contentType = key.contentType
                    )
                }
                AceAdUnit(
                    product = it.product,
                    heroBrand = it.heroBrand,
                    pageType = it.pageType,
                    revShare = it.revShare,
                    title = it.title,
                    analyticsTitle = it.analyticsTitle,
                    adultAudience = it.adultAudience,
                    keyValue = keyValue
                )
            }
            // True when hideMediaTitle is null or false, and false only when it is explicitly
            // true.
            val displayTitle = asGrid.config?.hideMediaTitle?.not() ?: true

            // More pages are flagged only above one page: a count of 3 gives true, and a count of
            // 1 gives false.
            elements.add(
                VariableData.GridContent(
                    id = asGrid.id,
                    title = asGrid.title,
                    adUnit = adUnit,
                    displayTitle = displayTitle,
                    style = style,
                    tabGridCollectionPage = collectionPage,
                    isTabGridMorePages = totalPageCount > 1
                )
            )
        }

        fun addLink(asLink: MediaTabInfo.AsLink) {
            // Nothing is appended when parsing yields null.
            val link = asLink.fragments.mobileLink.let { MobileLink.parseGQLContent(it) }
            link?.let { VariableData.MobileLinkContent(it) }?.let {
                elements.add(it)
            }
        }

        /**
         * Unlike addGrid, a rotator is appended only when its first page is fetched and parsed.
         */
        suspend fun addRotator(asRotator: MediaTabInfo.AsRotator, gqlClient: GqlClient) {
            val rotatorInfo = asRotator.fragments.rotatorInfo
            val id = rotatorInfo.id
            val style = rotatorInfo.config?.style
            val rotatorConfig = rotatorInfo.config?.fragments?.rotatorConfig

            val shouldDisplayTitle = rotatorConfig?.displayTitle.orDef(false)
            val maxItems = rotatorConfig?.maxItems.orDef(0)
            val displayTotalItemCount = rotatorConfig?.displayTotalItemCount.orDef(true)

            val collectionId = rotatorInfo.axisCollectionId
            // Prefixes the axis collection id, so "42" becomes "contentid/axis-collection-42"; it
            // stays null when there is no collection id.
            val rotatorPageId = collectionId?.let { "contentid/axis-collection-" + it }

            // Keyed by the rotator's own id, not by its axis collection id.
            val rotatorPage = gqlClient.getRotator(id)

            var collectionPage: CollectionPage? = null
            var shouldShowMoreOption = false
            if (rotatorPage is Response.Success) {
                val simpleRotatorPage = rotatorPage.response?.page?.fragments?.simpleCollectionPage
                if (simpleRotatorPage != null) {
                    collectionPage = CollectionPage.parseGQLContent(simpleRotatorPage)
                    // Uses the fetched page's count, so 2 pages turn on the more option and 1 does
                    // not.
                    shouldShowMoreOption = simpleRotatorPage.totalPageCount > 1
                }
            }

            // If the fetch failed, no element is added and the section is silently skipped. The
            // title is passed only when the config's displayTitle flag is set.
            collectionPage?.let {
                elements.add(
                    VariableData.RotatorContent(
                        id = id,
                        title = if (shouldDisplayTitle) asRotator.title else null,
                        style = style,
                        rotatorInitialPage = it,
                        rotatorPageId = rotatorPageId,
                        shouldShowMoreOption = shouldShowMoreOption,
                        rotatorMaxCount = maxItems,
                        displayTotalItemCount = displayTotalItemCount,
                    )
                )
            }
        }

        /**
         * A missing type maps to SponsorshipType.UNKNOWN__. Brand links that are null or have no
         * fragments are dropped by mapNotNull.
         */
        fun addSponsorship(asSponsorship: MediaTabInfo.AsSponsorship) {
            val sponsorship = asSponsorship.fragments.sponsorshipInfo
            elements.add(
                VariableData.SponsorshipInfo(
                    id = sponsorship.id,
                    type = sponsorship.type ?: SponsorshipType.UNKNOWN__,
                    label = sponsorship.label,
                    links = sponsorship.brandLinks?.mapNotNull { link ->
                        link?.fragments?.let { fragment ->
                            val image = link.image
                            BrandLink(
                                mobileLink = fragment.mobileLink.let { MobileLink.parseGQLContent(it) },
                                image = image?.let {
                                    // url2x is taken from the brand link's url, not from the
                                    // image.
                                    BrandLinkImage(
                                        url = image.url,
                                        height = image.height.orDef(),
                                        width = image.width.orDef(),
                                        altText = image.altText.orDef(),
                                        url2x = link.url.orDef()
                                    )
                                }
                            )
                        }
                    }.orDef()
                )
            )
        }

        /**
         * Null link entries, and entries that MobileLink.parseGQLContent turns into null, are
         * dropped by mapNotNull.
         */
        fun addSocialElement(asSocialElement: MediaTabInfo.AsSocialElement) {
            val socialElement = asSocialElement.fragments.socialElementInfo

            elements.add(
                VariableData.SocialElementInfo(
                    id = socialElement.id,
                    label = socialElement.label,
                    socialLinks = socialElement.links?.mapNotNull {
                        it?.let { link -> MobileLink.parseGQLContent(link.fragments.mobileLink) }
                    }.orDef()
                )
            )
        }
    }


    /**
     * Holds search results for related media, with flags for personalized suggestions and further
     * pages, plus an optional collection id.
     */
    data class RelatedTabContent(
        val searchMediaList: List<SearchMedia>,
        val showPersonalizedMoreLikeThis: Boolean,
        val hasMorePages: Boolean,
        val collectionId: String?
    ) : MediaTabContent()

    /**
     * Holds one season's featured content together with its subscription constraints, playback
     * languages and episode list.
     */
    data class FeaturedTabContent(
        val featuredContent: List<Content>,
        val seasonId: String,
        val seasonTitle: String,
        val seasonNum: Int,
        val seasonSubscriptionConstraints: List<SeasonSubscription>,
        val playbackLanguages: List<PlaybackLanguage>,
        val episodes: List<EpisodeInfo>,
    ) : MediaTabContent()

    /**
     * Pairs promo content with the media id it belongs to.
     */
    data class PromoTabContent(
        val contentList: List<Content>,
        val mediaIdForPromoContent: String,
    ) : MediaTabContent()

    /**
     * Stands in for tab content when loading fails, carrying a numeric code and an optional
     * message.
     */
    data class Error(
        val code: Int,
        val message: String?
    ) : MediaTabContent()
}
