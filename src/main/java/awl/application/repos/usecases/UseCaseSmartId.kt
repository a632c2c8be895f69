/*
 * Splits a configured smart id URL into a base for the Retrofit service and an endpoint for later
 * requests. configureWith adds the opt_in query flag, points the service at the scheme and
 * authority, and stores the remainder as the endpoint that getSmartId requests.
 */
package awl.application.repos.usecases

import android.net.Uri

import awl.application.network.RetrofitServiceSmartId

import java.net.MalformedURLException
import java.net.URL

import retrofit2.Response

class UseCaseSmartId(
    private val apiSmartId: RetrofitServiceSmartId,
    private val optIn: Boolean
) {
    private var endpoint: String = ""

    @Throws(MalformedURLException::class)
    fun configureWith(baseUrl: String) {
        if (baseUrl.isNotEmpty()) {
            val configuredBaseURL: String = configureBaseUrlWithParams(baseUrl, optIn)
            val url = URL(configuredBaseURL)
            // The API is configured with scheme and host; the remainder is kept as the request endpoint.
            val baseUrlWith = url.protocol + "://" + url.authority
            endpoint = configuredBaseURL.replace(baseUrlWith, "")
            apiSmartId.configureWith(baseUrlWith)
        }
    }

    val isApiConfigured: Boolean
        get() = apiSmartId.isApiConfigured()

    private fun configureBaseUrlWithParams(baseUrl: String, optIn: Boolean): String {
        val uri =
            Uri.parse(baseUrl).buildUpon().appendQueryParameter("opt_in", optIn.toString()).build()
        // A missing scheme returns an empty string, which then makes the URL constructor in
        // configureWith throw MalformedURLException.
        return if (uri?.scheme == null) "" else uri.toString()
    }

    suspend fun getSmartId(): Response<RetrofitServiceSmartId.SmartId> {
        return apiSmartId.api.getSmartId(endpoint)
    }
}
