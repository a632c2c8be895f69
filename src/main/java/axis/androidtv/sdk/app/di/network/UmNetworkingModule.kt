/*
 * Binds the UM networking for Dagger. A fixed base URL and an account-token provider, both
 * qualified by UM_MODULE, build UmRestClient. That client backs three singleton action classes for
 * account, subscription and Google billing calls.
 */
package axis.androidtv.sdk.app.di.network

import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.TokenProvider
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions
import axis.androidtv.sdk.um.services.client.network.UmRestClient
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class UmNetworkingModule {

    companion object {
        const val UM_MODULE = "UM_MODULE"
    }

    /**
     * Because providesUmRestClient is unscoped, each of the three singleton actions receives its
     * own UmRestClient instance rather than sharing one.
     */
    @Provides
    @Singleton
    fun providesUmAccountActions(client: UmRestClient): UmAccountActions {
        return UmAccountActions(client)
    }

    @Provides
    @Singleton
    fun providesUmSubscriptionActions(client: UmRestClient): UmSubscriptionActions {
        return UmSubscriptionActions(client)
    }

    @Provides
    @Singleton
    fun providesUmGoogleBillingActions(client : UmRestClient, tokenRefreshModel: TokenRefreshModel): UmGoogleBillingActions {
        return UmGoogleBillingActions(client, tokenRefreshModel)
    }

    @Provides
    fun providesUmRestClient(
        @Named(UM_MODULE) baseUrlProvider: BaseUrlProvider,
        @Named(UM_MODULE) tokenProvider: TokenProvider): UmRestClient {
        return UmRestClient(baseUrlProvider, tokenProvider)
    }

    @Provides
    @Named(UM_MODULE)
    fun providesUmBaseUrlProvider(): BaseUrlProvider {
        return object : BaseUrlProvider {
            override fun getBaseUrl(): String = "https://account.service.example/api/"
        }
    }

    @Provides
    @Named(UM_MODULE)
    fun provideTokenProvider(tokenDataProvider: TokenDataProvider): TokenProvider {
        return object : TokenProvider {
            override fun getToken(): String? {
                // This reads the same account access token as the CAPI token provider, not the
                // profile token that Reco and SmartId send. It may be null.
                return tokenDataProvider.bellAccountAccessTokenValue
            }
        }
    }
}
