/*
 * Declares the suspending login contract: email/password login, fetching a short code,
 * authenticating with its id, and an email-existence check, each result wrapped in ApiResponse.
 */
package evdanix.awl.repositories

import bond.precious.api.UserInfo
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtShortCode

import evdanix.awl.core.util.ApiResponse

interface DtcRepository {
    suspend fun doDtcEmailLogIn(emailAddress: String, password: String): ApiResponse<UserMgmtLogin>
    suspend fun getShortCode(): ApiResponse<UserMgmtShortCode>
    suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin>
    suspend fun doEmailExistsCheck(emailAddress: String): ApiResponse<UserInfo>
}
