/*
 * Builds playback metadata for a content id. The content item and content package are fetched in
 * parallel, then playback and base manifest URLs are requested for each configured manifest type
 * plus WebVTT. Those results are combined with the first UI language value into a
 * JasperCapiContentMetadata. Manifest request failures become a CapiManifestException whenever the
 * error body deserializes as a CAPI manifest response, and an active custom blackout override
 * replaces the manifest requests with a simulated 403 blackout error. Other entry points build
 * offline metadata from a playback request without network calls, check a manifest URL and report
 * failures as code and message, and check that a WebVTT manifest is long enough.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.api.capi.models.CapiContentPackage as JasperCapiContentPackage
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse as JasperCapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.capi.mapper.CapiBreakMapper
import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.api.capi.usecase.CapiData
import ca.zenvazo.jasper.api.capi.usecase.ContentPackageUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperContentUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperMetadataUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperVerifyManifestResponse
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerClosedCaptionsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.isDescribedVideoEnabled
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.useWebVTTForVODOrDefault
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.player.JasperCustomBlackoutOverride
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperManifestUrlData
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.filterFromDeviceLimitation
import ca.zenvazo.jasper.player.models.filterFromManifestTypeLimitation
import ca.zenvazo.jasper.player.models.scottyFilterFromConfigurationStreamingQuality
import ca.zenvazo.jasper.player.models.toContentItem
import ca.zenvazo.jasper.services.JasperDeviceCapabilityService
import ca.zenvazo.jasper.utils.isHttpErrorCode
import ca.zenvazo.jasper.utils.mapToDataState
import ca.zenvazo.jasper.utils.safeCombine
import ca.zenvazo.jasper.utils.toPromise

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

/**
 * The constructor values are fixed for the instance. destinationCode and platform go into every
 * repository request and every metadata object built online.
 */
