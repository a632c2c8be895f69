/*
 * Runs as a background WorkManager job. From its input data it reads the current item as JSON, an
 * optional next episode, the playback position, the player state and a credits offset. It then
 * sends them to the WatchNextHelper handler that matches the item type. Movies and episodes go to
 * separate handlers, and any other type is only logged as an error. The job returns success once
 * the chosen path finishes.
 */
package axis.androidtv.sdk.app.player.watchnext

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import axis.android.sdk.service.model.ItemSummary

import com.google.gson.Gson

import timber.log.Timber

class WatchNextWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        // The current item must be in the input. If the key is missing, Gson returns null and the
        // !! throws, so the work fails.
        val watchNextModel = getWatchNextModel("WATCH_NEXT_MODEL")!!
        //The next episode
        val watchNextModelNext = getWatchNextModel("WATCH_NEXT_MODEL_NEXT")

        // The position defaults to 0 when the key is absent.
        val currentPosition = inputData.getLong("CURRENT_POSITION", 0)
        val playerStateName = inputData.getString("PLAYER_STATE")

        Timber.v("Work Manager called watch id: " + watchNextModel.id + ", currentPosition: " + currentPosition)

        when (watchNextModel.videoType) {
            ItemSummary.TypeEnum.MOVIE -> {
                Timber.v("Add Movie to Watch Next: id = " + watchNextModel.id)
                WatchNextHelper.handleWatchNextForMovie(
                        watchNextModel,
                        currentPosition,
                        endCreditsOffset,
                        playerStateName,
                        context)
            }
            ItemSummary.TypeEnum.EPISODE -> {
                Timber.v("Add Episode to Watch Next: id = " + watchNextModel.id)
                WatchNextHelper.handleWatchNextForEpisode(
                        watchNextModel,
                        currentPosition,
                        endCreditsOffset,
                        playerStateName,
                        watchNextModelNext,
                        context)
            }
            else ->
                Timber.e("Invalid category for Video Type: " + watchNextModel.videoType)
        }
        Timber.v("WatchNextWorker finished")
        return Result.success()
    }

    private val endCreditsOffset: Long?
        get() {
            // Input data cannot hold a null Long, so 0 stands for no offset. This means an
            // explicit offset of 0 is handled the same as a missing key.
            val `val` = inputData.getLong("END_CREDITS_OFFSET", 0)
            return if (`val` == 0L) null else `val`
        }

    private fun getWatchNextModel(key: String): WatchNextModel? {
        return Gson().fromJson(inputData.getString(key), WatchNextModel::class.java)
    }

}
