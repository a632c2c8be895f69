/*
 * Declares the sign-in operations that each produce a UserMgmtLogin wrapped in ApiResponse: email
 * and password, magic link, token refresh, and profile authorization.
 */
package evdanix.awl.repositories

import bond.usermgmt.model.UserMgmtLogin
import evdanix.awl.core.util.ApiResponse

interface LoginRepo {
    suspend fun doEmailAuthentication(emailAddress: String, password: String): ApiResponse<UserMgmtLogin>
    /**
     * The pin is nullable, so a profile can be authorized without one.
     */
    suspend fun doAuthorization(profileId: String, pin: String?): ApiResponse<UserMgmtLogin>
    suspend fun doJwtRefresh(token: String): ApiResponse<UserMgmtLogin>
    suspend fun doMagicLinkAuthentication(magicLink: String): ApiResponse<UserMgmtLogin>
}
