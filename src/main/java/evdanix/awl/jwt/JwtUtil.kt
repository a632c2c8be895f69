package evdanix.awl.jwt

import android.util.Base64
import com.google.gson.Gson

/**
 * Reads the claims of a JWT ("header.payload.signature", each part Base64).
 */
object JwtUtil {

    /** The decoded middle part; a token that is not in 3 parts throws. */
    @JvmStatic
    fun getPayload(jwt: String): String {
        val chunks = jwt.split(".")
        if (chunks.size != 3) {
            throw IllegalArgumentException("The JWT is not in 3 parts, something is wrong.")
        }
        return String(Base64.decode(chunks[1], Base64.URL_SAFE))
    }

    @JvmStatic
    fun newJwtPayload(jwt: String): JwtPayload = Gson().fromJson(getPayload(jwt), JwtPayload::class.java)
}
