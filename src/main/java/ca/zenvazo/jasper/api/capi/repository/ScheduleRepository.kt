/*
 * Lists a channel's affiliates and its affiliate schedules over a time window, both as Publishers.
 */
package ca.zenvazo.jasper.api.capi.repository

import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import org.reactivestreams.Publisher

interface ScheduleRepository {
    fun getChannelAffiliates(channelCode: String, destination: String, include: String? = null): Publisher<List<CapiChannelAffiliate>>
    /**
     * The bounds are raw strings, so their format is set by the caller.
     */
    fun getSchedulesForChannelAffiliate(channelCode: String, destination: String, startTime: String, endTime: String, include: String? = null): Publisher<List<CapiChannelAffiliateSchedule>>
}
