/*
 * Turns a stream of cast player configurations into a stream of brand configurations. Each player
 * configuration picks the brand and environment to load from the repository, and the loaded value
 * is merged with that same player configuration's override.
 */
package ca.zenvazo.jasper.api.config.impl

import ca.zenvazo.jasper.api.config.JasperBrandConfigurationRepository
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.cast.JasperCastPlayerConfiguration
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap
import org.reactivestreams.Publisher

internal class CastConfigurationUseCaseImpl(brandConfigurationRepository: JasperBrandConfigurationRepository, override val castPlayerConfiguration: Publisher<JasperCastPlayerConfiguration>) : JasperCastConfigurationUseCase {
    /**
     * switchMap drops the lookup for an earlier player configuration when a new one arrives, so
     * emissions always pair a brand value with the latest override; non-data repository states
     * emit nothing.
     */
    override val configuration: Publisher<JasperBrandConfiguration> = castPlayerConfiguration.switchMap { castPlayerConfiguration ->
        brandConfigurationRepository.configuration(castPlayerConfiguration.brand, castPlayerConfiguration.brandConfigurationEnvironment)
            .filterIsData()
            .map {
                it.value.mergeWith(castPlayerConfiguration.configurationOverride)
            }
    }
}
