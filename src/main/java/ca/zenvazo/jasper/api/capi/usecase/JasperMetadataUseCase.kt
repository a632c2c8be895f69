package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerClosedCaptionsConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.player.JasperManifestWebVTTValidationState
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

/**
 * Contract for building playback metadata and checking manifests. Streamed results wrap their
 * value in DataState, so loading and failure reach subscribers as states rather than as thrown
 * errors.
 */
interface JasperMetadataUseCase {
    /**
     * Module used to build the playback metadata of a given contentId
     * It takes into consideration multiple configuration and flag provided by the user.
     *
     * @param contentId: id of the content
     * @param playbackLanguage: The language used to fetch the metadata
     * @param multiLanguageEnabled: Used to notify the metadata use case that multi-language should be enabled
     * @param supportedHDRFormat: The HDR format supported by the device
     * @param location: The location of the end user
     * @param accessToken: The access token, if any
     * @param brandPlayerConfiguration: Current brand player configurations
     * @param forOfflineDownload: Used when building metadata for downloads
     *
     * @return a [Publisher] of [JasperCapiContentMetadata].
     */
    fun buildMetadata(
        contentId: String,
        playbackLanguage: JasperLanguage,
        multiLanguageEnabled: Boolean,
        supportedHDRFormat: JasperSupportedHDRFormat,
        location: JasperLocation? = null,
        accessToken: String? = null,
        brandPlayerConfiguration: JasperBrandPlayerConfiguration? = null,
        forOfflineDownload: Boolean = false
    ): Publisher<DataState<JasperCapiContentMetadata, Throwable>>

    /**
     * Unlike buildMetadata, this returns the metadata directly instead of through a Publisher, so
     * it has no loading or error state to report. It works only from the offline playback request
     * and the player configuration.
     */
    fun buildOfflineMetadata(
        playbackRequest: JasperPlaybackRequest.Offline,
        playerConfiguration: JasperPlayerConfiguration
    ): JasperCapiContentMetadata

    /**
     * Verify WebVtt manifest and set [JasperManifestWebVTTValidationState]
     * @param manifestMetadata: [JasperManifestMetadata] of the current content.
     * @param closedCaptionsConfiguration: Brand configuration for closed captions.
     */
    fun getManifestWebVTTValidationState(
        manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>>,
        closedCaptionsConfiguration: JasperBrandPlayerClosedCaptionsConfiguration?
    ): Publisher<JasperManifestWebVTTValidationState>

    /**
     * Verifies that the manifest of the current content is valid.
     *
     * @param manifestMetadata: Manifest Metadata for the current content.
     *
     * @return a [Promise] of [JasperVerifyManifestResponse]
     */
    fun verifyManifest(manifestMetadata: JasperManifestMetadata): Promise<JasperVerifyManifestResponse>
}
