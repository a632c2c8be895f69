// Stand-in for Mirego's trikot http library's Android request factory (Mirego serves it from its own repository, no registry does); uses HttpURLConnection.
package com.mirego.trikot.http.android.requestFactory

import com.mirego.trikot.http.HttpRequest
import com.mirego.trikot.http.HttpRequestFactory
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.exception.HttpRequestTimeoutException
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.publisher
import org.reactivestreams.Publisher
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlin.concurrent.thread

/** Sends each request on its own thread and publishes the response, whatever its status. */
class KtorHttpRequestFactory : HttpRequestFactory {
    override fun request(requestBuilder: RequestBuilder): HttpRequest = object : HttpRequest {
        override fun execute(cancellableManager: CancellableManager): Publisher<HttpResponse> = publisher { emitter ->
            val worker = thread(name = "trikot-http", isDaemon = true) {
                try {
                    emitter.next(send(requestBuilder))
                    emitter.complete()
                } catch (e: SocketTimeoutException) {
                    emitter.error(HttpRequestTimeoutException(e))
                } catch (e: Exception) {
                    emitter.error(e)
                }
            }
            emitter.cancellableManager.add { worker.interrupt() }
            cancellableManager.add { emitter.cancel() }
        }
    }

    private fun send(requestBuilder: RequestBuilder): HttpResponse {
        val connection = URL(requestBuilder.buildUrl()).openConnection() as HttpURLConnection
        connection.requestMethod = requestBuilder.method.name
        connection.instanceFollowRedirects = requestBuilder.followRedirects
        requestBuilder.timeout?.let {
            connection.connectTimeout = it * 1000
            connection.readTimeout = it * 1000
        }
        requestBuilder.headers.forEach { (key, value) -> if (value != null) connection.setRequestProperty(key, value.toString()) }
        requestBuilder.body?.let { body ->
            connection.doOutput = true
            val bytes = if (body is ByteArray) body else body.toString().toByteArray()
            connection.outputStream.use { it.write(bytes) }
        }
        val status = connection.responseCode
        val stream = if (status >= 400) connection.errorStream else connection.inputStream
        val bytes = stream?.use { it.readBytes() }
        val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(",") }
        connection.disconnect()
        return object : HttpResponse {
            override val statusCode = status
            override val bodyByteArray = bytes
            override val headers: Map<String, String> = headers
            override val source = HttpResponse.ResponseSource.NETWORK
        }
    }
}
