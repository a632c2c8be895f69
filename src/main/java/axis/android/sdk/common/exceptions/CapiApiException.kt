/*
 * Error with a string status code; its message joins code, endpoint and text.
 */
package axis.android.sdk.common.exceptions

class CapiApiException(val errorMessage: String, val endpoint: String, val responseCode: String) : Exception() {

    override val message: String
        get() = "$responseCode $endpoint $errorMessage"
}
