/*
 * Builds Retrofit proxies of one API interface, one per authorization method, for a single base
 * URL. apiMap maps BEARER, BASIC and NONE to lambdas that call getApiWith. The single-interceptor
 * overload wraps its argument in a list and hands off to the list overload. The list overload
 * clones the shared OkHttp setup, adds the interceptors and optional authenticator, and then
 * creates the proxy.
 */
package evdanix.awl.repositories

import evdanix.awl.extensions.LazyMap
import evdanix.awl.network.core.AuthorizationMethod

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit

class ApiHolder<TYPE>(
    clazz: Class<TYPE>,
    private val baseUrl: String,
    private val httpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: Retrofit.Builder,
    private val authenticator: Authenticator? = null,
    private val jwtRefreshFailableInterceptor: Interceptor? = null,
    private val interceptorsMap: Map<InterceptorType, Interceptor>
) : IApiHolder<TYPE> {
    enum class InterceptorType {
        BASIC,
        BEARER,
        NONE
    }

    /**
     * The BEARER entry needs a non-null authenticator and a BEARER interceptor, and the BASIC
     * entry needs a BASIC interceptor; a missing one throws a NullPointerException through !!.
     * NONE adds no interceptor.
     */
    override val apiMap: Map<AuthorizationMethod, TYPE> = LazyMap.lazyMapOf(
        AuthorizationMethod.BEARER to {
            getApiWith(
                clazz,
                mutableListOf<Interceptor>().apply {
                    // Added before the bearer interceptor because OkHttp runs application
                    // interceptors in the order they were added.
                    jwtRefreshFailableInterceptor?.let { add(it) }
                    add(interceptorsMap[InterceptorType.BEARER]!!)
                },
                authenticator = authenticator!!
            )
        },
        AuthorizationMethod.BASIC to {
            getApiWith(clazz, interceptorsMap[InterceptorType.BASIC]!!)
        },
        AuthorizationMethod.NONE to {
            getApiWith(clazz, null)
        }
    )

    private fun getApiWith(
        clazz: Class<TYPE>,
        interceptor: Interceptor?,
        authenticator: Authenticator? = null
    ): TYPE = getApiWith(
        clazz,
        if (interceptor != null) listOf(interceptor) else emptyList(),
        authenticator
    )

    private fun getApiWith(
        clazz: Class<TYPE>,
        interceptors: List<Interceptor>,
        authenticator: Authenticator? = null
    ): TYPE {

        val okHttpClient =
            httpClientBuilder.build().newBuilder().apply {
                interceptors.forEach { addInterceptor(it) }
                authenticator?.let { authenticator(it) }
            }.build()

        // The shared Retrofit builder has its client and base URL overwritten on every call, so
        // build() must follow directly.
        val retrofit = retrofitBuilder.client(okHttpClient)
            .baseUrl(baseUrl).build()

        return retrofit.create(clazz)
    }
}
