/*
 * Declares watch-list reads, plus adding and removing by integer mediaId, each reported as a
 * Boolean.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.models.WatchListItem

interface IWatchListRepo {
    suspend fun getProfileWatchList(): ApiResponse<List<WatchListItem>>
    suspend fun addToWatchList(mediaId: Int): ApiResponse<Boolean>
    suspend fun removeFromWatchList(mediaId: Int): ApiResponse<Boolean>
}
