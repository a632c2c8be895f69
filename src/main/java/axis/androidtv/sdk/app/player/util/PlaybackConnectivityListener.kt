/*
 * Watches a playing stream for signs of a bad connection, escalating from short warning dialogs to
 * pausing playback behind a retry dialog. A coroutine bound to the resumed lifecycle samples the
 * position once a second and then runs the checks, while callers feed buffering states and start
 * markers through reportSuspect. Four signals count as unstable: playback not starting in time,
 * falling behind live, a long buffering spell, and frequent buffering. Each uses a threshold
 * scaled by the escalation step, which comes from when earlier warnings were shown. A retry from
 * the final dialog restarts the sampling loop.
 */
package axis.androidtv.sdk.app.player.util

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LifecycleCoroutineScope

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogManager
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogType
import axis.androidtv.sdk.app.ui.dialogs.utill.DialogUiType

import com.google.android.exoplayer2.Player

import java.util.ArrayList
import java.util.LinkedList

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PlaybackConnectivityListener(
    private val lifecycleScope: () -> LifecycleCoroutineScope,
    private val currentPlaybackPosition: () -> Long?,
    private val refreshPlayer: () -> Unit,
    private val pausePlayer: () -> Unit,
    private val playWhenReady: () -> Boolean
) {

    private var playbackState = 0

    /**
     * One sample per loop tick, capped at 90 and emptied whenever the player reports ready.
     */
    private val positionsQueue = LinkedList<Long>()

    /**
     * Set when ShouldHaveStarted arrives before ready; -1 means no pending start check.
     */
    private var prePlaybackCheckStartMillis: Long = -1

    /**
     * Timestamps of buffering reports, trimmed to the last 90 s on each add.
     */
    private val bufferingEvents: MutableList<Long> = ArrayList()
    private val readyEvents: MutableList<Long> = ArrayList()

    /**
     * Times the unstable warning was shown, two at most; the size and the last entry pick the next
     * step.
     */
    private val errorDisplayQueue = LinkedList<Long>()

    companion object {
        private const val BUFFERING_DURATION_THRESHOLD = 20 * 1000
        private const val BUFFERING_RATE_MAX = 8
        private const val DIALOG_DISMISS_DELAY = 4 * 1000L
        private const val ERROR_DISPLAY_INTERVAL = 30 * 1000L
        private const val ERROR_DISPLAY_MAX_COUNT = 3
        private const val MEASUREMENT_INTERVAL = 1000L
        private const val POSITIONS_QUEUE_ALLOWED_DELAY = -3000
        private const val POSITIONS_QUEUE_SIZE = 90L
    }

    /**
     * Must stay declared after the collections above, since the loop may call reportSuspect as
     * soon as it is launched.
     */
    private var job: Job = launchMeasurement()


    private fun launchMeasurement(): Job =
        lifecycleScope().launchWhenResumed {
            while (isActive) {
                currentPlaybackPosition()?.let {
                    reportSuspect(SuspectPositionProblem(it))
                }
                checkConnectivityUnstable()
                delay(MEASUREMENT_INTERVAL)
            }
        }

    fun clear() {
        job.cancel()
    }

    private fun checkConnectivityUnstable() {
        // Example: with no warning shown yet it gives 1, and an unstable tick warns. 30–31 s
        // later, with one stored time, it gives 2. 30–31 s after a second warning it gives 3,
        // which pauses playback.
        when (val unstableCount = indexOfDialogWhichShouldBeDisplayedNow()) {
            0 -> return // nop
            ERROR_DISPLAY_MAX_COUNT -> if (isConnectivityUnstable(unstableCount)) displayConnectionDown()
            else -> if (isConnectivityUnstable(unstableCount)) displayConnectionUnstable()
        }
    }

    // 0 - nothing to display now, 1..2 - unstable connection warning, 3 - connection down
    private fun indexOfDialogWhichShouldBeDisplayedNow(): Int {
        if (errorDisplayQueue.isEmpty()) return 1
        val now = System.currentTimeMillis()
        if (errorDisplayQueue.last >= now - ERROR_DISPLAY_INTERVAL) return 0
        // Only a tick in the one-second window after the 30 s gap escalates; later ticks return 0
        // until the history is dropped.
        if (errorDisplayQueue.last >= now - ERROR_DISPLAY_INTERVAL - MEASUREMENT_INTERVAL) return errorDisplayQueue.size + 1
        // After 60 s with no new warning the history is cleared, so the following tick starts
        // again at 1.
        if (errorDisplayQueue.last < now - ERROR_DISPLAY_INTERVAL * 2) errorDisplayQueue.clear()
        return 0
    }

    private fun isConnectivityUnstable(unstableCount: Int): Boolean {
        // The first matching check wins, which only decides the reason that gets logged.
        if (playbackShouldHaveStartedAlready(unstableCount)) {
            AxisLogger.instance().i("TAG_PLAYER", "unstable connectivity - playback should have started already")
            return true
        }
        if (isGettingBehindLive(unstableCount)) {
            AxisLogger.instance().i("TAG_PLAYER", "unstable connectivity - playback is getting behind live")
            return true
        }
        if (isBufferingLongTime(unstableCount)) {
            AxisLogger.instance().i("TAG_PLAYER", "unstable connectivity - playback is buffering for a long time")
            return true
        }
        if (isBufferingOften(unstableCount)) {
            AxisLogger.instance().i("TAG_PLAYER", "unstable connectivity - playback is buffering often")
            return true
        }
        return false
    }

    /**
     * Elapsed time must exceed 30 s times the step, e.g. 60 s at step 2.
     */
    private fun playbackShouldHaveStartedAlready(unstableCount: Int) =
        prePlaybackCheckStartMillis > 0 && (System.currentTimeMillis() - prePlaybackCheckStartMillis) > (ERROR_DISPLAY_INTERVAL * unstableCount)

    private fun isGettingBehindLive(unstableCount: Int): Boolean {
        // Only a negative latest sample is judged; an empty queue, 0 or a positive value returns
        // false.
        if (!thereIsSomeReportedPosition(positionsQueue)
            || !lastReportedPositionIsFromPlayer(positionsQueue)
            || lastReportedPositionIsInFrontOfLiveWindow(positionsQueue)
        ) return false
        // compare the latest position with an earlier one, the window shrinks as the unstable count grows
        val firstIndex = (ERROR_DISPLAY_MAX_COUNT - unstableCount) * ERROR_DISPLAY_INTERVAL / MEASUREMENT_INTERVAL
        return firstIndex < positionsQueue.size
                && (positionsQueue.last() - positionsQueue[firstIndex.toInt()] < POSITIONS_QUEUE_ALLOWED_DELAY * unstableCount)
    }

    private fun thereIsSomeReportedPosition(positions: LinkedList<Long>) = !positions.isEmpty()
    private fun lastReportedPositionIsFromPlayer(positions: LinkedList<Long>) =
        positions.lastOrNull() != 0L

    private fun lastReportedPositionIsInFrontOfLiveWindow(positions: LinkedList<Long>) =
        (positions.lastOrNull() ?: 0L) > 0

    private fun isBufferingOften(unstableCount: Int): Boolean {
        val now = System.currentTimeMillis()
        // Step 1 needs 8 buffering reports within 30 s, step 2 needs 16 within 60 s, and step 3
        // needs 24 within the 90 s that addNow keeps.
        return bufferingEvents.count { now - it < ERROR_DISPLAY_INTERVAL * unstableCount } >= BUFFERING_RATE_MAX * unstableCount
    }

    /**
     * True only while a buffering report exists, the state is neither ready nor ended, and the
     * newest buffering report is over 20 s old.
     */
    private fun isBufferingLongTime(unstableCount: Int) =
        !(bufferingEvents.isEmpty()
                || playbackState.getStateEnded()
                || playbackState.getStateReady()
                || (System.currentTimeMillis() - bufferingEvents.last() <= BUFFERING_DURATION_THRESHOLD))

    fun reportSuspect(suspect: PlaybackConnectivitySuspect) {
        // Loop samples pass through here too, so while paused the collected data freezes but the
        // checks keep running on it.
        if (playWhenReady() != true) return // player is paused, ignore monitoring

        when {
            suspect is SuspectPositionProblem -> positionsQueue.addPosition(suspect.position)
            suspect is SuspectBufferingProblem -> setPlaybackState(suspect.state)
            suspect is ShouldHaveStarted -> if (!playbackState.getStateReady()) {
                prePlaybackCheckStartMillis = System.currentTimeMillis()
            }
            suspect is HaveStarted -> prePlaybackCheckStartMillis = -1
        }
    }

    private fun setPlaybackState(state: Int) {
        playbackState = state

        // states to accumulate events for are ready and buffering
        if (playbackState.getStateBuffering()) {
            bufferingEvents.addNow()
        }
        if (playbackState.getStateReady()) {
            readyEvents.addNow()
            // Fall-behind checks then compare only positions from the current ready stretch.
            resetPositionQueue()
        }
    }

    private fun resetPositionQueue() = positionsQueue.clear()

    private fun MutableList<Long>.addNow() {
        val now = System.currentTimeMillis()
        add(now)
        removeAll { it < now - ERROR_DISPLAY_MAX_COUNT * ERROR_DISPLAY_INTERVAL } // remove oldest, not needed
    }

    private fun LinkedList<Long>.addPosition(position: Long) {
        add(position)
        if (size > POSITIONS_QUEUE_SIZE) {
            removeFirst()
        }
    }

    private fun LinkedList<Long>.addDisplayTime(time: Long) {
        add(time)
        // Two entries at most, so the escalation step never exceeds 3.
        if (size > ERROR_DISPLAY_MAX_COUNT - 1) {
            removeFirst()
        }
    }

    private fun displayConnectionUnstable() {

        AxisLogger.instance().i("TAG_PLAYER", "connection is unstable")
        errorDisplayQueue.addDisplayTime(System.currentTimeMillis())

        DialogManager.getInstance().dismissDialog(DialogType.PLAYBACK_CONNECTION_UNSTABLE)

        DialogManager.getInstance().showDialog(DialogType.PLAYBACK_CONNECTION_UNSTABLE, {}, {})
        // Closes the warning 4 s later on the main thread, whatever thread this runs on.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                DialogManager.getInstance().dismissDialog(DialogType.PLAYBACK_CONNECTION_UNSTABLE)
            },
            DIALOG_DISMISS_DELAY
        )
    }

    /**
     * Records no display time, so the sequence restarts only after the 60 s history clear.
     */
    private fun displayConnectionDown() {

        AxisLogger.instance().i("TAG_PLAYER", "connection error")

        pausePlayer()

        DialogManager.getInstance().dismissDialog(DialogType.PLAYBACK_CONNECTION_UNSTABLE)

        DialogManager.getInstance()
            .showDialog(
                DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN,
                DialogUiType.COMMON_SELECTOR_DIALOG
            ) {
                // Any non-null choice other than 1 retries: the player is refreshed and a new loop
                // replaces the old one, while collected events and warning history carry over.
                if (it != null && it != 1) {
                    DialogManager.getInstance()
                        .dismissDialog(DialogType.NET_DOWN_CODE_TRY_AGAIN_FOR_TSN)
                    refreshPlayer()
                    job.cancel()
                    job = launchMeasurement()
                }
            }
    }

    private fun Int.getStateBuffering() = this == Player.STATE_BUFFERING
    private fun Int.getStateEnded() = this == Player.STATE_ENDED
    private fun Int.getStateIdle() = this == Player.STATE_IDLE
    private fun Int.getStateReady() = this == Player.STATE_READY
}
