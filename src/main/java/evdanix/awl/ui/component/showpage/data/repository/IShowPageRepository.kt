/*
 * Declares the show page's data source: metadata loading by content ID, bookmarks, watchlist
 * checks and changes, profile updates and continue-watching lookups. Several calls take no ID, so
 * they act on media state the repository keeps between calls. getMediaActions maps an already
 * fetched Success response into action models.
 */
package evdanix.awl.ui.component.showpage.data.repository

import evdanix.awl.player.PlayableContent
import evdanix.awl.ui.component.showpage.data.model.MediaInfo
import evdanix.awl.ui.component.showpage.data.model.Metadata
import evdanix.awl.ui.component.showpage.data.model.ShowpageBookmark
import evdanix.awl.ui.core.ListState

import network.api.ShowPageMetadata
import network.api.UmProfilePayload

interface IShowPageRepository {

    var curMediaIdFull: String

    suspend fun getShowPageMetadata(contentId: String): Metadata
    suspend fun getBookmarks(): List<ShowpageBookmark>?
    suspend fun updateProfile(payload: UmProfilePayload)
    suspend fun isInWatchList(): Boolean
    suspend fun removeFromWatchlist(): Boolean?
    suspend fun addToWatchlist(): Boolean?
    suspend fun getContinueWatchingContent(): PlayableContent?

    fun getMediaActions(
        response: ShowPageMetadata.Success,
        initialMyListState: ListState,
        partOfMultiLanguagePlayback: Boolean,
        isMovie: Boolean
    ): List<MediaInfo.MediaAction>?

    val curMediaInfo: MediaInfo?
    val curMediaId: Int?
}
