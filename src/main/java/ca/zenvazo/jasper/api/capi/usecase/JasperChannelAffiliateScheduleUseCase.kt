package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import org.reactivestreams.Publisher

/**
 * The schedules of a channel affiliate between [startTime] and [endTime] (ISO 8601); without an
 * affiliate code, the affiliate is looked up from the brand channel or the content id.
 */
interface JasperChannelAffiliateScheduleUseCase {
    fun schedulesForChannelAffiliate(
        channelAffiliateCode: String?,
        brandChannel: String,
        contentId: String,
        destination: String,
        startTime: String,
        endTime: String
    ): Publisher<List<JasperChannelAffiliateSchedule>>
}
