/*
 * Turns the HTTP status code and optional parsed error body of a resend-verification-email call
 * into one sealed outcome. Each case carries its status code, which from compares against the
 * given code. Only WaitUntilNextAttempt also keeps the parsed body, and any code not listed maps
 * to Undefined.
 */
package network.api

import com.google.gson.annotations.SerializedName

sealed class EmailResentValidationStatus(val code: Int) {
    data object NewEmailSent : EmailResentValidationStatus(201)
    data object AlreadyVerified : EmailResentValidationStatus(200)
    data object TooManyAttempts : EmailResentValidationStatus(429)
    data class WaitUntilNextAttempt(val body: EmailResentValidationResponse? = null) : EmailResentValidationStatus(425)
    data object Unauthorized : EmailResentValidationStatus(401)
    data object Undefined : EmailResentValidationStatus(-1)

    companion object {
        fun from(code: Int, body: EmailResentValidationResponse?) = when (code) {
            AlreadyVerified.code -> AlreadyVerified
            NewEmailSent.code -> NewEmailSent
            TooManyAttempts.code -> TooManyAttempts
            Unauthorized.code -> Unauthorized

            // A throwaway instance with a null body is built only to read 425. The instance
            // returned then carries the body, for example its retryAllowedInSeconds.
            WaitUntilNextAttempt().code -> WaitUntilNextAttempt(body)
            else -> Undefined
        }
    }

    data class EmailResentValidationResponse(
        @SerializedName("error")
        val error: String? = null,
        @SerializedName("error_description")
        val errorDescription: String? = null,

        @SerializedName("code")
        val code: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("retryAllowedInSeconds")
        val retryAllowedInSeconds: Int? = null
    )
}
