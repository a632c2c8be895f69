/*
 * Fetches CAPI content, episodes, seasons, channel affiliates and their schedules for the
 * Chromecast platform, returning each result as a publisher or promise. Every public method
 * follows the same path: it wraps request building and execution in a ColdPublisher, reads the
 * CAPI base URL from the cast configuration, adds query parameters, executes and deserializes the
 * response, then applies a retry backoff and labels any error with an endpoint-specific name. The
 * cast configuration publisher is the shared source for both the base URL and the backoff
 * settings, and three boolean publishers derived from it decide which endpoint groups retry.
 */
package ca.zenvazo.jasper.api.capi.repository.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.CapiEpisodesResponse
import ca.zenvazo.jasper.api.capi.models.CapiListResponseSerializer
import ca.zenvazo.jasper.api.capi.models.CapiSeason
import ca.zenvazo.jasper.api.capi.models.CapiSeasonListResponse
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.repository.CastCapiRepository
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.config.models.baseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.capiConfigurationOrLegacy
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.utils.LinearBackoffPolicy
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared
import kotlin.time.Duration.Companion.milliseconds
import org.reactivestreams.Publisher

/**
 * Endpoints are grouped for retries: content lookup uses the initial-playback flag, episodes and
 * seasons use the episode-selector flag, and channel affiliates and schedules use the
 * live-schedule flag.
 */
