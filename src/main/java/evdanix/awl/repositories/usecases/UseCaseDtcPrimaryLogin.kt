/*
 * Authenticates with an email address and password, then fetches the user's profiles. On a
 * successful login, BondApiAuthManager is configured with the access token, or reset when that
 * token is null or empty. The refresh token is stored before the profile call runs. If either step
 * fails, the method stops and returns that step's result as ApiResponse.Error.
 */
package evdanix.awl.repositories.usecases

import bond.UserLoginInfo
import bond.core.BondApiAuthManager

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.LoginRepo
import evdanix.awl.repositories.ProfileRepo

import javax.inject.Inject

class UseCaseDtcPrimaryLogin @Inject constructor(private val loginRepo: LoginRepo, private val profileRepo: ProfileRepo, private val bondApiAuthManager: BondApiAuthManager) {

    suspend fun doDtcPrimaryLogIn(emailAddress: String, password: String): ApiResponse<UserLoginInfo> {
        val response = loginRepo.doEmailAuthentication(emailAddress, password)
        if (response is ApiResponse.Success) {
            //1. Authentication with email ID and password
            if (response.data.accessToken.isNullOrEmpty()) {
                // Resetting here means the non-null assertion in the else branch is only reached
                // with a non-empty token.
                bondApiAuthManager.reset()
            } else {  // bond api login, if sucess save access token for bond use.
                bondApiAuthManager.setUpBy(response.data.accessToken!!)
                bondApiAuthManager.jwt = response.data.accessToken
            }
            // Assigned in both branches, so a null refresh token also replaces any earlier value.
            bondApiAuthManager.refresh = response.data.refreshToken

            val responseProfile = profileRepo.getProfiles()
            if (responseProfile is ApiResponse.Success) {
                val userLoginInfo = UserLoginInfo(responseProfile.data)
                return ApiResponse.Success(userLoginInfo)
            }
            return responseProfile as ApiResponse.Error
        }
        return response as ApiResponse.Error
    }
}
