/*
 * Builds the CAPI networking bindings for Dagger. A base URL provider and a token provider
 * qualified by CAPI_MODULE feed CAPIRestClient, and CAPIServices wraps that client together with
 * TokenRefreshModel. A separate configuration provider reports the platform, the channel and the
 * destination. None of these bindings is scoped, so each injection builds new instances.
 */
package axis.androidtv.sdk.app.di.network

import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.android.sdk.common.codegen.TokenProvider
import capi.identity.CapiConstants
import capi.identity.common.network.CAPIRestClient
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider
import capi.identity.repositories.net.provider.CapiConfigurationProvider
import capi.identity.services.CAPIServices
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CapiNetworkingModule {
    companion object {
        const val CAPI_MODULE = "CAPI_MODULE"
    }

    @Provides
    internal fun providesCAPIBaseUrlProvider(): CAPIBaseUrlProvider {
        return object : CAPIBaseUrlProvider {
            override fun getBaseUrl(): String = CapiConstants.capiUrl

            /**
             * The no-argument form goes through the overloads below, using the same destination
             * literal as the configuration provider and the CAPI platform constant.
             */
            override fun getContentUrl(): String = getContentUrl("ctv_massive")

            override fun getContentUrl(destination: String): String {
                return getContentUrl(destination, CapiConstants.CAPI_PLATFORM)
            }

            override fun getContentUrl(destination: String, platform: String): String {
                // No separator is added after getBaseUrl(), so the base URL must end in a slash.
                // For base "B/", destination "d" and platform "p", the result is
                // "B/destinations/d/platforms/p/".
                return "${getBaseUrl()}" + "destinations/" + destination + "/platforms/" + platform + "/"
            }

        }
    }

    @Provides
    internal fun providesCAPIServices(capiRestClient: CAPIRestClient,
                                      tokenRefreshModel: TokenRefreshModel
    ): CAPIServices {
        return CAPIServices(capiRestClient, tokenRefreshModel)
    }

    @Provides
    internal fun providesCapiConfigurationProvider(): CapiConfigurationProvider {
        return object : CapiConfigurationProvider {
            override val platform: String
                get() = CapiConstants.CAPI_PLATFORM

            override val channel: String
                get() = "Ctv"

            override val destination: String
                get() = "ctv_massive"
        }
    }

    @Provides
    internal fun providesCAPIRestClient(
        capiBaseUrlProvider: CAPIBaseUrlProvider,
        @Named(CAPI_MODULE)  tokenProvider: axis.android.sdk.common.codegen.TokenProvider
    ): CAPIRestClient {
        return CAPIRestClient(capiBaseUrlProvider, tokenProvider)
    }

    @Provides
    @Named(CAPI_MODULE)
    internal fun providesCapiTokenProvider(tokenDataProvider: TokenDataProvider): axis.android.sdk.common.codegen.TokenProvider {
        return object : axis.android.sdk.common.codegen.TokenProvider {
            /**
             * The property is read on every call rather than captured, so a refreshed account
             * token is picked up; the result may be null.
             */
            override fun getToken(): String? {
                return tokenDataProvider.bellAccountAccessTokenValue
            }
        }
    }
}
