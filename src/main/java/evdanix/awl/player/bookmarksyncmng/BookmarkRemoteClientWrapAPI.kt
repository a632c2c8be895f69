/*
 * Adapts the remote bookmark API to ApiResponse results. Each call inspects the HTTP response and
 * returns Success with its payload, or Error with the status code and a message. The fetch calls
 * need both a successful status and a non-null body, while add needs only the status.
 */
package evdanix.awl.player.bookmarksyncmng

import com.google.gson.Gson
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkRemoteClientAPI
import network.data.apiclients.reco.RecoApiClient
import network.data.apiclients.reco.RecoApiClient.Bookmark

class BookmarkRemoteClientWrapAPI(val client: RecoApiClient) : IBookmarkRemoteClientAPI {

    override suspend fun getBookmarksBy(contentIds: List<String>): ApiResponse<List<Bookmark>> {
        // An empty id list returns Error with code -1 and makes no network call. Otherwise the ids
        // are joined with commas, so ["7","9"] is sent as "7,9".
        if(contentIds.isEmpty()) {
            return ApiResponse.Error(-1,"ERROR: failed while execution of get bookmarks, contentIds size is 0.")
        }
        return client.targetApi.getBookmarksBy(contentIds.joinToString(separator = ",")).run {
            if (this.isSuccessful && this.body() != null) {
                ApiResponse.Success(this.body()!!)
            } else {
                ApiResponse.Error(this.code(),"ERROR: failed while execution of get bookmarks.")
            }
        }
    }

    override suspend fun getAccountBookmarks(): ApiResponse<List<Bookmark>> {
        return client.targetApi.getAccountBookmarks().run {
            if (this.isSuccessful && this.body() != null) {
                ApiResponse.Success(this.body()!!)
            } else {
                ApiResponse.Error(this.code(), "ERROR: failed while execution of get accounts bookmarks.")
            }
        }
    }

    override suspend fun add(bookmark: Bookmark): ApiResponse<Boolean> {
        // The bookmark is sent as a JSON string built by Gson, and any response body is ignored.
        return client.targetApi.add(Gson().toJson(bookmark)).run {
            if (this.isSuccessful) {
                ApiResponse.Success(true)
            } else {
                ApiResponse.Error(this.code(), "ERROR: failed while execution of add bookmark.")
            }
        }
    }
}
