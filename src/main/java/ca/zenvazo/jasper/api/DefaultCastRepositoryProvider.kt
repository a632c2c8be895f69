/*
 * Supplies a CastCapiRepositoryImpl built from the given request factory and cast configuration,
 * created on first access and reused afterward.
 */
package ca.zenvazo.jasper.api

import ca.zenvazo.jasper.api.capi.repository.CastCapiRepository
import ca.zenvazo.jasper.api.capi.repository.impl.CastCapiRepositoryImpl
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase

class DefaultCastRepositoryProvider(
    httpRequestFactory: JasperHttpRequestFactory,
    private val castConfigurationUseCase: JasperCastConfigurationUseCase
) : CastRepositoryProvider {
    /**
     * Default lazy is synchronized, so concurrent first reads create one instance.
     */
    override val castCapiRepository: CastCapiRepository by lazy {
        CastCapiRepositoryImpl(httpRequestFactory, castConfigurationUseCase)
    }
}
