/*
 * Finds the schedule entry that is airing now for live content. liveSchedule follows the content
 * metadata stream. When live-schedule metadata is enabled, the content is live and it has a
 * channel, it re-runs fetchLiveSchedule on an hourly timer; in every other case it emits an empty
 * optional. fetchLiveSchedule asks the channel affiliate use case for schedules in a window around
 * the call time, then pairs them with the current-time stream to pick the entry whose bounds
 * enclose that time.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.usecase.CapiUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperChannelAffiliateScheduleUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase as JasperScheduleUseCase
import ca.zenvazo.jasper.extension.distinctDate
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.foundation.date.Date
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class JasperScheduleUseCaseImpl(private val channelAffiliateScheduleUseCase: JasperChannelAffiliateScheduleUseCase) : JasperScheduleUseCase, CapiUseCase {

    /**
     * Each tick restarts fetchLiveSchedule through switchMap and cancels the previous fetch, so
     * the time window, which is fixed per call, is recomputed at least hourly.
     */
    internal val scheduleUpdateTimerPublisher = RepeatableTimerPublisher(1.toDuration(DurationUnit.HOURS))

    override fun liveSchedule(
        destinationCode: String,
        capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>>,
        isUseLiveScheduleMetadata: Boolean,
        liveDate: Publisher<Date>
    ): Publisher<JasperOptional<JasperChannelAffiliateSchedule>> {
        // New metadata replaces the running schedule stream. Loading or error states are not Data,
        // so they immediately produce an empty optional.
        return capiMetadata.switchMap { capiContentMetadata ->
            (capiContentMetadata as? DataState.Data<JasperCapiContentMetadata, Throwable>)?.value?.takeIf {
                isUseLiveScheduleMetadata && it.contentMetadata.isLive
            }?.let { metadata ->
                val liveChannel = metadata.contentMetadata.channel ?: return@let null
                val schedulesAfterTimerEveryOneHour = scheduleUpdateTimerPublisher.switchMap {
                    fetchLiveSchedule(liveChannel, destinationCode, metadata.contentMetadata.channelCode, metadata.contentMetadata.contentId, liveDate.distinctDate())
                }

                schedulesAfterTimerEveryOneHour
            } ?: just(JasperOptional(null))
        }
    }

    override fun fetchLiveSchedule(
        brandChannel: String,
        destinationCode: String,
        channelCode: String?,
        contentId: String,
        currentTime: Publisher<Date>
    ): Publisher<JasperOptional<JasperChannelAffiliateSchedule>> {
        // Schedules from 4 hours ago up to 12 hours ahead
        val startTime = Date.now.plus(-(4.toDuration(DurationUnit.HOURS))).toISO8601()
        // The window is taken once, when the method is called: a call at 10:00 spans 06:00 to
        // 22:00. It does not move as currentTime advances, which is why liveSchedule calls again
        // every hour.
        val endTime = Date.now.plus(12.toDuration(DurationUnit.HOURS)).toISO8601()

        // Each new currentTime re-evaluates the same schedule list. Any error becomes an empty
        // optional, and distinctUntilChanged drops consecutive equal results.
        return channelAffiliateScheduleUseCase.schedulesForChannelAffiliate(channelCode, brandChannel, contentId, destinationCode, startTime, endTime)
            .safeCombine(currentTime).map { (results, now) ->
                val liveSchedule = results.firstOrNull { it.isCurrentlyPlaying(now) }
                // If no entry encloses now, the optional is empty. If several do, the
                // earliest-listed one wins.
                JasperOptional(liveSchedule)
            }.onErrorResumeNext { just(JasperOptional()) }
            .distinctUntilChanged()
    }

    private fun JasperChannelAffiliateSchedule.isCurrentlyPlaying(currentTime: Date): Boolean {
        val start = startTime
        val end = endTime

        // An entry missing either bound is never treated as playing.
        if (start == null || end == null) return false
        val startDate = Date.fromISO8601(start)
        val endDate = Date.fromISO8601(end)

        // Start is inclusive and end exclusive. At exactly 11:00, an entry running 10:00–11:00 is
        // over and one running 11:00–12:00 is current, so back-to-back entries never both match.
        return currentTime >= startDate && currentTime < endDate
    }
}
