/*
 * String codes compared against CapiApiException.responseCode by exact text.
 */
package axis.android.sdk.common.exceptions

enum class CapiResponseCode(val value: String) {
    CAPI_401("401"),
    CAPI_403("403")
}
