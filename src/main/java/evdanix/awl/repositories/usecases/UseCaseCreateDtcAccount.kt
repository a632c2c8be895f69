/*
 * Creates a direct account, then logs in with the same email and password and stores the returned
 * tokens on the shared BondApiAuthManager.
 */
package evdanix.awl.repositories.usecases

import bond.core.BondApiAuthManager
import bond.usermgmt.model.UserMgmtAccountPayload
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.orDef
import evdanix.awl.repositories.AccountRepo
import evdanix.awl.repositories.LoginRepo
import javax.inject.Inject

class UseCaseCreateDtcAccount @Inject constructor(
    private val accountRepo: AccountRepo,
    private val loginRepo: LoginRepo,
    private val bondApiAuthManager: BondApiAuthManager,
) {
    suspend fun createDTCAccount(payload: UserMgmtAccountPayload): ApiResponse<Unit> {
        // An account-creation error is returned unchanged, and no login is attempted.
        when(val resp = accountRepo.createAccountBy(payload)) {
            is ApiResponse.Success -> {
                // Log in with the new account's credentials.
                val loginResp = loginRepo.doEmailAuthentication(payload.email.orDef(), payload.password.orDef())
                // If creation succeeds but login fails, the login error is returned even though
                // the account now exists.
                return if (loginResp is ApiResponse.Success) {
                    val accessToken = loginResp.data.accessToken
                    if (!accessToken.isNullOrEmpty()) {
                        // setUpBy runs before jwt is assigned, the same order the BDU magic-link
                        // login uses.
                        bondApiAuthManager.setUpBy(accessToken)
                        bondApiAuthManager.jwt = accessToken
                    } else {
                        // No access token came back, so clear the auth state.
                        bondApiAuthManager.reset()
                    }
                    // The response's refresh token is stored whether or not an access token came
                    // back.
                    bondApiAuthManager.refresh = loginResp.data.refreshToken
                    ApiResponse.Success(Unit)
                } else {
                    loginResp as ApiResponse.Error
                }
            }

            is ApiResponse.Error -> {
                return resp
            }
        }
    }
}
