/*
 * Adds an endpoint and error causes to the base API error. The message joins code, endpoint, text
 * and causes with spaces, so null causes appear as the word "null".
 */
package axis.android.sdk.common.exceptions

class UmApiException(errorMessage: String,
                     private val errorCauses: String?,
                     val endpoint: String,
                     responseCode: Int,
                     error: String? = null,
                     errorDescription: String? = null,
                     bellCode: String? = null) : BaseApiException(responseCode, errorMessage, bellCode, error, errorDescription) {

    override val message: String
        get() = "$responseCode $endpoint $errorMessage $errorCauses"
}
