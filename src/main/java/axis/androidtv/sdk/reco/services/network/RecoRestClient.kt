/*
 * Rest client for reco services, assembled from a default Retrofit provider, the given base URL
 * provider, the reco HTTP client with token auth, and the reco service resolver.
 */
package axis.androidtv.sdk.reco.services.network

import axis.android.sdk.common.codegen.BaseRetrofitProvider
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.RestClient
import axis.android.sdk.common.codegen.TokenProvider
import axis.androidtv.sdk.reco.services.network.resolver.RecoServiceResolver

class RecoRestClient(baseUrlProvider: BaseUrlProvider,
                     tokenProvider: TokenProvider)
    : RestClient<RecoServiceIdentifier>(
    BaseRetrofitProvider(),
    baseUrlProvider,
    RecoHttpClientProvider(tokenProvider),
    RecoServiceResolver()
)
