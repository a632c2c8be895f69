/*
 * Resolves the schedule list for one channel affiliate within a start and end time window,
 * returned as a publisher. When a code is given, schedules are queried directly. Otherwise the
 * affiliates for the brand channel and destination are listed first, and the first one whose code
 * matches the brand channel or content id is used for the same schedule query. If no affiliate
 * matches, an empty list is emitted, and a failed schedule fetch also becomes an empty list.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate as JasperChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.JasperIncludeFields
import ca.zenvazo.jasper.api.capi.repositories.SchedulesRepository
import ca.zenvazo.jasper.api.capi.usecase.CapiUseCase
import ca.zenvazo.jasper.api.capi.usecase.buildInclude
import ca.zenvazo.jasper.api.capi.usecase.JasperChannelAffiliateScheduleUseCase
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorReturn
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

class JasperChannelAffiliateScheduleUseCaseImpl(private val schedulesRepository: SchedulesRepository) : JasperChannelAffiliateScheduleUseCase, CapiUseCase {

    override fun schedulesForChannelAffiliate(
        channelAffiliateCode: String?,
        brandChannel: String,
        contentId: String,
        destination: String,
        startTime: String,
        endTime: String
    ): Publisher<List<JasperChannelAffiliateSchedule>> {
        // A non-null code skips the affiliate lookup, so brandChannel and contentId are then
        // unused.
        return channelAffiliateCode?.let {
            getSchedules(channelAffiliateCode, destination, startTime, endTime)
        } ?: run {
            val include = buildInclude(*JasperChannelAffiliate.Fields.values())

            schedulesRepository.getChannelAffiliates(brandChannel, destination, include).switchMap { channelAffiliateResult ->
                // Only affiliates with a code can match, either by brand channel or by content id
                val channelAffiliateCode: String? = channelAffiliateResult.items.find {
                    // Both comparisons ignore case, so code "ABC" matches brandChannel "abc". An
                    // affiliate with a null content id never matches contentId, because contentId
                    // is non-null.
                    it.code != null && (it.code?.equals(brandChannel, true) == true || it.content?.id.equals(contentId, true))
                }?.code

                // find keeps only the first match, so when several affiliates qualify, the one
                // earliest in the result order wins.
                channelAffiliateCode?.let {
                    getSchedules(channelAffiliateCode, destination, startTime, endTime)
                } ?: just(emptyList())
            }
        }
    }

    private fun getSchedules(
        channelCode: String,
        destinationCode: String,
        startTime: String,
        endTime: String
    ): Publisher<List<JasperChannelAffiliateSchedule>> {
        val include = buildInclude(*JasperChannelAffiliateSchedule.Fields.values())

        return schedulesRepository.getSchedulesForChannelAffiliate(
            channelCode,
            destinationCode,
            startTime,
            endTime,
            include
        ).map {
            it.items
        }.onErrorReturn { error ->
            JasperLogger.getInstance().d(TAG, "Unable to fetch schedules ${error.message}")
            // The error is logged at debug level and swallowed, so callers cannot tell a failed
            // fetch from a window with no schedules.
            emptyList()
        }
    }

    companion object {
        private const val TAG = "JasperChannelAffiliateScheduleUseCaseImpl"
    }
}
