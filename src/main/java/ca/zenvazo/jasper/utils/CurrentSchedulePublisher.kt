/*
 * Publishes the schedule airing now, or an empty optional when none is, and keeps it current with
 * a single timer while anyone subscribes. On first subscription it computes the value, arms a
 * timer for the next change, and registers cancelling that timer with a fresh cancellable manager.
 * When the last subscriber leaves, replacing that manager cancels it. Each time the timer fires,
 * it recomputes the value and arms the next timer.
 */
package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.model.JasperLiveSchedule

import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl

import kotlinx.datetime.Instant
import kotlin.time.Duration

class CurrentSchedulePublisher(
    private val schedules: List<JasperChannelAffiliateSchedule>,
    private val liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory,
    private val timeProvider: TimeProvider = TimeProviderImpl()
) : BehaviorSubjectImpl<JasperOptional<JasperLiveSchedule>>() {
    private var currentTimer: Timer? = null

    private val cancellableManagerProvider = CancellableManagerProvider()

    override fun onFirstSubscription() {
        super.onFirstSubscription()
        cancellableManagerProvider.cancelPreviousAndCreate().apply {
            value = getCurrentlyPlayingSchedule()
            scheduleNextTimerUpdate()
            add {
                currentTimer?.cancel()
            }
        }
    }

    override fun onNoSubscription() {
        super.onNoSubscription()
        // Cancelling the previous manager runs the block added on first subscription, which stops
        // the pending timer.
        cancellableManagerProvider.cancelPreviousAndCreate()
    }

    private fun scheduleNextTimerUpdate() {
        getNextUpdateTime(schedules)?.let { nextUpdateTime ->
            updateCurrentlyPlayingScheduleAfterDelay(nextUpdateTime - timeProvider.now())
        }
    }

    private fun updateCurrentlyPlayingScheduleAfterDelay(delay: Duration) {
        // Only one timer is kept; any earlier one is cancelled before it is replaced.
        currentTimer?.cancel()
        currentTimer = timerFactory.single(delay) {
            value = getCurrentlyPlayingSchedule()
            scheduleNextTimerUpdate()
        }
    }

    private fun getCurrentlyPlayingSchedule(): JasperOptional<JasperLiveSchedule> {
        val currentTime = timeProvider.now()
        // List order decides: the first entry airing now wins.
        return schedules.firstOrNull {
            isCurrentlyPlaying(it, currentTime)
        }?.let { schedule ->
            JasperOptional(
                JasperLiveSchedule(schedule, liveScheduleConfiguration)
            )
        } ?: JasperOptional()
    }

    private fun isCurrentlyPlaying(schedule: JasperChannelAffiliateSchedule, currentTime: Instant): Boolean {
        val start = schedule.startTime
        val end = schedule.endTime
        // Start is inclusive and end exclusive, so a show ending at 11:00 gives way to one
        // starting at 11:00. An entry missing either time never counts, and a malformed time makes
        // Instant.parse throw.
        return start != null && end != null && currentTime >= Instant.parse(start) && currentTime < Instant.parse(end)
    }

    /**
     * Prefers the first future start; failing that, the last entry's end if it is still ahead,
     * else null and no further timer. With A 10:00–11:00 and B 11:00–12:00, it returns 11:00 at
     * 10:30, 12:00 at 11:30, and null after 12:00.
     */
    private fun getNextUpdateTime(schedules: List<JasperChannelAffiliateSchedule>): Instant? {
        return nextScheduleToStart(schedules)?.let { schedule ->
            schedule.startTime?.let { startTime ->
                Instant.parse(startTime)
            }
        } ?: schedules.lastOrNull()?.endTime?.let { Instant.parse(it) }?.takeIf { it > timeProvider.now() }
    }

    private fun nextScheduleToStart(schedules: List<JasperChannelAffiliateSchedule>): JasperChannelAffiliateSchedule? {
        val currentTime = timeProvider.now()
        return schedules.firstOrNull {
            it.startTime?.let { startTime -> Instant.parse(startTime) > currentTime } ?: false
        }
    }
}
