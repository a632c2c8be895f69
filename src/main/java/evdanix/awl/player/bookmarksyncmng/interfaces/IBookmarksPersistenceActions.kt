/*
 * Local bookmark store operations: read all, save one, remove one, and clear everything.
 */
package evdanix.awl.player.bookmarksyncmng.interfaces

import network.data.apiclients.reco.RecoApiClient

interface IBookmarksPersistenceActions {
    suspend fun getAllBookmarks(): List<RecoApiClient.Bookmark>
    suspend fun save(bookmark: RecoApiClient.Bookmark)
    suspend fun remove(bookmark: RecoApiClient.Bookmark)
    suspend fun nukeTable()
}
