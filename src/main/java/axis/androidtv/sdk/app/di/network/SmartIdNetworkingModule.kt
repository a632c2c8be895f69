/*
 * Binds the SmartId networking for Dagger. A fixed base URL and a profile-token provider, both
 * qualified by SMART_ID_MODULE, build SmartIdRestClient, which SmartIdService wraps. The qualifier
 * stops these bindings from clashing with the same interface types that the other network modules
 * bind.
 */
package axis.androidtv.sdk.app.di.network

import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.androidtv.sdk.smartid.services.actions.SmartIdService
import axis.androidtv.sdk.smartid.services.network.SmartIdRestClient
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class SmartIdNetworkingModule {
    companion object {
        const val SMART_ID_MODULE = "SMART_ID_MODULE"
    }

    /**
     * SmartIdService is a singleton, so its single rest client lives as long as the component,
     * even though the client binding itself is unscoped.
     */
    @Provides
    @Singleton
    fun providesSmartIdService(smartIdRestClient: SmartIdRestClient): SmartIdService {
        return SmartIdService(smartIdRestClient)
    }

    @Provides
    fun providesSmartIdRestClient(
        @Named(SMART_ID_MODULE) baseUrlProvider: BaseUrlProvider,
        @Named(SMART_ID_MODULE) tokenProvider: TokenProvider
    ): SmartIdRestClient {
        return SmartIdRestClient(baseUrlProvider, tokenProvider)
    }

    @Provides
    @Named(SMART_ID_MODULE)
    fun providesSmartIdBaseUrlProvider(): BaseUrlProvider {
        return object : BaseUrlProvider {
            override fun getBaseUrl(): String = "https://api.smart-id.ca/sip/api/"
        }
    }

    @Provides
    @Named(SMART_ID_MODULE)
    fun provideSmartIdTokenProvider(tokenDataProvider: TokenDataProvider): TokenProvider {
        return object : TokenProvider {
            override fun getToken(): String? {
                // This uses the same profile access token as the Reco client, read fresh on each
                // request. It may be null.
                return tokenDataProvider.bellProfileAccessTokenValue
            }
        }
    }
}
