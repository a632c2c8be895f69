package ca.zenvazo.jasper.utils

import java.util.Base64

/**
 * Base64 as JSON web tokens use it (URL-safe alphabet, padding optional).
 */
object Base64Coder {
    /** The UTF-8 text that [encoded] holds; throws IllegalArgumentException when it is not base64. */
    fun decode(encoded: String): String =
        String(Base64.getUrlDecoder().decode(encoded.trim()), Charsets.UTF_8)
}
