/*
 * Dagger module that builds the Reco API client in a chain: app config supplies the URLs, the URLs
 * build a network config, and that config plus the auth manager build the client. These providers
 * carry no scope, so Dagger calls them again for each request.
 */
package evdanix.awl.network.di

import dagger.Module
import dagger.Provides
import evdanix.awl.core.application.AppConfig
import evdanix.awl.network.data.apiclients.AwlNetworkConfig
import evdanix.awl.network.data.apiclients.reco.RecoApiClient
import evdanix.awl.network.data.auth.AwlAuthManager

@Module
object RecoAPIClientModule {

    @Provides
    fun provideRecoAPIClient(
        awlNetworkConfig: AwlNetworkConfig,
        authManager: AwlAuthManager
    ): RecoApiClient {
        return RecoApiClient(awlNetworkConfig, authManager)
    }

    @Provides
    fun provideAwlNetworkConfig(urlsConfig: AwlNetworkConfig.Urls): AwlNetworkConfig {
        return AwlNetworkConfig.fromUrls(urlsConfig)
    }

    /**
     * Copies five URLs from AppConfig; content takes the base URL and showPageSchema takes the
     * GraphQL endpoint.
     */
    @Provides
    fun provideUrlsConfig(appConfig: AppConfig): AwlNetworkConfig.Urls {
        return AwlNetworkConfig.Urls(
            userMgmt = appConfig.USER_MGMT_URL,
            reco = appConfig.RECO_URL,
            papi = appConfig.PAPI_URL,
            content = appConfig.BASE_URL,
            showPageSchema = appConfig.GRAPHQL_ENDPOINT
        )
    }

}
