/*
 * Turns a failed Retrofit response into a UmApiException. It reads the error body once and parses
 * the message, causes and migration fields from that string. It takes the request URL and HTTP
 * status from the raw response. The message and causes parsers catch their own JSON failures and
 * return null, so a non-JSON body still yields an exception.
 */
package axis.androidtv.sdk.um.services.client.network

import axis.android.sdk.common.exceptions.UmApiException
import axis.android.sdk.common.network.BaseExceptionResponseTransformers
import axis.android.sdk.common.util.getJsonArrayKey
import axis.android.sdk.common.util.getStringKey

import org.json.JSONObject

import retrofit2.Response

object UmResponseTransformers : BaseExceptionResponseTransformers() {

    override fun <T> convertResponseToException(response: Response<T>): Exception {
        // string() consumes the body stream, so the body is read once here and the text is shared
        // by every parser.
        val errorBody = response.errorBody()?.string()
        val message = getUmErrorMessage(errorBody)
        val causes = getUmErrorCauses(errorBody)
        val url = response.raw().request().url().toString()
        val statusCode = response.raw().code()
        val umCode = getMigrationBellCode(errorBody)
        val umDescription = getMigrationErrorDescription(errorBody)
        val umError = getMigrationError(errorBody)
        // A missing message becomes an empty string.
        return UmApiException(message ?: "", causes, url, statusCode, umError, umDescription, umCode)
    }

    private fun getUmErrorMessage(errorBody: String?): String? {
        return try {
            errorBody?.let {
                val json = JSONObject(it)
                json.getStringKey("message")
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Prefixes each cause's errorMessage with a newline, so causes A and B give "\nA\nB". A
     * missing or empty array returns null.
     */
    private fun getUmErrorCauses(errorBody: String?): String? {
        try {
            if (errorBody != null) {
                val json = JSONObject(errorBody)
                val causes = json.getJsonArrayKey("causes")
                if (causes != null && causes.length() > 0) {
                    var res = ""
                    for (i in 0 until causes.length()) {
                        // An element that is not an object throws here, and the catch then drops
                        // the whole list to null.
                        val any = causes[i] as JSONObject
                        res += "\n" + any["errorMessage"]
                    }
                    return res
                }
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }
}
