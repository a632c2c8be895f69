/*
 * Forwards heartbeat reports for a content package unchanged to the CAPI repository.
 */
package ca.zenvazo.jasper.api.capi.adapter.impl

import ca.zenvazo.jasper.api.adapter.HeartbeatDataAdapter
import ca.zenvazo.jasper.api.capi.repository.CapiRepository

internal class CapiHeartbeatDataAdapterImpl(
    private val capiRepository: CapiRepository
) : HeartbeatDataAdapter {
    override fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String
    ) {
        // The method returns Unit, so the caller gets no result or error signal back from this
        // call.
        capiRepository.heartbeat(
            contentId,
            contentPackageId,
            destination,
            accessToken
        )
    }
}
