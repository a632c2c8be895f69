/*
 * Creates a profile through the profile repository and, only when creation succeeds, registers the
 * returned profile with the auth manager in its simple form.
 */
package evdanix.awl.repositories.usecases.profiles

import bond.usermgmt.model.toSimpleProfile
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject
import network.data.apiclients.models.UmProfilePayload

internal class UseCaseAddProfile @Inject constructor(
    private val profileRepo: IProfileRepo,
    private val authManager: RTEAuthManager
) {

    suspend fun addProfile(umProfilePayload: UmProfilePayload): ApiResponse<Unit> {
        val response = profileRepo.createProfile(umProfilePayload)
        when (response) {
            is ApiResponse.Success -> {
                // The session is updated only after the repository reports success, so a failed
                // create leaves the auth manager unchanged.
                authManager.addProfile(response.data.toSimpleProfile())
                return ApiResponse.Success(Unit)
            }
            is ApiResponse.Error -> return response
        }
    }
}
