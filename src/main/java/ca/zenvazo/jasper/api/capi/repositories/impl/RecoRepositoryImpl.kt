/*
 * Reads and writes playback bookmarks over HTTP and returns each result as a Promise. Adding a
 * bookmark first goes through the background request service. It falls back to a direct POST only
 * when the keep-alive service is unavailable. Every direct call is a cold publisher that gets the
 * same optional retry backoff, then a shared error wrapper, before it becomes a Promise.
 */
package ca.zenvazo.jasper.api.capi.repositories.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.reco.model.RecoBookmark as JasperBookmark
import ca.zenvazo.jasper.api.reco.model.JasperRecoBookmarkInterval as JasperBookmarkInterval
import ca.zenvazo.jasper.api.capi.repositories.BaseHttpRepository
import ca.zenvazo.jasper.api.reco.repository.RecoRepository
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.backgroundservice.JasperBackgroundHttpRequestService
import ca.zenvazo.jasper.backgroundservice.JasperKeepAliveNotAvailableException
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff
import ca.zenvazo.jasper.utils.LinearBackoffPolicy

import com.mirego.trikot.http.HttpMethod
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.HttpHeaders

import java.util.Locale

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

/**
 * The base URL feeds the authenticated bookmark calls. The separate interval URL is used as-is,
 * with no auth or JSON headers. A null backoff configuration turns retries off and leaves every
 * backoff setting at its default.
 */
