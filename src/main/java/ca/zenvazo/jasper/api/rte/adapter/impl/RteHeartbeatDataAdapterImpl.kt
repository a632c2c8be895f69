/*
 * Implements HeartbeatDataAdapter for the Rte back end; heartbeat receives content id, content
 * package id, destination and access token and returns no value.
 */
package ca.zenvazo.jasper.api.rte.adapter.impl

import ca.zenvazo.jasper.api.adapter.HeartbeatDataAdapter
import ca.zenvazo.jasper.api.rte.repository.RteRepository

internal class RteHeartbeatDataAdapterImpl(
    rteRepository: RteRepository,
) : HeartbeatDataAdapter {
    override fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String,
    ) {
        TODO("Not yet implemented")
    }
}
