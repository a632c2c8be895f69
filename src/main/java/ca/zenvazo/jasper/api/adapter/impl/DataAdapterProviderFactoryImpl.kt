/*
 * Chooses which data adapter provider to build from the configured JasperApiDataSource. It uses
 * repositories taken from one DefaultRepositoryProvider built from the brand configuration.
 */
package ca.zenvazo.jasper.api.adapter.impl

import ca.zenvazo.jasper.api.adapter.DataAdapterProvider
import ca.zenvazo.jasper.api.adapter.DataAdapterProviderFactory
import ca.zenvazo.jasper.api.capi.adapter.impl.CapiDataAdapterProviderImpl
import ca.zenvazo.jasper.api.config.models.JasperApiDataSource
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.rte.adapter.impl.RteDataAdapterProviderImpl
import ca.zenvazo.jasper.player.provider.RepositoryProvider
import ca.zenvazo.jasper.player.provider.impl.DefaultRepositoryProvider

import org.reactivestreams.Publisher

internal class DataAdapterProviderFactoryImpl(
    brandConfiguration: JasperBrandConfiguration,
    private val apiDataSource: JasperApiDataSource,
    private val isAuthenticated: Publisher<Boolean>
) : DataAdapterProviderFactory {

    /**
     * Built once in the constructor and reused by every create() call, so all providers from this
     * factory read repositories from the same source.
     */
    private val repositoryProvider: RepositoryProvider = DefaultRepositoryProvider(brandConfiguration)

    /**
     * Each call constructs a new provider. The when is exhaustive over the enum, so a new data
     * source value will not compile until it gets a branch here.
     */
    override fun create(): DataAdapterProvider {
        return when (apiDataSource) {
            JasperApiDataSource.CAPI ->  CapiDataAdapterProviderImpl(
                repositoryProvider.capiRepository,
                isAuthenticated
            )
            // The RTE provider also receives the CAPI repository, but not the isAuthenticated
            // publisher.
            JasperApiDataSource.RTE ->  RteDataAdapterProviderImpl(
                repositoryProvider.rteRepository,
                repositoryProvider.capiRepository
            )
        }
    }
}
