/*
 * Hashes a string with the chosen SHA algorithm, putting the optional salt into the digest before
 * the string's bytes, and returns lowercase hex. If the algorithm is unavailable, it logs and
 * returns the input unchanged.
 */
package evdanix.awl.core.util

import android.util.Log
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@OptIn(ExperimentalStdlibApi::class)
fun String.hashString(salt: String? = null, algorithm: SHA): String = try {
    val digest = MessageDigest.getInstance(algorithm.code)
    digest.reset()

    salt?.let { digest.update(it.toByteArray()) }
    val bytes = digest.digest(this.toByteArray())

    bytes.toHexString()
} catch (e: NoSuchAlgorithmException) {
    Log.e("SecurityUtil", "Failed to hash string.")
    this
}
