/*
 * Runs email verification calls through Precious on the IO dispatcher. It keeps the address in
 * UserCredentialsStorage, so other holders of that storage see the same value.
 */
package evdanix.awl.auth.repository

import bond.precious.Precious

import evdanix.awl.auth.util.UserCredentialsStorage
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import network.api.EmailResentValidationStatus
import network.api.EmailValidationStatus
import network.api.resentEmailValidation
import network.api.validateEmailWith
import network.api.verificationStatus

class EmailVerificationRepository(
    private val precious: Precious,
    private val userCredentialsStorage: UserCredentialsStorage
) {
    /**
     * Lives only in this object and starts empty; no method here reads it, so callers must pass
     * the code to validateEmailWith themselves.
     */
    var otpCode: String = ""

    var emailAddress: String
        get() = userCredentialsStorage.emailAddress
        set(value) {
            userCredentialsStorage.emailAddress = value
        }

    suspend fun validateEmailWith(code: String): ApiResponse<EmailValidationStatus> {
        // Moves the Precious call onto Dispatchers.IO, so callers on the main thread can call this
        // suspend function directly.
        return withContext(Dispatchers.IO) {
            precious.validateEmailWith(code)
        }
    }

    suspend fun verificationStatus(): ApiResponse<EmailVerificationStatus> {
        return withContext(Dispatchers.IO) {
            precious.verificationStatus()
        }
    }

    suspend fun resentEmailValidation(): ApiResponse<EmailResentValidationStatus> {
        return withContext(Dispatchers.IO) {
            precious.resentEmailValidation()
        }
    }
}
