package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.BlackoutDataAdapter
import ca.zenvazo.jasper.api.capi.mapper.CapiBlackoutMapper
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.usecase.request.BlackoutRequest

import com.dralanor.trikot.streams.reactive.map

import org.reactivestreams.Publisher

internal class CapiBlackoutDataAdapterImpl(
    private val capiRepository: CapiRepository
) : BlackoutDataAdapter {

    override fun verifyBlackout(request: BlackoutRequest): Publisher<JasperBlackout> {
        // Repository results pass through CapiBlackoutMapper.mapNotNull, so callers see the
        // non-null JasperBlackout model rather than the CAPI one.
        return capiRepository.verifyBlackout(
            request
        ).map(CapiBlackoutMapper::mapNotNull)
    }
}
