/*
 * Sends bookmark requests to the recommendation HTTP API and exposes each one as a Promise.
 * addBookmark first hands the JSON body to the background request service, and sends the same POST
 * through the inherited execute path only when that service reports keep-alive as unavailable.
 * Each direct request is built inside a ColdPublisher, passed through the optional retry backoff,
 * then through wrapRecoApiException, which logs HTTP errors and rewraps them. One Json instance
 * both encodes the add body and decodes error bodies.
 */
package ca.zenvazo.jasper.api.reco.repository.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.api.reco.model.JasperRecoBookmarkInterval
import ca.zenvazo.jasper.api.reco.model.RecoApiError
import ca.zenvazo.jasper.api.reco.model.RecoBookmark
import ca.zenvazo.jasper.api.reco.repository.RecoRepository
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.backgroundservice.JasperBackgroundHttpRequestService
import ca.zenvazo.jasper.backgroundservice.JasperKeepAliveNotAvailableException
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff
import com.mirego.trikot.http.HttpMethod
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.promise.Promise
import io.ktor.http.HttpHeaders
import kotlinx.serialization.json.Json
import org.reactivestreams.Publisher

/**
 * The request factory goes to the base repository. baseUrl serves the add and get paths, while
 * recoBookmarkIntervalUrl is the whole URL for the interval call.
 */
class RecoRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val baseUrl: String,
    private val recoBookmarkIntervalUrl: String,
    private val brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?,
    private val backgroundHttpRequestService: JasperBackgroundHttpRequestService
) : BaseHttpRepository(httpRequestFactory), RecoRepository
{
    companion object {
        /**
         * Log tag for API errors in wrapRecoApiException; the success log in sendBookmarkRequest
         * uses "Reco" instead.
         */
        private const val TAG = "JasperHttp"
    }

    // isLenient and ignoreUnknownKeys only affect decoding here, so error bodies with extra fields
    // can still yield a RecoApiError; encoding the add body is unaffected.
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    // True only when a configuration is present and its enabledForBookmark is true. A null
    // configuration turns backoff off for all three calls, the interval call included.
    private val backoffPolicyEnabled = brandPlayerHttpBackoffPolicyConfiguration?.enabledForBookmark == true

    // Sets the base URL, path, bearer token and JSON content type but not the HTTP method, so
    // callers must set it before executing. The body stays null for GET.
    private fun buildBaseRequest(path: String, accessToken: String, body: String? = null): RequestBuilder {
        return RequestBuilder().apply {
            baseUrl = this@RecoRepositoryImpl.baseUrl
            this.path = path
            headers = mapOf(
                HttpHeaders.Authorization to "Bearer $accessToken",
                "Content-Type" to "application/json"
            )

            this.body = body
        }
    }

    override fun addBookmark(contentId: String, contentPackageId: String, destination: String, playbackLanguage: String, mediaId: String, title: String, accessToken: String, offset: Long, duration: Long, season: String?, episode: String?, contentType: String?): Promise<String> {
        val addBody = buildAddBookmarkBody(contentId, contentPackageId, destination, playbackLanguage, mediaId, title, offset, duration, season, episode, contentType)
        val sendBookmarkRequest = buildBaseRequest(path = "/bookmark/v1/add", accessToken = accessToken, body = addBody)
        // The background service gets the URL built from the same builder and the identical body,
        // so the fallback sends the same request. Any other rejection is passed on unchanged.
        return backgroundHttpRequestService.sendPostRequest(requestUrl = sendBookmarkRequest.buildUrl(), body = addBody, accessToken = accessToken)
            .onErrorReturn {
                // Falls back to a direct request when the background keep-alive service is unavailable
                if (it is JasperKeepAliveNotAvailableException) {
                    sendBookmarkRequest(sendBookmarkRequest, contentId, contentPackageId, destination, playbackLanguage, mediaId, title, accessToken, offset, duration, season, episode, contentType)
                } else {
                    Promise.reject(it)
                }
            }
    }

    // Maps the arguments into a RecoBookmark and serialises it. Null season, episode or
    // contentType are passed as null, and RecoBookmark's serializer decides how they appear in the
    // JSON.
    private fun buildAddBookmarkBody(contentId: String, contentPackageId: String, destination: String, playbackLanguage: String, mediaId: String, title: String, offset: Long, duration: Long, season: String?, episode: String?, contentType: String?): String {
        val bookmark = RecoBookmark(contentId = contentId,
            contentPackageId = contentPackageId,
            destination = destination,
            language = playbackLanguage.lowercase(),
            duration = duration,
            mediaId = mediaId,
            offset = offset,
            title = title,
            season = season,
            episode = episode,
            contentType = contentType,)

        return json.encodeToString(RecoBookmark.serializer(), bookmark)
    }

    // The bookmark fields are used here only for the JasperRequestContext given to execute; the
    // request already carries the encoded body.
    private fun sendBookmarkRequest(request: RequestBuilder, contentId: String, contentPackageId: String, destination: String, playbackLanguage: String, mediaId: String, title: String, accessToken: String, offset: Long, duration: Long, season: String?, episode: String?, contentType: String?): Promise<String> {
        return Promise.from(
            ColdPublisher<String> { cancellableManager ->
                request.method = HttpMethod.POST
                execute(
                    request,
                    cancellableManager,
                    JasperRequestContext("addBookmark", contentId, contentPackageId, destination, playbackLanguage, mediaId, title, accessToken, offset, duration, season, episode, contentType)
                )
            }
                .applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
                .wrapRecoApiException("addBookmark")
        ).onSuccess {
            // A blank response body is not logged; any other body is written at error level under
            // the "Reco" tag.
            if (it.isNotBlank()) {
                JasperLogger.instance.e("Reco", "AddBookmark: $it")
            }
        }
    }

    override fun getBookmark(contentId: String, accessToken: String): Promise<RecoBookmark> {
        return Promise.from(
            ColdPublisher<RecoBookmark> { cancellableManager ->
                val request = buildBaseRequest(path = "/bookmark/v1/contentid/$contentId", accessToken = accessToken)
                request.method = HttpMethod.GET
                execute(
                    request,
                    RecoBookmark.serializer(),
                    cancellableManager,
                    JasperRequestContext("getBookmark", contentId, accessToken)
                )
            }
                .applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
                .wrapRecoApiException("getBookmark")
        )
    }

    override fun getBookmarkInterval(): Promise<JasperRecoBookmarkInterval> {
        return Promise.from(
            ColdPublisher<JasperRecoBookmarkInterval> { cancellableManager ->
                val request = RequestBuilder().apply {
                    // This call sets no path and no headers and sends no access token, because
                    // recoBookmarkIntervalUrl is the full address.
                    baseUrl = recoBookmarkIntervalUrl
                    method = HttpMethod.GET
                    buildUrl()
                }
                execute(
                    request,
                    JasperRecoBookmarkInterval.serializer(),
                    cancellableManager,
                    JasperRequestContext("getBookmarkInterval")
                )
            }
                .applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
                .wrapRecoApiException("getBookmarkInterval")
        )
    }

    // Logs the API error message from the response body, if any, and rethrows HTTP errors as HttpApiException
    private fun <T> Publisher<T>.wrapRecoApiException(callId: String): Publisher<T> {
        // Only an HttpResponseException is logged and replaced; any other error is re-emitted
        // unchanged.
        return onErrorResumeNext { error ->
            if (error is HttpResponseException) {
                val bodyString = error.httpResponse.bodyString
                if (bodyString != null) {
                    try {
                        // If the body parses but has no message, the exception's own message is
                        // logged. A body that fails to parse falls into the catch below.
                        val message = json.decodeFromString(RecoApiError.serializer(), bodyString).message ?: error.message
                        JasperLogger.instance.e(TAG, "$callId: API error: $message")
                    } catch (e: Exception) {
                        JasperLogger.instance.e(TAG, "$callId: API error: ${error.message}")
                    }
                } else {
                    JasperLogger.instance.e(TAG, "$callId: API error: ${error.message}")
                }
                // The new error carries apiId ("Reco"), the callId such as "getBookmark", and the
                // original HttpResponseException.
                Publishers.error(HttpApiException(apiId, callId, error))
            } else {
                Publishers.error(error)
            }
        }
    }

    // wrapRecoApiException reads this when it builds HttpApiException.
    override val apiId: String = "Reco"
}
