/*
 * Builds cast requests through JasperCastRequestUseCaseImpl.buildCastRequest and checks the
 * resulting fields. Its inputs are a streaming playback request, a brand configuration, a fixed
 * destination and language pair, and an auth token. The use case is built once with a fixed player
 * version, Android platform info, a device id lambda and an analytics use case from
 * JasperConfiguration. The build helper fixes everything but the request, the configuration and
 * the token, so each test varies only those.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.analytics.permutive.PermutiveUseCaseImpl
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandChromecastConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAuthToken
import ca.zenvazo.jasper.player.models.JasperCastLanguage
import ca.zenvazo.jasper.player.models.JasperCastUserManagement
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric: the request builder logs through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JasperCastRequestUseCaseImplTest {
    /**
     * The device id is supplied as a lambda and shows up in the request only inside user
     * management.
     */
    private val useCase = JasperCastRequestUseCaseImpl(
        playerVersion = "1.2.3",
        platformInformation = JasperPlatformInformation(JasperPlatform.ANDROID),
        getCurrentDeviceId = { "device-1" },
        permutiveUseCase = PermutiveUseCaseImpl(JasperConfiguration.permutiveService),
    )
    /**
     * The only brand setting these tests need is the cast config path.
     */
    private val castConfiguration = JasperBrandConfiguration(
        chromecastConfiguration = JasperBrandChromecastConfiguration(configPath = "brand/cast.json")
    )

    /**
     * The boolean flag, the destination "dest" and the EN/FR languages stay fixed; the token
     * defaults to NotSet.
     */
    private fun build(
        request: JasperPlaybackRequest.Streaming,
        configuration: JasperBrandConfiguration = castConfiguration,
        authToken: JasperAuthToken = JasperAuthToken.NotSet
    ) = useCase.buildCastRequest(request, configuration, true, "dest", JasperLanguage.EN, JasperLanguage.FR, authToken)

    @Test
    fun noRequestWithoutAChromecastConfigPath() {
        // A brand configuration with no cast configuration yields null rather than a request.
        assertNull(build(JasperPlaybackRequest.Streaming("c1"), JasperBrandConfiguration()))
        // A path of only whitespace is treated like a missing one, so the path must be tested for
        // blankness, not just emptiness.
        assertNull(
            build(
                JasperPlaybackRequest.Streaming("c1"),
                JasperBrandConfiguration(chromecastConfiguration = JasperBrandChromecastConfiguration(configPath = " "))
            )
        )
    }

    @Test
    fun streamingRequestCarriesContentLocationStartAndLanguages() {
        // The coordinates are expected to come back unchanged.
        val location = JasperLocation(45.5, -73.6)
        val request = build(
            JasperPlaybackRequest.Streaming("c1", location = location, startPositionInSeconds = 30),
            authToken = JasperAuthToken.Value("access", "refresh")
        )!!

        assertEquals("c1", request.contentId)
        // The brand's config path becomes the request's configFileName as is.
        assertEquals("brand/cast.json", request.configFileName)
        assertEquals(location, request.location)
        // The start position is given in seconds and sent in milliseconds: 30 × 1000 = 30_000 as a
        // Long.
        assertEquals(30_000L, request.startTimeInMs)
        // With the fixed arguments of build, the request is marked live.
        assertTrue(request.isLive)
        assertEquals("dest", request.destinationCode)
        // The two language codes keep the order they were passed in, EN first, then FR.
        assertEquals(JasperCastLanguage(JasperLanguage.EN.code, JasperLanguage.FR.code), request.language)
        // The access and refresh tokens are joined with the id returned by the device id lambda.
        assertEquals(JasperCastUserManagement("access", "refresh", "device-1"), request.userManagement)
    }

    @Test
    fun noStartOrTokenSendsZeroAndNoUserManagement() {
        val request = build(JasperPlaybackRequest.Streaming("c1"))!!

        // A missing start position is sent as 0, not left out.
        assertEquals(0L, request.startTimeInMs)
        assertNull(request.location)
        // A NotSet token drops user management entirely, so the device id is not sent either.
        assertNull(request.userManagement)
    }
}
