/*
 * Holds a Retrofit client that fetches a smart id from a full or relative endpoint, with the base
 * URL supplied after construction. The OkHttp client, built once in init, adds key and secret
 * headers and turns network exceptions into a synthetic response. Callers must call configureWith
 * with a non-empty URL before reading api.
 */
package awl.application.network

import com.google.gson.annotations.SerializedName
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class RetrofitServiceSmartId(
    headerXApiKey: String,
    headerXApiSecret: String
) {

    private var _api: APISmartId? = null
    private val httpClient: OkHttpClient

    init {
        httpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->

                val request: Request = chain.request().newBuilder()
                    .header("X-API-KEY", headerXApiKey)
                    .header("X-API-SECRET", headerXApiSecret)
                    .build()

                // A failure in proceed yields code 777 with the exception text as body, so the
                // suspend call returns an unsuccessful Response instead of throwing.
                val response: okhttp3.Response = try {
                    chain.proceed(request)
                } catch (e: Exception) {
                    okhttp3.Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(777) // custom error code
                        .message("ERROR: Failed to proceed interceptor.")
                        .body(e.toString().toResponseBody(null))
                        .build()
                }

                response
            }
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Level NONE makes this interceptor log nothing.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .build()
    }

    fun configureWith(baseUrl: String) {
        // An empty URL leaves any earlier client in place; a non-empty one replaces it, reusing
        // the same httpClient.
        if (baseUrl.isNotEmpty()) {
            _api = Retrofit.Builder()
                .baseUrl(baseUrl).client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APISmartId::class.java)
        }
    }

    fun isApiConfigured(): Boolean {
        return _api != null
    }

    /**
     * Throws until configureWith has set _api.
     */
    val api: APISmartId get() {
        return _api
            ?: throw RuntimeException("${this::class.java} invoke `configureWith` method first.")
    }

    interface APISmartId {

        @GET
        suspend fun getSmartId(
            @Url endpoint: String
        ): Response<SmartId>
    }

    data class SmartId(
        @SerializedName("smart_id")
        val smartId: String,
        @SerializedName("showConsentPopup")
        val showConsentPopup: Boolean
    )
}
