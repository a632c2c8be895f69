/*
 * Keeps Android TV's Watch Next rows in step with playback, working through the content resolver.
 * Both public handlers decide with the model's end-credits check. Past that point, the item's row
 * is deleted, and for an episode the given next episode is added as a "next" row at position 0.
 * Before that point, the item's row is added or updated as "continue" with the current position.
 * Rows are matched to items by the internal provider id column. Below Android O, nothing is read,
 * written or deleted.
 */
package axis.androidtv.sdk.app.player.watchnext

import android.content.ContentValues
import android.content.Context
import android.media.tv.TvContract
import android.os.Build

import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.utils.getPlaybackDeeplinkUri

import timber.log.Timber

/**
 * Keeps the device's "Watch Next" row in step with playback: a title stopped before its end
 * credits is there to continue; a finished one leaves, and for an episode the next one comes in.
 */
object WatchNextHelper {

    fun handleWatchNextForMovie(
        model: WatchNextModel,
        currentPosition: Long,
        endCreditsOffset: Long?,
        playerStateName: String?,
        context: Context
    ) {
        // playerStateName is only logged. It plays no part in which branch runs.
        Timber.v("Watch next for movie %s in state %s", model.id, playerStateName)
        if (model.isAfterEndCreditsPosition(currentPosition, endCreditsOffset)) {
            remove(context, model.id)
        } else {
            upsert(context, model, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE, currentPosition)
        }
    }

    fun handleWatchNextForEpisode(
        model: WatchNextModel,
        currentPosition: Long,
        endCreditsOffset: Long?,
        playerStateName: String?,
        nextModel: WatchNextModel?,
        context: Context
    ) {
        Timber.v("Watch next for episode %s in state %s", model.id, playerStateName)
        if (model.isAfterEndCreditsPosition(currentPosition, endCreditsOffset)) {
            remove(context, model.id)
            // A null nextModel means the finished episode is only removed. A next episode is
            // stored at position 0, so it resumes from its start.
            nextModel?.let { upsert(context, it, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT, 0) }
        } else {
            upsert(context, model, TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE, currentPosition)
        }
    }

    private fun upsert(context: Context, model: WatchNextModel, watchNextType: Int, position: Long) {
        // Returns silently on devices older than API 26, where the Watch Next table does not
        // exist.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val values = ContentValues().apply {
            put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, model.id)
            put(TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, watchNextType)
            put(TvContract.WatchNextPrograms.COLUMN_TYPE,
                if (model.videoType == ItemSummary.TypeEnum.EPISODE) TvContract.WatchNextPrograms.TYPE_TV_EPISODE
                else TvContract.WatchNextPrograms.TYPE_MOVIE)
            // With a show name, the row title is the show and the item name becomes the episode
            // title. For example, showName "S" and name "E" give title "S" and episode title "E".
            // Without a show name, the title is the name and no episode title is written.
            put(TvContract.WatchNextPrograms.COLUMN_TITLE, model.showName ?: model.name)
            if (model.showName != null) put(TvContract.WatchNextPrograms.COLUMN_EPISODE_TITLE, model.name)
            model.seasonNumber?.let { put(TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER, it.toString()) }
            model.episodeNumber?.let { put(TvContract.WatchNextPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, it.toString()) }
            put(TvContract.WatchNextPrograms.COLUMN_SHORT_DESCRIPTION, model.description)
            put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI, model.thumbnailUri)
            put(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS, model.duration)
            put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, position)
            // Stamped with the current time on every write, so the most recently played item
            // counts as the latest engagement.
            put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, System.currentTimeMillis())
            put(TvContract.WatchNextPrograms.COLUMN_INTENT_URI, getPlaybackDeeplinkUri(context, model.id).toString())
        }
        // Updates the row when one with this item id already exists and inserts only when none is
        // found. Repeated calls for the same item therefore reuse its row rather than add another.
        val existing = findProgramId(context, model.id)
        if (existing != null) {
            context.contentResolver.update(TvContract.buildWatchNextProgramUri(existing), values, null, null)
        } else {
            context.contentResolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, values)
        }
    }

    private fun remove(context: Context, itemId: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        findProgramId(context, itemId)?.let {
            context.contentResolver.delete(TvContract.buildWatchNextProgramUri(it), null, null)
        }
    }

    /**
     * Reads every Watch Next row and compares column 1 (the internal provider id, by projection
     * order) with itemId. It returns the _ID of the first match, or null when nothing matches or
     * the query returns no cursor. The cost grows with the number of rows.
     */
    private fun findProgramId(context: Context, itemId: String): Long? {
        val projection = arrayOf(TvContract.WatchNextPrograms._ID, TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID)
        context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.getString(1) == itemId) return cursor.getLong(0)
            }
        }
        return null
    }
}
