package evdanix.awl.network.core.interceptors

import zenvazo.log.Log
import zenvazo.log.LogTarget

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Abstract class for interceptors that handle specific types of network errors.
 * Subclasses should implement the logic to handle these errors.
 */
abstract class ErrorHandlerInterceptor(
        private val analyticsLogTarget: LogTarget, // Add a log target for analytics or tracking purposes
): Interceptor {

    private val log = Log("JwtExpInt")

    /**
    Intercepts the request and handles any exceptions that occur during the API call.
    @param chain The chain of interceptors.
    @return The response from the API call, or an error response if an exception occurs.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // Saved so the finally block can restore this thread's handler once this call ends.
        val handlerExisting: Thread.UncaughtExceptionHandler? =
            Thread.currentThread().uncaughtExceptionHandler

        // Set this thread's uncaught exception handler; it passes the exception on to the thread
        // group, and so to the default handler
        Thread.currentThread().setUncaughtExceptionHandler { thread, throwable ->
            synchronized(this) {
                // The analytics target is attached only for this one message and is then detached
                // again.
                Log.addLoggerTarget(analyticsLogTarget) //force it to be tracked
                log.wtf("API: ${originalRequest.url} failed with exception: ${throwable.message}")
                Log.removeLoggerTarget(analyticsLogTarget)
            }
            thread.threadGroup?.uncaughtException(thread, throwable)
        }

        // Exceptions from the subclass rewrite or from proceed become a response rather than
        // propagating to the caller.
        val response: Response = try {
            // Modify the original request using the subclass implementation
            val modifiedRequest: Request = intercept(originalRequest)
            chain.proceed(modifiedRequest)

        } catch (e: Exception) {
            // The synthetic response carries chain.request(), the unmodified request, not the
            // rewritten one.
            log.d("originalRequest failed with api: ${originalRequest.url}")
            // Call the handle method to allow subclasses to handle the error
            handle(e, originalRequest)

            // Return a synthetic error response instead of throwing
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(777) // Un-defined Http code serves this purpose.
                .message("ERROR: Failed to proceed interceptor for API request: ${originalRequest.url}")
                .body("Exception: ${e.localizedMessage}".toResponseBody(null))
                .build()

        }finally {
            // Restore the previous exception handler
            Thread.currentThread().uncaughtExceptionHandler = handlerExisting
        }

        // Call the handle method to allow subclasses to handle the response
        handle(response)
        // handle(response) also runs for the synthetic 777 response. After a failure, subclasses
        // therefore see both handle(exception) and handle(response).
        return response
    }

    /**
     * Handle the original request before executing it.
     * @param originalRequest The original incoming request.
     * @return The modified or handled request to proceed with.
     */
    protected abstract fun intercept(originalRequest: Request): Request

    /**
     * Handle the exception that occurred during the request.
     * @param exception The exception that occurred.
     * @param originalRequest The original request.
     */
    protected open fun handle(exception: Exception, originalRequest: Request) {
        // Default implementation: No action. Subclasses can override.
    }

    /**
     * Handle the response after it has been received.
     * @param response The response received from the API call.
     */
    protected open fun handle(response: Response) {
        // Default implementation: No action. Subclasses can override.
    }
}
