/*
 * Regex pieces for input checks. Each password pattern is a zero-width lookahead that requires at
 * least one character from its class, so they are meant to be combined.
 */
package evdanix.awl.auth.util

object RegexConstants {
    const val PASSWORD_REQ_NUM_REGEX_PATTERN = "(?=.*[0-9])"
    const val PASSWORD_REQ_LOWERCASE_REGEX_PATTERN = "(?=.*[a-z])"
    const val PASSWORD_REQ_UPPERCASE_REGEX_PATTERN = "(?=.*[A-Z])"
    const val PASSWORD_REQ_SPECIAL_CHAR_REGEX_PATTERN = "(?=.*[@!#\$%^&+=*:.?,'\"\\\\/()_;-])"
    const val EMAIL_REGEX_PATTERN = "^[a-zA-Z0-9._%!#\$&*+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,6}\$"
}
