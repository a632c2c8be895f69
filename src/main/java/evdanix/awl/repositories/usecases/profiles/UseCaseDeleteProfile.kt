/*
 * Deletes a profile by id through the repository and, on success, removes it from the auth
 * manager, while an error is rebuilt from its code and message.
 */
package evdanix.awl.repositories.usecases.profiles

import bond.SimpleProfile
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject

class UseCaseDeleteProfile @Inject constructor(
    private val authManager: RTEAuthManager,
    private val profileRepo: IProfileRepo
) {

    suspend fun deleteProfile(profile: SimpleProfile): ApiResponse<Boolean> {

        val response = profileRepo.deleteProfile(profile.id)
        when (response) {
            is ApiResponse.Error -> {
                return ApiResponse.error(response.code, response.message)
            }
            is ApiResponse.Success -> {
                // Removal from the session follows a successful delete, so a failed delete leaves
                // the auth manager's profile in place.
                authManager.removeProfile(profile)
                // The Boolean is true on this path, and failures come back as errors rather than
                // false.
                return ApiResponse.Success(true)
            }
        }

    }

}
