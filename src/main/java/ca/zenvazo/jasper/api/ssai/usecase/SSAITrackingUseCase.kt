package ca.zenvazo.jasper.api.ssai.usecase

import ca.zenvazo.jasper.api.ssai.models.SSAIAvail

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * The ad breaks of a server-side ad session and their reporting.
 */
interface SSAITrackingUseCase {
    fun fetchAvails(trackingUrl: String): Promise<List<SSAIAvail>>

    /**
     * Sends every beacon of a played ad break; a failed one is dropped.
     */
    fun reportAvail(avail: SSAIAvail)
}
