/*
 * Declares the suspend calls that read content from the GraphQL backend. They cover promos, media
 * tabs, screens, navigation, show and video metadata, collections, search and season details. Each
 * call wraps its model in an ApiResponse.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.App
import evdanix.awl.repositories.models.CollectionPage
import evdanix.awl.repositories.models.FrontDoorMetadata
import evdanix.awl.repositories.models.LinkData
import evdanix.awl.repositories.models.MediaContent
import evdanix.awl.repositories.models.RelatedCollectionsTabContent
import evdanix.awl.repositories.models.ScreenData
import evdanix.awl.repositories.models.ScreenElement
import evdanix.awl.repositories.models.SearchResult
import evdanix.awl.repositories.models.SeasonDetails
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.cms.graphql.fragment.MediaTabInfo
import evdanix.cms.graphql.fragment.RotatorInfo

interface IGraphQLRepo {

    /**
     * pageNum has no default here, unlike getGridCollectionPage and getSearchResult, so every
     * caller must choose the page.
     */
    suspend fun getPromoContent(mediaTabId: String, pageNum: Int): ApiResponse<List<MediaContent>>
    suspend fun getMediaTabInfo(mediaTabId: String): ApiResponse<List<MediaTabInfo.Element>>
    /**
     * Called with only a navigationLinkId, this requests offset 0 and rows 10.
     */
    suspend fun getPaginatedScreenInfo(navigationLinkId: String, offset: Int = 0, rows: Int = 10): ApiResponse<List<ScreenElement>>
    suspend fun getNavigationTabs(): ApiResponse<List<LinkData>>
    suspend fun getScreenQueryDataBy(appScreenId: String): ApiResponse<ScreenData>
    suspend fun getFrontDoorMetaData(): ApiResponse<FrontDoorMetadata>
    suspend fun getShowPageMetaData(contentId: String): ApiResponse<ShowPageMetaData>
    suspend fun getVideoMetadata(axisId: Int): ApiResponse<MediaContent>
    suspend fun getVariableTabRotatorContents(rotatorInfo: RotatorInfo): ApiResponse<CollectionPage>
    suspend fun getGridCollectionPage(id: String, page: Int = 0): ApiResponse<CollectionPage>
    suspend fun getRelatedCollectionsTabContent(mediaId: Int): ApiResponse<RelatedCollectionsTabContent>
    suspend fun getApplicationLinksBy(appID: String): ApiResponse<App>
    /**
     * Both this pageNum and getGridCollectionPage's page default to 0.
     */
    suspend fun getSearchResult(searchQuery: String, pageNum: Int = 0): ApiResponse<SearchResult>
    suspend fun getSeasonDetails(namespace: String, seasonAlias: String): ApiResponse<SeasonDetails>

    /**
     * This is the only member that is not suspend, so it can be called outside a coroutine.
     */
    fun clearGraphQLCache()
}
