/*
 * Signs in with a short code and, when the repository call succeeds, loads the returned tokens
 * into the in-memory BondApiAuthManager and then stores them through UseCaseUpdateTokenMng. The
 * caller always gets the repository result back unchanged, and an error result causes no token
 * changes.
 */
package evdanix.awl.repositories.usecases

import bond.core.BondApiAuthManager
import bond.usermgmt.model.UserMgmtLogin
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.ILoginRepo
import javax.inject.Inject

class UseCaseShortCodeAuthentication @Inject constructor(
    private val loginRepo: ILoginRepo,
    private val bondApiAuthManager: BondApiAuthManager,
    private val useCaseUpdateTokenMng: UseCaseUpdateTokenMng,
) {

    suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin> {
        // `also` hands back the original response, so the token updates below are only side
        // effects.
        return loginRepo.doShortCodeAuthentication(shortCodeId).also {
            if (it is ApiResponse.Success) {
                val response = it.data

                response.accessToken.let { accessToken ->
                    if (accessToken.isNullOrEmpty()) {
                        // A null or empty access token clears the manager instead of installing an
                        // unusable token.
                        bondApiAuthManager.reset()
                    } else {
                        bondApiAuthManager.setUpBy(accessToken)
                        bondApiAuthManager.jwt = accessToken
                    }
                }
                // The refresh token is assigned even when the access token was missing, so it may
                // be null here.
                bondApiAuthManager.refresh = response.refreshToken
                useCaseUpdateTokenMng.updateWith(response)

            }
        }
    }
}
