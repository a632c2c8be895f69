/*
 * Maps the status code of a verification-code check onto a named outcome; any unlisted code gives
 * UNDEFINED.
 */
package network.api

enum class EmailValidationStatus(val code: Int) {
    SUCCESSFULLY_VERIFIED(200),
    HAD_ALREADY_BEEN_VERIFIED(204),
    FAILED_VERIFICATION(400),
    UNAUTHORIZED(401),
    NOT_MATCH(404),
    UNDEFINED(-1);

    companion object {
        fun from(code: Int) = entries.firstOrNull { it.code == code } ?: UNDEFINED
    }
}
