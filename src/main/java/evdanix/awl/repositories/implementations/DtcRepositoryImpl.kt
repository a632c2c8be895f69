/*
 * Implements DtcRepository as a thin pass-through. Each override calls the matching extension
 * function on the injected Precious client and returns its ApiResponse unchanged, so wrapping,
 * errors and threading all come from those functions.
 */
package evdanix.awl.repositories.implementations

import bond.precious.Precious
import bond.precious.api.checkEmailExists
import bond.precious.api.doDtcEmailLogIn
import bond.precious.api.doShortCodeAuthentication
import bond.precious.api.getShortCode
import bond.precious.api.UserInfo
import bond.usermgmt.model.UserMgmtLogin
import bond.usermgmt.model.UserMgmtShortCode

import evdanix.awl.core.util.ApiResponse
import evdanix.awl.repositories.DtcRepository

import javax.inject.Inject

class DtcRepositoryImpl @Inject constructor(private val precious: Precious): DtcRepository {

    override suspend fun getShortCode(): ApiResponse<UserMgmtShortCode> {
        return precious.getShortCode()
    }

    override suspend fun doShortCodeAuthentication(shortCodeId: String): ApiResponse<UserMgmtLogin> {
        return precious.doShortCodeAuthentication(shortCodeId)
    }

    override suspend fun doDtcEmailLogIn(
        emailAddress: String,
        password: String
    ): ApiResponse<UserMgmtLogin> {
        return precious.doDtcEmailLogIn(emailAddress, password)
    }

    /**
     * The existence check returns a UserInfo rather than a login result, and it calls
     * checkEmailExists even though the override has a different name.
     */
    override suspend fun doEmailExistsCheck(emailAddress: String): ApiResponse<UserInfo> {
        return precious.checkEmailExists(emailAddress)
    }
}
