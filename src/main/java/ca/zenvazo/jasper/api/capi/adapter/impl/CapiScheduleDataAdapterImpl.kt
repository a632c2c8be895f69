/*
 * Fetches program schedules for a channel affiliate and maps them to Jasper schedule models. When
 * the request carries a channel code, schedules are requested for that code directly. Otherwise it
 * lists the affiliates under the brand channel, picks the first one that matches, and uses its
 * code for the same schedule request. Both paths end in the same include-expanded repository call
 * and mapper.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiChannelAffiliateScheduleMapper
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.capi.repository.ScheduleRepository
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

class CapiScheduleDataAdapterImpl(
    private val scheduleRepository: ScheduleRepository
) : ScheduleDataAdapter {
    override fun getSchedulesForChannelAffiliate(request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate): Publisher<List<JasperChannelAffiliateSchedule>> {
        // A null channelCode selects the brand-channel fallback; a present code skips the
        // affiliate lookup entirely.
        return request.channelCode
            ?.let { code ->
                getSchedules(
                    channelCode = code,
                    destination = request.destination,
                    startTime = request.startTime,
                    endTime = request.endTime
                )
            } ?: getSchedulesUsingBrandChannel(request)
    }

    private fun getSchedules(
        channelCode: String,
        destination: String,
        startTime: String,
        endTime: String
    ): Publisher<List<JasperChannelAffiliateSchedule>> {
        return scheduleRepository.getSchedulesForChannelAffiliate(
            channelCode = channelCode,
            destination = destination,
            startTime = startTime,
            endTime = endTime,
            include = CapiChannelAffiliateSchedule.Fields.entries.buildIncludeQueryParam()
        ).map(CapiChannelAffiliateScheduleMapper::mapAll)
    }

    /**
     * switchMap replaces the schedule stream whenever a new affiliate list is emitted, so results
     * follow the latest list. If no affiliate matches, or the match has no code, the stream emits
     * one empty list instead of failing.
     */
    private fun getSchedulesUsingBrandChannel(request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate): Publisher<List<JasperChannelAffiliateSchedule>> {
        return getChannelAffiliates(
            channelCode = request.brandChannel,
            destination = request.destination
        ).switchMap {
            // The list order from the repository decides which affiliate is used when several
            // match.
            val affiliate: CapiChannelAffiliate? = it.firstOrNull { affiliate ->
                isChannelAffiliate(
                    affiliate,
                    request
                )
            }

            return@switchMap affiliate
                ?.code
                ?.let { code ->
                    getSchedules(
                        channelCode = code,
                        destination = request.destination,
                        startTime = request.startTime,
                        endTime = request.endTime
                    )
                }
                ?: just(emptyList())
        }
    }

    /**
     * Affiliates without a code never match. Otherwise a match needs the code to equal the brand
     * channel or the content id to equal the request's content id, both ignoring case. For
     * example, brandChannel "abc" matches code "ABC".
     */
    private fun isChannelAffiliate(
        affiliate: CapiChannelAffiliate,
        request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate
    ) = affiliate.code?.let {
        affiliate.code.equals(request.brandChannel, ignoreCase = true) ||
                affiliate.content?.id.equals(request.contentId, ignoreCase = true)
    } ?: false

    private fun getChannelAffiliates(
        channelCode: String,
        destination: String
    ): Publisher<List<CapiChannelAffiliate>> {
        return scheduleRepository.getChannelAffiliates(
            channelCode = channelCode,
            destination = destination,
            include = CapiChannelAffiliate.Fields.entries.buildIncludeQueryParam()
        )
    }
}
