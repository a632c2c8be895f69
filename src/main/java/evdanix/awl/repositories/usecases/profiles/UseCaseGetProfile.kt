/*
 * Fetches one profile by id from the repository, converting a successful result to the simple form
 * while errors pass through unchanged.
 */
package evdanix.awl.repositories.usecases.profiles

import bond.SimpleProfile
import bond.usermgmt.model.toSimpleProfile
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.IProfileRepo
import javax.inject.Inject

internal class UseCaseGetProfile @Inject constructor(
    private val profileRepo: IProfileRepo,
) {

    suspend fun getProfileById(profileId: String): ApiResponse<SimpleProfile> {
        // Unlike the add, edit and delete use cases, this one leaves the auth manager untouched.
        return when (val response = profileRepo.getProfileById(profileId)) {
            is ApiResponse.Error -> response
            is ApiResponse.Success -> ApiResponse.Success(response.data.toSimpleProfile())
        }
    }
}
