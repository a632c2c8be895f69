/*
 * Maps errors through JasperErrorHandlerUseCaseImpl. getMediaError types an HttpApiException by
 * its HTTP status and a CapiManifestException by its CAPI response code. handlePlatformPlayerError
 * either publishes a JasperPlayerError into the given subject or hands the platform error to the
 * callback instead. One use case instance serves all three tests.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.CapiManifestResponse
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.HttpApiException
import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.http.HttpResponse
import com.mirego.trikot.http.HttpResponseException
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The mapping needs no app of its own; the platform log it writes to needs Android.
@Config(application = android.app.Application::class)
class JasperErrorHandlerUseCaseImplTest {
    private val useCase = JasperErrorHandlerUseCaseImpl()

    /**
     * A fake HttpResponse that carries only a status code, with no body and no headers.
     */
    private fun httpError(status: Int) = HttpResponseException(object : HttpResponse {
        override val statusCode = status
        override val bodyByteArray: ByteArray? = null
        override val headers = emptyMap<String, String>()
        override val source = HttpResponse.ResponseSource.NETWORK
    })

    @Test
    fun httpApiErrorsMapByStatus() {
        // The "capi" and "manifest" strings are the same for every status; only the status varies.
        fun map(status: Int) = useCase.getMediaError(HttpApiException("capi", "manifest", httpError(status)))

        // 401 maps to an authentication failure and 403 to an authorization failure.
        assertEquals(JasperPlayerErrorType.MANIFEST_AUTHENTICATION, map(401).type)
        assertEquals(JasperPlayerErrorType.MANIFEST_AUTHORIZATION, map(403).type)
        // The HTTP status is kept as the error code.
        assertEquals(403, map(403).code)
        assertEquals(JasperPlayerErrorType.MANIFEST_NOT_FOUND, map(404).type)
        assertEquals(JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER, map(500).type)
        // A status with no mapping of its own, such as 418, falls back to CAPI_MEDIA_ERROR.
        assertEquals(JasperPlayerErrorType.CAPI_MEDIA_ERROR, map(418).type)
    }

    @Test
    fun manifestRefusalMapsByItsResponseCode() {
        // The HTTP cause is 403 every time, so the expected type must come from the response code,
        // not the status.
        fun map(code: String?) = useCase.getMediaError(
            CapiManifestException(CapiManifestResponse(code, "refused"), ManifestRequestData("c1", "p1"), httpError(403))
        )

        // Uses the enum's own code string, so the test follows any change to that code.
        val blackout = map(JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS.code)
        assertEquals(JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS, blackout.type)
        // The message comes from the CAPI response.
        assertEquals("refused", blackout.message)
        // Unlike the HTTP case, no code is set, even though the cause had status 403.
        assertNull(blackout.code)
        // A code with no matching type maps to UNKNOWN_CAPI_MANIFEST_RESPONSE.
        assertEquals(JasperPlayerErrorType.UNKNOWN_CAPI_MANIFEST_RESPONSE, map("999.99").type)
    }

    @Test
    fun platformErrorsArePublishedExceptManifestOnesWhichAreVerifiedFirst() {
        // Starts at none, so an error that is not published leaves the value as it was.
        val published = BehaviorSubjectImpl(JasperPlayerError.none)
        val verified = ArrayList<JasperPlatformPlayerError>()

        val forbidden = JasperPlatformPlayerError(JasperPlatformPlayerErrorType.HTTP_FORBIDDEN, 403, "forbidden")
        // A forbidden error goes to the callback and is not published.
        useCase.handlePlatformPlayerError(JasperOptional(forbidden), published) { verified.add(it) }
        assertEquals(listOf(forbidden), verified)
        assertEquals(JasperPlayerError.none, published.value)

        val drm = JasperPlatformPlayerError(JasperPlatformPlayerErrorType.DRM, 6004, "licence refused")
        // A DRM error is published instead, and the callback is not called again: the list still
        // has one entry.
        useCase.handlePlatformPlayerError(JasperOptional(drm), published) { verified.add(it) }
        assertEquals(1, verified.size)
        // The type, code and message are carried over unchanged.
        assertEquals(JasperPlayerErrorType.DRM, published.value?.type)
        assertEquals(6004, published.value?.code)
        assertEquals("licence refused", published.value?.message)
    }
}
