/*
 * Builds the content and manifest metadata a player needs, either from network lookups or, for
 * offline playback, from data already at hand. Online, a playback context fetched by content id
 * becomes content metadata, which is then turned into manifest metadata by requesting a manifest
 * URL and a base manifest URL for each configured manifest type plus WebVTT. The manifest metadata
 * then feeds two checks: a one-shot verification of the manifest URL that maps failures to error
 * codes, and a WebVTT validation state stream. Manifest API errors are rewritten into
 * CapiManifestException so callers see one error shape, including for a simulated blackout.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.api.adapter.ManifestDataAdapter
import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerClosedCaptionsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.api.model.JasperContentPackage
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.extension.isValid
import ca.zenvazo.jasper.player.JasperManifestType
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperManifestUrlData
import ca.zenvazo.jasper.player.models.toContentItem
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.scottyFilterFromConfigurationStreamingQuality
import ca.zenvazo.jasper.player.models.filterFromManifestTypeLimitation
import ca.zenvazo.jasper.player.models.filterFromDeviceLimitation
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.services.JasperDeviceCapabilityService
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.usecase.MetadataUseCase
import ca.zenvazo.jasper.usecase.VerifyManifestResponse
import ca.zenvazo.jasper.utils.safeCombine
import ca.zenvazo.jasper.utils.switchMapDataState
import ca.zenvazo.jasper.utils.mapToDataState
import ca.zenvazo.jasper.utils.isHttpErrorCode

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.bodyString
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.first
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.onErrorResumeNext
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.Url

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

/**
 * Holds fixed per-session settings (destination, platform, device id, manifest types, quality cap,
 * DRM licence URL) and copies them into every metadata object it builds, so values in the results
 * come from the constructor rather than from the caller.
 */
