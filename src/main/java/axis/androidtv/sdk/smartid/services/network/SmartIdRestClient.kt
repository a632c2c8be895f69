package axis.androidtv.sdk.smartid.services.network

import axis.android.sdk.common.codegen.BaseRetrofitProvider
import axis.android.sdk.common.codegen.BaseUrlProvider
import axis.android.sdk.common.codegen.RestClient
import axis.android.sdk.common.codegen.TokenProvider
import axis.androidtv.sdk.smartid.services.network.resolver.SmartIdServiceResolver

/**
 * A [RestClient] containing the implementation of the Smart ID client.
 */
class SmartIdRestClient(baseUrlProvider: BaseUrlProvider, tokenProvider: TokenProvider) :
    RestClient<SmartIdServiceIdentifier>(
        BaseRetrofitProvider(),
        baseUrlProvider,
        SmartIdHttpClientProvider(tokenProvider),
        SmartIdServiceResolver()
    )
