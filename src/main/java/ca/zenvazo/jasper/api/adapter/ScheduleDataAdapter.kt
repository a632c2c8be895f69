/*
 * Declares a source of channel-affiliate schedules: one request object goes in, and a Reactive
 * Streams Publisher of schedule lists comes out.
 */
package ca.zenvazo.jasper.api.adapter

import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import org.reactivestreams.Publisher

interface ScheduleDataAdapter {
    /**
     * channelCode is the only nullable field; the time window is passed as start and end strings
     * with no parsing here.
     */
    data class GetSchedulesForChannelAffiliate(
        val channelCode: String?,
        val brandChannel: String,
        val contentId: String,
        val destination: String,
        val startTime: String,
        val endTime: String
    )

    fun getSchedulesForChannelAffiliate(request: GetSchedulesForChannelAffiliate): Publisher<List<JasperChannelAffiliateSchedule>>
}
