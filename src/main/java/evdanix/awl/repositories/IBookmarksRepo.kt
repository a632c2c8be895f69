/*
 * Contract for fetching bookmarks and continue-watching data for a media item and for deleting
 * bookmarks. Note that mediaId is a String in one call and an Int in the other.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.Bookmark
import evdanix.awl.repositories.models.ContinueWatching

interface IBookmarksRepo {
    suspend fun getBookmarks(mediaId: String): ApiResponse<List<Bookmark>?>?
    suspend fun getContinueWatching(mediaId: Int): ApiResponse<ContinueWatching?>?
    suspend fun deleteBookmarkBy(contentIds: Int): ApiResponse<Unit?>
}
