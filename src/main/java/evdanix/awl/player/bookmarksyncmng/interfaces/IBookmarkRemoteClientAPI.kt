/*
 * Remote bookmark operations: add one, fetch the account's list, or fetch the bookmarks for given
 * content ids, each wrapped in ApiResponse.
 */
package evdanix.awl.player.bookmarksyncmng.interfaces

import evdanix.awl.core.util.ApiResponse
import network.data.apiclients.reco.RecoApiClient

interface IBookmarkRemoteClientAPI {
    suspend fun add(bookmark: RecoApiClient.Bookmark): ApiResponse<Boolean>
    suspend fun getAccountBookmarks():  ApiResponse<List<RecoApiClient.Bookmark>?>
    suspend fun getBookmarksBy(contentIds: List<String>): ApiResponse<List<RecoApiClient.Bookmark>?>
}
