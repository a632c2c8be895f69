/*
 * Routes a Throwable to one of three handlers: connectivity or timeout errors, invalid-token
 * errors, or the abstract catch-all onError. Connectivity errors reach onError by default unless a
 * subclass overrides them.
 */
package axis.androidtv.sdk.app.errors

import axis.android.sdk.client.util.isAxisTimeOutException
import axis.android.sdk.client.util.isConnectivityException
import axis.android.sdk.client.util.isInvalidTokenException

abstract class NetworkExceptionHandler {
    open fun processException(error: Throwable) {
        when {
            // Checked first, so an error that is both a connectivity error and an invalid-token
            // error goes to onConnectivityError.
            isConnectivityException(error) -> onConnectivityError(error)
            error.isInvalidTokenException() -> onInvalidTokenError(error)
            else -> onError(error)
        }
    }

    /**
     * Empty by default, so invalid-token errors are ignored unless a subclass overrides this.
     */
    open fun onInvalidTokenError(error: Throwable) {

    }

    open fun onConnectivityError(error: Throwable) {
        onError(error)
    }

    fun isConnectivityException(error: Throwable): Boolean {
        return error.isConnectivityException() || error.isAxisTimeOutException()
    }

    abstract fun onError(error: Throwable)
}
