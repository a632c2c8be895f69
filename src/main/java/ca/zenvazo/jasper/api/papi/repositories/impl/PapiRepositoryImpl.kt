/*
 * Fetches related content items over HTTP for a path, content id, detail level and time zone.
 * getRelatedContentItems wraps the work in a cold publisher, so the request is built when that
 * publisher is subscribed to. At that point it reads the current access token and passes the
 * request to the base repository's execute with a list-response deserializer. Retry with backoff
 * and exception wrapping are layered around that publisher before it becomes a promise.
 */
package ca.zenvazo.jasper.api.papi.repositories.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.papi.models.JasperPapiContentItem
import ca.zenvazo.jasper.api.papi.models.JasperPapiListResponse
import ca.zenvazo.jasper.api.papi.repositories.PapiLevel
import ca.zenvazo.jasper.api.papi.repositories.PapiRepository
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.promise.Promise
import io.ktor.http.HttpHeaders

internal class PapiRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val baseUrl: String,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?
) : BaseHttpRepository(httpRequestFactory), PapiRepository {

    override val apiId: String = "PAPI"

    /**
     * Backoff retry is on only when the configuration exists and its enabledForWatchNext flag is
     * true. A null configuration turns it off.
     */
    override fun getRelatedContentItems(
        contentId: String,
        path: String,
        level: PapiLevel,
        timeZone: String
    ): Promise<JasperPapiListResponse<JasperPapiContentItem>> =
        Promise.from(
            wrapApiException(
                ColdPublisher<JasperPapiListResponse<JasperPapiContentItem>> { cancellableManager ->
                    val builder = buildBaseRequest(path, contentId, level, timeZone, authenticationUseCase.accessToken)

                    execute(
                        builder,
                        JasperPapiListResponse.serializer(JasperPapiContentItem.serializer()),
                        cancellableManager
                    )
                }.applyHttpRetryBackoff(
                    isEnabled = brandPlayerHttpBackoffPolicyConfiguration?.enabledForWatchNext == true,
                    backoffPolicy = brandPlayerHttpBackoffPolicyConfiguration.getBackoffPolicy()
                ),
                "getPapiRelatedContents"
            )
        )

    private fun buildBaseRequest(
        path: String,
        contentId: String,
        level: PapiLevel,
        timezone: String,
        accessToken: String?
    ) = RequestBuilder().apply {
        // The qualified this is needed because, inside apply, a bare baseUrl would name the
        // builder's own property.
        this.baseUrl = this@PapiRepositoryImpl.baseUrl
        this.path = path
        this.headers = mapOf("Content-Type" to "application/json" )
        // The content type header is always set. Authorization is added only when a token exists,
        // so a null token sends the request without it.
        accessToken?.let {
            this.headers = this.headers + (HttpHeaders.Authorization to "Bearer $it")
        }
        // Every pair here is non-null, so level, tz and contentId are always sent. For example,
        // the COMPLETE level sends level=COMPLETE.
        this.parameters = listOfNotNull(
            "level" to level.level,
            "tz" to timezone,
            "contentId" to contentId
        ).toMap()
    }
}
