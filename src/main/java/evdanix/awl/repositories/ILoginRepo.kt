/*
 * Declares the login calls: magic link, short code, email with password, profile authorization and
 * JWT refresh. Each returns a UserMgmtLogin in an ApiResponse.
 */
package evdanix.awl.repositories

import bond.usermgmt.model.UserMgmtLogin
import evdanix.awl.core.util.ApiResponse

interface ILoginRepo {

    suspend fun doMagicLinkAuthentication(magicLink: String): ApiResponse<UserMgmtLogin>
    suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin>
    suspend fun doEmailAuthentication(emailAddress: String, password:String): ApiResponse<UserMgmtLogin>
    /**
     * pin is nullable, so a caller may pass none.
     */
    suspend fun doAuthorization(profileId: String, pin: String?):ApiResponse<UserMgmtLogin>
    suspend fun doJwtRefresh(token: String): ApiResponse<UserMgmtLogin>
}
