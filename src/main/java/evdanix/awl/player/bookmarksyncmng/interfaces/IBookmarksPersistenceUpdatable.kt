/*
 * Exposes the bookmark list as a flow that callers can collect.
 */
package evdanix.awl.player.bookmarksyncmng.interfaces

import kotlinx.coroutines.flow.Flow
import network.data.apiclients.reco.RecoApiClient

interface IBookmarksPersistenceUpdatable {
    val bookmarksUpdatedEvent: Flow<List<RecoApiClient.Bookmark>>
}
