/*
 * Caches watch progress by content id and syncs it with a remote bookmark service. Movie and show
 * lookups convert fetched bookmarks into Watched items and store them via addWatchedItem, which
 * also posts each one to LiveData. setWatchStatus uploads a bookmark, then caches the local
 * position. Remote work happens only for authorized profiles; otherwise the calls complete without
 * touching the cache.
 */
package axis.androidtv.sdk.app.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.WatchStatusModel
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Watched
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions
import axis.androidtv.sdk.reco.services.model.BookmarkDTO
import io.reactivex.Completable

class AppWatchStatusModel(private val sessionManager: SessionManager,
                          private val recoBookmarkActions: RecoBookmarkActions) : WatchStatusModel {

    companion object {
        const val PAGE_SIZE = 100
    }

    /**
     * Keyed by customId; a newer item for the same id replaces the old one.
     */
    private val watched = HashMap<String, Watched>()

    /**
     * Holds only the latest added item, not the whole map; setWatched does not post to it.
     */
    private val _watchedResumePoints = MutableLiveData<Watched>()
    private val watchedResumePoints: LiveData<Watched> = _watchedResumePoints

    override fun getWatchedLiveData() = watchedResumePoints

    @Synchronized
    override fun getWatched() = watched

    @Synchronized
    override fun setWatched(watchResumePoints: Map<String, Watched>) {
        watched.clear()
        watched.putAll(watchResumePoints)
    }

    @Synchronized
    override fun getWatchedItem(id: String) = watched[id]

    @Synchronized
    override fun getResumePointSeconds(id: String): Int {
        // E.g. position 120 gives 120 if not fully watched and 0 if fully watched; an unknown id
        // also gives 0.
        return watched[id]?.run {
            if (isFullyWatched) null else position
        } ?: 0
    }

    /**
     * An empty id fails at once, before the session is checked.
     */
    override fun getWatchStatusForMovie(id: String) =
            if (id.isEmpty())
                Completable.error(Exception("Failed to update a watch status for a video, custom id is empty"))
            else if (sessionManager.isProfileAuthorized) {
                recoBookmarkActions.getBookmarkByContentId(id)
                        .doOnSuccess { bookmarkDTO ->
                            AxisLogger.instance().i("Watch status for a video $id has been updated")
                            // ignoreElement then drops the bookmark, so callers see only
                            // completion or error.
                            addWatchedItem(convertRecoBookmarkToWatched(bookmarkDTO))
                        }
                        .ignoreElement()
            } else {
                Completable.complete()
            }

    override fun getWatchStatusForShow(id: String) =
            if (id.isEmpty()) Completable.error(Exception("Failed to update a watch status for a show, custom id is empty"))
            else if (sessionManager.isProfileAuthorized) {
                recoBookmarkActions.getBookmarksByMediaId(id, 0, PAGE_SIZE)
                        .doOnSuccess {
                            AxisLogger.instance().i("Watch status for a show $id has been updated")
                            // Every bookmark in the returned content list is cached, each
                            // replacing any entry with the same contentId.
                            it.content.forEach { bookmarkDTO ->
                                addWatchedItem(convertRecoBookmarkToWatched(bookmarkDTO))
                            }
                        }
                        .ignoreElement()
            } else {
                Completable.complete()
            }

    override fun setWatchStatus(positionSeconds: Long,
                                durationSeconds: Long,
                                title: String,
                                mediaId: String,
                                contentId: String,
                                contentPackageId: String,
                                destination: String,
                                contentType: String,
                                episodeNumber: String,
                                seasonNumber: String): Completable =
            if (!sessionManager.isProfileAuthorized)
                Completable.complete()
            else recoBookmarkActions.addBookmark(
                    contentType = contentType,
                    contentPackageId = contentPackageId,
                    mediaId = mediaId,
                    contentId = contentId,
                    title = title,
                    destination = destination,
                    offset = positionSeconds,
                    duration = durationSeconds,
                    language = null,
                    season = seasonNumber,
                    episode = episodeNumber)
                    .doFinally {
                        // doFinally runs after success, error or disposal, so the local cache
                        // records the position even if the upload fails.
                        val watchedItem = Watched()
                        watchedItem.customId = contentId
                        watchedItem.position = positionSeconds.toInt()
                        // Reaching the duration counts as finished: 600 of 600 seconds is fully
                        // watched, 599 is not.
                        watchedItem.isFullyWatched = positionSeconds >= durationSeconds
                        addWatchedItem(watchedItem)
                    }

    @Synchronized
    internal fun addWatchedItem(watchedItem: Watched) {
        // LiveData.setValue must run on the main thread, so callers of this method must be on it.
        _watchedResumePoints.value = watchedItem
        // customId must be non-null or the !! throws; items converted from bookmarks take it from
        // contentId.
        watched[watchedItem.customId!!] = watchedItem
    }

    internal fun convertRecoBookmarkToWatched(bookmarkDTO: BookmarkDTO): Watched {
        val watchedItem = Watched()
        watchedItem.customId = bookmarkDTO.contentId
        // A missing offset becomes position 0.
        watchedItem.position = bookmarkDTO.offset?.toInt() ?: 0
        watchedItem.isFullyWatched = bookmarkDTO.isCompleted
        return watchedItem
    }
}
