/*
 * Creates the CAPI and RTE repositories lazily from the brand configuration and the shared
 * bootstrap HTTP request factory, so each one is built on first access and then reused.
 */
package ca.zenvazo.jasper.player.provider.impl

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.capi.repository.impl.CapiRepositoryImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.config.models.getRteBaseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.getUhdConfigurationOrDefault
import ca.zenvazo.jasper.api.config.models.useSegmentedTextTracksOrDefault
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.rte.repository.RteRepository
import ca.zenvazo.jasper.api.rte.repository.impl.RteRepositoryImpl
import ca.zenvazo.jasper.player.provider.RepositoryProvider

internal class DefaultRepositoryProvider(private val brandConfiguration: JasperBrandConfiguration) : RepositoryProvider {
    /**
     * The default lazy mode is synchronized, so concurrent first reads still build a single
     * instance; the JasperBootstrap values are read at that moment, not when the provider is
     * constructed.
     */
    override val capiRepository: CapiRepository by lazy {
        CapiRepositoryImpl(
            JasperBootstrap.httpRequestFactory,
            JasperBootstrap.platformInformation,
            JasperBootstrap.deviceId,
            brandConfiguration.apiConfiguration.capiConfigurationOrLegacy,
            brandConfiguration.playerConfiguration.isDescribedVideoEnabled,
            brandConfiguration.playerConfiguration?.closedCaptions.useSegmentedTextTracksOrDefault,
            brandConfiguration.playerConfiguration.getUhdConfigurationOrDefault(),
            brandConfiguration.playerConfiguration?.httpBackoffPolicy
        )
    }

    override val rteRepository: RteRepository by lazy {
        // apiConfiguration may be null; the ?. chain then passes null to getRteBaseUrlOrDefault.
        RteRepositoryImpl(JasperBootstrap.httpRequestFactory, brandConfiguration.apiConfiguration?.rteBrandApiConfiguration.getRteBaseUrlOrDefault())
    }
}
