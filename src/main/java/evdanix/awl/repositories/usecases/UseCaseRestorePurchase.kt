/*
 * Restores a purchase through the billing repository and, on success, signs the user in with the
 * returned tokens and loads their profiles. As in the other login flows, a null or empty
 * access_token resets BondApiAuthManager and a present one configures it. The refresh_token is
 * assigned either way before profiles are fetched.
 */
package evdanix.awl.repositories.usecases

import bond.RestorePurchaseInfo
import bond.core.BondApiAuthManager
import bond.usermgmt.model.UserMgmtRestorePurchasePayload

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.ApiBillingRepo
import evdanix.awl.repositories.ProfileRepo

import javax.inject.Inject

class UseCaseRestorePurchase @Inject constructor(private val apiBillingRepo: ApiBillingRepo, private val profileRepo: ProfileRepo,
                                                 private val bondApiAuthManager: BondApiAuthManager) {
    suspend fun doRestorePurchaseAndGetProfiles(payload: UserMgmtRestorePurchasePayload): ApiResponse<RestorePurchaseInfo> {
        val response = apiBillingRepo.doRestorePurchase(payload)
        if (response is ApiResponse.Success) {
            if (response.data.access_token.isNullOrEmpty()) {
                bondApiAuthManager.reset()
            } else {
                bondApiAuthManager.setUpBy(response.data.access_token!!)
                bondApiAuthManager.jwt = response.data.access_token
            }
            bondApiAuthManager.refresh = response.data.refresh_token

            val responseProfile = profileRepo.getProfiles()
            if (responseProfile is ApiResponse.Success) {
                // The true flag is passed with the profiles only on this success path; a failed
                // restore or profile call returns ApiResponse.Error instead.
                val userLoginInfo = RestorePurchaseInfo(responseProfile.data, true)
                return ApiResponse.Success(userLoginInfo)
            }
            return (responseProfile as ApiResponse.Error)
        }
        return response as ApiResponse.Error

    }

}