internal class CastCapiRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val castConfigurationUseCase: JasperCastConfigurationUseCase
) : BaseHttpRepository(httpRequestFactory), CastCapiRepository {

    override val apiId: String = "CAST_CAPI_REPOSITORY"

    /**
     * When the configuration has no player configuration or no backoff policy, DEFAULT is used, so
     * the derived flag and policy publishers always receive a value.
     */
    private val brandPlayerHttpBackoffPolicyConfiguration: Publisher<JasperBrandPlayerHttpBackoffPolicyConfiguration> =
        castConfigurationUseCase.configuration.map { configuration -> configuration.playerConfiguration?.httpBackoffPolicy ?: JasperBrandPlayerHttpBackoffPolicyConfiguration.DEFAULT }

    /**
     * The comparison with true treats a null flag as disabled, so retries for initial playback
     * happen only when the flag is explicitly true.
     */
    private val backoffPolicyEnabledForInitialPlayback: Publisher<Boolean> =
        brandPlayerHttpBackoffPolicyConfiguration.map { configuration -> configuration.enabledForInitialPlayback == true }

    private val backoffPolicyEnabledForLiveSchedule: Publisher<Boolean> =
        brandPlayerHttpBackoffPolicyConfiguration.map { configuration -> configuration.enabledForLiveSchedule == true }

    private val backoffPolicyEnabledForEpisodeSelector: Publisher<Boolean> =
        brandPlayerHttpBackoffPolicyConfiguration.map { configuration -> configuration.enabledForEpisodeSelector == true }

    /**
     * Each call maps the configuration again and returns a new shared publisher.
     */
    private fun getCapiBaseUrlPublisher(): Publisher<String> {
        return castConfigurationUseCase.configuration.map { configuration ->
            configuration.apiConfiguration.capiConfigurationOrLegacy.baseUrlOrDefault
        }.shared()
    }

    /**
     * Builds a JSON request once the destination's base URL resolves. Query parameters are added
     * only for non-null arguments. For example, language "fr", include null and encryptedLocation
     * "abc" give {"$lang": "fr", "gl": "abc"}.
     */
    private fun buildBaseRequest(
        path: String,
        destination: String,
        language: String? = null,
        include: String? = null,
        encryptedLocation: String? = null,
        extraParams: Map<String, String> = emptyMap(),
        cancellableManager: CancellableManager? = null
    ): Promise<RequestBuilder> {
        return baseUrl(
            destination,
            cancellableManager
        ).onSuccessReturn { baseUrl: String ->
            Promise.resolve(RequestBuilder().apply {
                this.baseUrl = baseUrl
                this.path = path
                this.headers = mapOf("Content-Type" to "application/json")
                // The dollar signs are escaped, so the keys are the literal strings "$lang" and
                // "$include". extraParams is added last, so a duplicate key in it replaces the
                // value built here.
                this.parameters = (listOfNotNull(
                    language?.let { "\$lang" to it },
                    include?.let { "\$include" to it },
                    encryptedLocation?.let { "gl" to it }
                ).toMap() + extraParams
                )
            })
        }
    }

    /**
     * Appends the destination and the fixed platform to the configured CAPI base URL. Destination
     * "d1" yields "<base>/destinations/d1/platforms/chromecast". The cancellableManager lets a
     * cancelled subscription stop waiting for the configuration.
     */
    private fun baseUrl(destination: String, cancellableManager: CancellableManager?): Promise<String> =
        Promise.from(getCapiBaseUrlPublisher(), cancellableManager).onSuccessReturn { capiBaseUrl ->
            Promise.resolve("$capiBaseUrl/destinations/$destination/platforms/$CHROMECAST_PLATFORM")
        }

    /**
     * The parameter shadows the field of the same name. Every caller passes that field.
     */
    private fun getBackoffPolicy(
        brandPlayerHttpBackoffPolicyConfiguration: Publisher<JasperBrandPlayerHttpBackoffPolicyConfiguration>
    ): Publisher<LinearBackoffPolicy> {
        // Each missing setting falls back on its own. With nothing configured, the policy starts
        // at 0 ms, retries every 1000 ms, caps the interval at 5000 ms and allows at most 3
        // retries.
        return brandPlayerHttpBackoffPolicyConfiguration.map {
            LinearBackoffPolicy(
                initialInterval = (it.initialIntervalInMilliseconds
                    ?: 0).milliseconds,
                maximumInterval = (it.maximumIntervalInMilliseconds
                    ?: 5000).milliseconds,
                retryInterval = (it.retryIntervalInMilliseconds
                    ?: DEFAULT_CAST_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS).milliseconds,
                maximumNumberOfRetries = (it.maximumNumberOfRetries
                    ?: 3)
            )
        }
    }

    /**
     * Emits one content item. The request is built only when the ColdPublisher is subscribed, and
     * its cancellableManager flows into both the base URL lookup and the HTTP execution.
     */
    override fun getContentById(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        encryptedLocation: String?,
        include: String?
    ): Publisher<CapiContentItem> {
        // Retries and error wrapping are applied outside the cold block, so they cover both
        // building the request and executing it.
        return ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/contents/$contentId",
                destination = destination,
                language = language.code,
                encryptedLocation = encryptedLocation,
                include = include,
                cancellableManager = cancellableManager
            ).onSuccessReturn { requestBuilder ->
                Promise.from<CapiContentItem>(
                    execute(requestBuilder, CapiContentItem.serializer(), cancellableManager)
                )
            }
        }.applyHttpRetryBackoff(
            backoffPolicyEnabled = backoffPolicyEnabledForInitialPlayback,
            backoffPolicy = getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration)
        ).wrapApiException("Cast_GetContentById")
    }

    /**
     * Fetches the contents of one season of a media and resolves with only the response's items
     * list. The response wrapper is dropped after retries and error wrapping have been applied.
     */
    override fun getEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String,
        language: JasperLanguage,
        include: String?
    ): Promise<List<CapiEpisode>> {
        // Unlike getContentById, this call sends no encrypted location parameter.
        val episodesPublisher = ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/medias/$mediaId/seasons/$seasonId/contents",
                destination = destination,
                language = language.code,
                include = include,
                cancellableManager = cancellableManager
            ).onSuccessReturn { requestBuilder ->
                Promise.from<CapiEpisodesResponse>(
                    execute(requestBuilder, CapiEpisodesResponse.serializer(), cancellableManager)
                )
            }
        }.applyHttpRetryBackoff(
            backoffPolicyEnabled = backoffPolicyEnabledForEpisodeSelector,
            backoffPolicy = getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration)
        ).wrapApiException("Cast_GetEpisodeList")

        // Converting to a Promise means callers get a single list.
        return Promise.from(episodesPublisher.map { episodesResponse -> episodesResponse.items })
    }

    /**
     * Uses the same retry flag as getEpisodeList, so season and episode loading both retry only
     * when the episode-selector flag is enabled.
     */
    override fun getSeasonList(
        destination: String,
        mediaId: String,
        language: JasperLanguage,
        include: String?
    ): Promise<List<CapiSeason>> {
        // Built the same way as the episode request, with a shorter path and the season list
        // response type.
        val seasonsPublisher = ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/medias/$mediaId/seasons",
                destination = destination,
                language = language.code,
                include = include,
                cancellableManager = cancellableManager
            ).onSuccessReturn { requestBuilder ->
                Promise.from<CapiSeasonListResponse>(
                    execute(requestBuilder, CapiSeasonListResponse.serializer(), cancellableManager)
                )
            }
        }.applyHttpRetryBackoff(
            backoffPolicyEnabled = backoffPolicyEnabledForEpisodeSelector,
            backoffPolicy = getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration)
        )
            .wrapApiException("Cast_GetSeasonList")

        // Only the items list is passed on to the promise.
        return Promise.from(seasonsPublisher.map { seasonListResponse -> seasonListResponse.items })
    }

    /**
     * Lists the affiliates of a channel through the "channel" query parameter. No language is
     * sent, so no "$lang" parameter is added.
     */
    override fun getChannelAffiliates(
        channelCode: String,
        destination: String,
        include: String?
    ): Promise<List<CapiChannelAffiliate>> {
        // CapiListResponseSerializer decodes the list response straight into a list of affiliates,
        // so no mapping step is needed.
        return Promise.from(
            ColdPublisher { cancellableManager ->
                buildBaseRequest(
                    path = "/channelAffiliates",
                    destination = destination,
                    include = include,
                    extraParams = mapOf("channel" to channelCode),
                    cancellableManager = cancellableManager
                ).onSuccessReturn { requestBuilder ->
                    Promise.from(
                        execute(
                            requestBuilder,
                            deserializer = CapiListResponseSerializer(CapiChannelAffiliate.serializer()),
                            cancellableManager = cancellableManager
                        )
                    )
                }
            }.applyHttpRetryBackoff(
                backoffPolicyEnabled = backoffPolicyEnabledForLiveSchedule,
                backoffPolicy = getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration)
            ).wrapApiException("Cast_GetChannelAffiliates")
        )
    }

    /**
     * Fetches schedules for one channel affiliate within a time window. startTime and endTime are
     * sent verbatim as query strings, so the caller is responsible for their format.
     */
    override fun getSchedulesForChannelAffiliate(
        channelCode: String,
        destination: String,
        startTime: String,
        endTime: String,
        include: String?
    ): Promise<List<CapiChannelAffiliateSchedule>> {
        // Retries here depend on the live-schedule flag, the same one used for channel affiliates.
        return Promise.from(
            ColdPublisher { cancellableManager ->
                buildBaseRequest(
                    path = "/channelAffiliates/$channelCode/schedules",
                    destination = destination,
                    include = include,
                    extraParams = mapOf(
                        "startTime" to startTime,
                        "endTime" to endTime
                    ),
                    cancellableManager = cancellableManager
                ).onSuccessReturn { requestBuilder ->
                    Promise.from(
                        execute(
                            requestBuilder,
                            deserializer = CapiListResponseSerializer(
                                CapiChannelAffiliateSchedule.serializer()
                            ),
                            cancellableManager = cancellableManager
                        )
                    )
                }
            }.applyHttpRetryBackoff(
                backoffPolicyEnabled = backoffPolicyEnabledForLiveSchedule,
                backoffPolicy = getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration)
            ).wrapApiException("Cast_GetSchedulesForChannelAffiliate")
        )
    }

    /**
     * CHROMECAST_PLATFORM fills the platform segment of every request URL. The retry-interval
     * default is used only when the configuration has no retry interval.
     */
    companion object {
        private const val CHROMECAST_PLATFORM = "chromecast"
        private const val DEFAULT_CAST_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS = 1000
    }
}