internal class MetadataUseCaseImpl(
    private val contentUseCase: JasperContentUseCase,
    private val contentPackageUseCase: ContentPackageUseCase,
    private val capiRepository: CapiRepository,
    private val destinationCode: String,
    private val platform: JasperPlatform,
    private val deviceId: String?,
    private val uiLanguage: Publisher<JasperLanguage>,
    private val manifestTypes: List<JasperManifestType>,
    private val maxStreamingQuality: String?,
    private val usePlaybackEndpoint: Boolean,
    private val drmLicenceServerUrl: String,
    private val enabledSkipBreaks: List<JasperCapiBreak.Type>,
    private val deviceCapabilityService: JasperDeviceCapabilityService
) : JasperMetadataUseCase {

    /**
     * Chains fetchCapiData into createMetadata, then turns the result into DataState values.
     * distinctUntilChanged keeps an identical state from being emitted twice in a row.
     */
    override fun buildMetadata(
        contentId: String,
        playbackLanguage: JasperLanguage,
        multiLanguageEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        location: JasperLocation?,
        accessToken: String?,
        brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
        forOfflineDownload: Boolean
    ): Publisher<DataState<JasperCapiContentMetadata, Throwable>> {
        // Only the encrypted form of the location is sent to the repository and stored in the
        // metadata. A null location gives null for every request.
        val encryptedLocation = location?.encryptedLocation

        // switchMap moves from the resolved CAPI data to the metadata stream, which completes
        // after the first UI language value.
        return fetchCapiData(contentId, playbackLanguage, supportedHDRFormat, encryptedLocation, accessToken, forOfflineDownload)
            .switchMap {
                createMetadata(
                    it.contentItem,
                    it.contentPackage,
                    it.manifestUrlData,
                    encryptedLocation,
                    accessToken,
                    brandPlayerConfiguration
                )
            }
            .mapToDataState()
            .distinctUntilChanged()
    }

    /**
     * Internal marker error raised by fetchManifestUrls when a custom blackout override is active.
     * wrapManifestApiException catches it and replaces it with a simulated blackout
     * CapiManifestException.
     */
    private class CustomBlackoutException : Exception() {
    }

    /**
     * Runs synchronously and calls no repository. Everything comes from the playback request and
     * the player configuration, and a missing request metadata gives a content item holding only
     * the id, with a zero duration.
     */
    override fun buildOfflineMetadata(
        playbackRequest: JasperPlaybackRequest.Offline,
        playerConfiguration: JasperPlayerConfiguration
    ): JasperCapiContentMetadata {
        // Offline playback has no CAPI data, so the metadata is built from the playback request with defaults.
        val contentItem: JasperContentItem = playbackRequest.metadata?.toContentItem() ?: JasperContentItem(
            id = playbackRequest.contentId
        )

        // Offline metadata has no package, publishing point, token or DRM URL, so those fields are
        // empty; quality is BEST, and the French rating follows the playback language because there
        // is no UI language stream here.
        return JasperCapiContentMetadata(
            contentMetadata = JasperContentMetadata(
                contentItem = contentItem,
                contentPackageId = "",
                durationInSeconds = playbackRequest.metadata?.durationInSeconds ?: 0F,
                contentLanguage = playerConfiguration.playbackLanguage.code,
                useFrenchRating = playerConfiguration.playbackLanguage == JasperLanguage.FR
            ),
            manifestMetadata = JasperManifestMetadata(
                contentId = playbackRequest.contentId,
                contentPackageId = "",
                encryptedLocation = null,
                destination = playerConfiguration.destinationCode,
                accessToken = null,
                deviceId = null,
                platform = platform,
                isLive = false,
                language = playerConfiguration.playbackLanguage.code,
                manifestUrlData = JasperManifestUrlData(),
                scottyFilter = JasperScottyFilter.BEST,
                usePlaybackEndpoint = false,
                useWebVTT = false,
                isDescribedVideoEnabled = false,
                drmLicenceServerUrl = ""
            )
        )
    }

    /**
     * HTTP and other request failures resolve the promise with a code and message instead of
     * rejecting it. The promise rejects only when the metadata has no manifest URL.
     */
    override fun verifyManifest(manifestMetadata: JasperManifestMetadata): Promise<JasperVerifyManifestResponse> =
        manifestMetadata.manifestUrl?.let { manifestUrl ->
            capiRepository.verifyManifest(manifestUrl, manifestMetadata.accessToken)
                .onSuccessReturn {
                    // Any successful response counts as success; the body is not checked.
                    Promise.resolve(JasperVerifyManifestResponse.SUCCESS)
                }
                .onErrorReturn { throwable: Throwable ->
                    val response = when {
                        (throwable is HttpResponseException) -> {
                            // Only a 403 is read as a CAPI error body, so its code and message can
                            // come from the server payload.
                            if (throwable.isHttpErrorCode(403)) {
                                manifestResponseFromCapiError(throwable)
                            } else {
                                // Example: a 500 response gives code "500" and the exception
                                // message.
                                JasperVerifyManifestResponse(
                                    code = throwable.httpResponse.statusCode.toString(),
                                    message = throwable.message
                                )
                            }
                        }
                        else -> JasperVerifyManifestResponse(
                            code = "Unknown manifest error code",
                            message = throwable.message
                        )
                    }

                    // Failures resolve here, so callers must inspect the response code rather than
                    // handle a rejection.
                    Promise.resolve(response)
                }
        } ?: Promise.reject(Throwable("Missing manifest URL"))

    /**
     * Because of switchMap, each new metadata state drops the check started for the previous one.
     * Pending and error states report UNKNOWN because no URL is known yet.
     */
    override fun getManifestWebVTTValidationState(
        manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>,
        closedCaptionsConfiguration: JasperBrandPlayerClosedCaptionsConfiguration?
    ): Publisher<JasperManifestWebVTTValidationState> =
        manifestMetadata.switchMap { state ->
            when (state) {
                is DataState.Data -> {
                    // Metadata without a WebVTT manifest URL needs no check, so it reports
                    // NOT_REQUIRED. Otherwise the check uses the access token carried by the same
                    // metadata.
                    state.value.manifestWebVTTUrl?.let { manifestWebVTTUrl ->
                        verifyWebVTT(manifestWebVTTUrl, state.value.accessToken)
                    } ?: Promise.resolve(JasperManifestWebVTTValidationState.NOT_REQUIRED)
                }
                is DataState.Pending -> just(JasperManifestWebVTTValidationState.UNKNOWN)
                is DataState.Error -> just(JasperManifestWebVTTValidationState.UNKNOWN)
            }
        }

    /**
     * Never rejects: a failed fetch is reported as INVALID. Example: a 99-character body is
     * INVALID and a 100-character body is VALID, using MANIFEST_VTT_BODY_MINIMUM_LENGTH.
     */
    private fun verifyWebVTT(manifestWebVTTUrl: String, accessToken: String? = null): Promise<JasperManifestWebVTTValidationState> =
        capiRepository.getManifestWebVTT(manifestWebVTTUrl, accessToken)
            .onSuccessReturn { body ->
                // A WebVTT manifest shorter than the minimum length is treated as invalid
                Promise.resolve(
                    if (body.length >= MANIFEST_VTT_BODY_MINIMUM_LENGTH) {
                        JasperManifestWebVTTValidationState.VALID
                    } else {
                        JasperManifestWebVTTValidationState.INVALID
                    }
                )
            }
            .onErrorReturn {
                Promise.resolve(JasperManifestWebVTTValidationState.INVALID)
            }

    /**
     * Both fetches must succeed before manifest URLs are requested, because each URL needs both
     * the item id and the package id. Only manifest errors get wrapped with item and package
     * context; item or package failures pass through unchanged.
     */
    private fun fetchCapiData(
        contentId: String,
        playbackLanguage: JasperLanguage,
        supportedHDRFormat: JasperSupportedHDRFormat,
        encryptedLocation: String?,
        accessToken: String?,
        forOfflineDownload: Boolean
    ): Promise<CapiData> =
        Promise.all(
            fetchContentItem(contentId, destinationCode, encryptedLocation),
            fetchContentPackage(contentId, encryptedLocation, playbackLanguage)
        ).onSuccessReturn { (contentItem, contentPackage) ->
            Promise.from(
                fetchManifestUrls(contentItem, contentPackage, supportedHDRFormat, encryptedLocation, accessToken, forOfflineDownload)
                    .map { manifestUrlData ->
                        CapiData(
                            contentItem = contentItem,
                            contentPackage = contentPackage,
                            manifestUrlData = manifestUrlData
                        )
                    }
                    .wrapManifestApiException(contentItem, contentPackage, encryptedLocation)
            )
        }

    /**
     * Checks run in this order: the blackout marker first, then an HttpApiException whose response
     * body deserializes as a CAPI manifest response. If the body is missing or does not
     * deserialize, the original error is re-emitted unchanged.
     */
    private fun <T> Publisher<T>.wrapManifestApiException(
        contentItem: JasperContentItem,
        contentPackage: JasperCapiContentPackage,
        encryptedLocation: String? = null
    ): Publisher<T> = onErrorResumeNext { throwable ->
        if (throwable is CustomBlackoutException) {
            // The labeled return leaves the lambda with the replacement error publisher.
            return@onErrorResumeNext simulateBlackoutException<T>(contentItem, contentPackage, encryptedLocation)
        }
        if (throwable is HttpApiException) {
            // The cause is an HttpResponseException, so its response body can be read and it can
            // become the cause of the new exception.
            throwable.cause.httpResponse.bodyString?.let {
                JasperCapiManifestResponse.deserialize(it)
                    ?.let { capiManifestResponse ->
                        return@onErrorResumeNext buildCapiManifestException<T>(
                            capiManifestResponse = capiManifestResponse,
                            contentItem = contentItem,
                            contentPackage = contentPackage,
                            encryptedLocation = encryptedLocation,
                            cause = throwable.cause
                        )
                    }
            }
        }
        // Every other error, including an HTTP error with an unreadable body, is passed on as it
        // is.
        return@onErrorResumeNext Publishers.error<T>(throwable)
    }

    /**
     * Produces the same exception shape as a server blackout response, carrying the
     * MANIFEST_BLACKOUT_CONSTRAINTS code. The response object is built locally and has no body and
     * no headers.
     */
    private fun <T> simulateBlackoutException(
        contentItem: JasperContentItem,
        contentPackage: JasperCapiContentPackage,
        encryptedLocation: String?
    ) = buildCapiManifestException<T>(
        capiManifestResponse = JasperCapiManifestResponse(
            code = JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS.code,
            message = "Custom blackout override is enabled"
        ),
        contentItem = contentItem,
        contentPackage = contentPackage,
        encryptedLocation = encryptedLocation,
        cause = HttpResponseException(object : HttpResponse {
            // 403 is the status that verifyManifest also treats as a CAPI error response.
            override val statusCode: Int = 403
            override val bodyByteArray: ByteArray? = null
            override val headers: Map<String, String> = emptyMap()
            override val source: HttpResponse.ResponseSource = HttpResponse.ResponseSource.UNKNOWN
        })
    )

    /**
     * Adds the content id, content package id and encrypted location as ManifestRequestData, so
     * the failing request can be identified from the error.
     */
    private fun <T> buildCapiManifestException(
        capiManifestResponse: JasperCapiManifestResponse,
        contentItem: JasperContentItem,
        contentPackage: JasperCapiContentPackage,
        encryptedLocation: String?,
        cause: HttpResponseException
    ): Publisher<T> = Publishers.error<T>(
        CapiManifestException(
            manifestResponse = capiManifestResponse,
            manifestRequestData = ManifestRequestData(contentItem.id, contentPackage.id, encryptedLocation),
            cause = cause
        )
    )

    /**
     * Pending states are skipped, and the first Data or Error settles the promise. The
     * destinationCode parameter hides the property of the same name; fetchCapiData passes the
     * property.
     */
    private fun fetchContentItem(contentId: String, destinationCode: String, encryptedLocation: String?): Promise<JasperContentItem> =
        contentUseCase.fetchContentById(contentId, destinationCode, encryptedLocation).settledToPromise()

    /**
     * Settles the same way as fetchContentItem. Here destinationCode is the class property, and
     * the playback language selects the package.
     */
    private fun fetchContentPackage(contentId: String, encryptedLocation: String?, playbackLanguage: JasperLanguage): Promise<JasperCapiContentPackage> =
        contentPackageUseCase.fetchContentPackageById(contentId, destinationCode, playbackLanguage, encryptedLocation).settledToPromise()

    /**
     * Requests two URL kinds for each manifest type: playback URLs and base CAPI URLs. Both use
     * the same per-type quality filter, HDR format and offline flag, and the two combined lists
     * become one JasperManifestUrlData keyed by manifest type.
     */
    private fun fetchManifestUrls(
        contentItem: JasperContentItem,
        contentPackage: JasperCapiContentPackage,
        supportedHDRFormat: JasperSupportedHDRFormat,
        encryptedLocation: String?,
        accessToken: String?,
        forOfflineDownload: Boolean
    ): Publisher<JasperManifestUrlData> {
        // An enabled override only blocks the manifest while it is active
        val customBlackoutOverride = JasperConfiguration.customBlackoutOverride
            .takeIf(JasperCustomBlackoutOverride::enabled)
            ?.takeIf { it.isActive(Clock.System.now()) }

        // An active override stops before any repository request is made.
        if (customBlackoutOverride != null) {
            return Publishers.error(CustomBlackoutException())
        }

        // WEB_VTT is always requested as well, to get the WebVTT manifest
        val supportedDeuteriumPlaybackType = manifestTypes + JasperManifestType.WEB_VTT

        // One playback URL stream per type. An empty string or the literal text "null" is dropped
        // and never becomes a map entry.
        val manifestUrlStreams =
            supportedDeuteriumPlaybackType.map { type: JasperManifestType ->
                capiRepository.getManifestUrl(
                    contentId = contentItem.id,
                    contentPackageId = contentPackage.id,
                    destination = destinationCode,
                    encryptedLocation = encryptedLocation,
                    accessToken = accessToken,
                    manifestExtension = type.extension,
                    scottyFilter = type.getScottyFilter(),
                    supportedHDRFormat = supportedHDRFormat,
                    forOfflineDownload = forOfflineDownload
                ).filter { it.isNotEmpty() && it != "null" }.map { capiManifestURL ->
                    Pair(type, capiManifestURL)
                }
            }

        // Base URL streams only drop empty strings; the literal text "null" is not filtered here.
        val capiManifestURLStreams =
            supportedDeuteriumPlaybackType.map { type: JasperManifestType ->
                capiRepository.getBaseManifestUrl(
                    contentId = contentItem.id,
                    contentPackageId = contentPackage.id,
                    destination = destinationCode,
                    encryptedLocation = encryptedLocation,
                    accessToken = accessToken,
                    manifestExtension = type.extension,
                    scottyFilter = type.getScottyFilter(),
                    supportedHDRFormat = supportedHDRFormat,
                    forOfflineDownload = forOfflineDownload
                ).filter { it.isNotEmpty() }.map { capiManifestUrl ->
                    Pair(type, capiManifestUrl)
                }
            }

        // Both lists hold one (type, url) pair per requested type; the playback URLs and the base
        // CAPI URLs are combined into a single JasperManifestUrlData.
        return manifestUrlStreams.safeCombine()
            .safeCombine(capiManifestURLStreams.safeCombine())
            .map { (manifestUrls, capiManifestUrls) ->
                JasperManifestUrlData(
                    manifestUrls = manifestUrls.toMap(),
                    capiManifestUrls = capiManifestUrls.toMap()
                )
            }
    }

    /**
     * Narrows the quality in three steps: start from the configured maximum, limit it by manifest
     * type, platform and endpoint choice, then by whether the device supports ultimate streaming.
     */
    private fun JasperManifestType.getScottyFilter(): JasperScottyFilter =
        scottyFilterFromConfigurationStreamingQuality(maxStreamingQuality)
            .filterFromManifestTypeLimitation(this, platform, usePlaybackEndpoint)
            .filterFromDeviceLimitation(deviceCapabilityService.supportsUltimateStreaming)

    /**
     * Only the first UI language value is used, so a later language change does not rebuild this
     * metadata. A break is kept only if its type name matches an enabled skip-break type, ignoring
     * case. Example: a break of type "recap" is kept when RECAP is enabled.
     */
    private fun createMetadata(
        contentItem: JasperContentItem,
        contentPackage: JasperCapiContentPackage,
        manifestUrlData: JasperManifestUrlData,
        encryptedLocation: String?,
        accessToken: String?,
        playerConfiguration: JasperBrandPlayerConfiguration?
    ): Publisher<JasperCapiContentMetadata> =
        uiLanguage.first().map { uiLanguage ->
            JasperCapiContentMetadata(
                contentMetadata = JasperContentMetadata(
                    contentItem = contentItem,
                    contentPackageId = contentPackage.id,
                    durationInSeconds = contentPackage.durationInSeconds ?: 0f,
                    upNextOffsetInSeconds = contentPackage.upNextOffsetInSeconds,
                    contentLanguage = contentPackage.language,
                    useFrenchRating = uiLanguage == JasperLanguage.FR,
                    manifestHost = contentPackage.manifestHost,
                    breaks = CapiBreakMapper.mapAll(contentPackage.breaks).filter { jasperBreak ->
                        enabledSkipBreaks.any { it.name.equals(jasperBreak.type.name, ignoreCase = true) }
                    }
                ),
                manifestMetadata = JasperManifestMetadata(
                    contentId = contentItem.id,
                    contentPackageId = contentPackage.id,
                    encryptedLocation = encryptedLocation,
                    destination = destinationCode,
                    accessToken = accessToken,
                    deviceId = deviceId,
                    platform = platform,
                    isLive = contentItem.isLive,
                    language = contentPackage.language,
                    manifestUrlData = manifestUrlData,
                    scottyFilter = scottyFilterFromConfigurationStreamingQuality(maxStreamingQuality),
                    usePlaybackEndpoint = usePlaybackEndpoint,
                    useWebVTT = playerConfiguration?.closedCaptions.isEnabled &&
                            playerConfiguration?.closedCaptions.useWebVTTForVODOrDefault,
                    isDescribedVideoEnabled = playerConfiguration.isDescribedVideoEnabled,
                    drmLicenceServerUrl = drmLicenceServerUrl
                )
            )
        }

    /**
     * Prefers the code and message from the CAPI error body. It falls back to the numeric status
     * code and the exception message when the body is blank or does not deserialize.
     */
    private fun manifestResponseFromCapiError(throwable: HttpResponseException): JasperVerifyManifestResponse {
        val responseMessage = throwable.httpResponse.bodyString
        // A null or blank body is not deserialized, so the fallback is used directly.
        if (!responseMessage.isNullOrBlank()) {
            JasperCapiManifestResponse.deserialize(responseMessage)?.let { capiManifestResponse ->
                return JasperVerifyManifestResponse(
                    code = capiManifestResponse.code,
                    message = capiManifestResponse.message
                )
            }
        }
        // Example: a 403 with an empty body gives code "403".
        return JasperVerifyManifestResponse(
            code = throwable.httpResponse.statusCode.toString(),
            message = throwable.message
        )
    }

    /**
     * The first settled state of a data-state publisher: its data resolves the promise, its error
     * rejects it; pending states are skipped.
     */
    private fun <T> Publisher<DataState<T, Throwable>>.settledToPromise(): Promise<T> =
        Promise.from(filter { it !is DataState.Pending }).onSuccessReturn { state ->
            when (state) {
                is DataState.Data -> Promise.resolve(state.value)
                is DataState.Error -> Promise.reject(state.error)
                is DataState.Pending -> Promise.reject(IllegalStateException("pending"))
            }
        }

    /**
     * Holds the WebVTT body length threshold used by verifyWebVTT.
     */
    companion object {
        /**
         * Measured in characters of the body string; shorter bodies are reported as INVALID.
         */
        private const val MANIFEST_VTT_BODY_MINIMUM_LENGTH: Int = 100
    }
}
