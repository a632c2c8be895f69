package ca.zenvazo.jasper.api.ssai.usecase

import ca.zenvazo.jasper.api.config.models.isClientSideReportingEnabled
import ca.zenvazo.jasper.api.config.models.isSSAIEnabled
import ca.zenvazo.jasper.api.ssai.models.SSAISession
import ca.zenvazo.jasper.api.ssai.repository.SSAIRepository

import com.mirego.trikot.streams.reactive.promise.Promise

internal class SSAIUseCaseImpl(private val ssaiRepository: SSAIRepository) : SSAIUseCase {
    override fun isSSAIEnabled(): Boolean = ssaiRepository.ssaiConfiguration.isSSAIEnabled

    override fun isClientSideReportingEnabled(): Boolean = ssaiRepository.ssaiConfiguration.isClientSideReportingEnabled

    /**
     * The ad tag built for SSAI is the ad unit followed by its query parameters ("/unit&k=v..."):
     * only the parameters go to the session.
     */
    override fun createSession(manifestUrl: String, adTag: String): Promise<SSAISession> =
        ssaiRepository.createSession(manifestUrl, adTag.substringAfter('&', missingDelimiterValue = ""))
}
