package awl.application.viewmodel

import awl.application.repos.RepoHomePage
import awl.application.network.RetrofitServiceRedirectURL
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * Exceptions come back as an error response, so callers check the status instead.
 */
suspend fun RepoHomePage.fetchRedirectUrlResponse(ip: String): Response<RetrofitServiceRedirectURL.RedirectURL> {
    return try {
        // Surrounding whitespace is removed from ip before the request.
        getRedirectUrl(ip.trim())
    } catch (e: Exception) {
        // Any failure is reported as a 408 response carrying the exception text
        Response.error(408, e.toString().toResponseBody(null))
    }
}
