/*
 * Builds and sends HTTP requests to a content API for content items, content packages, manifests,
 * blackouts, up-next and related content, live schedules and episode or season lists. Each public
 * method turns its arguments into a RequestBuilder through buildBaseRequest and usually runs it
 * inside a ColdPublisher, so the request is built and executed per subscription rather than at
 * call time. The playback-versus-bond choice in the API configuration is read once at construction
 * and decides the URL prefix, how the access token travels, and which manifest query parameters
 * are added. Most network calls then pass a per-feature backoff flag to applyHttpRetryBackoff and
 * tag failures through wrapApiException. Demo repository calls are delegated to a
 * CapiDemoRepositoryImpl built from the same factory, platform information and configuration.
 */
package ca.zenvazo.jasper.api.capi.repository.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.capi.helper.getJasperCapiBaseUrl
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.JasperCollection as CapiCollection
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.capi.models.CapiEpisode
import ca.zenvazo.jasper.api.capi.models.CapiEpisodesResponse
import ca.zenvazo.jasper.api.capi.models.CapiListResponseSerializer
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.CapiSeason
import ca.zenvazo.jasper.api.capi.models.CapiSeasonListResponse
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.models.playback.JasperNextContentResponse
import ca.zenvazo.jasper.api.capi.repository.CapiRepository
import ca.zenvazo.jasper.api.capi.repository.DemoRepository
import ca.zenvazo.jasper.api.config.models.baseUrlOrDefault
import ca.zenvazo.jasper.api.config.models.enabledOrDefault
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.api.config.models.shouldUsePlaybackEndpoint
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUHDConfiguration
import ca.zenvazo.jasper.api.config.models.JasperCapiBrandApiConfiguration
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.player.JasperManifestQueryParametersBuilder
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff

import com.mirego.trikot.http.HttpMethod
import com.mirego.trikot.http.HttpStatusCode
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.HttpHeaders

import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

/**
 * The constructor arguments are fixed for the instance's lifetime, so every flag derived from them
 * below is computed once; the DemoRepository members are forwarded to a separate
 * CapiDemoRepositoryImpl that shares the request factory and configuration.
 */
