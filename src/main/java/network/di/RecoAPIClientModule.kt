/*
 * Supplies a RecoApiClient by building its dependencies in a chain. App config values become an
 * Urls object, which becomes an AwlNetworkConfig, and the client receives that config along with
 * the auth manager and log target. None of these providers is scoped, so Dagger calls them again
 * for each request.
 */
package network.di

import zenvazo.log.LogTarget
import bond.core.BondApiAuthManager
import dagger.Module
import dagger.Provides
import evdanix.awl.core.application.AppConfig
import network.data.apiclients.AwlNetworkConfig
import network.data.apiclients.reco.RecoApiClient

@Deprecated(message = "Need to remove this as this was part of the legacy awl-network")
@Module
object RecoAPIClientModule {
    @Provides
    fun provideRecoAPIClient(
        awlNetworkConfig: AwlNetworkConfig,
        authManager: BondApiAuthManager,
        analyticsLogTarget: LogTarget
    ): RecoApiClient {
        return RecoApiClient(awlNetworkConfig, authManager, analyticsLogTarget)
    }

    @Provides
    fun provideAwlNetworkConfig(urlsConfig: AwlNetworkConfig.Urls): AwlNetworkConfig {
        return AwlNetworkConfig.fromUrls(urlsConfig)
    }

    @Provides
    fun provideUrlsConfig(appConfig: AppConfig): AwlNetworkConfig.Urls {
        // capiNetworkUrl takes the app's BASE_URL rather than a field of its own name.
        return AwlNetworkConfig.Urls(
            userMgmtNetworkUrl = appConfig.USER_MGMT_URL,
            recoNetworkUrl = appConfig.RECO_URL,
            papiNetworkUrl = appConfig.PAPI_URL,
            capiNetworkUrl = appConfig.BASE_URL,
            gqlNetworkUrl = appConfig.GRAPHQL_ENDPOINT
        )
    }
}
