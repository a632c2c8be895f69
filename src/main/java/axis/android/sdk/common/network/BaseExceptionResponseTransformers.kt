/*
 * Reads single string fields from a JSON error body for subclasses that turn HTTP responses into
 * exceptions. Each of the three readers parses the body again from scratch. Callers can therefore
 * read error, bellCode and error_description in any order from the same string.
 */
package axis.android.sdk.common.network

import axis.android.sdk.common.util.getStringKey

import org.json.JSONObject

/**
 * Reads the fields of migration error response bodies.
 *
 * Subclasses convert http responses to exceptions as described in
 * [axis.android.sdk.common.network.BaseNetworkResponseTransformer]
 *
 */
abstract class BaseExceptionResponseTransformers : BaseNetworkResponseTransformer() {
    fun getMigrationError(errorBody: String?): String? {
        var error: String? = null

        // A null body skips parsing. Any exception from parsing malformed JSON or from reading the
        // key is swallowed, so the result stays null.
        errorBody?.let {
            try {
                error = JSONObject(errorBody).getStringKey("error")
            } catch (e: Exception) {
            }
        }
        return error
    }

    /**
     * Follows the same pattern as getMigrationError, but reads the "bellCode" key.
     */
    fun getMigrationBellCode(errorBody: String?): String? {
        var bellCode: String? = null
        errorBody?.let {
            try {
                bellCode = JSONObject(errorBody).getStringKey("bellCode")
            } catch (e: Exception) {
            }
        }
        return bellCode
    }

    /**
     * Follows the same pattern again, but reads the "error_description" key.
     */
    fun getMigrationErrorDescription(errorBody: String?): String? {
        var errorDescription: String? = null
        errorBody?.let {
            try {
                errorDescription = JSONObject(errorBody).getStringKey("error_description")
            } catch (e: Exception) {
            }
        }
        return errorDescription
    }
}
