/*
 * Supplies an OkHttp Authenticator by delegating to an anonymous AweAuthAuthenticator that shares
 * this token manager and refresh use case. The delegate overrides only updateWith, adding RTE
 * authorization headers with platformId.
 */
package evdanix.awl.repositories

import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.addRTEAuthorizationHeaders
import evdanix.awl.repositories.usecases.UseCaseRTERefreshJwtLogin
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response

class RTEAwlAuthAuthenticator
@Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val useCaseRefreshJwtLogin: UseCaseRTERefreshJwtLogin,
    private val platformId: String
) : Authenticator by object : AweAuthAuthenticator(tokenManager, useCaseRefreshJwtLogin) {
    // A null token gives back null instead of a copy of the failed response's request.
    override fun updateWith(token: String?, response: Response): Request? {
        return token?.let {
            addRTEAuthorizationHeaders(response.request, it, platformId)
        }
    }
}
