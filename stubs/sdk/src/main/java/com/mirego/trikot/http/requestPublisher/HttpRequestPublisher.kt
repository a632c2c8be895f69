// Stand-in for Mirego's trikot http library's request publisher (Mirego serves it from its own repository, no registry does).
package com.mirego.trikot.http.requestPublisher

import com.mirego.trikot.foundation.concurrent.dispatchQueue.TrikotDispatchQueue
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.http.HttpConfiguration
import com.mirego.trikot.http.HttpHeaderProvider
import com.mirego.trikot.http.HttpRequestFactory
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.header.DefaultHttpHeaderProvider
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import com.mirego.trikot.streams.reactive.executable.ExecutablePublisher
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap

/**
 * Sends [builder] on [execute] (headers from [headerProvider] added), turns a 2xx response into a value with
 * [processResponse] and anything else into [HttpResponseException]; the result is delivered on [dispatchQueue].
 */
abstract class HttpRequestPublisher<T>(
    private val dispatchQueue: TrikotDispatchQueue = UIThreadDispatchQueue(),
    private val headerProvider: HttpHeaderProvider = DefaultHttpHeaderProvider(),
    private val httpRequestFactory: HttpRequestFactory = HttpConfiguration.httpRequestFactory
) : BehaviorSubjectImpl<T>(), ExecutablePublisher<T> {
    abstract val builder: RequestBuilder

    abstract fun processResponse(response: HttpResponse): T

    private val cancellableManager = CancellableManager()
    private var started = false

    override fun execute() {
        synchronized(this) {
            if (started) return
            started = true
        }
        headerProvider.headerForURL(builder).first().switchMap { extraHeaders ->
            builder.headers = builder.headers + extraHeaders
            httpRequestFactory.request(builder).execute(cancellableManager)
        }.subscribe(cancellableManager, { response ->
            val result = runCatching {
                if (response.statusCode !in 200..299) throw HttpResponseException(response)
                headerProvider.processHttpResponse(response)
                processResponse(response)
            }
            dispatchQueue.dispatch {
                result.fold({ value = it; complete() }, { headerProvider.processHttpError(it); error = it })
            }
        }, { throwable ->
            dispatchQueue.dispatch {
                headerProvider.processHttpError(throwable)
                error = throwable
            }
        })
    }

    override fun cancel() {
        cancellableManager.cancel()
    }
}
