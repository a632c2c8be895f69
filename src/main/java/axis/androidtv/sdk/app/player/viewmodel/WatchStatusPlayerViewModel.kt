/*
 * Keeps the resume point and watched status of the current playback item in sync with the server
 * through WatchStatusModel. The caller assigns playbackItem, then calls setResumePoint on each
 * tick of getResumePointTimer, and calls reset between items. setResumePoint remembers the last
 * position it accepted so that a repeat of it is skipped. Both server-facing methods fall back to
 * an already-completed Completable when nothing is sent, so callers can subscribe unconditionally.
 */
package axis.androidtv.sdk.app.player.viewmodel

import axis.android.sdk.client.account.WatchStatusModel
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.player.model.PlaybackInfoModel
import axis.androidtv.sdk.app.player.model.PlaybackItem
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class WatchStatusPlayerViewModel(private val profileActions: ProfileActions,
                                 private val configActions: ConfigActions,
                                 private val watchStatusModel: WatchStatusModel,
                                 private val playerViewModel: PlayerViewModel,
                                 private val playbackInfoModel: PlaybackInfoModel) {

    /**
     * The value -1 means nothing has been synced yet; reset restores it so the next item's first
     * position is never skipped.
     */
    private var lastSyncResumePointSec: Long = UNDEFINED_PLAYBACK_POSITION

    var playbackItem: PlaybackItem? = null

    fun reset() {
        playbackItem = null
        lastSyncResumePointSec = UNDEFINED_PLAYBACK_POSITION
    }

    /**
     * Returns 0 when no item is set.
     */
    fun getResumePointSeconds(): Int {
        return playbackItem?.let { item ->
            watchStatusModel.getResumePointSeconds(item.getCustomId())
        } ?: 0
    }

    /**
     * Updates a resume point(position) that should be saved on the server.
     * The request will not be created if the resume point in seconds is the same as the one that was already saved before.
     *
     * @param playbackPositionSecs The resume point in seconds
     * @param contentPackageId An id of a content package.
     * @return A Completable that should be subscribed to.
     */
    fun setResumePoint(playbackPositionSecs: Long, contentPackageId: String): Completable {
        // Both values are Longs, so a difference below 1 means they are equal: after 120, a second
        // 120 is skipped but 121 is sent. The check ignores which item is playing, so reset must
        // run before a new item starts.
        if (lastSyncResumePointSec != UNDEFINED_PLAYBACK_POSITION &&
                abs(lastSyncResumePointSec - playbackPositionSecs) < 1) {
            AxisLogger.instance().d("The resume point $playbackPositionSecs is already saved, skip sending a request")
            return Completable.complete()
        }
        // The position is recorded before the item checks below, so it is remembered even when no
        // request is made, and an identical later call is skipped.
        lastSyncResumePointSec = playbackPositionSecs
        val playbackItem = playbackItem
        val playbackLanguageCode = playbackInfoModel.playbackLanguage
        // No request is made without an item, for trailers, or while the playback language is
        // unknown, because the destination is derived from that language.
        val item = if (playbackItem == null || playbackItem.isTrailer() || playbackLanguageCode == null) {
            null
        } else playbackItem

        if (item != null) {
            AxisLogger.instance().i("Save the resume point $playbackPositionSecs secs")
            val completable = watchStatusModel.setWatchStatus(positionSeconds = playbackPositionSecs,
                                         durationSeconds = item.getDuration().toLong(),
                                         title = playerViewModel.getPlaybackTitle() ?: EMPTY_STRING,
                                         mediaId = item.getMediaId() ?: EMPTY_STRING,
                                         contentId = item.getCustomId(),
                                         contentPackageId = contentPackageId,
                                         destination = item.getDestination(playbackLanguageCode),
                                         contentType = item.getContentType() ?: EMPTY_STRING,
                                         episodeNumber = item.getEpisodeNumber()?.toString() ?: EMPTY_STRING,
                                         seasonNumber = item.getSeasonNumber()?.toString() ?: EMPTY_STRING)
            // A null from setWatchStatus falls through to the error log and a completed
            // Completable.
            if (completable != null) {
                return completable
            }
        }

        AxisLogger.instance().e("Failed to update the resume point $playbackPositionSecs secs, something went wrong")
        return Completable.complete()
    }

    /**
     * Updates a watched status of the playback item on the server.
     *
     * @return A Completable that should be subscribed to.
     */
    fun updateWatchedStatus(): Completable {
        // Movies are looked up by custom id and shows by media id. An empty id is treated like a
        // missing one: it is logged and nothing is sent.
        playbackItem?.run {
            val completable = if (isMovie()) {
                val id: String? = getCustomId().takeIf { it.isNotEmpty() }
                id?.let { watchStatusModel.getWatchStatusForMovie(it) } ?: run {
                    AxisLogger.instance().e("Failed to updated a watch status for a movie, id is null")
                    null
                }
            } else {
                val id: String? = getMediaId()?.takeIf { it.isNotEmpty() }
                id?.let { watchStatusModel.getWatchStatusForShow(it) } ?: run {
                    AxisLogger.instance().e("Failed to updated a watch status for a show, id is null")
                    null
                }
            }

            if (completable != null) {
                return completable
            }
        }

        return Completable.complete()
    }

    fun postItemIsWatched() {
        profileActions.profileModel.onItemWatched()
    }

    /**
     * The first tick comes after one full interval, not at once. onBackpressureLatest keeps only
     * the newest tick when the subscriber falls behind.
     */
    fun getResumePointTimer(): Flowable<Long> {
        val resumePointIntervalSec = getResumePointInterval()
        AxisLogger.instance().i("TAG_PLAYER", "Resume point interval: $resumePointIntervalSec seconds")
        return Flowable.interval(resumePointIntervalSec, resumePointIntervalSec, TimeUnit.SECONDS)
                .onBackpressureLatest()
    }

    /**
     * A missing or non-positive custom field falls back to 30 seconds: a value of 0 gives 30,
     * while 45 gives 45. The utility that reads the value and the imported class that supplies the
     * field name are two different CustomFieldsUtils classes.
     */
    private fun getResumePointInterval(): Long {
        val config = configActions.configModel.general
        val configInterval = axis.android.sdk.common.util.CustomFieldsUtils.getCustomFieldIntegerValue(
                config?.customFields,
                CustomFieldsUtils.getResumePointIntervalCustomField())
        return if (configInterval > 0) configInterval.toLong() else DEFAULT_RESUME_POINT_INTERVAL
    }

    companion object {
        private const val DEFAULT_RESUME_POINT_INTERVAL : Long = 30
        private const val UNDEFINED_PLAYBACK_POSITION: Long = -1
        private const val EMPTY_STRING = ""
    }
}
