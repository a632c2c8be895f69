// Stand-in for Mirego's trikot http library's timeout error (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.http.exception

class HttpRequestTimeoutException(cause: Throwable? = null) : Exception("HTTP request timed out", cause)
