package ca.zenvazo.jasper.api.ssai.usecase

import ca.zenvazo.jasper.api.ssai.models.SSAISession

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Whether the brand inserts its video ads on the server, and the ad sessions of its streams.
 */
interface SSAIUseCase {
    fun isSSAIEnabled(): Boolean

    /**
     * The player itself reports the played ad breaks (the session then gives a tracking URL).
     */
    fun isClientSideReportingEnabled(): Boolean

    fun createSession(manifestUrl: String, adTag: String): Promise<SSAISession>
}
