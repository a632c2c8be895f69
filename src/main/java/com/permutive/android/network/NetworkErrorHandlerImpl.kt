/*
 * Wraps RxJava network calls in retry and error-logging policies. retryWhenConnected resubscribes
 * a failed Single after an exponential back-off from retryTimeInMilliseconds. On IOException it
 * also waits for connectivity. It gives up on client HTTP errors, on other throwables, or once
 * maxRetries is reached. logError and logErrorCompletable attach handleError as a side effect: it
 * logs HTTP failures, ignores IOExceptions and reports other errors through ErrorReporter.
 */
package com.permutive.android.network

import com.permutive.android.common.PermutiveRequestException
import com.permutive.android.common.isClientError
import com.permutive.android.common.mapToPermutiveException
import com.permutive.android.common.model.RequestError
import com.permutive.android.errorreporting.ErrorReporter
import com.permutive.android.logging.Logger
import com.squareup.moshi.JsonAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class NetworkErrorHandlerImpl(
    private val networkConnectivityProvider: NetworkConnectivityProvider,
    private val errorAdapter: JsonAdapter<RequestError>,
    private val logger: Logger,
    private val errorReporter: ErrorReporter,
    private val retryBaseTimeInMs: Long = DEFAULT_RETRY_BASE_TIME_IN_MS,
    private val maxRetries: Int = DEFAULT_MAX_RETRIES
) : NetworkErrorHandler {

    override fun <T : Any> retryWhenConnected(): SingleTransformer<T, T> =
        SingleTransformer<T, T> { source ->
            var count = 0
            source.doOnSuccess {
                // Resetting on success means a later failure starts again from the shortest delay.
                count = 0
            }
                .retryWhen { errors: Flowable<Throwable> ->
                    errors.switchMap {
                        // With the default of 3, the fourth consecutive error passes through
                        // unchanged and ends the stream.
                        if (count >= maxRetries) {
                            Flowable.error(it)
                        } else {
                            // Incremented before the delay is computed, so the first retry waits
                            // retryTimeInMilliseconds(1), which is the base time.
                            count++
                            val retryTime = retryTimeInMilliseconds(count)

                            // Get the current error
                            when (it) {
                                // Wait, then wait until the network is connected
                                is IOException -> Flowable.timer(retryTime, TimeUnit.MILLISECONDS)
                                    .switchMap {
                                        // Any status other than NOT_CONNECTED emitted here signals
                                        // retryWhen to resubscribe to the source.
                                        networkConnectivityProvider.observable
                                            .toFlowable(BackpressureStrategy.ERROR)
                                            .filter { it != NetworkConnectivityProvider.Status.NOT_CONNECTED }
                                            .map<Any> { it }
                                            .observeOn(Schedulers.io())
                                    }
                                is HttpException -> {
                                    // Client errors end the stream at once without retrying, while
                                    // other HTTP codes wait out the back-off and then retry.
                                    if (isClientError(it.code())) {
                                        Flowable.error(it)
                                    } else {
                                        // Retry as normal on server error
                                        Flowable.timer(retryTime, TimeUnit.MILLISECONDS)
                                    }
                                }
                                else -> {
                                    // Throwables that are neither I/O nor HTTP failures are never
                                    // retried.
                                    Flowable.error(it)
                                }
                            }
                        }
                    }
                }
        }

    override fun <T : Any> logError(
        reportClientErrors: Boolean,
        errorMessageFunc: () -> String
    ): SingleTransformer<T, T> =
        SingleTransformer<T, T> {
            // This is a side effect only, so the error still reaches downstream subscribers
            // unchanged.
            it.doOnError { handleError(reportClientErrors, errorMessageFunc, it) }
        }

    override fun logErrorCompletable(
        reportClientErrors: Boolean,
        errorMessageFunc: () -> String
    ): CompletableTransformer =
        CompletableTransformer {
            it.doOnError { handleError(reportClientErrors, errorMessageFunc, it) }
        }

    // Private

    private fun handleError(
        reportClientErrors: Boolean,
        errorMessageFunc: () -> String,
        throwable: Throwable
    ) {
        when (throwable) {
            is IOException -> {
                // We don't log network errors
            }
            is HttpException -> {
                // errorAdapter is passed so the mapping can use the RequestError model for the
                // response.
                val exception = throwable.mapToPermutiveException(errorAdapter)
                when (exception) {
                    is PermutiveRequestException -> {
                        // A PermutiveRequestException carries its own message, which is logged in
                        // place of errorMessageFunc.
                        logger.d(throwable) { exception.localizedMessage }
                    }
                    else -> {
                        logger.d(throwable, errorMessageFunc)
                    }
                }

                // Client HTTP errors are reported only when the caller opts in, while other HTTP
                // errors are only logged.
                if (reportClientErrors && isClientError(throwable.code())) {
                    errorReporter.report(errorMessageFunc(), exception)
                }
            }
            else -> {
                // Unexpected throwables are reported whatever reportClientErrors says.
                errorReporter.report(errorMessageFunc(), throwable)
            }
        }
    }

    /**
     * Doubles the base once for each attempt after the first, so with 500 ms, attempts 1, 2 and 3
     * give 500, 1000 and 2000 ms.
     */
    internal fun retryTimeInMilliseconds(attempt: Int): Long {
        var multiplier = retryBaseTimeInMs
        for (i in 1 until attempt) {
            multiplier *= 2 // Exponential back off
        }
        // maxOf keeps the result at least the base, even if repeated doubling overflowed to a
        // negative value.
        return maxOf(retryBaseTimeInMs, multiplier)
    }

    companion object {
        const val DEFAULT_RETRY_BASE_TIME_IN_MS = 500L
        const val DEFAULT_MAX_RETRIES = 3
    }
}
