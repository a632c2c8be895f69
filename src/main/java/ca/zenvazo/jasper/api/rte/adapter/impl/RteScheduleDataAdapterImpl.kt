/*
 * Fetches a channel's schedules from RteRepository for a time window and converts each emitted
 * list with RteScheduleMapper, exposing the result as a Publisher of
 * JasperChannelAffiliateSchedule lists.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter.GetSchedulesForChannelAffiliate
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.rte.mapper.RteScheduleMapper
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import org.reactivestreams.Publisher

class RteScheduleDataAdapterImpl(
    private val rteRepository: RteRepository
) : ScheduleDataAdapter {
    override fun getSchedulesForChannelAffiliate(request: GetSchedulesForChannelAffiliate): Publisher<List<JasperChannelAffiliateSchedule>> {
        // A null channelCode skips the repository call entirely and emits a single empty list
        // through just, so subscribers still receive one value.
        return request.channelCode
            ?.let {
                // startTime and endTime are passed unchanged as the schedule's bounds.
                rteRepository.getSchedules(
                    channelId = it,
                    startTime = request.startTime,
                    endTime = request.endTime
                ).map {
                    // Each list the repository emits is converted as a whole, so the mapper runs
                    // again on every emission.
                    RteScheduleMapper.mapAll(it)
                }
            } ?: just(emptyList())
    }
}
