/*
 * Checks what AwlAuthManager reports after initialize with tokens built from JSON payloads:
 * authentication, authorization, profile id, maturity and subscriptions. jwt Base64url-encodes a
 * header naming algorithm "none", the payload and a fixed signature, then joins them with dots.
 * signIn passes that token with fixed refresh, device and language values. The last test shows
 * that a second initialize with a null token undoes the first.
 */
package evdanix.awl.network.data.auth

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the library alone: the app's Application is not needed here
class AwlAuthManagerTest {

    private fun jwt(payload: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf("{\"alg\":\"none\"}", payload, "sig").joinToString(".") {
            encoder.encodeToString(it.toByteArray())
        }
    }

    private fun signIn(manager: AwlAuthManager, token: String?) = manager.initialize(
        jwt = token, refresh = "refresh", deviceId = "device", uiLanguage = "en", playbackLanguage = "en",
        basicToken = null, subscriptionMap = emptyMap(), isRepackagedBrand = false, isAPQFeatureEnabled = false
    )

    @Test
    fun tokenWithProfileAuthorizesAndExposesItsScope() {
        val manager = AwlAuthManager()
        // "maturity:teen" comes back as "teen", and "subscription:basic,sports" comes back split
        // on the comma into basic and sports.
        signIn(manager, jwt("""{"profile_id":"p1","scope":["maturity:teen","subscription:basic,sports"]}"""))

        assertTrue(manager.isAuthenticated())
        assertTrue(manager.isAuthorized())
        assertEquals("p1", manager.profileId)
        assertEquals("teen", manager.maturity)
        assertArrayEquals(arrayOf("basic", "sports"), manager.subscriptions)
    }

    @Test
    fun tokenWithoutProfileIsAuthenticatedButNotAuthorized() {
        val manager = AwlAuthManager()
        // There is no profile_id, so the manager is authenticated but not authorized, and
        // profileId and subscriptions stay null.
        signIn(manager, jwt("""{"account_id":"a1","scope":[]}"""))

        assertTrue(manager.isAuthenticated())
        assertFalse(manager.isAuthorized())
        assertNull(manager.profileId)
        assertNull(manager.subscriptions)
    }

    @Test
    fun clearingTheTokenSignsOut() {
        val manager = AwlAuthManager()
        signIn(manager, jwt("""{"profile_id":"p1","scope":["maturity:adult"]}"""))
        // Initializing again with a null token clears authentication, authorization and maturity
        // set by the first call.
        signIn(manager, null)

        assertFalse(manager.isAuthenticated())
        assertFalse(manager.isAuthorized())
        assertNull(manager.maturity)
    }
}