internal class MetadataUseCaseImpl(
    private val contentUseCase: JasperPlaybackContextUseCase,
    private val manifestDataAdapter: ManifestDataAdapter,
    private val destinationCode: String,
    private val platform: JasperPlatform,
    private val deviceId: String?,
    private val uiLanguage: Publisher<JasperLanguage>,
    private val manifestTypes: List<JasperManifestType>,
    private val maxStreamingQuality: String?,
    private val usePlaybackEndpoint: Boolean,
    private val drmLicenceServerUrl: String,
    private val enabledSkipBreaks: List<JasperBreak.Type>,
    private val deviceCapabilityService: JasperDeviceCapabilityService
) : MetadataUseCase {
    companion object {
        /**
         * A WebVTT body shorter than this many characters is treated as INVALID by verifyWebVTT.
         */
        private const val MANIFEST_VTT_BODY_MINIMUM_LENGTH = 100
    }

    /**
     * Fetches the playback context, takes only the first UI language emitted, and combines both
     * into JasperContentMetadata; shared() lets several subscribers reuse one upstream fetch
     * instead of each starting their own.
     */
    override fun buildContentMetadata(
        contentId: String,
        playbackLanguage: JasperLanguage,
        multiLanguageEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        location: JasperLocation?,
        accessToken: String?,
        brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
        forOfflineDownload: Boolean
    ): Publisher<DataState<JasperContentMetadata, Throwable>> {
        // A missing content package falls back to an empty package id, zero duration, an empty
        // language and no breaks. Breaks are kept only when their type is in enabledSkipBreaks;
        // for example, with only one type enabled, breaks of every other type are dropped.
        return contentUseCase.fetchPlaybackContextById(
            contentId,
            destinationCode,
            playbackLanguage,
            encryptedLocation = location?.encryptedLocation
        )
            .switchMapDataState { playbackContext ->
                uiLanguage.first().map { uiLanguage ->
                    JasperContentMetadata(
                        playbackContext = playbackContext,
                        contentPackageId = playbackContext.contentPackage?.id ?: "",
                        durationInSeconds = playbackContext.contentPackage?.durationInSeconds ?: 0f,
                        upNextOffsetInSeconds = playbackContext.contentPackage?.upNextOffsetInSeconds,
                        contentLanguage = playbackContext.contentPackage?.language ?: "",
                        contentUILanguage = uiLanguage,
                        manifestHost = playbackContext.contentPackage?.manifestHost,
                        breaks = playbackContext.contentPackage?.breaks?.filter { enabledSkipBreaks.contains(it.type) }
                            ?: listOf()
                    )
                }.mapToDataState()
            }.shared()
    }

    /**
     * Builds content metadata with no network call, which is why it returns a plain value instead
     * of a publisher.
     */
    override fun buildOfflineContentMetadata(
        playbackRequest: JasperPlaybackRequest.Offline,
        playerConfiguration: JasperPlayerConfiguration
    ): JasperContentMetadata {
        // Without request metadata, a placeholder context with an empty content package is used;
        // the package id is always empty, and both language fields come from the player
        // configuration's playback language.
        return JasperContentMetadata(
            playbackContext = playbackRequest.metadata?.toContentItem()
                ?: JasperPlaybackContext(playbackRequest.contentId, contentPackage = JasperContentPackage("")),
            contentPackageId = "",
            durationInSeconds = playbackRequest.metadata?.durationInSeconds ?: 0f,
            contentLanguage = playerConfiguration.playbackLanguage.code,
            contentUILanguage = playerConfiguration.playbackLanguage
        )
    }

    /**
     * Turns a stream of content metadata states into manifest metadata states. Pending and Error
     * are forwarded as the same state with the new type. Data starts a manifest URL fetch, and
     * switchMap drops any earlier fetch when new content metadata arrives.
     */
    override fun buildManifestMetadata(
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        encryptedLocation: String?,
        accessToken: String?,
        scottyFilter: JasperScottyFilter,
        useWebVTT: Boolean,
        isDescribedVideoEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        forOfflineDownload: Boolean
    ): Publisher<DataState<JasperManifestMetadata, Throwable>> {
        // distinctUntilChanged on each inner stream keeps an unchanged manifest result from being
        // emitted again for the same content metadata.
        return contentMetadata.switchMap { contentMetadata ->
            when (contentMetadata) {
                is DataState.Pending -> DataState.pending<JasperManifestMetadata, Throwable>().just()
                is DataState.Error -> DataState.error<JasperManifestMetadata, Throwable>(contentMetadata.error).just()
                is DataState.Data -> fetchManifestUrls(
                    contentId = contentMetadata.value.contentId,
                    contentPackageId = contentMetadata.value.contentPackageId,
                    supportedHDRFormat = supportedHDRFormat,
                    encryptedLocation = encryptedLocation,
                    accessToken = accessToken,
                    forOfflineDownload = forOfflineDownload
                ).wrapManifestApiException(
                    contentId = contentMetadata.value.contentId,
                    contentPackageId = contentMetadata.value.contentPackageId,
                    encryptedLocation = encryptedLocation
                ).map { manifestUrlData ->
                    JasperManifestMetadata(
                        contentId = contentMetadata.value.contentId,
                        contentPackageId = contentMetadata.value.contentPackageId,
                        encryptedLocation = encryptedLocation,
                        destinationCode = destinationCode,
                        accessToken = accessToken,
                        deviceId = deviceId,
                        platform = platform,
                        isLiveContent = contentMetadata.value.isLive,
                        contentLanguage = contentMetadata.value.contentLanguage,
                        manifestUrlData = manifestUrlData,
                        scottyFilter = scottyFilter,
                        usePlaybackEndpoint = usePlaybackEndpoint,
                        useWebVTT = useWebVTT,
                        isDescribedVideoEnabled = isDescribedVideoEnabled,
                        drmLicenceServerUrl = drmLicenceServerUrl
                    )
                }.mapToDataState().distinctUntilChanged()
            }
        }
    }

    /**
     * Offline manifest metadata carries no token, location or device id, empty URL data, the BEST
     * filter and every optional feature turned off, so nothing in it points at a network manifest.
     */
    override fun buildOfflineManifestMetadata(
        contentId: String,
        destination: String,
        language: String
    ): JasperManifestMetadata {
        return JasperManifestMetadata(
            contentId = contentId,
            contentPackageId = "",
            encryptedLocation = null,
            destinationCode = destination,
            accessToken = null,
            deviceId = null,
            platform = platform,
            isLiveContent = false,
            manifestUrlData = JasperManifestUrlData.empty,
            scottyFilter = JasperScottyFilter.BEST,
            usePlaybackEndpoint = false,
            useWebVTT = false,
            isDescribedVideoEnabled = false,
            drmLicenceServerUrl = "",
            contentLanguage = language
        )
    }

    /**
     * Resolves to SUCCESS when the manifest URL can be verified and maps each failure to a
     * VerifyManifestResponse. The promise is rejected only when the metadata has no manifest URL.
     */
    override fun verifyManifest(manifestMetadata: JasperManifestMetadata): Promise<VerifyManifestResponse> {
        return manifestMetadata.manifestUrl?.let { url ->
            manifestDataAdapter.verifyManifest(
                manifestUrl = url,
                accessToken = manifestMetadata.accessToken
            ).onSuccessReturn {
                // The adapter's success value is ignored; reaching this branch alone means
                // success.
                Promise.resolve(VerifyManifestResponse.SUCCESS)
            }.onErrorReturn { throwable ->
                Promise.resolve(
                    when (throwable) {
                        is HttpResponseException -> {
                            // Only a 403 is read as a CAPI error body; any other HTTP failure
                            // reports its status code as the error code, for example "404".
                            when (throwable.isHttpErrorCode(403)) {
                                true -> manifestResponseFromCapiError(throwable)
                                // Non-HTTP failures fall to the else branch below, which has no
                                // status code, so a fixed error code text is used.
                                false -> VerifyManifestResponse(
                                    errorCode = throwable.httpResponse.statusCode.toString(),
                                    errorMessage = throwable.message
                                )
                            }
                        }

                        else -> VerifyManifestResponse(
                            errorCode = "Unknown manifest error code",
                            errorMessage = throwable.message
                        )
                    }
                )
            }
        } ?: Promise.reject(Throwable("Missing manifest URL"))
    }

    /**
     * Maps each manifest metadata state to a WebVTT validation state. Data with a WebVTT URL
     * triggers a download check, Data without one gives NOT_REQUIRED, and Pending or Error give
     * UNKNOWN. switchMap abandons an earlier check when new metadata arrives.
     */
    override fun getManifestWebVTTValidationState(
        manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>,
        closedCaptionsConfiguration: JasperBrandPlayerClosedCaptionsConfiguration?
    ): Publisher<JasperManifestWebVTTValidationState> {
        return manifestMetadata.switchMap { manifestMetadataDataState ->
            when (manifestMetadataDataState) {
                is DataState.Data -> manifestMetadataDataState.value.manifestWebVTTUrl?.let {
                    // The Promise returned here is used directly as the inner publisher of
                    // switchMap, the same as the just() values in the other branches.
                    verifyWebVTT(
                        it,
                        manifestMetadataDataState.value.accessToken
                    )
                } ?: Promise.resolve(
                    JasperManifestWebVTTValidationState.NOT_REQUIRED
                )
                is DataState.Pending -> JasperManifestWebVTTValidationState.UNKNOWN.just()
                is DataState.Error -> JasperManifestWebVTTValidationState.UNKNOWN.just()
            }
        }
    }

    /**
     * Downloads the WebVTT manifest and judges it only by body length; the content is not parsed.
     */
    private fun verifyWebVTT(
        manifestWebVTTUrl: String,
        accessToken: String? = null
    ): Promise<JasperManifestWebVTTValidationState> {
        return manifestDataAdapter.getManifestWebVTT(
            manifestWebVTTUrl,
            accessToken
        ).onSuccessReturn {
            // With the minimum of 100, a 100-character body is VALID and a 99-character body is
            // INVALID.
            if (it.length >= MANIFEST_VTT_BODY_MINIMUM_LENGTH) {
                Promise.resolve(JasperManifestWebVTTValidationState.VALID)
            } else {
                Promise.resolve(JasperManifestWebVTTValidationState.INVALID)
            }
        }
            .onErrorReturn {
                // A failed download is reported as INVALID, not as an error, so the returned
                // promise is always resolved.
                Promise.resolve(JasperManifestWebVTTValidationState.INVALID)
            }
    }

    /**
     * Requests a manifest URL and a base manifest URL for every manifest type and gathers them
     * into two maps keyed by type. An active custom blackout short-circuits the whole fetch.
     */
    private fun fetchManifestUrls(
        contentId: String,
        contentPackageId: String,
        supportedHDRFormat: JasperSupportedHDRFormat,
        encryptedLocation: String?,
        accessToken: String?,
        forOfflineDownload: Boolean
    ): Publisher<JasperManifestUrlData> {
        // The override applies only when it is enabled and also active at the current clock time;
        // otherwise the fetch goes ahead normally.
        val customBlackoutOverride = JasperConfiguration.customBlackoutOverride.takeIf { it.enabled }
        if (customBlackoutOverride?.isActive(Clock.System.now()) == true) {
            // The private CustomBlackoutException is emitted here so that wrapManifestApiException
            // can recognise it and replace it with a blackout CapiManifestException.
            return Publishers.error(CustomBlackoutException())
        }
        // WEB_VTT is always appended to the configured types, so its URL is fetched even when the
        // caller did not list it; the same list drives both the manifest and base URL requests.
        return (manifestTypes + JasperManifestType.WEB_VTT).let { manifestTypes ->
            manifestTypes.map { manifestType ->
                manifestDataAdapter.getManifestUrl(
                    ManifestDataAdapter.GetManifestUrlRequest(
                        contentId = contentId,
                        contentPackageId = contentPackageId,
                        destinationCode = destinationCode,
                        encryptedLocation = encryptedLocation,
                        accessToken = accessToken,
                        manifestExtension = manifestType.extension,
                        scottyFilter = getScottyFilter(manifestType),
                        supportedHDRFormat = supportedHDRFormat,
                        forOfflineDownload = forOfflineDownload
                    )
                ).filter { url -> Url.isValid(url) }
                    .map {
                        // Each URL is paired with its type so that the combined list can later
                        // become a map.
                        manifestType to it
                    }
            }.safeCombine()
                .safeCombine(
                    manifestTypes.map { manifestType ->
                        manifestDataAdapter.getBaseManifestUrl(
                            ManifestDataAdapter.GetBaseManifestUrlRequest(
                                contentId = contentId,
                                contentPackageId = contentPackageId,
                                destinationCode = destinationCode,
                                encryptedLocation = encryptedLocation,
                                accessToken = accessToken,
                                manifestExtension = manifestType.extension,
                                scottyFilter = getScottyFilter(manifestType),
                                supportedHDRFormat = supportedHDRFormat,
                                forOfflineDownload = forOfflineDownload
                            )
                        ).filter { url -> Url.isValid(url) }.map {
                            // Pairs each base URL with its type, mirroring the manifest URL
                            // branch.
                            manifestType to it
                        }
                    }.safeCombine()
                )
        }.map {
            // toMap keeps the last value for a repeated key, so if WEB_VTT is already among the
            // configured types, the appended entry wins.
            JasperManifestUrlData(
                manifestUrls = it.first.toMap(),
                manifestBaseUrls = it.second.toMap()
            )
        }
    }

    /**
     * Rewrites manifest request errors into CapiManifestException where possible. Other errors,
     * and HTTP errors whose body is missing or cannot be deserialized, are re-emitted unchanged.
     */
    private fun <T> Publisher<T>.wrapManifestApiException(
        contentId: String,
        contentPackageId: String,
        encryptedLocation: String? = null
    ): Publisher<T> {
        // For HttpApiException, the body of the wrapped HTTP response is parsed as a CAPI manifest
        // response. Only a successful parse produces CapiManifestException, with the original HTTP
        // exception kept as its cause.
        return this.onErrorResumeNext { error ->
            when (error) {
                is CustomBlackoutException ->
                    simulateBlackoutException(
                        contentId = contentId,
                        contentPackageId = contentPackageId,
                        encryptedLocation = encryptedLocation
                    )
                is HttpApiException ->
                    error.cause
                        .let { error -> error.httpResponse }
                        .bodyString
                        ?.let { responseBody ->
                            CapiManifestResponse.deserialize(responseBody)?.let { manifestResponse ->
                                buildCapiManifestException(
                                    manifestResponse = manifestResponse,
                                    contentId = contentId,
                                    contentPackageId = contentPackageId,
                                    encryptedLocation = encryptedLocation,
                                    cause = error.cause
                                )
                            }
                        } ?: Publishers.error(error)
                else -> Publishers.error(error)
            }
        }
    }

    /**
     * Simulates the call to manifest API that returns blackout restrictions error treated the same as [CapiManifestException].
     * This is used for debugging and simulation purposes.
     *
     * @param T The type parameter representing the expected output type of the publisher.
     * @param contentId The unique identifier for the content.
     * @param contentPackageId The unique identifier for the content package.
     * @param encryptedLocation An optional encrypted location string, used for additional metadata. Default is null.
     * @return A publisher that emits an error of type [CapiManifestException] with associated metadata.
     */
    private fun <T> simulateBlackoutException(
        contentId: String,
        contentPackageId: String,
        encryptedLocation: String? = null
    ): Publisher<T> =
        buildCapiManifestException(
            manifestResponse = CapiManifestResponse(
                code = JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS.code,
                message = "Custom blackout override is enabled"
            ),
            contentId = contentId,
            contentPackageId = contentPackageId,
            encryptedLocation = encryptedLocation,
            cause = HttpResponseException(
                httpResponse = object : HttpResponse {
                    // No HTTP request happened for a simulated blackout, so the cause is a
                    // response with no body, no headers, an unknown source and status 0.
                    override val bodyByteArray: ByteArray? = null
                    override val headers: Map<String, String> = mapOf()
                    override val source: HttpResponse.ResponseSource = HttpResponse.ResponseSource.UNKNOWN
                    override val statusCode: Int = 0
                }
            )
        )

    /**
     * Wraps the CAPI response and the request identifiers in a CapiManifestException and returns a
     * publisher that emits only that error, typed to whatever the caller's stream expects.
     */
    private fun <T> buildCapiManifestException(
        manifestResponse: CapiManifestResponse,
        contentId: String,
        contentPackageId: String,
        encryptedLocation: String? = null,
        cause: HttpResponseException
    ) = Publishers.error<T>(
        CapiManifestException(
            manifestResponse = manifestResponse,
            manifestRequestData = ManifestRequestData(
                contentId = contentId,
                contentPackageId = contentPackageId,
                encryptedLocation = encryptedLocation
            ),
            cause = cause
        )
    )

    /**
     * Starts from the filter implied by the configured maximum streaming quality. It is then
     * narrowed by the manifest type's limits for this platform and endpoint mode, and finally by
     * whether the device supports ultimate streaming; each step takes the previous step's result.
     */
    private fun getScottyFilter(manifestType: JasperManifestType): JasperScottyFilter {
            return scottyFilterFromConfigurationStreamingQuality(maxStreamingQuality)
                .filterFromManifestTypeLimitation(
                    manifestType = manifestType,
                    platform = platform,
                    usePlaybackEndpoint = usePlaybackEndpoint
                )
                .filterFromDeviceLimitation(
                    isUltimateStreamingSupported = deviceCapabilityService.supportsUltimateStreaming
                )
    }

    /**
     * Prefers the CAPI code and message from a non-blank body. If the body is null, blank or
     * cannot be deserialized, it falls back to the HTTP status code and the exception message; for
     * example, a 403 with an empty body gives error code "403".
     */
    private fun manifestResponseFromCapiError(throwable: HttpResponseException): VerifyManifestResponse {
        return throwable.httpResponse.bodyString?.takeIf { it.trim().isNotBlank() }?.let {
            CapiManifestResponse.deserialize(it)?.let {
                VerifyManifestResponse(
                    errorCode = it.code,
                    errorMessage = it.message
                )
            }
        } ?: VerifyManifestResponse(
            errorCode = throwable.httpResponse.statusCode.toString(),
            errorMessage = throwable.message
        )
    }

    /**
     * Private marker used only to carry a blackout signal from fetchManifestUrls to
     * wrapManifestApiException; it never leaves this class unconverted when the stream is wrapped.
     */
    private class CustomBlackoutException : Exception()
}
