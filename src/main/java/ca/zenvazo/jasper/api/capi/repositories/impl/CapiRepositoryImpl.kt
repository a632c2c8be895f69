/*
 * Implements the CAPI repository over HTTP: most methods describe one request with
 * buildBaseRequest, run it lazily inside a ColdPublisher, decode the body with a serializer, and
 * map the result to app models where needed. Most of those publishers then go through
 * applyHttpRetryBackoff, with the backoffPolicy getter and the per-feature flag read from the
 * brand configuration, and then through wrapApiException. The usePlaybackEndpoint flag, fixed at
 * construction, decides the path prefix, whether the token travels as a bearer header or a jwt
 * query parameter, which manifest query builder runs, and how the up-next and heartbeat routes
 * look. Manifest methods either only compose a URL or fetch a reference body. Up-next on the
 * playback endpoint chains two requests, the second one through getContentById.
 */
package ca.zenvazo.jasper.api.capi.repositories.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.JasperRequestContext
import ca.zenvazo.jasper.api.capi.helper.getJasperCapiBaseUrl
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage as JasperCapiContentPackage
import ca.zenvazo.jasper.api.capi.models.CapiListResponse as JasperCapiListResponse
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse as JasperCapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.CapiChannelAffiliate as JasperChannelAffiliate
import ca.zenvazo.jasper.api.capi.models.JasperChannelAffiliateSchedule
import ca.zenvazo.jasper.api.capi.models.JasperCollection
import ca.zenvazo.jasper.api.capi.mapper.CapiContentItemMapper
import ca.zenvazo.jasper.api.capi.models.CapiContentItem
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.CapiEpisode as JasperEpisodeContent
import ca.zenvazo.jasper.api.capi.models.CapiEpisodesResponse as JasperEpisodeContentListResponse
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.api.capi.models.CapiSeasonListResponse
import ca.zenvazo.jasper.api.capi.mapper.CapiSeasonMapper
import ca.zenvazo.jasper.api.capi.models.JasperCapiBlackout as CapiBlackout
import ca.zenvazo.jasper.api.capi.models.playback.JasperNextContentResponse
import ca.zenvazo.jasper.api.capi.repositories.BaseHttpRepository
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.player.JasperManifestQueryParametersBuilder
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.utils.LinearBackoffPolicy
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff

import com.mirego.trikot.http.HttpMethod
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.HttpHeaders

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

/**
 * Every constructor value is read only when requests are built, so one instance keeps a single
 * endpoint mode and a single configuration for its whole life; httpRequestFactory is only handed
 * to BaseHttpRepository.
 */
