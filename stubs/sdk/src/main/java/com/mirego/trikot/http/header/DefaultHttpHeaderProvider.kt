// Stand-in for the trikot http library's default headers (not served by any registry under this name).
package com.dralanor.trikot.http.header

import com.dralanor.trikot.http.HttpHeaderProvider
import com.dralanor.trikot.http.RequestBuilder
import com.dralanor.trikot.streams.reactive.just
import org.reactivestreams.Publisher

/** Adds nothing to a request's own headers. */
open class DefaultHttpHeaderProvider : HttpHeaderProvider {
    override fun headerForURL(requestBuilder: RequestBuilder): Publisher<Map<String, String>> = just(emptyMap())
}
