/*
 * Keeps locally stored playback bookmarks in step with the account's bookmarks on a remote API. At
 * construction, two coroutines start: one syncs each list emitted by the persistence layer while
 * online, the other passes network status changes into a 10000 ms debounce that reloads all local
 * bookmarks before syncing. Each sync fetches account bookmarks only when authorized, uploads
 * local entries that are new or newer, and deletes each local copy once its upload succeeds.
 * Account entries absent from the local list are passed to persistence removal and reported
 * through bookmarkRemovedAsAdvanced.
 */
package evdanix.awl.player.bookmarksyncmng

import bond.core.BondApiAuthManager

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.core.util.NetworkWatcher
import evdanix.awl.extensions.debounce
import evdanix.awl.extensions.orDef
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkPersistenceMng
import evdanix.awl.player.bookmarksyncmng.interfaces.IBookmarkRemoteClientAPI

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import network.data.apiclients.reco.RecoApiClient

class BookmarkSyncMng(
    private val bookmarkRemoteClientAPI: IBookmarkRemoteClientAPI,
    private val bookmarkPersistenceMng: IBookmarkPersistenceMng,
    private val networkWatcher: NetworkWatcher,
    private val authManager: BondApiAuthManager,
) {

    /**
     * Network events and explicit requests both go through this debounced wrapper, so bursts of
     * calls within the wait are meant to collapse into one full sync.
     */
    private val syncBookmarksDebounce: (hasNetworkConnection: Boolean) -> Unit =
        debounce(
            waitMs = 10000,
            coroutineScope = CoroutineScope(SupervisorJob()),
            destinationFunction = ::syncBookmarks
        )

    init {
        CoroutineScope(SupervisorJob()).launch {
            launch {
                // Persistence updates are synced at once without the debounce; while offline they
                // are skipped and left to the reconnect sync.
                bookmarkPersistenceMng.bookmarksUpdatedEvent.collect { list ->
                    if (networkWatcher.isOnline()) {
                        try {
                            sync(list)
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that cancelling the scope is not
                            // swallowed by the generic catch below.
                            throw e
                        } catch (e: Exception) {
                            // Left for the next update or reconnect.
                        }
                    }
                }
            }

            launch {
                networkWatcher.watchNetwork().collect { networkAvailable ->
                    syncBookmarksDebounce(networkAvailable)
                }
            }
        }
    }

    suspend fun save(recoBookmark: RecoApiClient.Bookmark) {
        bookmarkPersistenceMng.save(recoBookmark)
    }

    private suspend fun syncBookmarks(hasNetworkConnection: Boolean) {
        // An offline event does nothing; only a reconnect triggers a sync.
        if (!hasNetworkConnection) return

        // Reloads the whole table rather than relying on an event list, so bookmarks skipped while
        // offline are still covered.
        val localBookmarks = bookmarkPersistenceMng.getAllBookmarks()
        try {
            sync(localBookmarks)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Left for the next update or reconnect.
        }
    }

    fun syncBookmarks() {
        // Uses the current online status, so calling this while offline results in no sync.
        syncBookmarksDebounce(networkWatcher.isOnline())
    }

    suspend fun clear() {
        bookmarkPersistenceMng.nukeTable()
    }

    var bookmarkRemovedAsAdvanced: ((recoBookmark: RecoApiClient.Bookmark) -> Unit)? = null

    private suspend fun sync(localBookmarks: List<RecoApiClient.Bookmark>) {
        data class FilterResult(
            val listToUpload: List<RecoApiClient.Bookmark>,
            val listToRemove: List<RecoApiClient.Bookmark>,
        )

        // Upload: entries of listB missing from listA or newer than their listA counterpart.
        // Remove: entries of listA that are not in listB.
        fun compareAndFilter(
            listA: List<RecoApiClient.Bookmark>,
            listB: List<RecoApiClient.Bookmark>,
        ): FilterResult {
            val listToUpload = listB.filter { bookmark ->
                val existingInA = listA.associateBy { it.contentId.orDef() }[bookmark.contentId.orDef()]
                if (existingInA != null) {
                    bookmark.timestamp.orDef() > existingInA.timestamp.orDef()
                } else {
                    true
                }
            }

            /**
             * Removes account entries that equal some local entry; anything differing in any field
             * stays in the removal list.
             */
            val listToRemove = listA - listB

            return FilterResult(listToUpload, listToRemove)
        }

        // When unauthorized or on any non-success response the account list is empty, so every
        // local bookmark becomes an upload candidate and nothing is removed.
        val accountBookmarks = (bookmarkRemoteClientAPI.takeIf { authManager.isAuthorized() }
            ?.getAccountBookmarks() as? ApiResponse.Success)?.data ?: listOf()

        val result = compareAndFilter(accountBookmarks, localBookmarks)

        // associateBy keeps only the last candidate per contentId before merging it onto the
        // matching account entry.
        result.listToUpload.associateBy { it.contentId.orDef() }
            .map { (contentId, localBookmark) ->
                // Carry the local playback progress over onto the account's bookmark when one exists
                accountBookmarks.associateBy { it.contentId.orDef() }[contentId]?.copy(
                    offset = localBookmark.offset,
                    durationInSeconds = localBookmark.durationInSeconds,
                    title = localBookmark.title,
                    seasonNumber = localBookmark.seasonNumber,
                    episodeNumber = localBookmark.episodeNumber,
                    contentType = localBookmark.contentType
                ) ?: localBookmark
            }.filter {
                // Entries without a mediaId are never sent and so remain stored locally.
                it.mediaId.isNullOrEmpty().not()
            }.forEach { recoBookmark ->
                if (bookmarkRemoteClientAPI.add(recoBookmark) is ApiResponse.Success) {
                    // The local copy is deleted only after a successful add; failed uploads stay
                    // for the next sync.
                    bookmarkPersistenceMng.remove(recoBookmark)
                }
            }

        result.listToRemove.forEach { recoBookmark ->
            bookmarkPersistenceMng.remove(recoBookmark)
            // The callback is optional and runs after each removal.
            bookmarkRemovedAsAdvanced?.invoke(recoBookmark)
        }
    }

}
