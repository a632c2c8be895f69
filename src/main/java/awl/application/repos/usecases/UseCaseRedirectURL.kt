/*
 * Requests the redirect URL for a given public IP, always adding the publisher id fixed at
 * construction, and returns the Retrofit response unchecked.
 */
package awl.application.repos.usecases

import awl.application.network.RetrofitServiceRedirectURL

import retrofit2.Response

class UseCaseRedirectURL(
    private val apiRedirectURL: RetrofitServiceRedirectURL,
    private val paramPublisherId: String
) {
    suspend fun getRedirectURL(paramPublicIp: String): Response<RetrofitServiceRedirectURL.RedirectURL> {
        return apiRedirectURL.api.getRedirectUrl(paramPublisherId, paramPublicIp)
    }
}