internal class CapiRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val platformInformation: JasperPlatformInformation,
    private val deviceId: String?,
    private val capiBaseUrl: String,
    private val usePlaybackEndpoint: Boolean,
    private val isDescribedVideoEnabled: Boolean,
    private val useSegmentedTextTracks: Boolean,
    private val multiLanguageEnabled: Boolean,
    private val brandPlayerHttpBackoffPolicyConfiguration: JasperBrandPlayerHttpBackoffPolicyConfiguration?
) : BaseHttpRepository(httpRequestFactory), CapiRepository {

    /**
     * Fixed identifier exposed through the repository interface.
     */
    override val apiId: String = "CAPI"

    /**
     * Prefix for the manifest and heartbeat paths, so a manifest path starts with /playback or
     * /bond.
     */
    private val endpointPath = if (usePlaybackEndpoint) "playback" else "bond"
    /**
     * An alias of usePlaybackEndpoint: the playback endpoint takes the token as an Authorization
     * header, and the bond endpoint takes it as the jwt query parameter in buildBaseRequest.
     */
    private val shouldUseHeadersForAuthorization = usePlaybackEndpoint

    /**
     * With no configuration every per-feature flag is false. Each flag is the first argument to
     * applyHttpRetryBackoff for its group of calls: content, content packages and manifest
     * references use this one.
     */
    private val backoffPolicyEnabledForInitialPlayback: Boolean =
        brandPlayerHttpBackoffPolicyConfiguration?.enabledForInitialPlayback ?: false

    /**
     * Gates both up-next variants, but not the getContentById call that the playback variant makes
     * afterwards.
     */
    private val backoffPolicyEnabledForUpNext: Boolean =
        brandPlayerHttpBackoffPolicyConfiguration?.enabledForUpNext ?: false

    /**
     * Shared by related contents, related collections and collection contents.
     */
    private val backoffPolicyEnabledForRelatedContent: Boolean =
        brandPlayerHttpBackoffPolicyConfiguration?.enabledForRelatedContent ?: false

    /**
     * Shared by the channel affiliate and schedule requests.
     */
    private val backoffPolicyEnabledForLiveSchedule: Boolean =
        brandPlayerHttpBackoffPolicyConfiguration?.enabledForLiveSchedule ?: false

    /**
     * Shared by the episode list and season list requests.
     */
    private val backoffPolicyEnabledForEpisodeSelector: Boolean =
        brandPlayerHttpBackoffPolicyConfiguration?.enabledForEpisodeSelector ?: false

    /**
     * Fetches one content item and converts the raw CapiContentItem with mapNotNull. Because the
     * request sits inside a ColdPublisher, nothing is sent until something subscribes, and each
     * new subscription or retry builds and sends the request again.
     */
    override fun getContentById(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        encryptedLocation: String?,
        include: String?
    ): Publisher<JasperContentItem> = ColdPublisher { cancellableManager ->
        buildBaseRequest(
            path = "/contents/$contentId",
            destination = destination,
            language = language.code,
            include = include,
            encryptedLocation = encryptedLocation
        ).execute(
            CapiContentItem.serializer(),
            cancellableManager,
            JasperRequestContext(
                "getContentById", contentId, language, destination, encryptedLocation, include
            )
        ).map { CapiContentItemMapper.mapNotNull(it) }
    }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, backoffPolicy).wrapApiException("GetContentById")

    /**
     * Lists a content's packages for one language. Unlike getContentPackagesById, it sends $lang
     * but no include or gl, and the list is returned unmapped.
     */
    override fun getContentPackageForLanguage(
        contentId: String,
        destination: String,
        playbackLanguage: JasperLanguage
    ) = ColdPublisher<JasperCapiListResponse<JasperCapiContentPackage>> { cancellableManager ->
        buildBaseRequest(
            path = "/contents/$contentId/contentPackages",
            destination = destination,
            language = playbackLanguage.code
        ).execute(
            JasperCapiListResponse.serializer(JasperCapiContentPackage.serializer()),
            cancellableManager,
            JasperRequestContext("getContentPackageForLanguage", contentId, destination, playbackLanguage)
        )
    }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, backoffPolicy)
        .wrapApiException("getContentPackageForLanguage")

    /**
     * Fetches a single package under a content, passing include and the encrypted location (gl),
     * but no language.
     */
    override fun getContentPackagesById(
        contentId: String,
        contentPackageId: String,
        destination: String,
        encryptedLocation: String?,
        include: String?
    ): Publisher<JasperCapiContentPackage> = ColdPublisher { cancellableManager ->
        buildBaseRequest(
            path = "/contents/$contentId/contentPackages/$contentPackageId",
            destination = destination,
            include = include,
            encryptedLocation = encryptedLocation
        ).execute(
            JasperCapiContentPackage.serializer(),
            cancellableManager,
            JasperRequestContext(
                "getContentPackagesById", contentId, contentPackageId, destination, encryptedLocation, include
            )
        )
    }.applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, backoffPolicy)
        .wrapApiException("GetContentPackageById")

    /**
     * Fetches the given manifest URL as is, without buildBaseRequest, so no CAPI base URL, jwt or
     * did is added. The text body is then decoded into the manifest response model.
     */
    override fun verifyManifest(manifestUrl: String, accessToken: String?): Promise<JasperCapiManifestResponse> =
        Promise.from(
            ColdPublisher { cancellableManager ->
                val requestBuilder = RequestBuilder().apply {
                    baseUrl = manifestUrl
                    headers = mapOf("Content-Type" to "application/json")
                    // The bearer header is added only in playback mode and only for a non-blank
                    // token; in bond mode the token is never attached here.
                    if (shouldUseHeadersForAuthorization) {
                        if (!accessToken.isNullOrBlank()) headers += HttpHeaders.Authorization to "Bearer $accessToken"
                    }
                }

                // Chains the decode onto the raw string promise. The Json instance ignores unknown
                // keys, so extra fields the server adds do not fail the decode, while missing
                // required fields still do.
                Promise.from(requestBuilder.execute(cancellableManager)).onSuccessReturn { manifestResponseString ->
                    Promise.resolve(
                        Json { ignoreUnknownKeys = true }
                            .decodeFromString(JasperCapiManifestResponse.serializer(), manifestResponseString)
                    )
                }
            }
        )

    /**
     * Returns the raw WebVTT text with no decoding, no retry and no wrapApiException. Unlike
     * verifyManifest, it sets no Content-Type header.
     */
    override fun getManifestWebVTT(manifestWebVTTUrl: String, accessToken: String?): Promise<String> =
        Promise.from(
            ColdPublisher { cancellableManager ->
                val requestBuilder = RequestBuilder().apply {
                    baseUrl = manifestWebVTTUrl
                    if (shouldUseHeadersForAuthorization) {
                        // The same header rule as verifyManifest: playback mode plus a non-blank
                        // token.
                        if (!accessToken.isNullOrBlank()) headers += HttpHeaders.Authorization to "Bearer $accessToken"
                    }
                }
                Promise.from(requestBuilder.execute(cancellableManager))
            }
        )

    /**
     * Only composes the manifest URL and emits it with just; no request is sent. No deviceId is
     * passed to buildBaseRequest, so any did value comes only from the query parameter builder.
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
        forOfflineDownload: Boolean
    ): Publisher<String> {
        // The base path follows the offline and endpoint rules in buildManifestBasePath.
        val basePath = buildManifestBasePath(contentId, contentPackageId, manifestExtension, forOfflineDownload)
        val queryParameters = buildManifestQueryParameters(
            scottyFilter,
            supportedHDRFormat,
            accessToken,
            encryptedLocation,
        )

        // Later maps win on duplicate keys, so ssl is always "true" and the builder's parameters
        // override both. For example, extraParams [ssl=false, x=1] plus builder {gl=g} gives
        // {ssl=true, x=1, gl=g}. After that, buildBaseRequest adds this map over its own
        // parameters.
        val requestParameters = extraParams.toMap() + mapOf("ssl" to "true") + queryParameters

        return just(
            buildBaseRequest(
                path = basePath,
                destination = destination,
                accessToken = accessToken,
                extraParams = requestParameters
            ).buildUrl()
        )
    }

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
        forOfflineDownload: Boolean
    ): Publisher<String> {
        // The extension also identifies the manifest type; only the WebVTT extension takes the
        // direct-URL branch.
        val manifestType = manifestExtension
        val basePath = buildManifestBasePath(contentId, contentPackageId, manifestExtension, forOfflineDownload)
        // Built once and shared by the reference request, so errors carry every argument,
        // including the access token and the offline flag.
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

        // WebVTT manifests are requested directly, without resolving a reference first
        return if (manifestType == JasperManifestType.WEB_VTT.extension) {
            // The WebVTT URL skips the manifest query builder, ssl and action, and passes deviceId
            // so buildBaseRequest adds did itself. No request is made and no retry applies.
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
            // For other types, the request asks for action=reference with ssl=true and emits the
            // response body as a string; that body is the published URL. This branch uses the
            // initial playback retry flag.
            ColdPublisher { cancellableManager ->
                val queryParameters = buildManifestQueryParameters(
                    scottyFilter,
                    supportedHDRFormat,
                    accessToken,
                    encryptedLocation
                )

                // The same key precedence as getBaseManifestUrl applies: the fixed action and ssl
                // values override extraParams, and the builder's parameters override everything.
                buildBaseRequest(
                    path = basePath,
                    destination = destination,
                    accessToken = accessToken,
                    extraParams = extraParams.toMap() + mapOf(
                        "action" to "reference",
                        "ssl" to "true"
                    ) + queryParameters
                ).execute(cancellableManager, requestContext)
            }
                .applyHttpRetryBackoff(backoffPolicyEnabledForInitialPlayback, backoffPolicy)
                .wrapApiException("GetManifestUrl")
        }
    }

    /**
     * Derives the manifest path from the offline flag and the endpoint mode. For content c1,
     * package p1 and extension mpd: offline playback gives
     * /playback/contents/c1/contentPackages/p1/offline/manifest.mpd; offline bond gives
     * /offline/contents/c1/contentPackages/p1/manifest.mpd; streaming gives /bond/... or
     * /playback/contents/c1/contentPackages/p1/manifest.mpd.
     */
    private fun buildManifestBasePath(
        contentId: String,
        contentPackageId: String,
        manifestExtension: String,
        forOfflineDownload: Boolean,
    ): String {
        return if (forOfflineDownload) {
            // In bond mode the offline path drops the endpoint prefix and puts offline first.
            if (usePlaybackEndpoint) {
                "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/offline/manifest.$manifestExtension"
            } else {
                "/offline/contents/$contentId/contentPackages/$contentPackageId/manifest.$manifestExtension"
            }
        } else {
            "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/manifest.$manifestExtension"
        }
    }

    /**
     * Picks the query builder by endpoint. Only the playback builder receives the described video,
     * segmented text track and multi-language flags. The result is merged as a map by both
     * manifest methods.
     */
    private fun buildManifestQueryParameters(
        scottyFilter: JasperScottyFilter,
        supportedHDRFormat: JasperSupportedHDRFormat,
        accessToken: String?,
        encryptedLocation: String?,
    ) = if (usePlaybackEndpoint) {
        // shouldUseHeadersForAuthorization equals usePlaybackEndpoint, so the header flag
        // is always true in this branch.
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
            multiLanguageEnabled = multiLanguageEnabled
        )
    } else {
        // The bond builder receives the platform, filter, HDR format, location, token and device
        // id, but none of the feature flags.
        JasperManifestQueryParametersBuilder.buildBondEndpointQueryParameters(
            platform = platformInformation.platform,
            scottyFilter = scottyFilter,
            supportedHDRFormat = supportedHDRFormat,
            encryptedLocation = encryptedLocation,
            accessToken = accessToken,
            deviceId = deviceId
        )
    }

    // Without a device id there is nothing to report, so the heartbeat resolves immediately
    override fun heartbeat(
        contentId: String,
        contentPackageId: String,
        destination: String,
        accessToken: String,
    ): Promise<String> = deviceId?.let {
        // The route depends on the mode: the playback endpoint posts to /playback/contents/{id}/hb
        // without the package id, while bond posts to
        // /bond/contents/{id}/contentPackages/{pkg}/hb. No retry is applied, only
        // wrapApiException.
        Promise.from(
            ColdPublisher { cancellableManager ->
                val endpointUrl = if (usePlaybackEndpoint) {
                    "/$endpointPath/contents/$contentId/hb"
                } else {
                    "/$endpointPath/contents/$contentId/contentPackages/$contentPackageId/hb"
                }
                // deviceId is passed explicitly so the request carries did; the token goes as a
                // header or as jwt according to the mode.
                buildBaseRequest(
                    path = endpointUrl,
                    destination = destination,
                    accessToken = accessToken,
                    deviceId = deviceId
                ).apply {
                    // Heartbeats are POST; every other request built here keeps the
                    // RequestBuilder's default method.
                    method = HttpMethod.POST
                }.execute(cancellableManager)
            }.wrapApiException("heartbeat")
        )
    } ?: Promise.resolve("")

    /**
     * Reads blackout data from the content package resource, asking for include=[blackouts.past]
     * and passing the encrypted location as gl. This call is wrapped in neither
     * applyHttpRetryBackoff nor wrapApiException.
     */
    override fun verifyBlackout(blackoutRequest: BlackoutRequest, destinationCode: String): Promise<CapiBlackout> =
        Promise.from(
            ColdPublisher { cancellableManager ->
                Promise.from(
                    buildBaseRequest(
                        path = "/contents/${blackoutRequest.contentId}/contentPackages/${blackoutRequest.contentPackageId}",
                        destination = destinationCode,
                        include = "[blackouts.past]",
                        encryptedLocation = blackoutRequest.encryptedLocation
                    ).execute(
                        CapiBlackout.serializer(),
                        cancellableManager,
                        JasperRequestContext("verifyBlackout", blackoutRequest, destinationCode)
                    )
                )
            }
        )

    /**
     * Routes to the bond or playback variant. The bond variant ignores subscriptions, and the
     * playback variant ignores include. The shared request context still records include in both
     * cases.
     */
    override fun getUpNextProposal(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        subscriptions: List<String>?,
    ): Promise<JasperContentItem> {
        // Built here so either variant reports the same context name and arguments.
        val requestContext = JasperRequestContext("getUpNextProposal", contentId, language, destination, include)

        return if (usePlaybackEndpoint) {
            getUpNextProposalPlayback(
                contentId,
                language,
                destination,
                subscriptions,
                requestContext
            )
        } else {
            // A single request to /contents/{id}/nextContent (no endpoint prefix) whose item is
            // mapped directly.
            getUpNextProposalBond(contentId, language, destination, include, requestContext)
        }
    }

    /**
     * Decodes the full item from one response and maps it with mapNotNull, retried under the
     * up-next flag.
     */
    private fun getUpNextProposalBond(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        requestContext: JasperRequestContext
    ): Promise<JasperContentItem> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/contents/$contentId/nextContent",
                destination = destination,
                language = language.code,
                include = include
            ).execute(CapiContentItem.serializer(), cancellableManager, requestContext)
                .map { CapiContentItemMapper.mapNotNull(it) }
        }.applyHttpRetryBackoff(backoffPolicyEnabledForUpNext, backoffPolicy).wrapApiException("GetUpNextProposalBond")
    )

    /**
     * Runs two steps: first a retried request for a JasperNextContentResponse, then getContentById
     * with its id and destination. The second step keeps the caller's language but passes no
     * encrypted location or include, and uses the initial playback retry flag.
     */
    private fun getUpNextProposalPlayback(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        subscriptions: List<String>?,
        requestContext: JasperRequestContext
    ): Promise<JasperContentItem> {
        // Stays empty when subscriptions is null, so no sortedSubs parameter is sent.
        val extraParams = mutableListOf<Pair<String, String>>()

        // Sorting makes the value independent of input order: ["b", "a"] becomes "a,b". An empty
        // list still adds sortedSubs with an empty value.
        subscriptions?.let { subs ->
            extraParams.add("sortedSubs" to subs.sorted().joinToString(","))
        }

        // The playback endpoint only returns a reference, so the full content is fetched afterwards
        return Promise.from(
            ColdPublisher { cancellableManager ->
                buildBaseRequest(
                    path = "/playback/contents/$contentId/nextContent",
                    destination = destination,
                    language = language.code,
                    extraParams = extraParams.toMap()
                )
                    .execute(JasperNextContentResponse.serializer(), cancellableManager, requestContext)
            }
                .applyHttpRetryBackoff(backoffPolicyEnabledForUpNext, backoffPolicy)
                .wrapApiException("GetUpNextProposalPlayback")
        )
            .onSuccessReturn { nextContentResponse ->
                Promise.from(
                    getContentById(
                        nextContentResponse.id,
                        language,
                        nextContentResponse.destination
                    )
                )
            }
    }

    /**
     * Fetches related contents, converts each raw item with CapiContentItemMapper.mapAll, and
     * rebuilds the list response from the mapped items. Retries follow the related content flag.
     */
    override fun getRelatedContents(
        contentId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        extraParams: List<Pair<String, String>>
    ): Promise<JasperCapiListResponse<JasperContentItem>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/contents/$contentId/relatedContents",
                destination = destination,
                language = language.code,
                include = include,
                extraParams = extraParams.toMap()
            ).execute(
                JasperCapiListResponse.serializer(CapiContentItem.serializer()),
                cancellableManager,
                JasperRequestContext("getRelatedContents", contentId, language, destination, include, extraParams)
            ).map { response -> JasperCapiListResponse(CapiContentItemMapper.mapAll(response.items)) }
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, backoffPolicy)
            .wrapApiException("GetRelatedContents")
    )

    /**
     * Requests the related collections of a media with a fixed ItemsType=content parameter and
     * returns them undecorated.
     */
    override fun getRelatedCollections(
        mediaId: String,
        language: JasperLanguage,
        destination: String,
        include: String?
    ): Promise<JasperCapiListResponse<JasperCollection>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/medias/$mediaId/relatedCollections",
                destination = destination,
                language = language.code,
                include = include,
                extraParams = mapOf("ItemsType" to "content")
            ).execute(
                JasperCapiListResponse.serializer(JasperCollection.serializer()),
                cancellableManager,
                JasperRequestContext("getRelatedCollections", mediaId, language, destination, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, backoffPolicy)
            .wrapApiException("GetRelatedCollections")
    )

    /**
     * Like getRelatedContents but rooted at a collection. Caller extraParams are merged last, so
     * they can override $lang or $include.
     */
    override fun getCollectionContents(
        collectionId: String,
        language: JasperLanguage,
        destination: String,
        include: String?,
        extraParams: List<Pair<String, String>>
    ): Promise<JasperCapiListResponse<JasperContentItem>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/collections/$collectionId/contents",
                destination = destination,
                language = language.code,
                include = include,
                extraParams = extraParams.toMap()
            ).execute(
                JasperCapiListResponse.serializer(CapiContentItem.serializer()),
                cancellableManager,
                JasperRequestContext("getCollectionContents", collectionId, language, destination, include, extraParams)
            ).map { response -> JasperCapiListResponse(CapiContentItemMapper.mapAll(response.items)) }
        }.applyHttpRetryBackoff(backoffPolicyEnabledForRelatedContent, backoffPolicy)
            .wrapApiException("GetCollectionContents")
    )

    /**
     * Lists the affiliates of one channel by filtering /channelAffiliates with
     * channel={channelCode}. Retries follow the live schedule flag.
     */
    override fun getChannelAffiliates(
        channelCode: String,
        destination: String,
        include: String?
    ): Promise<JasperCapiListResponse<JasperChannelAffiliate>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/channelAffiliates",
                destination = destination,
                include = include,
                extraParams = mapOf("channel" to channelCode)
            ).execute(
                JasperCapiListResponse.serializer(JasperChannelAffiliate.serializer()),
                cancellableManager,
                JasperRequestContext("getChannelAffiliates", channelCode, destination, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForLiveSchedule, backoffPolicy)
            .wrapApiException("getChannelAffiliates")
    )

    /**
     * The startTime and endTime strings are forwarded verbatim as query parameters; no format is
     * checked here.
     */
    override fun getSchedulesForChannelAffiliate(
        channelCode: String,
        destination: String,
        startTime: String,
        endTime: String,
        include: String?
    ): Promise<JasperCapiListResponse<JasperChannelAffiliateSchedule>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/channelAffiliates/$channelCode/schedules",
                destination = destination,
                include = include,
                extraParams = mapOf("startTime" to startTime, "endTime" to endTime)
            ).execute(
                JasperCapiListResponse.serializer(JasperChannelAffiliateSchedule.serializer()),
                cancellableManager,
                JasperRequestContext("getSchedulesForChannelAffiliate", channelCode, destination, startTime, endTime, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForLiveSchedule, backoffPolicy)
            .wrapApiException("getSchedulesForChannelAffiliate")
    )

    /**
     * Fetches one season's contents and emits only the items list. The map runs after
     * wrapApiException, so it sees only successful responses.
     */
    override fun getEpisodeList(
        destination: String,
        mediaId: String,
        seasonId: String,
        language: JasperLanguage,
        include: String?
    ): Promise<List<JasperEpisodeContent>> = Promise.from(
        ColdPublisher { cancellableManager ->
            buildBaseRequest(
                path = "/medias/$mediaId/seasons/$seasonId/contents",
                destination = destination,
                language = language.code,
                include = include
            ).execute(
                JasperEpisodeContentListResponse.serializer(),
                cancellableManager,
                JasperRequestContext("getEpisodeList", destination, mediaId, seasonId, language, include)
            )
        }.applyHttpRetryBackoff(backoffPolicyEnabledForEpisodeSelector, backoffPolicy)
            .wrapApiException("GetEpisodeList")
            .map { it.items }
    )

    /**
     * Fetches a media's seasons and converts the raw items with CapiSeasonMapper.mapAll after
     * retry and exception wrapping.
     */
    override fun getSeasonList(
        destination: String,
        mediaId: String,
        language: JasperLanguage,
        include: String?
    ): Promise<List<JasperSeason>> =
        Promise.from(
            ColdPublisher { cancellableManager ->
                buildBaseRequest(
                    path = "/medias/$mediaId/seasons",
                    destination = destination,
                    language = language.code,
                    include = include
                ).execute(
                    CapiSeasonListResponse.serializer(),
                    cancellableManager,
                    JasperRequestContext("getSeasonList", destination, mediaId, language, include)
                )
            }.applyHttpRetryBackoff(backoffPolicyEnabledForEpisodeSelector, backoffPolicy)
                .wrapApiException("GetSeasonList")
                .map { CapiSeasonMapper.mapAll(it.items) }
        )

    /**
     * The single place where CAPI requests are described. The base URL comes from the configured
     * base URL, the platform and the destination; the path is appended; and optional values become
     * query parameters only when non-null.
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
    ) = RequestBuilder().apply {
        // The destination takes part in choosing the base URL, so the same path can resolve to
        // different hosts per destination.
        baseUrl = getJasperCapiBaseUrl(capiBaseUrl, platformInformation, destination)
        this.path = path
        // The headers map is replaced here, so the Authorization entry below must be added after
        // this assignment.
        headers = mapOf("Content-Type" to "application/json")
        if (shouldUseHeadersForAuthorization) {
            // In playback mode with token t, the request gets Authorization: Bearer t and no jwt.
            // In bond mode, t is sent as jwt=t instead.
            if (!accessToken.isNullOrBlank()) headers += HttpHeaders.Authorization to "Bearer $accessToken"
        }
        // The token goes in the query string only when it is not sent as a header
        parameters = listOf(
            language?.let { "\$lang" to it },
            include?.let { "\$include" to it },
            encryptedLocation?.let { "gl" to it },
            if (shouldUseHeadersForAuthorization) null else accessToken?.let { "jwt" to it },
            deviceId?.let { "did" to it }
        ).filterNotNull().toMap() + extraParams
    }

    /**
     * A getter with no backing field builds a new policy on every read, so declaring it after the
     * methods that use it causes no initialization-order problem. Each value falls back to its own
     * default: a configuration with only maximumNumberOfRetries=5 gives 0 ms, 5000 ms, 500 ms and
     * 5 retries.
     */
    private val backoffPolicy: LinearBackoffPolicy
        get() {
            // The millisecond integers are converted to Duration with the milliseconds extension
            // before being given to the policy.
            return LinearBackoffPolicy(
                initialInterval = (brandPlayerHttpBackoffPolicyConfiguration?.initialIntervalInMilliseconds
                    ?: DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS).milliseconds,
                maximumInterval = (brandPlayerHttpBackoffPolicyConfiguration?.maximumIntervalInMilliseconds
                    ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS).milliseconds,
                retryInterval = (brandPlayerHttpBackoffPolicyConfiguration?.retryIntervalInMilliseconds
                    ?: DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS).milliseconds,
                maximumNumberOfRetries = brandPlayerHttpBackoffPolicyConfiguration?.maximumNumberOfRetries
                    ?: DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES
            )
        }

    /**
     * Defaults used when the configuration is null or a value is missing.
     */
    companion object {
        /**
         * An initial interval of 0 ms.
         */
        private const val DEFAULT_BACKOFF_POLICY_INITIAL_INTERVAL_IN_MILLISECONDS = 0
        /**
         * The maximum interval defaults to 5000 ms.
         */
        private const val DEFAULT_BACKOFF_POLICY_MAXIMUM_INTERVAL_IN_MILLISECONDS = 5000
        /**
         * The retry interval defaults to 500 ms.
         */
        private const val DEFAULT_BACKOFF_POLICY_RETRY_INTERVAL_IN_MILLISECONDS = 500
        /**
         * At most 3 retries unless configured otherwise.
         */
        private const val DEFAULT_BACKOFF_POLICY_MAXIMUM_NUMBER_OF_RETRIES = 3
    }
}
