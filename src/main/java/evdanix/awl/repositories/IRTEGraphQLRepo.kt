/*
 * Extends IGraphQLRepo with RTE calls, mostly batch lookups by id lists. These cover containers,
 * show metadata, collections, content and My List data, plus bookmarks, account info and watch
 * history.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.CollectionElement
import evdanix.awl.repositories.models.ContainerElement
import evdanix.awl.repositories.models.LinkData
import evdanix.awl.repositories.models.MyListData
import evdanix.awl.repositories.models.RteCollection
import evdanix.awl.repositories.models.ShowPageBookmark
import evdanix.awl.repositories.models.ShowPageMetaData
import evdanix.awl.repositories.models.UserInfo
import evdanix.awl.repositories.models.WatchHistoryData

interface IRTEGraphQLRepo :IGraphQLRepo {
    /**
     * With skip and take left at 0 and 10, a call asks for the first ten containers.
     */
    suspend fun getContainers(containerId: String, isMobile: Boolean, skip: Int = 0, take: Int = 10): ApiResponse<List<ContainerElement>>
    /**
     * This list-taking overload sits beside the single-id getShowPageMetaData inherited from
     * IGraphQLRepo and returns one list for all ids.
     */
    suspend fun getShowPageMetaData(contentIds: List<String>): ApiResponse<List<ShowPageMetaData>>
    suspend fun getAllLinks(): ApiResponse<Map<String,List<LinkData>>>
    /**
     * It has the same skip 0, take 10 defaults as getContainers.
     */
    suspend fun getCollection(collectionIds: List<String>, skip: Int =0, take: Int =10) : ApiResponse<List<RteCollection>>
    suspend fun getContentsById(ids: List<String>): ApiResponse<List<CollectionElement.ContentMetadata>>
    suspend fun getMyListData(contentIds: List<String>):ApiResponse<List<MyListData>>
    suspend fun getShowpageBookmark(axisMediaId: String) :ApiResponse<ShowPageBookmark>
    suspend fun getUserAccountInfo():ApiResponse<UserInfo>
    suspend fun getUserWatchHistory():ApiResponse<List<WatchHistoryData>>

}
