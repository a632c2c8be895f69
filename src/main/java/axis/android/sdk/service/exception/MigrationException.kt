/*
 * API exception for migration failures that keeps the raw error body and can extract a readable
 * message from its JSON.
 */
package axis.android.sdk.service.exception

import axis.android.sdk.common.exceptions.BaseApiException

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class MigrationException(responseCode: Int, errorMessage: String, error: String? = null, errorDescription: String? = null, bellCode: String? = null) : BaseApiException(responseCode, errorMessage, bellCode, error, errorDescription) {

    /**
     * Reads the "message" field of errorMessage as JSON; non-JSON text or a missing field throws,
     * and then the raw errorMessage is returned.
     */
    fun readableMessage(): String {
        return try {
            Gson().fromJson<JsonObject>(errorMessage, object : TypeToken<JsonObject>() {}.type).get("message").asString
        } catch (e: Throwable) {
            errorMessage
        }
    }
}
