/*
 * Builds a log message saying a request, identified only by its hash code, succeeds without
 * running.
 */
package app.log

class ShortCircuitNetworkRequestLog(private val request: NetworkRequest) : () -> String {

    override fun invoke(): String {
        return "Short circuiting execution of network request (${request.hashCode()}) " +
            "and immediately marking it as succeeded."
    }
}
