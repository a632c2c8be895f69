/*
 * Reads claims from a JWT payload. decodeToken turns the middle segment into a JSONObject. The
 * time checks compare its seconds-based claims with the clock. Each field reader decodes the token
 * again on every call. TokenUtils offers the same reads as static methods.
 */
package axis.android.sdk.client.account.token

import android.util.Base64
import axis.android.sdk.common.util.getIntKey
import axis.android.sdk.common.util.getJsonArrayKey
import axis.android.sdk.common.util.getJsonObjectKey
import axis.android.sdk.common.util.getStringKey
import axis.android.sdk.service.model.AccessToken
import java.nio.charset.StandardCharsets
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Splits on dots and decodes the second segment after mapping URL-safe '-' and '_' to '+' and '/'.
 * Only a JSONException gives null; a token with no dot, or with bad Base64, throws instead.
 */
fun decodeToken(jwtToken: String): JSONObject? {
    try {
        val split = jwtToken.split("\\.".toRegex()).toTypedArray()
        val base64 = Base64.decode(split[1].replace('-', '+').replace('_', '/'), 0)
        val jsonString = String(base64, StandardCharsets.UTF_8)
        return JSONObject(jsonString)
    } catch (e: JSONException) {
        e.printStackTrace()
        return null
    }
}

@Throws(Exception::class)
fun isTokenExpired(accessToken: AccessToken): Boolean {
    // Throws if decoding gives null or exp is absent. Claims are in seconds, so an exp of 1700 is
    // compared as 1,700,000 ms. A refreshable token never counts as expired.
    val exp = decodeToken(accessToken.value)!!.getInt("exp").toLong()
    return !accessToken.refreshable && System.currentTimeMillis() > exp * 1000
}

@Throws(Exception::class)
fun isTokenValid(accessToken: AccessToken): Boolean {
    // Returns true once the current time has passed validUntil, read in seconds and scaled to
    // milliseconds; it throws in the same cases as isTokenExpired.
    val validUntil = decodeToken(accessToken.value)!!.getInt("validUntil").toLong()
    return System.currentTimeMillis() > validUntil * 1000
}

fun String.getTokenStringField(fieldName: String): String? {
    val tokenJson = decodeToken(this)
    return if (tokenJson == null) null else tokenJson.getStringKey(fieldName)
}

fun String.getTokenIntField(fieldName: String): Int? {
    val tokenJson = decodeToken(this)
    return if (tokenJson == null) null else tokenJson.getIntKey(fieldName)
}

fun String.getTokenLongField(fieldName: String): Long? {
    val tokenJson = decodeToken(this)
    // JSONObject.getLong throws JSONException when the field is absent or not numeric; only a
    // failed decode gives null.
    return tokenJson?.getLong(fieldName)
}

fun String.getTokenJsonField(fieldName: String): JSONObject? {
    val tokenJson = decodeToken(this)
    return if (tokenJson == null) null else tokenJson.getJsonObjectKey(fieldName)
}

fun String.getTokenJsonArrayField(fieldName: String): JSONArray? {
    val tokenJson = decodeToken(this)
    return if (tokenJson == null) null else tokenJson.getJsonArrayKey(fieldName)
}

/**
 * The same reads for the callers that name TokenUtils: Java, and Kotlin calls of the form
 * TokenUtils.getTokenStringField(token, fieldName).
 */
object TokenUtils {
    /**
     * The fully qualified name calls the top-level decodeToken; a bare call here would resolve to
     * this method and recurse.
     */
    @JvmStatic
    fun decodeToken(jwtToken: String): JSONObject? = axis.android.sdk.client.account.token.decodeToken(jwtToken)

    @JvmStatic
    fun getTokenStringField(token: String, fieldName: String): String? = token.getTokenStringField(fieldName)

    @JvmStatic
    fun getTokenLongField(token: String, fieldName: String): Long? = token.getTokenLongField(fieldName)

    @JvmStatic
    fun getTokenJsonField(token: String, fieldName: String): JSONObject? = token.getTokenJsonField(fieldName)

    @JvmStatic
    fun getTokenJsonArrayField(token: String, fieldName: String): JSONArray? = token.getTokenJsonArrayField(fieldName)
}
