/*
 * Holds app-wide constants: role names and maturity keys, limits on profile names, profiles,
 * passcodes and searches, numeric API error codes with their messages, and URL scheme names.
 */
package evdanix.awe.constants

object Constants {
    const val ADMIN = "Admin"
    const val USER = "User"
    const val NULL = "null"
    const val MATURITY_TEXT_KEY = "text"
    const val MATURITY_SUBTEXT_KEY = "subText"

    const val MAX_CHARS_PROFILE_NAME = 20
    const val MAX_PROFILES = 5
    const val MAX_PASSCODE_LENGTH = 6
    const val PROFILE_LIMIT = 4
    const val API_NULL_OR_EMPTY_RESPONSE = 1053
    const val API_ERROR_CODE = 777
    const val API_IO_EXCEPTION_CODE = 666
    const val UNKNOWN_ERROR_MSG = "Unknown error"
    const val NETWORK_ERROR_MSG = "Network error"

    const val MIN_SEARCH_CHARS = 1
    const val MAX_SEARCH_CHARS = 60
    const val MAX_SEARCH_RESULT = 30
    const val COLLECTION_ITEMS_PER_PAGE = 20

    const val HTTP = "http"
    const val HTTPS = "https"
}
