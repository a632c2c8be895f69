/*
 * Provides Rx transformers that log failures of Single and Completable network calls, optionally
 * including client errors, and that retry Singles when connected.
 */
package com.permutive.android.network

import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer

interface NetworkErrorHandler {
    fun <T : Any> logError(
        reportClientErrors: Boolean = false,
        errorMessageFunc: () -> String
    ): SingleTransformer<T, T>

    fun logErrorCompletable(
        reportClientErrors: Boolean = false,
        errorMessageFunc: () -> String
    ): CompletableTransformer

    fun <T : Any> retryWhenConnected(): SingleTransformer<T, T>
}
