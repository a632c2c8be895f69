/*
 * Converts errors from media loading and from the platform player into JasperPlayerError values.
 * getMediaError picks an error type from the exception's class and keeps its message and stack
 * trace. handlePlatformPlayerError either hands forbidden and media-source errors to a manifest
 * check supplied by the caller, or publishes the converted error into the given subject.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.api.capi.adapter.impl.ContentPackageNotFoundError
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.player.JasperErrorHandlerUseCase
import ca.zenvazo.jasper.player.toJasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.BehaviorSubject

internal class ErrorHandlerUseCaseImpl : JasperErrorHandlerUseCase {

    override fun getMediaError(error: Throwable): JasperPlayerError {
        JasperLogger.instance.d(TAG, "handleMediaError $error")
        // Branches are checked in order. HTTP API failures are converted from their cause rather
        // than from the wrapper. Anything unrecognised becomes a media error with no numeric code.
        return when (error) {
            is CapiManifestException -> {
                // The first type whose code equals the manifest response code wins. When none
                // matches, the unknown-manifest-response type is used.
                val errorType = JasperPlayerErrorType.values().firstOrNull {
                    it.code == error.capiManifestResponse.code
                } ?: JasperPlayerErrorType.UNKNOWN_CAPI_MANIFEST_RESPONSE
                JasperPlayerError(
                    errorType,
                    null,
                    message = error.capiManifestResponse.message,
                    stacktrace = error.stackTraceToString(),
                )
            }
            is HttpApiException -> error.cause.toJasperPlayerError
            is ContentPackageNotFoundError -> {
                // The numeric code is the type's own code parsed as an integer, or null when that
                // code is absent or not numeric.
                JasperPlayerError(
                    JasperPlayerErrorType.MANIFEST_NOT_FOUND,
                    JasperPlayerErrorType.MANIFEST_NOT_FOUND.code?.toIntOrNull(),
                    message = error.message,
                    stacktrace = error.stackTraceToString()
                )
            }
            else -> {
                JasperPlayerError(
                    JasperPlayerErrorType.CAPI_MEDIA_ERROR,
                    null,
                    message = error.message,
                    stacktrace = error.stackTraceToString(),
                )
            }
        }
    }

    override fun handlePlatformPlayerError(
        platformPlayerError: JasperOptional<JasperPlatformPlayerError>,
        jasperPlayerError: BehaviorSubject<JasperPlayerError?>,
        verifyManifestError: (JasperPlatformPlayerError) -> Unit
    ) {
        // An empty optional does nothing: no log and no change to the subject.
        platformPlayerError.value?.let {
            JasperLogger.instance.e(TAG, "PlatformPlayerError ${it.type.name}/${it.code} -> ${it.message}")
            // Forbidden and media-source errors leave the subject untouched and defer to
            // verifyManifestError. Every other type is converted and written to the subject,
            // replacing any earlier error.
            when (it.type) {
                JasperPlatformPlayerErrorType.HTTP_FORBIDDEN -> {
                    verifyManifestError(it)
                }
                JasperPlatformPlayerErrorType.MEDIA_SOURCE -> {
                    verifyManifestError(it)
                }
                else -> {
                    jasperPlayerError.value = it.toJasperPlayerError
                }
            }
        }
    }

    companion object {
        private const val TAG = "JasperErrorHandlerUseCase"
    }
}
