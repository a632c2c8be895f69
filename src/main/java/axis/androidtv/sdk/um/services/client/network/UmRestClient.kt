/*
 * Wires the UM REST client from a default Retrofit provider, the caller's base URL provider, a
 * token-authenticated HTTP client and the UM service resolver, keyed by UmServiceIdentifier.
 */
package axis.androidtv.sdk.um.services.client.network

import axis.android.sdk.common.codegen.BaseRetrofitProvider
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.RestClient
import axis.android.sdk.common.codegen.TokenProvider

class UmRestClient(baseUrlProvider: BaseUrlProvider, tokenProvider: TokenProvider) : RestClient<UmServiceIdentifier>(
        BaseRetrofitProvider(),
        baseUrlProvider,
        UmHttpClientProvider(tokenProvider),
        UmServiceResolver()
)
