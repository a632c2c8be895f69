/*
 * Classifies Throwables from network calls by unwrapping Axis, CAPI and UM API exceptions,
 * including an AxisApiException nested inside an RxJava CompositeException, and testing their
 * response or error codes. Most Axis predicates go through toAxisException, so they return false
 * instead of throwing when there is no Axis exception, service error or code.
 */
package axis.android.sdk.client.util

import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.client.base.network.HttpResponseCode
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.common.exceptions.CapiApiException
import axis.android.sdk.common.exceptions.UmApiException
import axis.android.sdk.common.exceptions.isInvalidTokenError
import axis.android.sdk.service.exception.MigrationException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rx.exceptions.CompositeException

/**
 * Uses each API exception's own error message field, a readable message for migration failures,
 * and the plain Throwable message otherwise.
 */
fun Throwable.errorMessage(): String? {
    return when (this) {
        is AxisApiException -> errorMessage
        is CapiApiException -> errorMessage
        is UmApiException -> errorMessage
        is MigrationException -> this.readableMessage()
        else -> message
    }
}

fun Throwable.hasAxisException(): Boolean {
    return if (this is CompositeException) {
        this.exceptions?.filterIsInstance<AxisApiException>()?.isNotEmpty() ?: false
    } else {
        this is AxisApiException
    }
}

fun Throwable.toAxisException(): AxisApiException? {
    return if (this is CompositeException) {
        // Only the first AxisApiException in the composite's list is returned.
        this.exceptions?.filterIsInstance<AxisApiException>()?.firstOrNull()
    } else {
        this as? AxisApiException
    }
}

fun Throwable?.isConnectivityException(): Boolean {
    // True for unknown host, socket timeout or no-connectivity exceptions; a null receiver gives
    // false.
    return this != null && this is UnknownHostException || this is SocketTimeoutException || this is NoConnectivityException
}

fun Throwable.isAxisTimeOutException() = this.toAxisException()?.isClientTimeOutError() ?: false

fun Throwable.iAxisServerException() = this.toAxisException()?.isServerError() ?: false

fun Throwable.isInvalidTokenException() = isAxisInvalidTokenException() || isCapiInvalidTokenException() || isUmInvalidTokenException()

fun Throwable.isAxisInvalidTokenException(): Boolean {
    return this.toAxisException()?.axisServiceError?.serviceError?.code == HttpResponseCode.INVALID_ACCESS_TOKEN.value
}

fun Throwable.isCapiInvalidTokenException(): Boolean {
    return (this as? CapiApiException)?.isInvalidTokenError ?: false
}

fun Throwable.isUmInvalidTokenException(): Boolean {
    return (this as? UmApiException)?.isInvalidTokenError ?: false
}

fun Throwable.isAxisInvalidPinError(): Boolean {
    return this.toAxisException()?.axisServiceError?.responseCode == HttpResponseCode.INVALID_PIN_CODE.value
}

/**
 * Matches on a substring of the request path, so any path containing refresh-tokens counts.
 */
fun AxisApiException.isRefreshTokenRequestError() = this.axisServiceError?.requestPath?.contains("refresh-tokens") ?: false

fun AxisApiException.isClientError(): Boolean {
    val responseCode = this.axisServiceError?.responseCode
    // Covers codes 400 through 499; a missing service error or code gives false.
    return responseCode != null && responseCode >= 400 && responseCode < 500
}

fun AxisApiException.isClientTimeOutError() = this.axisServiceError?.responseCode == HttpResponseCode.GATEWAY_TIMEOUT.value

fun AxisApiException.isServerError(): Boolean {
    val responseCode = this.axisServiceError?.responseCode
    // Covers codes 500 through 599, with the same false result when the code is missing.
    return responseCode != null && responseCode >= 500 && responseCode < 600
}
