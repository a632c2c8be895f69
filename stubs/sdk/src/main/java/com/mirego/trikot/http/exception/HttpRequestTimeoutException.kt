// Stand-in for the trikot http library's timeout error (not served by any registry under this name).
package com.dralanor.trikot.http.exception

class HttpRequestTimeoutException(cause: Throwable? = null) : Exception("HTTP request timed out", cause)
