/*
 * Suspending store for basic, access and refresh tokens and their expiry; the interceptors read
 * the basic and access tokens through runBlocking.
 */
package evdanix.awl.network.core

interface IJwtTokenManager {
    suspend fun getBasicToken(): String?
    suspend fun getAccessJwt(): String?
    suspend fun getRefreshJwt(): String?
    suspend fun clearAllTokens()
    suspend fun saveRefreshJwt(token: String)
    suspend fun saveAccessJwt(token: String)
    suspend fun saveExpiresIn(expiresIn: Int)
    suspend fun getAccessTokenExpirationTime(): Long?
}
