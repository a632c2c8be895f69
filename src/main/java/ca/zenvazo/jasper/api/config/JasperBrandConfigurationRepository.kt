package ca.zenvazo.jasper.api.config

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import com.mirego.trikot.datasources.DataState
import org.reactivestreams.Publisher

/**
 * Where a brand's remote player configuration comes from, per configuration environment.
 */
interface JasperBrandConfigurationRepository {
    fun configuration(
        brand: JasperBrand,
        brandConfigurationEnvironment: JasperBrandConfigurationEnvironment
    ): Publisher<DataState<JasperBrandConfiguration, Throwable>>
}
