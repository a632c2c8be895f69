/*
 * Implements ISecurityUtil as a reversible Base64 transform of UTF-8 text, so that decrypt undoes
 * encrypt.
 */
package bond.precious

import android.util.Base64

import evdanix.awl.network.core.ISecurityUtil

import java.io.UnsupportedEncodingException

import javax.inject.Inject

class SecurityUtil @Inject constructor() : ISecurityUtil {
    override fun encrypt(data: String): String =
        try {
            Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            ""
        }

    override fun decrypt(data: String): String =
        try {
            // Malformed Base64 raises IllegalArgumentException, which yields an empty string
            // instead of an exception.
            String(Base64.decode(data, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
}
