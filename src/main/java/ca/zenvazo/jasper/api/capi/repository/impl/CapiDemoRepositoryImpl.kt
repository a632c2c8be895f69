/*
 * Builds and runs a content-list request against the CAPI service, returning the parsed items as a
 * publisher. getContentList defers all work until a subscriber arrives. It then asks
 * buildBaseRequest for a request whose base URL and query parameters come from the configuration,
 * platform and caller filters. It executes that request with a list deserializer for
 * CapiContentItem.
 */
package ca.zenvazo.jasper.api.capi.repository.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.capi.helper.getJasperCapiBaseUrl
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiListResponseSerializer
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.repository.DemoRepository
import ca.zenvazo.jasper.api.config.models.baseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.JasperCapiBrandApiConfiguration
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class CapiDemoRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val platformInformation: JasperPlatformInformation,
    private val capiConfiguration: JasperCapiBrandApiConfiguration
) : BaseHttpRepository(httpRequestFactory = httpRequestFactory), DemoRepository {
    override val apiId = "CAPI"

    companion object {
        /**
         * Sent as $top on every request from both parameter branches, unless extraParams supplies
         * its own $top.
         */
        const val MAX_RESULT = 50
    }

    /**
     * Each subscription starts its own request. The subscriber is handed to execute as the
     * cancellable manager, tying the call to that subscription.
     */
    override fun getContentList(
        include: String?,
        language: JasperLanguage,
        destination: String,
        searchValue: String?,
        idList: String?,
        extraParams: Map<String, String>,
        liveStreamOnly: Boolean
    ): Publisher<List<CapiContentItem>> = ColdPublisher { subscriber ->
        buildBaseRequest(
            path = "/contents/",
            destination = destination,
            language = language.code,
            include = include,
            searchValue = searchValue,
            idList = idList,
            extraParams = extraParams,
            liveStreamOnly = liveStreamOnly
        ).onSuccessReturn { request ->
            Promise.from(
                execute(
                    request = request,
                    cancellableManager = subscriber,
                    deserializer = (CapiListResponseSerializer(CapiContentItem.serializer()))
                )
            )
        }.onError {
            // Failures from the chain are logged here, with a fallback message when the exception
            // has none.
            JasperLogger.instance.e("DemoCapiRepositoryImpl", it.message ?: "unknown error")
        }
    }

    /**
     * The filter parameters have defaults, so callers may pass only the path, destination,
     * language and include.
     */
    private fun buildBaseRequest(
        path: String,
        destination: String,
        language: String,
        include: String?,
        searchValue: String? = null,
        idList: String? = null,
        extraParams: Map<String, String> = emptyMap(),
        liveStreamOnly: Boolean = false,
    ): Promise<RequestBuilder> {

        // The base URL depends on the configured or default base URL, the platform information and
        // the destination.
        val baseUrl = getJasperCapiBaseUrl(
            capiBaseUrl = capiConfiguration.baseUrlOrDefault,
            platformInformation = platformInformation,
            destination = destination
        )

        val requestBuilder = RequestBuilder().also {
            it.baseUrl = baseUrl
            it.path = path
            it.headers = mapOf(
                "Content-Type" to "application/json"
            )
            // Live streams are filtered by type; other queries use id and search filters.
            it.parameters = (
                if (liveStreamOnly) {
                    // listOfNotNull drops the $include pair when include is null.
                    listOfNotNull(
                        "\$lang" to language,
                        include?.let { i -> "\$include" to i },
                        "\$top" to MAX_RESULT.toString(),
                        "type" to "stream"
                    ).toMap()

                } else {
                    // id and $search are always sent, as empty strings when null. extraParams is
                    // merged last, so its entries replace same-named keys: extraParams {"$top" to
                    // "10"} yields $top=10.
                    listOfNotNull(
                        "\$lang" to language,
                        include?.let { i -> "\$include" to i },
                        "id" to (idList ?: ""),
                        "\$top" to MAX_RESULT.toString(),
                        "\$search" to (searchValue ?: "")
                    ).toMap()
                }
                        +
                        extraParams
            )
            it.timeout = 3

        }
        // The builder is returned as an already-resolved promise, so onSuccessReturn in
        // getContentList proceeds straight to execute.
        return Promise.resolve(requestBuilder)
    }
}
