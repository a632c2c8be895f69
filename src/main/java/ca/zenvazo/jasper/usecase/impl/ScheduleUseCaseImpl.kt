/*
 * Supplies live program schedules for a channel. liveSchedule watches content metadata. When the
 * configuration allows metadata use and the content is live with a channel, it refetches on every
 * tick of an hourly timer; otherwise it emits an empty optional. fetchLiveSchedule requests a
 * window from four hours ago to twelve hours ahead and pairs that list with the latest time to
 * pick the entry playing then. fetchLiveScheduleContinuously refetches a twelve-hour window
 * starting now on a twelve-hour timer and hands each list to CurrentSchedulePublisher. Fetch
 * failures are logged and treated as an empty list.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.config.models.isUseMetadata
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.extension.distinctDate
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.utils.CurrentSchedulePublisher
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.FoundationConfiguration
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.streams.reactive.RepeatablePublisher
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The default hourly timer is built from the injected timerFactory, the same factory used by the
 * continuous fetch and CurrentSchedulePublisher.
 */
class ScheduleUseCaseImpl(
    private val scheduleDataAdapter: ScheduleDataAdapter,
    private val timerFactory: TimerFactory = FoundationConfiguration.timerFactory,
    private val scheduleUpdateTimerPublisher: RepeatablePublisher =
        RepeatablePublisher(1.toDuration(DurationUnit.HOURS), timerFactory),
) : ScheduleUseCase {
    override fun liveSchedule(
        destinationCode: String,
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
        liveDate: Publisher<Instant>,
    ): Publisher<JasperOptional<JasperLiveSchedule>> {
        // Only a DataState.Data carries metadata. Loading or error states give a null value and
        // therefore an empty optional.
        return contentMetadata.switchMap { contentMetadataDataState ->
            val value = (contentMetadataDataState as? DataState.Data)?.value
            val channel = value?.channel

            // All three checks must pass to fetch: metadata use is enabled, isLive is exactly true
            // (null counts as not live), and a channel is present.
            if (!liveScheduleConfiguration.isUseMetadata ||
                value?.isLive != true ||
                channel == null
            ) {
                just(JasperOptional<JasperLiveSchedule>(null))
            } else {
                // Each timer tick starts a new fetch through switchMap, dropping the one from the
                // previous tick.
                return@switchMap scheduleUpdateTimerPublisher.switchMap {
                    fetchLiveSchedule(
                        channel,
                        destinationCode,
                        value.channelCode,
                        value.contentId,
                        liveDate.distinctDate(),
                        liveScheduleConfiguration,
                    )
                }
            }
        }
    }

    override fun fetchLiveSchedule(
        brandChannel: String,
        destinationCode: String,
        channelCode: String?,
        contentId: String,
        currentTime: Publisher<Instant>,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
    ): Publisher<JasperOptional<JasperLiveSchedule>> {
        // The window is fixed from the clock at call time. A call at 10:00 requests 06:00 to
        // 22:00, so currentTime can later move past 22:00 without a new request unless the caller
        // re-invokes this method.
        val startTime = Clock.System.now().minus(4.toDuration(DurationUnit.HOURS))
            .toString()
        val endTime = Clock.System.now()
            .plus(SCHEDULE_REQUEST_DURATION_OFFSET)
            .toString()

        // safeCombine pairs the fetched list with each currentTime value, so the playing entry is
        // re-picked as time advances without refetching. If entries overlap, firstOrNull takes the
        // first match in list order.
        return schedulesForChannelAffiliate(
            channelCode,
            brandChannel,
            contentId,
            destinationCode,
            startTime,
            endTime
        )
            .safeCombine(currentTime)
            .map { (schedules, currentTime) ->
                val currentSchedule = schedules.firstOrNull { schedule ->
                    isCurrentlyPlaying(schedule, currentTime)
                }
                if (currentSchedule != null) {
                    JasperOptional(
                        JasperLiveSchedule(
                            channelAffiliateSchedule = currentSchedule,
                            liveScheduleConfiguration = liveScheduleConfiguration,
                        )
                    )
                } else {
                    JasperOptional<JasperLiveSchedule>(null)
                }
            }
            .onErrorResumeNext {
                // Errors while matching, such as Instant.parse throwing on a badly formatted start
                // or end time, produce an empty optional.
                just((JasperOptional<JasperLiveSchedule>(null)))
            }
            .distinctUntilChanged()
    }

    override fun fetchLiveScheduleContinuously(
        brandChannel: String,
        destinationCode: String,
        channelCode: String?,
        contentId: String,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
    ): Publisher<JasperOptional<JasperLiveSchedule>> {
        // A new timer is created per call. On each tick the window starts at the current time, so
        // no earlier entries are requested: a tick at 08:00 asks for 08:00 to 20:00.
        return RepeatablePublisher(SCHEDULE_REQUEST_DURATION_OFFSET, timerFactory)
            .switchMap {
                return@switchMap schedulesForChannelAffiliate(
                    channelCode,
                    brandChannel,
                    contentId,
                    destinationCode,
                    Clock.System.now().toString(),
                    Clock.System.now()
                        .plus(SCHEDULE_REQUEST_DURATION_OFFSET)
                        .toString()
                )
                    .switchMap {
                        // Each freshly fetched list replaces the previous CurrentSchedulePublisher
                        // through switchMap.
                        CurrentSchedulePublisher(
                            it,
                            liveScheduleConfiguration,
                            timerFactory,
                        )
                    }
            }
    }

    private fun isCurrentlyPlaying(
        schedule: JasperChannelAffiliateSchedule,
        currentTime: Instant
    ): Boolean {
        val startTime = schedule.startTime
        val endTime = schedule.endTime

        // Returning false if the startTime or endTime of the schedule is undefined
        if (startTime == null || endTime == null) {
            return false
        }

        // The start is inclusive and the end exclusive. For a 10:00 to 11:00 entry, 10:00 matches,
        // while 11:00 falls to the next entry.
        return (currentTime >= Instant.parse(startTime)) &&
            (currentTime < Instant.parse(endTime))
    }

    private fun schedulesForChannelAffiliate(
        channelCode: String?,
        brandChannel: String,
        contentId: String,
        destination: String,
        startTime: String,
        endTime: String
    ): Publisher<List<JasperChannelAffiliateSchedule>> {
        return scheduleDataAdapter.getSchedulesForChannelAffiliate(
            request = ScheduleDataAdapter.GetSchedulesForChannelAffiliate(
                channelCode = channelCode,
                brandChannel = brandChannel,
                contentId = contentId,
                destination = destination,
                startTime = startTime,
                endTime = endTime,
            )
        )
            .onErrorReturn {
                // The error is swallowed into an empty list. In fetchLiveSchedule, nothing then
                // matches, which yields an empty optional.
                JasperLogger.getInstance().d(TAG, "Unable to fetch schedules ${it.message}")
                emptyList()
            }
    }

    companion object {
        private const val TAG = "ScheduleUseCaseImpl"
        /**
         * The duration serves both as the look-ahead of each request window and as the refetch
         * period of fetchLiveScheduleContinuously.
         */
        private val SCHEDULE_REQUEST_DURATION_OFFSET = 12.toDuration(DurationUnit.HOURS)
    }
}
