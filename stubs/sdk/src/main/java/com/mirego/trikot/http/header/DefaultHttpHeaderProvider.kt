// Stand-in for Mirego's trikot http library's default headers (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.http.header

import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.just
import org.reactivestreams.Publisher

/** Adds nothing to a request's own headers. */
open class DefaultHttpHeaderProvider : HttpHeaderProvider {
    override fun headerForURL(requestBuilder: RequestBuilder): Publisher<Map<String, String>> = just(emptyMap())
}
