/*
 * Creates Retrofit services for the content API. Each service points at a base URL chosen by
 * destination and platform, uses an HTTP client carrying the token interceptor, and gets its
 * interface from a resolver keyed by service identifier.
 */
package capi.identity.common.network

import axis.android.sdk.common.codegen.BaseRetrofitProvider
import axis.android.sdk.common.codegen.RestClient
import axis.android.sdk.common.codegen.TokenProvider

import capi.identity.CapiConstants
import capi.identity.repositories.net.provider.CAPIBaseUrlProvider
import capi.identity.services.resolver.CAPIServiceIdentifier
import capi.identity.services.resolver.CAPIServiceResolver

import retrofit2.Retrofit

class CAPIRestClient(private val capiUrlProvider: CAPIBaseUrlProvider, tokenProvider: TokenProvider) : RestClient<CAPIServiceIdentifier>(
    BaseRetrofitProvider(),
    capiUrlProvider,
    CAPIHttpClientProvider(tokenProvider),
    CAPIServiceResolver()
) {

  /**
   * Uses the platform read from configuration at call time, either Android TV or Fire TV.
   */
  fun <TService : Any> createContentService(destination: String, serviceKey: CAPIServiceIdentifier): TService {
    return createContentService(destination, CapiConstants.CAPI_PLATFORM, serviceKey)
  }

  fun <TService : Any> createContentService(destination: String, platform: String, serviceKey: CAPIServiceIdentifier): TService {
    // Builds a new Retrofit instance on every call instead of reusing one per destination.
    return getRetroFitContentBuilder(destination, platform).build().create(serviceKeyServiceResolver.resolve(serviceKey))
  }

  private fun getRetroFitContentBuilder(destination: String, platform: String): Retrofit.Builder {
    return createRetrofitBuilder(capiUrlProvider.getContentUrl(destination, platform))
  }
}
