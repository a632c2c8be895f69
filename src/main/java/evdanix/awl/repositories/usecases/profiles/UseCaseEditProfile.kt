/*
 * Updates a profile through the repository and, when the update succeeds, refreshes the auth
 * manager's current profile before returning the full updated profile.
 */
package evdanix.awl.repositories.usecases.profiles

import bond.usermgmt.model.UserMgmtProfile
import bond.usermgmt.model.toSimpleProfile
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject
import network.data.apiclients.models.UmProfilePayload

internal class UseCaseEditProfile @Inject constructor(
    private val profileRepo: IProfileRepo,
    private val authManager: RTEAuthManager
) {

    suspend fun editProfile(profile: UmProfilePayload): ApiResponse<UserMgmtProfile>{

        val response = profileRepo.updateProfile(profile)
        if (response is ApiResponse.Success){
            // The session copy is built from the repository's response, not from the payload that
            // was sent.
            authManager.updateCurrent(response.data.toSimpleProfile())
            return ApiResponse.Success(response.data)
        }

        // Only errors reach this line, and they are returned unchanged.
        return response
    }

}
