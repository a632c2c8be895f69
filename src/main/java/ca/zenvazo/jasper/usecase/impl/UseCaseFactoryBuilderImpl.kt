/*
 * Builds the use case factory from the player and brand configuration. If no data adapter provider
 * is given, the constructor creates one from the brand configuration, the player's API data source
 * and the authentication publisher. That publisher defaults to a single false emission.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.adapter.impl.DataAdapterProviderFactoryImpl
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.usecase.UseCaseFactory
import ca.zenvazo.jasper.usecase.UseCaseFactoryBuilder

import com.mirego.trikot.streams.reactive.just

import org.reactivestreams.Publisher

class UseCaseFactoryBuilderImpl internal constructor(
    private val playerConfiguration: JasperPlayerConfiguration,
    private val brandConfiguration: JasperBrandConfiguration,
    private val isAuthenticated: Publisher<Boolean> = false.just(),
    private val dataAdapterProvider: DataAdapterProvider =
        DataAdapterProviderFactoryImpl(
            brandConfiguration = brandConfiguration,
            apiDataSource = playerConfiguration.apiDataSource,
            isAuthenticated = isAuthenticated
        ).create()
) : UseCaseFactoryBuilder {

    /**
     * Each call returns a new factory, but all of them share the one provider that was set or
     * created when this builder was constructed.
     */
    override fun build(): UseCaseFactory {
        return UseCaseFactoryImpl(
            playerConfiguration = playerConfiguration,
            brandConfiguration = brandConfiguration,
            dataAdapterProvider = dataAdapterProvider
        )
    }
}
