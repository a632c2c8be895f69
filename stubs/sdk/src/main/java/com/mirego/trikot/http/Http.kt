// Stand-in for Mirego's trikot http library (Mirego serves it from its own repository, no registry does): requests over HttpURLConnection.
package com.mirego.trikot.http

import com.mirego.trikot.http.android.requestFactory.KtorHttpRequestFactory
import com.mirego.trikot.http.connectivity.ConnectivityState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import kotlinx.serialization.json.Json
import org.reactivestreams.Publisher
import java.net.URLEncoder

enum class HttpMethod { GET, POST, PUT, PATCH, DELETE, HEAD }

enum class HttpStatusCode(val statusCode: Int) {
    SUCCESS(200),
    NO_CONTENT(204),
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    INTERNAL_SERVER_ERROR(500)
}

/** What a request is made of; [buildUrl] joins base url, path and the encoded parameters. */
class RequestBuilder {
    var baseUrl: String? = null
    var path: String? = null
    var parameters: Map<String, Any?>? = null
    var headers: Map<String, Any?> = emptyMap()
    var method: HttpMethod = HttpMethod.GET
    var body: Any? = null
    var timeout: Int? = null
    var followRedirects: Boolean = true

    fun buildUrl(): String {
        val url = (baseUrl ?: "") + (path ?: "")
        val query = parameters.orEmpty().filterValues { it != null }.entries.joinToString("&") { (key, value) ->
            "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value.toString(), "UTF-8")}"
        }
        if (query.isEmpty()) return url
        return if (url.contains('?')) "$url&$query" else "$url?$query"
    }
}

interface HttpResponse {
    enum class ResponseSource { UNKNOWN, CACHE, NETWORK }

    val statusCode: Int
    val bodyByteArray: ByteArray?
    val headers: Map<String, String>
    val source: ResponseSource
}

val HttpResponse.bodyString: String? get() = bodyByteArray?.toString(Charsets.UTF_8)

/** A response with a status outside 2xx. */
open class HttpResponseException(val httpResponse: HttpResponse) :
    Exception("HTTP ${httpResponse.statusCode}")

/** Gives the headers a request goes out with, after its own. */
interface HttpHeaderProvider {
    fun headerForURL(requestBuilder: RequestBuilder): Publisher<Map<String, String>>
    fun processHttpResponse(response: HttpResponse) {}
    fun processHttpError(error: Throwable) {}
}

interface HttpRequest {
    fun execute(cancellableManager: CancellableManager): Publisher<HttpResponse>
}

interface HttpRequestFactory {
    fun request(requestBuilder: RequestBuilder): HttpRequest
}

object HttpConfiguration {
    var httpRequestFactory: HttpRequestFactory = KtorHttpRequestFactory()
    var connectivityPublisher: Publisher<ConnectivityState> = Publishers.behaviorSubject(ConnectivityState.UNDEFINED)
    var json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
}
