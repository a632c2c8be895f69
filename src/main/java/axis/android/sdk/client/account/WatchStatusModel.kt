/*
 * Declares the contract for tracking watch progress. Implementations fetch watch status for shows
 * or movies as Completables, expose cached Watched entries keyed by media id, and record a new
 * playback position together with its content metadata.
 */
package axis.android.sdk.client.account

import androidx.lifecycle.LiveData
import axis.android.sdk.service.model.Watched
import io.reactivex.Completable

interface WatchStatusModel {
    fun getWatchStatusForShow(showId: String): Completable
    fun getWatchStatusForMovie(movieId: String): Completable
    fun getResumePointSeconds(mediaId: String): Int
    fun getWatchedItem(mediaId: String): Watched?
    fun getWatchedLiveData(): LiveData<Watched>
    fun getWatched(): Map<String, Watched>
    fun setWatched(watched: Map<String, Watched>)
    /**
     * Records position and duration in seconds, the same unit that getResumePointSeconds returns.
     */
    fun setWatchStatus(positionSeconds: Long, durationSeconds: Long, title: String, mediaId: String,
                       contentId: String, contentPackageId: String, destination: String, contentType: String,
                       episodeNumber: String, seasonNumber: String): Completable
}
