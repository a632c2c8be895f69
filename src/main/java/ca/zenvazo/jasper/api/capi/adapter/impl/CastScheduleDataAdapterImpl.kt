/*
 * Supplies channel affiliate schedules for casting by watching the cast player configuration. For
 * the content API source, it loads the schedules of the requested channel between the request's
 * start and end times and maps them into Jasper schedule models. Other data sources throw
 * IllegalArgumentException.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.CastRepositoryProvider
import ca.zenvazo.jasper.api.adapter.ScheduleDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiChannelAffiliateScheduleMapper
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.buildIncludeQueryParam
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.model.JasperChannelAffiliateSchedule
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

class CastScheduleDataAdapterImpl(
    private val castRepositoryProvider: CastRepositoryProvider,
    private val castConfigurationUseCase: JasperCastConfigurationUseCase
) : ScheduleDataAdapter {

    override fun getSchedulesForChannelAffiliate(request: ScheduleDataAdapter.GetSchedulesForChannelAffiliate): Publisher<List<JasperChannelAffiliateSchedule>> {
        // switchMap restarts the lookup whenever a new configuration is emitted and drops the
        // schedule stream built for the previous one.
        return castConfigurationUseCase.castPlayerConfiguration.switchMap {
            when (it.apiDataSource) {
                JasperApiDataSource.CAPI -> {
                    // The call is built only when channelCode is non-null; let then yields a
                    // publisher of mapped schedules that requests every
                    // CapiChannelAffiliateSchedule field. A null code leaves callCapi null.
                    val callCapi = request.channelCode?.let { channelCode ->
                        castRepositoryProvider.castCapiRepository.getSchedulesForChannelAffiliate(
                            channelCode = channelCode,
                            destination = request.destination,
                            startTime = request.startTime,
                            endTime = request.endTime,
                            include = buildIncludeQueryParam(CapiChannelAffiliateSchedule.Fields.entries)
                        ).map { schedules ->
                            CapiChannelAffiliateScheduleMapper.mapAll(schedules)
                        }
                    }

                    // Without a channel code there is nothing to fetch
                    return@switchMap callCapi ?: just(emptyList())
                }
                else -> throw IllegalArgumentException("Unsupported data source: ${it.apiDataSource}")
            }
        }
    }
}
