/*
 * Signs a profile in. The repository call runs on the IO dispatcher, and the result is handled
 * back on the caller's context. On success, the returned tokens are stored in the auth manager, or
 * the manager is reset, and then the GraphQL cache is cleared and the profile becomes current. A
 * repository error is returned unchanged and leaves all state as it was.
 */
package evdanix.awl.repositories.usecases

import bond.SimpleProfile
import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.awl.repositories.ILoginRepo
import evdanix.awl.repositories.IRTEGraphQLRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UseCaseAuthorization @Inject constructor(
    private val loginRepo: ILoginRepo,
    private val graphQLRepo: IRTEGraphQLRepo,
    private val authManager: RTEAuthManager,
    @Dispatcher(appDispatchers = AppDispatchers.IO) private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The pin defaults to null and is passed on as given; only the profile's id goes to the
     * repository.
     */
    suspend fun doAuthorization(profile: SimpleProfile, pin: String? = null): ApiResponse<Unit> {
        val res = withContext(dispatcher) {
            loginRepo.doAuthorization(profile.id, pin)
        }
        return when (res) {
            is ApiResponse.Error -> res
            is ApiResponse.Success -> {

                res.data.let {
                    if (!it.accessToken.isNullOrEmpty()) {
                        authManager.setAuthInfo(it.accessToken, it.refreshToken, it.expiresIn)
                    } else {
                        authManager.reset()
                    }
                    // The cache is cleared on every success, even after a reset, and before the
                    // current profile is switched.
                    graphQLRepo.clearGraphQLCache()
                    authManager.updateCurrent(profile)
                }
                ApiResponse.Success(Unit)
            }
        }
    }
}
