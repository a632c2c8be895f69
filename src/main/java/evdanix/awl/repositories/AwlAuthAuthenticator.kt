/*
 * Answers OkHttp authentication challenges by refreshing the JWT and retrying the request with the
 * new bearer token. Concurrent challenges serialize on the instance lock, so only the first
 * refresh actually runs.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.repositories.usecases.UseCaseRefreshJwtLogin

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class AwlAuthAuthenticator @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val useCaseRefreshJwtLogin: UseCaseRefreshJwtLogin
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Read before taking the lock so that a thread that waited can tell whether another thread
        // already refreshed the token in the meantime.
        val currentAccessToken = runBlocking { tokenManager.getAccessJwt() }
        synchronized(this) {
            val updatedAccessToken = runBlocking { tokenManager.getAccessJwt() }
            // Only refresh token if the current access_token hasn't changed i.e. noone has refreshed the token
            val accessToken = if (currentAccessToken == updatedAccessToken) {
                runBlocking {
                    val apiResult = useCaseRefreshJwtLogin.doJwtRefresh()
                    if (apiResult is ApiResponse.Success) {
                        tokenManager.getAccessJwt()
                    } else null
                }
            } else updatedAccessToken

            // A null token returns null, which tells OkHttp to stop retrying and deliver the
            // failed response. Otherwise the original request is rebuilt with its Authorization
            // header replaced.
            return accessToken?.let {
                response.request
                    .newBuilder()
                    .header("Authorization", "Bearer $accessToken")
                    .build()
            }
        }
    }
}
