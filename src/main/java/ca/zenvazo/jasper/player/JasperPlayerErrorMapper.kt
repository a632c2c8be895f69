/*
 * Converts two kinds of failure into the shared JasperPlayerError model: HTTP responses from
 * manifest requests and error types reported by the platform player. The HTTP path maps four
 * specific status codes to MANIFEST_ types and sends every other status to CAPI_MEDIA_ERROR. The
 * platform path maps each listed type one-to-one and sends any unlisted type to NATIVE_PLAYER. All
 * three mappers are internal extension properties that build a new error object on each access.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.http.HttpStatusCode

/**
 * The raw HTTP status always becomes the error code, and only the type depends on it. For example,
 * a 502 matches no branch and produces CAPI_MEDIA_ERROR with code 502.
 */
internal val HttpResponseException.toJasperPlayerError: JasperPlayerError
    get() {
        val statusCode = httpResponse.statusCode
        return when {
            statusCode == HttpStatusCode.UNAUTHORIZED.statusCode -> {
                JasperPlayerError(
                    type = JasperPlayerErrorType.MANIFEST_AUTHENTICATION,
                    code = httpResponse.statusCode,
                    message = message
                )
            }
            statusCode == HttpStatusCode.FORBIDDEN.statusCode -> {
                JasperPlayerError(
                    type = JasperPlayerErrorType.MANIFEST_AUTHORIZATION,
                    code = httpResponse.statusCode,
                    message = message
                )
            }
            statusCode == HttpStatusCode.NOT_FOUND.statusCode -> {
                JasperPlayerError(
                    type = JasperPlayerErrorType.MANIFEST_NOT_FOUND,
                    code = httpResponse.statusCode,
                    message = message
                )
            }
            statusCode == HttpStatusCode.INTERNAL_SERVER_ERROR.statusCode -> {
                JasperPlayerError(
                    type = JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER,
                    code = httpResponse.statusCode,
                    message = message
                )
            }
            else -> {
                // This catches every status not matched above, for example 400 or 503.
                JasperPlayerError(
                    type = JasperPlayerErrorType.CAPI_MEDIA_ERROR,
                    code = httpResponse.statusCode,
                    message = message
                )
            }
        }
    }

/**
 * Because of the else branch, any platform type not listed here, including one added to the enum
 * later, compiles without error and becomes NATIVE_PLAYER.
 */
internal val JasperPlatformPlayerErrorType.toJasperPlayerErrorType: JasperPlayerErrorType
    get() = when (this) {
        JasperPlatformPlayerErrorType.AIRPLAY_UNAVAILABLE -> JasperPlayerErrorType.AIRPLAY_UNAVAILABLE
        // The HTTP-named platform types map to the same MANIFEST_ types that the HTTP mapper above
        // uses for 401, 404 and 500, so both routes agree.
        JasperPlatformPlayerErrorType.HTTP_UNAUTHORIZED -> JasperPlayerErrorType.MANIFEST_AUTHENTICATION
        JasperPlatformPlayerErrorType.HTTP_NOT_FOUND -> JasperPlayerErrorType.MANIFEST_NOT_FOUND
        JasperPlatformPlayerErrorType.HTTP_INTERNAL_SERVER -> JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER
        JasperPlatformPlayerErrorType.DRM -> JasperPlayerErrorType.DRM
        JasperPlatformPlayerErrorType.DRM_DEGRADED -> JasperPlayerErrorType.DRM_DEGRADED
        JasperPlatformPlayerErrorType.LIVE_STREAM_TIMEOUT -> JasperPlayerErrorType.LIVE_STREAM_TIMEOUT
        JasperPlatformPlayerErrorType.SETUP -> JasperPlayerErrorType.SETUP
        JasperPlatformPlayerErrorType.CONNECTION_LOST -> JasperPlayerErrorType.CONNECTION_LOST
        JasperPlatformPlayerErrorType.NETWORK_TIMEOUT -> JasperPlayerErrorType.NETWORK_TIMEOUT
        JasperPlatformPlayerErrorType.TIMEOUT -> JasperPlayerErrorType.TIMEOUT
        JasperPlatformPlayerErrorType.MEDIA_SOURCE -> JasperPlayerErrorType.MEDIA_SOURCE
        JasperPlatformPlayerErrorType.MEDIA_CODEC -> JasperPlayerErrorType.MEDIA_CODEC
        else -> JasperPlayerErrorType.NATIVE_PLAYER
    }

/**
 * stackTrace, null and severity follow the named arguments positionally, so they fill the fourth,
 * fifth and sixth parameters. The fifth parameter is always null on this path.
 */
internal val JasperPlatformPlayerError.toJasperPlayerError: JasperPlayerError
    get() = JasperPlayerError(
        type = type.toJasperPlayerErrorType,
        code = code,
        message = message,
        stackTrace,
        null,
        severity
    )
