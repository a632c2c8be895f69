/*
 * Persists the tokens from a login response into IJwtTokenManager, or clears all stored tokens
 * when the response carries neither.
 */
package evdanix.awl.repositories.usecases

import bond.usermgmt.model.UserMgmtLogin
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.IJwtTokenManager
import javax.inject.Inject

class UseCaseUpdateTokenMng @Inject constructor(
    private val tokenManager: IJwtTokenManager,
) {

    suspend fun updateWith(userMgmtLogin: UserMgmtLogin) {
        val refreshToken = userMgmtLogin.refreshToken
        val accessToken = userMgmtLogin.accessToken
        // All tokens are cleared only when both are null. An empty string is not null, so it
        // counts as present.
        if (accessToken == null && refreshToken == null) {
            tokenManager.clearAllTokens()
        } else {
            // If only one token is null, both are still saved, with the missing one passed through
            // orDef().
            tokenManager.saveAccessJwt(accessToken.orDef())
            tokenManager.saveRefreshJwt(refreshToken.orDef())
            tokenManager.saveExpiresIn(userMgmtLogin.expiresIn)
        }
    }
}
