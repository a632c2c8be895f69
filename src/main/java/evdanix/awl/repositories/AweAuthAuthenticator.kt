/*
 * Answers authentication challenges by refreshing the access JWT at most once per expired token.
 * It then hands the resulting token to updateWith, which subclasses implement to build the retried
 * request. Every token read and refresh blocks the calling OkHttp thread through runBlocking.
 */
package evdanix.awl.repositories

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.repositories.usecases.UseCaseRTERefreshJwtLogin
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

abstract class AweAuthAuthenticator(
    private val tokenManager: IJwtTokenManager,
    private val useCaseRefreshJwtLogin: UseCaseRTERefreshJwtLogin,
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // This read happens before taking the lock. A thread that waited while another refreshed
        // then sees a different current token and reuses it instead of refreshing again.
        val expiredJwt = runBlocking { tokenManager.getAccessJwt() }
        return synchronized(this) {
            val currentAccessJwt = runBlocking { tokenManager.getAccessJwt() }
            // Only refresh if no other request already replaced the expired token
            val newToken = if (expiredJwt == currentAccessJwt) {
                val result = runBlocking { useCaseRefreshJwtLogin.doJwtRefresh() }
                if (result is ApiResponse.Success) {
                    runBlocking { tokenManager.getAccessJwt() }
                } else null
            } else {
                currentAccessJwt
            }
            updateWith(newToken, response)
        }
    }

    protected abstract fun updateWith(token: String?, response: Response): Request?
}
