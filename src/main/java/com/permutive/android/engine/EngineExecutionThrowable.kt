/*
 * Wraps a failure with a context label that appears in the localized message.
 */
package com.permutive.android.engine

internal class EngineExecutionThrowable(val context: String, cause: Throwable) : Throwable(cause) {
    override fun getLocalizedMessage(): String = "Engine Execution error - context: $context"
}
