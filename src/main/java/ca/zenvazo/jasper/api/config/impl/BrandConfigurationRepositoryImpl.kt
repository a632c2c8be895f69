package ca.zenvazo.jasper.api.config.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationEnvironment
import ca.zenvazo.jasper.api.config.JasperBrandConfigurationRepository
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

/**
 * The brand configuration the host supplies (JasperConfigurator.setDefaultOfflineBrandConfiguration),
 * for every brand and environment; the player's own defaults apply while the host has set none.
 */
internal class BrandConfigurationRepositoryImpl : JasperBrandConfigurationRepository {
    override fun configuration(
        brand: JasperBrand,
        brandConfigurationEnvironment: JasperBrandConfigurationEnvironment
    ): Publisher<DataState<JasperBrandConfiguration, Throwable>> =
        JasperConfiguration.defaultOfflineRemoteConfiguration.map { configuration ->
            DataState.data<JasperBrandConfiguration, Throwable>(configuration)
        }
}
