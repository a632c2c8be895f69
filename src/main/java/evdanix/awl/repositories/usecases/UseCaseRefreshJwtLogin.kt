/*
 * Exchanges the manager's current refresh value for new tokens, so an earlier login must have set
 * it. The new tokens go to three holders: BondApiAuthManager, IJwtTokenManager storage and
 * JwtTokenSessionManager. On success the manager is set up or reset first, and then the tokens are
 * persisted. A failed refresh is returned as ApiResponse.Error.
 */
package evdanix.awl.repositories.usecases

import bond.core.BondApiAuthManager

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.JwtTokenSessionManager
import evdanix.awl.repositories.LoginRepo

import javax.inject.Inject

class UseCaseRefreshJwtLogin @Inject constructor(private var loginRepo: LoginRepo, private val bondApiAuthManager: BondApiAuthManager,
                                                 private val tokenManager: IJwtTokenManager, private val jwtTokenSessionManager: JwtTokenSessionManager) {


    suspend fun doJwtRefresh(): ApiResponse<Unit> {
        val response = loginRepo.doJwtRefresh(bondApiAuthManager.refresh.orDef())
        if (response is ApiResponse.Success) {
            if (response.data.accessToken.isNullOrEmpty()) {
                bondApiAuthManager.reset()
            } else {  // bond api login, if sucess save access token for bond use.
                bondApiAuthManager.setUpBy(response.data.accessToken!!)
                bondApiAuthManager.jwt = response.data.accessToken
            }

            bondApiAuthManager.refresh = response.data.refreshToken

            // This checks only for null, so an empty access token is still saved and sent to the
            // session manager even though the manager was reset above.
            response.data.accessToken?.let {
                tokenManager.saveAccessJwt(it)
                jwtTokenSessionManager.updateAccessToken(it, response.data.expiresIn)
            }

            // A null refresh token leaves the saved refresh token untouched, while the manager's
            // copy was already overwritten.
            response.data.refreshToken?.let { tokenManager.saveRefreshJwt(it) }

            return ApiResponse.Success(Unit)
        }
        return response as ApiResponse.Error
    }
}
