/*
 * Checks a PIN for a profile by asking the login repository to authorize it on the injected IO
 * dispatcher, then reduces the outcome to success with no payload or the repository's error.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.awl.repositories.ILoginRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class UseCaseValidatePIN @Inject constructor(
    private val loginRepo: ILoginRepo,
    @Dispatcher(AppDispatchers.IO) private val dispatcher: CoroutineDispatcher
) {

    suspend fun doValidatePIN(profileId: String, pin: String? = null) : ApiResponse<Unit> {

        // The repository call runs on the IO dispatcher, not the caller's, and a null pin (the
        // default) is passed through as is.
        val authResponse = withContext(dispatcher) {
            loginRepo.doAuthorization(profileId, pin)
        }

        return when (authResponse) {
            is ApiResponse.Success -> {
                // Any authorization data is dropped, so callers learn only whether it succeeded.
                ApiResponse.Success(Unit)
            }
            is ApiResponse.Error -> authResponse
        }
    }

}
