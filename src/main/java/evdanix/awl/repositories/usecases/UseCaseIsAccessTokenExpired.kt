package evdanix.awl.repositories.usecases

import evdanix.awl.network.core.IJwtTokenManager
import javax.inject.Inject

class UseCaseIsAccessTokenExpired @Inject constructor(
    private val tokenManager: IJwtTokenManager
) {
    /**
     * Determines if the current access token is expired.
     *
     * @return `true` if the token is expired, `false` otherwise (also when no expiration time is known).
     */
    suspend fun isAccessTokenExpired(): Boolean {
        val now = System.currentTimeMillis()
        // An unknown expiration counts as not expired. A token expiring exactly now counts as
        // expired.
        val expiration = tokenManager.getAccessTokenExpirationTime() ?: return false
        return now >= expiration
    }
}
