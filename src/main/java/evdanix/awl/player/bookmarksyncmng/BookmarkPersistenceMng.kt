/*
 * Wraps a bookmark store, forwards each operation to it, and announces saves through a shared
 * flow. After a save it reloads every stored bookmark and emits that full list. remove and
 * nukeTable forward without emitting, so collectors hear of changes only on save.
 */
package evdanix.awl.player.bookmarksyncmng

import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarksPersistenceActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import network.data.apiclients.reco.RecoApiClient.Bookmark

class BookmarkPersistenceMng(
    private val persistence: IBookmarksPersistenceActions
) : IBookmarkPersistenceMng, IBookmarksPersistenceActions {

    /**
     * With no replay buffer, emit waits for active collectors, and a list emitted while nothing
     * collects is dropped.
     */
    private val _bookmarksUpdatedEvent = MutableSharedFlow<List<Bookmark>>()
    override val bookmarksUpdatedEvent: Flow<List<Bookmark>> = _bookmarksUpdatedEvent

    // Persists the bookmark, then publishes the full updated list
    override suspend fun save(bookmark: Bookmark) {
        persistence.save(bookmark)
        _bookmarksUpdatedEvent.emit(persistence.getAllBookmarks())
    }

    override suspend fun getAllBookmarks(): List<Bookmark> {
        return persistence.getAllBookmarks()
    }

    override suspend fun nukeTable() {
        return persistence.nukeTable()
    }

    override suspend fun remove(bookmark: Bookmark) {
        return persistence.remove(bookmark)
    }
}
