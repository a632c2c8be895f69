/*
 * Contract for building the metadata that playback needs. Content metadata comes first. Manifest
 * metadata is then built from that content stream, and from it come the WebVTT validation state
 * and the verification. The offline variants return values directly instead of streams.
 */
package ca.zenvazo.jasper.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerClosedCaptionsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperScottyFilter
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

interface MetadataUseCase {

    /**
     * The optional location, token and brand configuration default to null. forOfflineDownload
     * defaults to false.
     */
    fun buildContentMetadata(
        contentId: String,
        playbackLanguage: JasperLanguage,
        multiLanguageEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        location: JasperLocation? = null,
        accessToken: String? = null,
        brandPlayerConfiguration: JasperBrandPlayerConfiguration? = null,
        forOfflineDownload: Boolean = false
    ): Publisher<DataState<JasperContentMetadata, Throwable>>

    /**
     * This takes the content metadata stream itself rather than a value, so the manifest follows
     * each new content state.
     */
    fun buildManifestMetadata(
        contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
        encryptedLocation: String,
        accessToken: String,
        scottyFilter: JasperScottyFilter,
        useWebVTT: Boolean,
        isDescribedVideoEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        forOfflineDownload: Boolean = false
    ): Publisher<DataState<JasperManifestMetadata, Throwable>>

    /**
     * This returns synchronously and needs only ids and a language, with no token or location.
     */
    fun buildOfflineManifestMetadata(
        contentId: String,
        destination: String,
        language: String
    ): JasperManifestMetadata

    /**
     * This is only for an Offline playback request and returns a plain value, not a stream.
     */
    fun buildOfflineContentMetadata(
        playbackRequest: JasperPlaybackRequest.Offline,
        playerConfiguration: JasperPlayerConfiguration
    ): JasperContentMetadata

    /**
     * The closed captions configuration may be null. The result follows the manifest stream passed
     * in.
     */
    fun getManifestWebVTTValidationState(
        manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>,
        closedCaptionsConfiguration: JasperBrandPlayerClosedCaptionsConfiguration?
    ): Publisher<JasperManifestWebVTTValidationState>

    /**
     * This checks one manifest value that has already been resolved, and returns a single promised
     * response.
     */
    fun verifyManifest(manifestMetadata: JasperManifestMetadata): Promise<VerifyManifestResponse>
}
