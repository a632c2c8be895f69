/*
 * Checks VideoEntitlementsManager.isMatureEnough for tokens carrying different maturity scopes.
 * managerFor builds an unsigned, dot-joined Base64url token with the given scope list and gives it
 * to a new BondApiAuthManager. With a null scope, the manager is left with no token at all.
 */
package evdanix.awl.core.session

import bond.core.BondApiAuthManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the library alone: the app's Application is not needed here
class VideoEntitlementsManagerTest {

    private fun managerFor(scope: String?): VideoEntitlementsManager {
        val auth = BondApiAuthManager()
        if (scope != null) {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            // The scope is pasted raw into the JSON array, so callers pass quoted entries such as
            // "maturity:adult", or an empty string for [].
            val payload = """{"profile_id":"p1","scope":[$scope]}"""
            auth.setUpBy(listOf("{}", payload, "sig").joinToString(".") { encoder.encodeToString(it.toByteArray()) })
        }
        return VideoEntitlementsManager(auth)
    }

    @Test
    fun profileMaturityCapsTheRatingsItMayWatch() {
        val youngerKid = managerFor("\"maturity:younger_kid\"")

        // A younger_kid profile passes G and c8 but not PG or 18+.
        assertTrue(youngerKid.isMatureEnough("G"))
        assertTrue(youngerKid.isMatureEnough("c8"))
        assertFalse(youngerKid.isMatureEnough("PG"))
        assertFalse(youngerKid.isMatureEnough("18+"))
    }

    @Test
    fun tokenWithoutMaturityCountsAsAdult() {
        assertTrue(managerFor("").isMatureEnough("18+"))
    }

    @Test
    fun unknownRatingIsRefusedEvenForAdults() {
        // NC-17 is refused even at adult maturity.
        assertFalse(managerFor("\"maturity:adult\"").isMatureEnough("NC-17"))
    }

    @Test
    fun withoutTokenOrRatingEverythingIsAllowed() {
        assertTrue(managerFor(null).isMatureEnough("18+"))
        // A null rating passes even for a pre_school profile.
        assertTrue(managerFor("\"maturity:pre_school\"").isMatureEnough(null))
    }
}
