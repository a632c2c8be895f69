/*
 * Builds a Retrofit client whose OkHttp interceptor adds fixed key and secret headers to every
 * request, then asks for a redirect URL given a publisher id and public IP.
 */
package awl.application.network

import com.google.gson.annotations.SerializedName
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class RetrofitServiceRedirectURL(
    okHttpBuilder: OkHttpClient.Builder,
    retrofitBuilder: Retrofit.Builder,
    baseUrl: String,
    headerXApiKey: String,
    headerXApiSecret: String
) {
    /**
     * Lazy is required because retrofit is initialized further down; if evaluated during
     * construction it would still be null.
     */
    val api: APIRedirectURL by lazy {
        retrofit.create(APIRedirectURL::class.java)
    }

    /**
     * This adds to the passed builder itself; header() replaces any same-named header already set.
     */
    private val httpClient: OkHttpClient = okHttpBuilder
        .addInterceptor { chain ->
            val request: Request = chain.request().newBuilder()
                .header("X-API-KEY", headerXApiKey)
                .header("X-API-SECRET", headerXApiSecret)
                .build()

            chain.proceed(request)
        }
        .build()

    private val retrofit: Retrofit = retrofitBuilder
        .baseUrl(baseUrl).client(httpClient).build()

    interface APIRedirectURL {

        @GET("/sip/api/keyauth/carrierIdFinderUrl")
        suspend fun getRedirectUrl(
            @Query("publisher_id") paramPublisherId: String,
            @Query("public_ip") paramPublicIp: String
        ): Response<RedirectURL>
    }

    /**
     * Nullable, so a body without redirectUrl parses with null.
     */
    data class RedirectURL(
        @SerializedName(value = "redirectUrl")
        val redirectUrl: String?
    )
}
