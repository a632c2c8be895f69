/*
 * Holds an access token in memory with an absolute expiry in milliseconds; isAccessTokenExpired
 * compares that expiry with the clock.
 */
package evdanix.awl.network.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class JwtTokenSessionManager @Inject constructor(
) {

    private var accessToken: String? = null
    private var accessTokenExpirationTime: Long? = null

    fun updateAccessToken(token: String, expiresIn: Int) {
        accessToken = token
        // expiresIn 3600 adds 3,600,000 ms; 1000L makes the multiplication Long.
        val expirationTime = System.currentTimeMillis() + (expiresIn * 1000L)
        accessTokenExpirationTime = expirationTime
    }

    fun isAccessTokenExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // With no update yet, it reports not expired.
        return accessTokenExpirationTime?.let { currentTime >= it } ?: false
    }
}
