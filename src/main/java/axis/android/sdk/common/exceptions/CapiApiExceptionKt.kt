/*
 * Treats a CapiApiException as an invalid-token error when its string code is "401" or "403".
 */
@file:JvmName("CapiApiExceptionKt")

package axis.android.sdk.common.exceptions

val CapiApiException.isInvalidTokenError: Boolean
    get() = responseCode == CapiResponseCode.CAPI_401.value ||
            responseCode == CapiResponseCode.CAPI_403.value
