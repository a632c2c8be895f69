/*
 * Turns failures into JasperPlayerError values. getMediaError maps exceptions raised while
 * fetching media according to their type. handlePlatformPlayerError sends errors reported by the
 * platform player either to a manifest-verification callback or straight into the shared error
 * subject. Both methods log what they receive before deciding.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.usecase.impl.ContentPackageNotFoundError
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.BehaviorSubject

class JasperErrorHandlerUseCaseImpl : JasperErrorHandlerUseCase {
    override fun getMediaError(error: Throwable): JasperPlayerError {
        JasperLogger.getInstance().d(TAG, "handleMediaError $error")
        return when (error) {
            // CAPI Manifest exception
            is CapiManifestException -> {
                // The CAPI response code is matched against each error type's code, and an
                // unmatched code falls back to UNKNOWN_CAPI_MANIFEST_RESPONSE; the numeric code is
                // left null.
                JasperPlayerError(
                    type = JasperPlayerErrorType.values().firstOrNull { it.code == error.capiManifestResponse.code } ?: JasperPlayerErrorType.UNKNOWN_CAPI_MANIFEST_RESPONSE,
                    code = null,
                    message = error.capiManifestResponse.message,
                    debugInfo = error.stackTraceToString()
                )
            }
            // HTTP exception
            is HttpApiException -> {
                // HTTP failures are converted from their cause rather than from the wrapping
                // exception.
                error.cause.toJasperPlayerError
            }
            // Content package not found error
            is ContentPackageNotFoundError -> {
                // The numeric code is parsed from the type's string code, and a missing or
                // non-numeric code yields null.
                JasperPlayerError(
                    type = JasperPlayerErrorType.MANIFEST_NOT_FOUND,
                    code = JasperPlayerErrorType.MANIFEST_NOT_FOUND.code?.toIntOrNull(),
                    message = error.message,
                    debugInfo = error.stackTraceToString(),
                )
            }
            // Any other exception
            else -> {
                JasperPlayerError(
                    type = JasperPlayerErrorType.CAPI_MEDIA_ERROR,
                    code = null,
                    message = error.message,
                    debugInfo = error.stackTraceToString()
                )
            }
        }
    }

    override fun handlePlatformPlayerError(
        platformPlayerError: JasperOptional<JasperPlatformPlayerError>,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        verifyManifestError: (JasperPlatformPlayerError) -> Unit
    ) {
        // An empty optional means no error was reported, so nothing is logged or published.
        val error = platformPlayerError.value ?: return

        JasperLogger.getInstance().e(TAG, "PlatformPlayerError ${error.type.name}/${error.code} -> ${error.message}")

        // Media-source and forbidden errors are not published here; the caller's callback decides
        // what to do after checking the manifest. Every other type is published as is.
        when (error.type) {
            JasperPlatformPlayerErrorType.MEDIA_SOURCE -> {
                verifyManifestError(error)
            }
            JasperPlatformPlayerErrorType.HTTP_FORBIDDEN -> {
                verifyManifestError(error)
            }
            else -> {
                jasperPlayerError.value = error.toJasperPlayerError
            }
        }
    }

    companion object {
        private const val TAG = "JasperErrorHandlerUseCase"
    }
}