internal class CapiRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val platformInformation: JasperPlatformInformation,
    private val deviceId: String?,
    private val capiConfiguration: JasperCapiBrandApiConfiguration,
    private val isDescribedVideoEnabled: Boolean,
    private val useSegmentedTextTracks: Boolean,
    private val uhdConfiguration: JasperBrandPlayerUHDConfiguration,
    private val brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?,
    ) : BaseHttpRepository(httpRequestFactory),
    CapiRepository,
    DemoRepository by CapiDemoRepositoryImpl(httpRequestFactory, platformInformation, capiConfiguration) {
    override val apiId = "CAPI"
    /**
     * Path prefix used for manifest and heartbeat paths: "playback" when the configuration selects
     * the playback endpoint, otherwise "bond". Content, collection and schedule paths do not use
     * it.
     */
    private val endpointPath =
        if (capiConfiguration.shouldUsePlaybackEndpoint) {
            "playback"
        } else {
            "bond"
        }

    /**
     * Playback mode sends the token as a Bearer header; bond mode sends it as a "jwt" query
     * parameter instead (see buildBaseRequest), so both modes are switched by the same
     * configuration flag.
     */
    private val shouldUseHeadersForAuthorization = capiConfiguration.shouldUsePlaybackEndpoint
    /**
     * When no backoff configuration is supplied, all five per-feature flags fall back to false.
     */
    private val backoffPolicyEnabledForInitialPlayback = brandPlayerHttpBackoffPolicyConfiguration?.enabledForInitialPlayback ?: false
    private val backoffPolicyEnabledForUpNext = brandPlayerHttpBackoffPolicyConfiguration?.enabledForUpNext ?: false
    private val backoffPolicyEnabledForRelatedContent = brandPlayerHttpBackoffPolicyConfiguration?.enabledForRelatedContent ?: false
    private val backoffPolicyEnabledForLiveSchedule = brandPlayerHttpBackoffPolicyConfiguration?.enabledForLiveSchedule ?: false
    private val backoffPolicyEnabledForEpisodeSelector = brandPlayerHttpBackoffPolicyConfiguration?.enabledForEpisodeSelector ?: false

    /**
     * Fetches a single content item, optionally with language, include and location parameters,
     * and decodes it as CapiContentItem using the initial-playback backoff flag.
     */
    override fun getContentById(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        encryptedLocation: String?,
        include: String?,
    ): Publisher<CapiContentItem> {
        return ColdPublisher<CapiContentItem> {
            // For contentId "123" the request goes to "/contents/123" under the base URL chosen
            // for the destination.
            val path = "/contents/$contentId"
            execute(
                buildBaseRequest(
                    path = path,
                    destination = destination,
                    language = language.code,
                    include = include,
                    encryptedLocation = encryptedLocation
                ),
                CapiContentItem.serializer(),
                it,
                JasperRequestContext(
                    identifier = "getContentById",
                    contentId,
                    language,
                    destination,
                    encryptedLocation,
                    include
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetContentById")
    }

    /**
     * Lists the content packages of a content item for the given playback language, decoded
     * through CapiListResponseSerializer into a plain list.
     */
    override fun getContentPackageForLanguage(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage,
    ): Publisher<List<CapiContentPackage>> {
        return ColdPublisher<List<CapiContentPackage>> { cancellableManager ->
            execute(
                buildBaseRequest(
                    path = "/contents/$contentId/contentPackages",
                    destination = destination,
                    language = playbackLanguage.code,
                ),
                CapiListResponseSerializer(CapiContentPackage.serializer()),
                cancellableManager,
                JasperRequestContext(
                    "getContentPackageForLanguage",
                    contentId,
                    destination,
                    playbackLanguage
                ),
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("getContentPackageForLanguage")
    }

    /**
     * Fetches one content package; unlike getContentPackageForLanguage it sends no language, but
     * it can carry include and encrypted location parameters.
     */
    override fun getContentPackagesById(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        include: String?
    ): Publisher<CapiContentPackage> {
        return ColdPublisher<CapiContentPackage> {
            execute(
                buildBaseRequest(
                    path = "/contents/$contentId/contentPackages/$contentPackageId",
                    include = include,
                    destination = destination,
                    encryptedLocation = encryptedLocation
                ),
                CapiContentPackage.serializer(),
                it,
                JasperRequestContext(
                    identifier = "getContentPackagesById",
                    contentId,
                    contentPackageId,
                    destination,
                    encryptedLocation,
                    include
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetContentPackageById")
    }

    /**
     * Fetches the JSON at a full manifest URL and decodes it as CapiManifestResponse; this request
     * skips buildBaseRequest, so no "jwt", "did" or other query parameters are added.
     */
    override fun verifyManifest(manifestUrl: String, accessToken: String?): Promise<CapiManifestResponse> {
        return Promise.from(ColdPublisher<CapiManifestResponse> {
            val requestBuilder = RequestBuilder()
            requestBuilder.baseUrl = manifestUrl
            requestBuilder.headers = mapOf("Content-Type" to "application/json")

            // A token is added as a header only in playback mode and only when it is non-blank; in
            // bond mode the URL is used exactly as given.
            if (shouldUseHeadersForAuthorization && !accessToken.isNullOrBlank()) {
                requestBuilder.headers = requestBuilder.headers + (HttpHeaders.Authorization to "Bearer $accessToken")
            }

            Promise.from(execute(requestBuilder, it)).onSuccessReturn { response ->
                try {
                    // The decode runs inside onSuccessReturn, so network failures from execute
                    // still reach the caller as errors; only parse failures are caught here.
                    val capiManifestResponse = Json.decodeFromString(
                        CapiManifestResponse.serializer(),
                        response
                    )
                    Promise.resolve(capiManifestResponse)
                } catch (ex: Exception) {
                    // A body that cannot be decoded into CapiManifestResponse is not reported as
                    // an error; the promise resolves with a response built from the SUCCESS status
                    // code as a string.
                    Promise.resolve(CapiManifestResponse(HttpStatusCode.SUCCESS.statusCode.toString()))
                }
            }
        })
    }

    /**
     * Downloads a WebVTT resource as raw text; no Content-Type header is set and no decoding or
     * backoff is applied.
     */
    override fun getManifestWebVTT(manifestWebVTTUrl: String, accessToken: String?): Promise<String> {
        return Promise.from(ColdPublisher<String> {
            val requestBuilder = RequestBuilder()
            requestBuilder.baseUrl = manifestWebVTTUrl

            if (shouldUseHeadersForAuthorization && !accessToken.isNullOrBlank()) {
                requestBuilder.headers = requestBuilder.headers + (HttpHeaders.Authorization to "Bearer $accessToken")
            }

            Promise.from(execute(requestBuilder, it))
        })
    }

    /**
     * Computes a manifest URL without making a network call: the RequestBuilder is only used for
     * buildUrl and the result is emitted once through just.
     */
    override fun getBaseManifestUrl(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        accessToken: String?,
        manifestExtension: String,
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        extraParams: List<Pair<String, String>>,
        forOfflineDownload: Boolean,
    ): Publisher<String> {
        // Path and query parameters are computed eagerly when this method is called, not per
        // subscription.
        val basePath = buildManifestBasePath(contentId, contentPackageId, manifestExtension, forOfflineDownload)
        val queryParameters = buildManifestQueryParameters(scottyFilter, supportedHDRFormat, accessToken, encryptedLocation)
        // No deviceId argument is passed here, so the "did" parameter only appears if the manifest
        // query builder adds its own; in bond mode the token also becomes "jwt" through
        // buildBaseRequest.
        return just(
            buildBaseRequest(
                basePath,
                destination,
                accessToken = accessToken,
                extraParams = extraParams.toMap() + mapOf("ssl" to "true") + queryParameters
            ).buildUrl()
        )
    }

    /**
     * Resolves the manifest URL for playback, building it locally for WebVTT manifests and
     * otherwise asking the server for a reference.
     */
    override fun getManifestUrl(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        accessToken: String?,
        manifestExtension: String,
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        extraParams: List<Pair<String, String>>,
        forOfflineDownload: Boolean,
    ): Publisher<String> {
        val basePath = buildManifestBasePath(contentId, contentPackageId, manifestExtension, forOfflineDownload)
        // The request context is built before the branch but is only used by the network path
        // below.
        val requestContext = JasperRequestContext(
            "getManifestUrl",
            contentId,
            contentPackageId,
            destination,
            encryptedLocation,
            accessToken,
            manifestExtension,
            scottyFilter,
            extraParams,
            forOfflineDownload
        )
        // For the WebVTT extension the URL is built locally, carries the device id as "did", and
        // has neither "ssl" nor the manifest query parameters.
        return if (manifestExtension == JasperManifestType.WEB_VTT.extension) {
            just(
                buildBaseRequest(
                    path = basePath,
                    destination = destination,
                    accessToken = accessToken,
                    deviceId = deviceId,
                    extraParams = extraParams.toMap()
                ).buildUrl()
            )
        } else {
            // Other manifest types are requested with "action" set to "reference"; the publisher
            // emits whatever string execute produces for that response, with initial-playback
            // backoff applied.
            ColdPublisher<String> {
                // Query parameters are rebuilt on every subscription, so a retried or resubscribed
                // request uses the repository state at that moment.
                val queryParameters = buildManifestQueryParameters(scottyFilter, supportedHDRFormat, accessToken, encryptedLocation)
                execute(
                    buildBaseRequest(
                        path = basePath,
                        destination = destination,
                        accessToken = accessToken,
                        extraParams = extraParams.toMap() + mapOf(
                            "action" to "reference",
                            "ssl" to "true"
                        ) + queryParameters
                    ),
                    it,
                    requestContext
                )
            }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
                .wrapApiException("GetManifestUrl")
        }
    }

    /**
     * Chooses the manifest path. With contentId "123", package "456" and extension "mpd": online
     * gives "/playback/contents/123/contentPackages/456/manifest.mpd" (or "/bond/..."); offline in
     * playback mode gives "/playback/contents/123/contentPackages/456/offline/manifest.mpd";
     * offline in bond mode gives "/offline/contents/123/contentPackages/456/manifest.mpd".
     */
    private fun buildManifestBasePath(
        contentId: String,
        contentPackageId: String,
        manifestExtension: String,
        forOfflineDownload: Boolean
    ): String {
        return if (forOfflineDownload) {
            if (capiConfiguration.shouldUsePlaybackEndpoint) "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/offline/manifest.$manifestExtension"
            else "/offline/contents/$contentId/contentPackages/$contentPackageId/manifest.$manifestExtension"
        } else {
            "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/manifest.$manifestExtension"
        }
    }

    /**
     * Delegates query parameter generation to JasperManifestQueryParametersBuilder, choosing the
     * playback or bond variant by the same configuration flag as the endpoint path.
     */
    private fun buildManifestQueryParameters(
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        accessToken: String?,
        encryptedLocation: String?
    ): Map<String, String> {
        return if (capiConfiguration.shouldUsePlaybackEndpoint) {
            // The playback variant also receives the header-auth flag, described video, segmented
            // text tracks and the multi-language setting; the bond variant receives only platform,
            // filter, HDR format, location, token and device id.
            JasperManifestQueryParametersBuilder.buildPlaybackEndpointQueryParameters(
                scottyFilter = scottyFilter,
                shouldUseHeadersForAuthorization = shouldUseHeadersForAuthorization,
                platform = platformInformation.platform,
                isDescribedVideoEnabled = isDescribedVideoEnabled,
                useSegmentedTextTracks = useSegmentedTextTracks,
                supportedHDRFormat = supportedHDRFormat,
                accessToken = accessToken,
                encryptedLocation = encryptedLocation,
                deviceId = deviceId,
                multiLanguageEnabled = capiConfiguration.multiLanguageEnabled
            )
        } else {
            JasperManifestQueryParametersBuilder.buildBondEndpointQueryParameters(
                platform = platformInformation.platform,
                scottyFilter = scottyFilter,
                supportedHDRFormat = supportedHDRFormat,
                encryptedLocation = encryptedLocation,
                accessToken = accessToken,
                deviceId = deviceId
            )
        }
    }

    /**
     * Sends a POST heartbeat for the current content; resolves with an empty string without making
     * any request when the repository has no device id.
     */
    override fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String
    ): Promise<String> {
        return if (deviceId == null) {
            Promise.resolve("")
        } else {
            Promise.from(ColdPublisher<String> {
                // The playback path drops the content package segment, e.g.
                // "/playback/contents/123/hb" versus "/bond/contents/123/contentPackages/456/hb".
                val path = if (capiConfiguration.shouldUsePlaybackEndpoint) {
                    "/$endpointPath/contents/$contentId/hb"
                } else {
                    "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/hb"
                }
                // The device id goes out as "did" and the token as a header or "jwt" depending on
                // the mode; the request has no retry backoff, only wrapApiException.
                val request = buildBaseRequest(
                    path = path,
                    destination = destination,
                    accessToken = accessToken,
                    deviceId = deviceId
                )
                // buildBaseRequest does not set a method, so the POST has to be set on the
                // returned builder before execute.
                request.method = HttpMethod.POST
                execute(
                    request,
                    it
                )
            }.wrapApiException("heartbeat"))
        }
    }

    /**
     * Reads a content package with past blackouts included and decodes it as a blackout
     * description; no language is sent, and no backoff or wrapApiException is applied.
     */
    override fun verifyBlackout(blackoutRequest: BlackoutRequest): Promise<CapiBlackout> {
        return Promise.from(ColdPublisher<CapiBlackout> {
            Promise.from(
                execute(
                    buildBaseRequest(
                        path = "/contents/${blackoutRequest.contentId}/contentPackages/${blackoutRequest.contentPackageId}",
                        include = "[blackouts.past]",
                        destination = blackoutRequest.destination,
                        encryptedLocation = blackoutRequest.encryptedLocation
                    ),
                    CapiBlackout.serializer(),
                    it,
                    JasperRequestContext(
                        "verifyBlackout",
                        blackoutRequest,
                    )
                )
            )
        })
    }

    /**
     * Asks which content should follow the given one, dispatching to the playback or bond
     * endpoint; the bond variant uses include and ignores subscriptions, while the playback
     * variant uses subscriptions and ignores include.
     */
    override fun getUpNextProposal(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        subscriptions: List<String>?,
    ): Promise<JasperNextContentResponse> {
        // One request context is shared by both branches and always records include, even when the
        // playback branch does not send it.
        val requestContext = JasperRequestContext(
            "getUpNextProposal",
            contentId,
            language,
            destination,
            include
        )
        return if (capiConfiguration.shouldUsePlaybackEndpoint) {
            getUpNextProposalPlayback(
                contentId,
                language,
                destination,
                subscriptions,
                requestContext,
            )
        } else {
            getUpNextProposalBond(contentId, language, destination, include, requestContext)
        }
    }

    /**
     * The bond endpoint returns a full content item, so only its id is kept and paired with the
     * caller's destination to form the response.
     */
    private fun getUpNextProposalBond(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        requestContext: JasperRequestContext,
    ): Promise<JasperNextContentResponse> {
        return Promise.from(ColdPublisher<JasperNextContentResponse> {
            execute(
                buildBaseRequest(
                    path = "/contents/$contentId/nextContent",
                    destination = destination,
                    language = language.code,
                    include = include,
                ),
                CapiContentItem.serializer(),
                it,
                requestContext,
            ).map { contentItem ->
                JasperNextContentResponse(contentItem.id, destination)
            }
        }.applyHttpRetryBackoff(backoffPolicyEnabledForUpNext, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetUpNextProposalBond"))
    }

    /**
     * The playback endpoint returns JasperNextContentResponse directly, so no mapping is needed.
     */
    private fun getUpNextProposalPlayback(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        subscriptions: List<String>?,
        requestContext: JasperRequestContext,
    ): Promise<JasperNextContentResponse> {
        // Subscriptions are sorted before joining so the same set always yields the same parameter
        // value, e.g. ["b","a","c"] becomes "a,b,c"; a null list omits "sortedSubs", while an
        // empty list sends it with an empty value.
        val extraParams = buildList<Pair<String, String>> {
            subscriptions?.let {
                add("sortedSubs" to subscriptions.sorted().joinToString(","))
            }
        }

        return Promise.from(ColdPublisher<JasperNextContentResponse> {
            execute(
                buildBaseRequest(
                    path = "/playback/contents/$contentId/nextContent",
                    destination = destination,
                    language = language.code,
                    extraParams = extraParams.toMap()
                ),
                JasperNextContentResponse.serializer(),
                it,
                requestContext,
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForUpNext, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetUpNextProposalPlayback"))
    }

    /**
     * Lists contents related to a content item, forwarding caller extraParams as query parameters,
     * with the related-content backoff flag.
     */
    override fun getRelatedContents(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        extraParams: List<Pair<String, String>>,
    ): Promise<List<CapiContentItem>> {
        return Promise.from(ColdPublisher<List<CapiContentItem>> {
            execute(
                buildBaseRequest(
                    path = "/contents/$contentId/relatedContents",
                    destination = destination,
                    language = language.code,
                    include = include,
                    extraParams = extraParams.toMap(),
                ),
                CapiListResponseSerializer(CapiContentItem.serializer()),
                it,
                JasperRequestContext(
                    "getRelatedContents",
                    contentId,
                    language,
                    destination,
                    include,
                    extraParams,
                ),
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetRelatedContents"))
    }

    /**
     * Lists collections related to a media, always asking with "ItemsType" set to "content"; it
     * shares the related-content backoff flag.
     */
    override fun getRelatedCollections(
        mediaId: String,
        language: JasperLanguage,
        destination: String,
        include: String?
    ): Promise<List<CapiCollection>> {
        return Promise.from(ColdPublisher<List<CapiCollection>> {
            execute(
                buildBaseRequest(
                    path = "/medias/$mediaId/relatedCollections",
                    destination = destination,
                    language = language.code,
                    include = include,
                    extraParams = mapOf("ItemsType" to "content")
                ),
                CapiListResponseSerializer(CapiCollection.serializer()),
                it,
                JasperRequestContext(
                    "getRelatedCollections",
                    mediaId,
                    language,
                    destination,
                    include,
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetRelatedCollections"))
    }

    /**
     * Lists the contents of a collection; caller extraParams are merged after the base parameters,
     * so a duplicate key replaces the base value.
     */
    override fun getCollectionContents(
        collectionId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        extraParams: List<Pair<String, String>>,
    ): Promise<List<CapiContentItem>> {
        return Promise.from(ColdPublisher<List<CapiContentItem>> {
            execute(
                buildBaseRequest(
                    path = "/collections/$collectionId/contents",
                    destination = destination,
                    language = language.code,
                    include = include,
                    extraParams = extraParams.toMap()
                ),
                CapiListResponseSerializer(CapiContentItem.serializer()),
                it,
                JasperRequestContext(
                    "getCollectionContents",
                    collectionId,
                    language,
                    destination,
                    include,
                    extraParams,
                ),
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetCollectionContents"))
    }

    /**
     * Lists the affiliates of a channel by passing the channel code as the "channel" query
     * parameter, using the live-schedule backoff flag.
     */
    override fun getChannelAffiliates(
        channelCode: String,
        destination: String,
        include: String?
    ): Publisher<List<CapiChannelAffiliate>> {
        return ColdPublisher<List<CapiChannelAffiliate>> {
            execute(
                buildBaseRequest(
                    path = "/channelAffiliates",
                    destination = destination,
                    include = include,
                    extraParams = mapOf("channel" to channelCode)
                ),
                CapiListResponseSerializer(CapiChannelAffiliate.serializer()),
                it,
                JasperRequestContext(
                    "getChannelAffiliates",
                    channelCode,
                    destination,
                    include
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForLiveSchedule, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("getChannelAffiliates")
    }

    /**
     * Lists schedules for one affiliate between startTime and endTime, which are sent unchanged as
     * query parameters; no format is checked here.
     */
    override fun getSchedulesForChannelAffiliate(
        channelCode: String,
        destination: String,
        startTime: String,
        endTime: String,
        include: String?
    ): Publisher<List<CapiChannelAffiliateSchedule>> {
        return ColdPublisher<List<CapiChannelAffiliateSchedule>> {
            execute(
                buildBaseRequest(
                    path = "/channelAffiliates/$channelCode/schedules",
                    destination = destination,
                    include = include,
                    extraParams = mapOf(
                        "startTime" to startTime,
                        "endTime" to endTime
                    )
                ),
                CapiListResponseSerializer(CapiChannelAffiliateSchedule.serializer()),
                it,
                JasperRequestContext(
                    "getSchedulesForChannelAffiliate",
                    channelCode,
                    destination,
                    startTime,
                    endTime,
                    include
                )
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForLiveSchedule, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("getSchedulesForChannelAffiliate")
    }

    /**
     * Fetches the contents of one season as a CapiEpisodesResponse wrapper and emits only its
     * items list.
     */
    override fun getEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String,
        language: JasperLanguage,
        include: String?
    ): Publisher<List<CapiEpisode>> {
        return ColdPublisher<CapiEpisodesResponse> {
            execute(
                buildBaseRequest(
                    path = "/medias/$mediaId/seasons/$seasonId/contents",
                    destination = destination,
                    language = language.code,
                    include = include
                ),
                CapiEpisodesResponse.serializer(),
                it,
                JasperRequestContext("getEpisodeList", destination, mediaId, seasonId, language, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForEpisodeSelector, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetEpisodeList")
            .map { seasonContentsResponse ->
                seasonContentsResponse.items
            }
    }

    /**
     * Fetches the seasons of a media as a CapiSeasonListResponse wrapper and emits only its items,
     * with the episode-selector backoff flag.
     */
    override fun getSeasonList(
        destination: String,
        mediaId: String,
        language: JasperLanguage,
        include: String?
    ): Publisher<List<CapiSeason>> {
        return ColdPublisher<CapiSeasonListResponse> {
            execute(
                buildBaseRequest(
                    path = "/medias/$mediaId/seasons",
                    destination = destination,
                    language = language.code,
                    include = include
                ),
                CapiSeasonListResponse.serializer(),
                it,
                JasperRequestContext("getSeasonList", destination, mediaId, language, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForEpisodeSelector, getBackoffPolicy(brandPlayerHttpBackoffPolicyConfiguration))
            .wrapApiException("GetSeasonList")
            .map { seasonListResponse -> seasonListResponse.items }
    }

    /**
     * Shared request builder: the base URL comes from the configured or default base URL, the
     * platform and the destination, and every optional argument becomes a query parameter only
     * when it is non-null.
     */
    private fun buildBaseRequest(
        path: String,
        destination: String,
        language: String? = null,
        include: String? = null,
        encryptedLocation: String? = null,
        accessToken: String? = null,
        deviceId: String? = null,
        extraParams: Map<String, String> = emptyMap()
    ): RequestBuilder {
        val request = RequestBuilder()
        request.baseUrl = getJasperCapiBaseUrl(capiConfiguration.baseUrlOrDefault, platformInformation, destination)
        request.path = path
        request.headers = mapOf("Content-Type" to "application/json")

        // A blank token is not sent as a header, but in bond mode any non-null token, even blank,
        // still becomes "jwt" below.
        if (shouldUseHeadersForAuthorization && !accessToken.isNullOrBlank()) {
            request.headers = request.headers + (HttpHeaders.Authorization to "Bearer $accessToken")
        }

        // The token is only sent as a query parameter when it is not already sent in the headers
        request.parameters = listOfNotNull(
            language?.let { "\$lang" to it },
            include?.let { "\$include" to it },
            encryptedLocation?.let { "gl" to it },
            accessToken?.takeUnless { shouldUseHeadersForAuthorization }?.let { "jwt" to it },
            deviceId?.let { "did" to it }
        ).toMap() + extraParams

        return request
    }
}
