/*
 * Sends a profile update through the repository. On success, it pushes the simplified profile into
 * ACEAuthManager before returning the repository result unchanged.
 */
package evdanix.awl.repositories.usecases

import bond.usermgmt.model.UserMgmtProfile
import bond.usermgmt.model.toSimpleProfile
import evdanix.awl.core.session.ACEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.data.apiclients.models.UmProfilePayload

class UseCaseUpdateProfile @Inject constructor(
    private val profileRepo: IProfileRepo,
    private val authManager: ACEAuthManager,
) {
    suspend fun updateProfile(
        payload: UmProfilePayload,
    ): ApiResponse<UserMgmtProfile> {
        return profileRepo.updateProfile(payload).also {
            if (it is ApiResponse.Success) {
                // The profile update runs on the main dispatcher, and this function suspends until
                // it finishes, so the new profile is already applied when the result reaches the
                // caller.
                withContext(Dispatchers.Main) {
                    authManager.updateCurrentProfile(it.data.toSimpleProfile())
                }
            }
        }
    }
}
