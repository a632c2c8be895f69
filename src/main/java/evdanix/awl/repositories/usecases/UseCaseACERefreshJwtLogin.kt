/*
 * Refreshes the session JWT by choosing a refresh token, asking the login repository for new
 * tokens, and copying the result into the auth manager and the token manager. A repository error
 * is returned unchanged, and neither manager is touched.
 */
package evdanix.awl.repositories.usecases

import bond.core.BondApiAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.repositories.ILoginRepo
import javax.inject.Inject

@Deprecated("Should use UseCaseRTERefreshJwtLogin")
class UseCaseACERefreshJwtLogin @Inject constructor(
    private var loginRepo: ILoginRepo,
    private val bondApiAuthManager: BondApiAuthManager,
    private val useCaseUpdateTokenMng: UseCaseUpdateTokenMng,
    private val jwtTokenManager: IJwtTokenManager,
) {
    suspend fun doJwtRefresh(): ApiResponse<Unit> {
        // Fall back to the stored refresh JWT when the auth manager has none
        val rfTk = bondApiAuthManager.refresh.orDef()
            .ifEmpty { jwtTokenManager.getRefreshJwt().orDef() }

        return when (val r = loginRepo.doJwtRefresh(rfTk)) {
            is ApiResponse.Error -> r
            is ApiResponse.Success -> {
                r.data.let { resp ->
                    if (!resp.accessToken.isNullOrEmpty()) {
                        // A non-empty access token sets up the auth manager and becomes its
                        // current JWT; a null or empty one resets the manager instead.
                        bondApiAuthManager.setUpBy(resp.accessToken)
                        bondApiAuthManager.jwt = resp.accessToken
                    } else {
                        bondApiAuthManager.reset()
                    }
                    // This runs after the branch, so the returned refresh token is stored in both
                    // cases, including after a reset.
                    bondApiAuthManager.refresh = resp.refreshToken
                    // The token manager gets the whole response, and only after the auth manager
                    // has been updated.
                    useCaseUpdateTokenMng.updateWith(resp)
                    ApiResponse.Success(Unit)
                }
            }
        }
    }
}
