/*
 * Binds the Reco networking for Dagger. A fixed base URL and a token provider, both qualified by
 * RECO_MODULE, build RecoRestClient, and RecoBookmarkActions combines that client with
 * TokenRefreshModel. The qualifier keeps these BaseUrlProvider and TokenProvider bindings apart
 * from the same types bound by the other network modules.
 */
package axis.androidtv.sdk.app.di.network

import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions
import axis.androidtv.sdk.reco.services.network.RecoRestClient
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class RecoNetworkingModule {
    companion object {
        const val RECO_MODULE = "RECO_MODULE"
    }

    /**
     * This is a singleton, so every injection shares one RecoBookmarkActions, and the unscoped
     * rest client is built once for it.
     */
    @Provides
    @Singleton
    fun providesRecoBookmarkActions(
        restClient: RecoRestClient,
        tokenRefreshModel: TokenRefreshModel): RecoBookmarkActions {
        return RecoBookmarkActions(restClient, tokenRefreshModel)
    }

    @Provides
    fun providesRecoRestClient(
        @Named(RECO_MODULE) baseUrlProvider: BaseUrlProvider,
        @Named(RECO_MODULE) tokenProvider: TokenProvider
    ): RecoRestClient {
        return RecoRestClient(baseUrlProvider, tokenProvider)
    }

    @Provides
    @Named(RECO_MODULE)
    fun providesRecoBaseUrlProvider(): BaseUrlProvider {
        return object : BaseUrlProvider {
            override fun getBaseUrl(): String = "https://recodata.service.example"
        }
    }

    @Provides
    @Named(RECO_MODULE)
    fun provideRecoTokenProvider(tokenDataProvider: TokenDataProvider): TokenProvider {
        return object : TokenProvider {
            /**
             * This sends the profile access token rather than the account token that the CAPI and
             * UM clients use. It is read on each call and may be null.
             */
            override fun getToken(): String? {
                return tokenDataProvider.bellProfileAccessTokenValue
            }
        }
    }

}
