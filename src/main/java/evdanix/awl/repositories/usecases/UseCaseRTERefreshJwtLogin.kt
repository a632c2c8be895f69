/*
 * Runs a refresh-token login in a fixed order. It reads the stored refresh token, calls the
 * repository, stores the returned tokens in the auth manager on the main thread, and only then
 * passes the same data to the token-manager use case.
 */
package evdanix.awl.repositories.usecases

import evdanix.awl.core.session.RTEAuthManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.extensions.Ext
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.repositories.ILoginRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UseCaseRTERefreshJwtLogin @Inject constructor(
    private var loginRepo: ILoginRepo,
    internal val authManager: RTEAuthManager,
    private val tokenManager: IJwtTokenManager,
    private val useCaseUpdateTokenMng: UseCaseUpdateTokenMng,
) {
    /**
     * Refreshes the jwt with the stored refresh token, then updates the auth info
     * on the main thread and hands the new login data to [UseCaseUpdateTokenMng].
     * */
    suspend fun doJwtRefresh(): ApiResponse<Unit> = runBlocking { Ext.orDef(tokenManager.getRefreshJwt()) }
        .run { loginRepo.doJwtRefresh(this) }
        .let { res ->
            when (res) {
                is ApiResponse.Success -> res.data
                else -> return res as ApiResponse.Error
            }
        }
        .also { data ->
            withContext(Dispatchers.Main) {
                // An empty or null access token clears the auth state instead of storing a partial
                // session. The refresh token and expiry returned alongside it are ignored in that
                // case.
                if (data.accessToken.isNullOrEmpty()) authManager.reset()
                else authManager.setAuthInfo(
                    accessToken = data.accessToken, refreshToken = data.refreshToken, expiresIn = data.expiresIn
                )
            }
            // This runs after the main-thread block has finished, so the auth manager is always
            // updated first. It is also called when the access token was empty and auth was reset.
            useCaseUpdateTokenMng.updateWith(data)
        }
        .let {
            // The refreshed login data is dropped here, so callers only learn that the refresh
            // succeeded.
            ApiResponse.Success(Unit)
        }
}
