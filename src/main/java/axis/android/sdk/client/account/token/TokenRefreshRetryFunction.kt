/*
 * Supplies a retryWhen handler that, on an invalid-token error, refreshes the user tokens and
 * resubscribes to the source, at most once per instance. Other errors, and invalid-token errors
 * after that one refresh, end the stream.
 */
package axis.android.sdk.client.account.token

import axis.android.sdk.client.util.isInvalidTokenException
import axis.android.sdk.common.log.AxisLogger
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class TokenRefreshRetryFunction(private val tokenRefreshModel: TokenRefreshModel) : Function<Flowable<out Throwable>, Publisher<*>> {
    /**
     * Counted per instance and never reset, so one instance allows a single refresh for its whole
     * life.
     */
    private var retryCount = 0
    private val maxRetryCount = 1

    override fun apply(errors: Flowable<out Throwable>): Publisher<*> {
        return errors.flatMap { throwable ->
            if (throwable.isInvalidTokenException() && retryCount < maxRetryCount) {
                retryCount++
                getRetryObservable()
            } else {
                getErrorObservable(throwable)
            }
        }
    }

    private fun getRetryObservable(): Flowable<*> {
        // When the refresh completes, it emits one item, which makes retryWhen resubscribe; a
        // failed refresh ends the stream with the refresh error instead.
        return tokenRefreshModel.refreshUserTokens().toSingle { true }.toFlowable()
    }

    private fun getErrorObservable(t: Throwable): Flowable<*> {
        return Flowable.error<Any>(t).doOnError { throwable ->
            if (throwable.isInvalidTokenException()) {
                AxisLogger.instance().e(TAG_REFRESH_TOKEN, "After refreshing tokens a request is still failing with invalid token error: " + t.message)
                tokenRefreshModel.onInvalidTokenError(throwable)
            }
        }
    }
}
