/*
 * Turns a player failure into the error shown to the user after checking the content's manifest.
 * verifyManifestError waits for the first metadata state that is not Pending. It turns that state
 * into a manifest verification response, calling the use case only when metadata arrived. It then
 * writes either the original platform error or a manifest-specific error into the shared
 * BehaviorSubject. getJasperPlayerErrorType maps the response code to an error type.
 */
package ca.zenvazo.jasper.player.helper

import ca.zenvazo.jasper.api.capi.usecase.JasperMetadataUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperVerifyManifestResponse
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.toJasperPlayerError
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

class ManifestHelper(
    private val metadataUseCase: JasperMetadataUseCase,
    i18n: I18N
) {
    /**
     * Fallback response with no code, used when metadata failed without a manifest exception or
     * ended in any other state; its null code maps to CAPI_MEDIA_ERROR.
     */
    private val defaultVerifyManifestResponse: JasperVerifyManifestResponse =
        JasperVerifyManifestResponse(
            code = null,
            message = i18n.get(JasperKWordTranslation.ERROR_OVERLAY_GENERIC_MESSAGE)
        )

    fun verifyManifestError(
        capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>>,
        platformPlayerError: JasperPlatformPlayerError,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        cancellableManager: CancellableManager
    ) {
        // Wait for the metadata request to settle before verifying the manifest
        Promise.from(capiMetadata.filter { it !is DataState.Pending }, cancellableManager)
            .onSuccessReturn { dataState ->
                when (dataState) {
                    is DataState.Data -> metadataUseCase.verifyManifest(dataState.value.manifestMetadata)
                    is DataState.Error -> {
                        val error = dataState.error
                        // A manifest exception already carries the server's code and message, so
                        // they are reused directly instead of calling verifyManifest again.
                        if (error is CapiManifestException) {
                            Promise.resolve(
                                JasperVerifyManifestResponse(
                                    code = error.capiManifestResponse.code,
                                    message = error.capiManifestResponse.message
                                )
                            )
                        } else {
                            Promise.resolve(defaultVerifyManifestResponse)
                        }
                    }

                    else -> Promise.resolve(defaultVerifyManifestResponse)
                }
            }
            .onSuccess { verifyManifestResponse ->
                if (verifyManifestResponse == JasperVerifyManifestResponse.SUCCESS) {
                    // A SUCCESS response means the manifest is fine, so the platform error is
                    // passed on unchanged.
                    jasperPlayerError.value = platformPlayerError.toJasperPlayerError
                } else {
                    val errorType = getJasperPlayerErrorType(verifyManifestResponse.code)
                    JasperLogger.instance.e(TAG, "Manifest error $errorType")
                    // The type and message come from the manifest response, while the code stays
                    // the platform's, so both sources remain in the published error.
                    jasperPlayerError.value = JasperPlayerError(
                        type = errorType ?: JasperPlayerErrorType.UNKNOWN_VERIFY_MANIFEST,
                        code = platformPlayerError.code,
                        message = verifyManifestResponse.message
                    )
                }
            }
    }

    /**
     * Compares the code with each entry's code and returns the first match; a null code, or one no
     * entry matches, yields CAPI_MEDIA_ERROR.
     */
    internal fun getJasperPlayerErrorType(responseCode: String?): JasperPlayerErrorType {
        return responseCode?.let {
            JasperPlayerErrorType.entries.find { errorType ->
                errorType.code == it
            }
        } ?: JasperPlayerErrorType.CAPI_MEDIA_ERROR
    }

    companion object {
        private const val TAG = "ManifestHelper"
    }
}
