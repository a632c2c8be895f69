package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.BlackoutDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiBlackoutMapper
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.usecase.request.BlackoutRequest

import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

internal class CapiBlackoutDataAdapterImpl(
    private val capiRepository: CapiRepository
) : BlackoutDataAdapter {

    override fun verifyBlackout(request: BlackoutRequest): Publisher<JasperBlackout?> {
        // Repository results pass through CapiBlackoutMapper.map, so callers see the JasperBlackout
        // model rather than the CAPI one (null when the response carries no blackout data).
        return capiRepository.verifyBlackout(
            request
        ).map { CapiBlackoutMapper.map(it) }
    }
}
