/*
 * Holds the verification code string as this body's only field.
 */
package evdanix.awl.repositories.models

data class VerificationCodeBody(
    val verificationCode: String,
)
