/*
 * Turns enum keys into Retrofit service instances. At construction it combines the provided
 * Retrofit builder with the base URL and a client that is built once. On each create, the key is
 * resolved to a service class and Retrofit implements it.
 */
package axis.android.sdk.common.codegen

import retrofit2.Retrofit

open class RestClient<TServiceKey : Enum<*>>(private val retrofitBuilderProvider: RetrofitBuilderProvider,
                                             baseUrlProvider: BaseUrlProvider,
                                             private val okHttpClientProvider: OkHttpClientProvider,
                                             protected val serviceKeyServiceResolver: ServiceResolver<TServiceKey>) {

    private val retrofitBuilder: Retrofit.Builder

    init {
        // The base URL is read only here, so later changes in the provider do not reach this
        // client.
        this.retrofitBuilder = createRetrofitBuilder(baseUrlProvider.getBaseUrl())
    }

    /**
     * Builds a new Retrofit on each call; TService is whatever class the resolver returns for the
     * key.
     */
    fun <TService> create(serviceKey: TServiceKey): TService {
        return retrofitBuilder.build().create(serviceKeyServiceResolver.resolve(serviceKey))
    }

    fun createRetrofitBuilder(baseUrl: String?): Retrofit.Builder {
        return retrofitBuilderProvider.provide()
                .baseUrl(baseUrl)
                .client(okHttpClientProvider.provide()
                        .build())
    }
}
