/*
 * Plugs ACE headers into the shared JWT refresh logic: it delegates OkHttp's Authenticator to an
 * anonymous AweAuthAuthenticator, whose updateWith rebuilds the failed request with ACE
 * authorization headers. A null token returns null, so OkHttp stops retrying.
 */
package evdanix.awl.repositories

import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.addACEAuthorizationHeaders
import evdanix.awl.repositories.usecases.UseCaseRTERefreshJwtLogin
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response

class ACEAuthAuthenticator @Inject constructor(
    private val tokenManager: IJwtTokenManager,
    private val useCaseRefreshJwtLogin: UseCaseRTERefreshJwtLogin
) : Authenticator by object : AweAuthAuthenticator(tokenManager, useCaseRefreshJwtLogin) {
    override fun updateWith(token: String?, response: Response): Request? =
        token?.let { addACEAuthorizationHeaders(response.request, it) }
}
