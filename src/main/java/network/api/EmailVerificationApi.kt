/*
 * Extension functions on Precious that call the verification endpoints through
 * umApiClient.targetApi and wrap the outcomes in ApiResponse. Response bodies are parsed with
 * Gson, and any parse failure becomes null instead of an exception.
 */
package network.api

import bond.precious.Precious
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
import evdanix.awl.extensions.orDef

internal suspend fun Precious.verificationStatus(): ApiResponse<EmailVerificationStatus> {
    val response = umApiClient.targetApi.verificationStatus()
    if (response.isSuccessful) {
        // A missing body throws at !! and is caught just like malformed JSON, so both cases end as
        // UNKNOWN.
        val  status = try {
            Gson().fromJson<EmailVerificationStatus?>(
                response.body()!!.charStream(),
                object : TypeToken<EmailVerificationStatus?>() {}.type
            )
        } catch (e: Exception) {
            null
        } ?: EmailVerificationStatus.UNKNOWN

        return ApiResponse.Success(status)
    } else {
        val errorBody = try {
            Gson().fromJson<EmailResentValidationStatus.EmailResentValidationResponse?>(
                response.errorBody()!!.charStream(),
                object : TypeToken<EmailResentValidationStatus.EmailResentValidationResponse?>() {}.type
            )
        } catch (e: Exception) {
            null
        }


        // The HTTP code and the body's error_description, passed through orDef, form the error.
        return ApiResponse.Error(response.code(), errorBody?.errorDescription.orDef())
    }
}

private data class VerificationCodeBody(val verificationCode: String)

// The result is derived from the HTTP status code only.
internal suspend fun Precious.validateEmailWith(code: String): ApiResponse<EmailValidationStatus> {
    /**
     * For code "1234" this sends {"verificationCode":"1234"}.
     */
    val body = Gson().toJson(VerificationCodeBody(code))
    return ApiResponse.Success(
        EmailValidationStatus.from(
            umApiClient.targetApi.emailVerification(body = body).code()
        )
    )
}

internal suspend fun Precious.resentEmailValidation(): ApiResponse<EmailResentValidationStatus> {
    val response = umApiClient.targetApi.resentEmailVerification()
    // Parsed for every response; on a successful one errorBody() is null, so !! throws and the
    // catch yields null.
    val errorBody = try {
        Gson().fromJson<EmailResentValidationStatus.EmailResentValidationResponse?>(
            response.errorBody()!!.charStream(),
            object : TypeToken<EmailResentValidationStatus.EmailResentValidationResponse?>() {}.type
        )
    } catch (e: Exception) {
        null
    }
    // Always a Success: failures such as 429 or 401 are reported only through the status value.
    return ApiResponse.Success(
        EmailResentValidationStatus.from(response.code(), errorBody)
    )
}
