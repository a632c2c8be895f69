/*
 * Turns the current and following playback items into JSON Watch Next models and hands them to a
 * background WatchNextWorker through WorkManager. updateRow first filters on the player state. It
 * then builds a model for the current item, stopping if none can be built, and an optional model
 * for the next item. Both models, together with the position and end-credits offset, are packed
 * into the worker's input Data and enqueued as a one-time request. Models are built only for
 * movies and episodes.
 */
package axis.androidtv.sdk.app.player.watchnext

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import axis.androidtv.sdk.app.player.model.PlaybackItem
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import timber.log.Timber

class WatchNextWorkerRunner {

    fun updateRow(
        context: Context, playbackItem: PlaybackItem, contentPosition: Long?, nextPlaybackItem: PlaybackItem?,
        playerState: String, endCreditsOffset: Long?
    ) {
        // Only the paused and ended states reach the worker; any other state string returns before
        // any model is built or work is queued.
        if (playerState != "STATE_ENDED" && playerState != "STATE_PAUSED") {
            Timber.v("Watch Next only operates in Pause or End states. Player state: $playerState")
            return
        }

        Timber.v("State is $playerState: Notify to Watch Next")

        // An item that is neither a movie nor an episode yields null, so nothing is enqueued; a
        // null next item does not stop the request.
        val model = getWatchNextModel(playbackItem) ?: return
        val modelNext = getWatchNextModel(nextPlaybackItem)

        val constraints = setupMetadata(model, modelNext, contentPosition, playerState, endCreditsOffset)

        val workerInstance = OneTimeWorkRequest.Builder(WatchNextWorker::class.java)
            .setInputData(constraints)
            .build()

        WorkManager.getInstance(context.applicationContext).enqueue(workerInstance)
    }

    private fun setupMetadata(
        model: WatchNextModel, modelNext: WatchNextModel?, contentPosition: Long?, playerState: String,
        endCreditsOffset: Long?
    ): Data {
        val builder = Data.Builder()

        // A missing position or offset is stored as 0L, so the worker always finds a long under
        // these keys.
        builder.putLong("CURRENT_POSITION", contentPosition ?: 0L)
        builder.putString("PLAYER_STATE", playerState)
        builder.putString("WATCH_NEXT_MODEL", Gson().toJson(model))
        // With no next item, Gson writes the JSON text null under this key rather than omitting
        // it.
        builder.putString("WATCH_NEXT_MODEL_NEXT", Gson().toJson(modelNext))
        builder.putLong("END_CREDITS_OFFSET", endCreditsOffset ?: 0L)

        return builder.build()
    }

    private fun getWatchNextModel(playbackItem: PlaybackItem?): WatchNextModel? {
        if (playbackItem == null) return null

        val itemDetail = playbackItem.itemDetail

        // Durations arrive in seconds and are stored in milliseconds, e.g. 1800 becomes 1800000.
        if (playbackItem.isMovie()) return itemDetail.run {
            WatchNextModel(
                id = playbackItem.getId(),
                name = title,
                description = description,
                thumbnailUri = images["wallpaper"] as String,
                videoType = type,
                duration = TimeUnit.SECONDS.toMillis(playbackItem.getDuration().toLong())
            )
        }
        // Episodes add show and numbering fields; the episode name and show name are asserted
        // non-null, so a missing one throws here.
        if (playbackItem.isEpisode()) return itemDetail.run {
            WatchNextModel(
                id = playbackItem.getId(),
                name = playbackItem.getEpisodeName()!!,
                description = description,
                thumbnailUri = images["wallpaper"] as String,
                videoType = type,
                duration = TimeUnit.SECONDS.toMillis(playbackItem.getDuration().toLong()),
                showName = playbackItem.getShowName()!!,
                seasonNumber = playbackItem.getSeasonNumber(),
                episodeNumber = playbackItem.getEpisodeNumber(),
                showId = showId
            )
        }

        return null
    }
}
