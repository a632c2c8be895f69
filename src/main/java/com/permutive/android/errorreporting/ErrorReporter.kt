package com.permutive.android.errorreporting

/**
 * throwable defaults to null, so callers may pass only a message.
 */
interface ErrorReporter {

    /**
     * Report an error.
     *
     * @param message A message describing the error.
     * @param throwable An optional throwable containing the stacktrace of the error.
     */
    fun report(message: String, throwable: Throwable? = null)
}
