/*
 * Contract for live schedule lookups, each returning an optional schedule stream, where an empty
 * optional means no schedule. One lookup is driven by a supplied clock stream. Another derives the
 * channel from content metadata using a live date stream. The continuous one takes no time input
 * at all.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState

import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

interface ScheduleUseCase {
    fun fetchLiveSchedule(
        brandChannel: String,
        destinationCode: String,
        channelCode: String?,
        contentId: String,
        currentTime: Publisher<Instant>,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration
    ): Publisher<JasperOptional<JasperLiveSchedule>>

    /**
     * Unlike fetchLiveSchedule, the channel and content come from the content metadata stream, not
     * from explicit ids.
     */
    fun liveSchedule(
        destinationCode: String,
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration,
        liveDate: Publisher<Instant>
    ): Publisher<JasperOptional<JasperLiveSchedule>>

    /**
     * Its parameters match fetchLiveSchedule without currentTime.
     */
    fun fetchLiveScheduleContinuously(
        brandChannel: String,
        destinationCode: String,
        channelCode: String?,
        contentId: String,
        liveScheduleConfiguration: JasperBrandPlayerLiveScheduleConfiguration
    ): Publisher<JasperOptional<JasperLiveSchedule>>
}
