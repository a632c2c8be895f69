/*
 * Prints the stack trace of any exception that reaches a coroutine through this context element.
 */
package evdanix.awl.ui.component.showpage.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller passes the key, normally CoroutineExceptionHandler.Key, so coroutines find this
 * handler under it.
 */
class ShowPageExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(
      context: CoroutineContext,
      exception: Throwable,
    ) {
        exception.printStackTrace()
    }
}
