/*
 * Marks a RecoApiException with code 401 as an invalid-token error.
 */
@file:JvmName("RecoApiExceptionKt")

package axis.android.sdk.common.exceptions

val RecoApiException.isInvalidTokenError: Boolean
    get() = responseCode == 401