internal class RecoRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val baseUrl: String,
    private val recoBookmarkIntervalUrl: String,
    private val brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?,
    private val backgroundHttpRequestService: JasperBackgroundHttpRequestService,
) : BaseHttpRepository(httpRequestFactory), RecoRepository {
    companion object {
        private const val TAG = "JasperHttp"

        /**
         * Defaults used field by field, for any value the configuration leaves null: no initial
         * delay, 500 ms steps, a 5000 ms ceiling and 3 retries.
         */
        private const val DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS = 0
        private const val DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS = 5000
        private const val DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES = 3
        private const val DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS = 500
    }

    /**
     * True only when a configuration exists and its bookmark flag is true, so a null configuration
     * or a null flag disables backoff.
     */
    private val backoffPolicyEnabled = brandPlayerHttpBackoffPolicyConfiguration?.enabledForBookmark == true
    override val apiId: String = "Reco"

    override fun addBookmark(
        contentId: String,
        contentPackageId: String,
        destination: String,
        playbackLanguage: String,
        mediaId: String,
        title: String,
        accessToken: String,
        offset: Long,
        duration: Long,
        season: String?,
        episode: String?,
        contentType: String?
    ): Promise<String> {
        // The body is encoded once and reused by both the background-service path and the direct
        // fallback, so both send the same JSON.
        val jsonBody = buildAddBookmarkBody(
            contentId = contentId,
            contentPackageId = contentPackageId,
            destination = destination,
            playbackLanguage = playbackLanguage,
            mediaId = mediaId,
            title = title,
            offset = offset,
            duration = duration,
            season = season,
            episode = episode,
            contentType = contentType
        )

        val requestBuilder = buildBaseRequest(
            path = "/bookmark/v1/add",
            accessToken = accessToken,
            jsonBody = jsonBody
        )

        // The background service takes a plain URL, body and token rather than the builder, so the
        // URL is resolved here.
        val requestUrl = requestBuilder.buildUrl()

        // Only JasperKeepAliveNotAvailableException triggers the direct send; any other error from
        // the background service is passed on as a rejection.
        return backgroundHttpRequestService
            .sendPostRequest(requestUrl, jsonBody, accessToken)
            .onErrorReturn { error ->
                // Without the keep-alive background service, send the request directly
                if (error is JasperKeepAliveNotAvailableException) {
                    sendBookmarkRequest(
                        requestBuilder,
                        contentId,
                        contentPackageId,
                        destination,
                        playbackLanguage,
                        mediaId,
                        title,
                        accessToken,
                        offset,
                        duration,
                        season,
                        episode,
                        contentType
                    )
                } else {
                    Promise.reject(error)
                }
            }
    }

    /**
     * Sends the add request directly with the builder prepared by addBookmark. That builder
     * already carries the base URL, path, headers and body.
     */
    private fun sendBookmarkRequest(
        request: RequestBuilder,
        contentId: String,
        contentPackageId: String,
        destination: String,
        playbackLanguage: String,
        mediaId: String,
        title: String,
        accessToken: String,
        offset: Long,
        duration: Long,
        season: String?,
        episode: String?,
        contentType: String?
    ): Promise<String> {
        // The method is set inside the cold publisher. Each subscription, including each retry
        // from the backoff, runs execute again on the same builder.
        val requestPublisher = ColdPublisher<String> { cancellableManager ->
            request.setMethod(HttpMethod.POST)
            execute(
                request,
                cancellableManager,
                JasperRequestContext(
                    "addBookmark", contentId, contentPackageId, destination, playbackLanguage,
                    mediaId, title, accessToken, offset, duration, season, episode, contentType
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy())

        val wrappedPublisher = requestPublisher.wrapRecoApiException(callId = "addBookmark")

        // For a non-empty response, surrounding quotes are stripped and the rest is parsed as a
        // Long. For example, "\"1234\"" gives 1234, and a non-numeric body gives null. An empty
        // response stops right there.
        return Promise.from(wrappedPublisher).onSuccess { response ->
            if (response.isEmpty()) {
                return@onSuccess
            }
            response.removeSurrounding("\"").toLongOrNull()
        }
    }

    override fun getBookmark(contentId: String, accessToken: String): Promise<JasperBookmark> {
        // The contentId goes into the path unescaped. The GET response is decoded with the
        // bookmark serializer.
        val requestResponse = ColdPublisher<JasperBookmark> { cancellableManager ->
            val path = "/bookmark/v1/contentid/$contentId"
            buildBaseRequest(path, accessToken)
                .apply {
                    setMethod(HttpMethod.GET)
                }.let { requestBuilder ->
                    execute(
                        request = requestBuilder,
                        strategy = JasperBookmark.serializer(),
                        cancellableManager = cancellableManager,
                        jasperRequestContext = JasperRequestContext(
                            "getBookmark", contentId, accessToken
                        )
                    )
                }
        }.applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy())
            .wrapRecoApiException(callId = "getBookmark")

        return Promise.from(requestResponse)
    }

    override fun getBookmarkInterval(): Promise<JasperBookmarkInterval> {
        // Builds a bare request against recoBookmarkIntervalUrl: no auth header, no JSON content
        // type, no path, so that URL must be complete on its own.
        val requestResponse = ColdPublisher<JasperBookmarkInterval> { cancellableManager ->
            RequestBuilder().apply {
                setBaseUrl(recoBookmarkIntervalUrl)
                setMethod(HttpMethod.GET)
                buildUrl()
            }.let { requestBuilder ->
                execute(
                    request = requestBuilder,
                    strategy = JasperBookmarkInterval.serializer(),
                    cancellableManager = cancellableManager,
                    jasperRequestContext = JasperRequestContext("getBookmarkInterval")
                )
            }
        }.applyHttpRetryBackoff(backoffPolicyEnabled, getBackoffPolicy())
            .wrapRecoApiException(callId = "getBookmarkInterval")

        return Promise.from(requestResponse)
    }

    /**
     * Both the bearer token and the JSON content type are set on every request, GETs included. The
     * body stays null when jsonBody is omitted.
     */
    private fun buildBaseRequest(
        path: String,
        accessToken: String,
        jsonBody: String? = null
    ): RequestBuilder = RequestBuilder().apply {
        setBaseUrl(baseUrl)
        setPath(path)
        setHeaders(
            mapOf(
                HttpHeaders.Authorization to "Bearer $accessToken",
                HttpHeaders.ContentType to "application/json"
            )
        )
        setBody(jsonBody)
    }

    /**
     * The constructor arguments are positional. duration and offset are both Long, and mediaId and
     * title are both String, so reordering the JasperBookmark fields would swap values without a
     * compile error.
     */
    private fun buildAddBookmarkBody(
        contentId: String,
        contentPackageId: String,
        destination: String,
        playbackLanguage: String,
        mediaId: String,
        title: String,
        offset: Long,
        duration: Long,
        season: String?,
        episode: String?,
        contentType: String?
    ): String = json.encodeToString(
        JasperBookmark.serializer(),
        JasperBookmark(
            contentId,
            contentPackageId,
            destination,
            playbackLanguage.lowercase(Locale.ROOT),
            duration,
            mediaId,
            offset,
            title,
            season = season,
            episode = episode,
            contentType = contentType,
        )
    )

    /**
     * ignoreUnknownKeys and isLenient only relax decoding. In this class the instance encodes the
     * add-bookmark body.
     */
    private val json = Json {
        useAlternativeNames = false
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * The error is re-emitted unchanged through onErrorResumeNext, so callers receive the original
     * throwable.
     */
    private fun <T> Publisher<T>.wrapRecoApiException(
        callId: String
    ): Publisher<T> = onErrorResumeNext { throwable ->
        Publishers.error(throwable)
    }

    /**
     * A new policy is built on every call. Each field falls back to its default on its own, so a
     * configuration that sets only the retry count still gets 0, 5000 and 500 ms for the
     * intervals.
     */
    private fun getBackoffPolicy() = LinearBackoffPolicy(
        (brandPlayerHttpBackoffPolicyConfiguration?.initialIntervalInMilliseconds ?: DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS).milliseconds,
        (brandPlayerHttpBackoffPolicyConfiguration?.maximumIntervalInMilliseconds ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS).milliseconds,
        (brandPlayerHttpBackoffPolicyConfiguration?.retryIntervalInMilliseconds ?: DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS).milliseconds,
        brandPlayerHttpBackoffPolicyConfiguration?.maximumNumberOfRetries ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES,
    )
}
