/*
 * Declares two schedule calls, each a Promise of a CAPI list response: the affiliates of a
 * channel, then one affiliate's schedules between startTime and endTime.
 */
package ca.zenvazo.jasper.api.capi.repositories

import ca.zenvazo.jasper.api.capi.models.CapiListResponse
import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate as JasperChannelAffiliate

import com.mirego.trikot.streams.reactive.promise.Promise

interface SchedulesRepository {
    fun getChannelAffiliates(
        channelCode: String,
        destination: String,
        include: String? = null
    ): Promise<CapiListResponse<JasperChannelAffiliate>>

    /**
     * startTime and endTime pass through as strings; this interface does no format check.
     */
    fun getSchedulesForChannelAffiliate(
        channelCode: String,
        destination: String,
        startTime: String,
        endTime: String,
        include: String? = null
    ): Promise<CapiListResponse<JasperChannelAffiliateSchedule>>
}
