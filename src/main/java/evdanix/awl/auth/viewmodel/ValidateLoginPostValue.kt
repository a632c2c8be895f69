package evdanix.awl.auth.viewmodel

/**
 * Outcome of the back-end check of the emailed verification code, handed to the verification
 * screen's callback.
 */
enum class ValidateLoginPostValue {
    VALIDATION_DOES_NOT_PASS,
    VALIDATION_PASSED,
    VALIDATION_PASSED_THREE_TIMES
}
