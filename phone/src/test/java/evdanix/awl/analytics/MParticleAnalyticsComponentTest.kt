/*
 * Drives MParticleAnalyticsComponent with user-action events and reads the identities of
 * mParticle's current user. setUp gives an auth manager an unsigned token whose payload has a user
 * name, account and profile, then wires it through AuthManager into the component. It logs out
 * first, so each test starts signed out. One test checks that auth success sets email, customer id
 * and mobile number and that logout empties them. The other checks how profile-switch and
 * signed-in events decide whether a repeated auth success logs in again.
 */
package evdanix.awl.analytics

import android.content.Context
import android.os.Bundle
import awl.application.NoTokens
import awl.application.TokensApp
import awl.application.languageBrand
import android.view.WindowManager
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import bond.SimpleProfile
import bond.usermgmt.model.UserMgmtProfile
import com.google.gson.Gson
import com.mparticle.MParticle
import evdanix.awl.core.application.AppData
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TokensApp::class) // the component alone: the only Hilt binding read (AppData's token manager) holds no token
class MParticleAnalyticsComponentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Only the members the component and LanguageManager read answer; nothing else is called. */
    private val brand = languageBrand("getMParticleAnalyticsKeys" to ("key" to "secret"), "defaultPlaybackLanguage" to "en")

    /**
     * Kept as a field so a test can set currentProfile before sending profile-switch events.
     */
    private lateinit var appData: AppData
    private lateinit var component: MParticleAnalyticsComponent

    @Before
    fun setUp() {
        appData = AppData(context)
        val apiAuth = BondApiAuthManager()
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val payload = """{"user_name":"viewer@example.com","account_id":"a1","profile_id":"p1","scope":[]}"""
        // Header, payload and signature are each Base64url-encoded without padding and joined with
        // dots. The payload's user_name and account_id come back in the first test as the Email
        // and CustomerId identities.
        apiAuth.setUpBy(listOf("{}", payload, "sig").joinToString(".") { encoder.encodeToString(it.toByteArray()) })
        val authManager = AuthManager(appData, apiAuth, LanguageManager(appData, brand), NoTokens)
        // The component takes a Display, so the emulated window manager's default display is
        // passed.
        val display = context.getSystemService(WindowManager::class.java).defaultDisplay
        component = MParticleAnalyticsComponent(
            context, display, authManager, VideoEntitlementsManager(apiAuth), brand, appData
        )
        // The mParticle instance outlives each test: start from a signed-out user.
        component.onUserAction(Bundle(), Tag.AnalyticsValues.AUTH_LOGOUT.rawValue)
    }

    /**
     * The !! operators fail the test if mParticle has no instance or no current user, instead of
     * yielding an empty map.
     */
    private fun signedInIdentities() = MParticle.getInstance()!!.Identity().currentUser!!.userIdentities

    /**
     * The number goes in the bundle under "mobile_number" and comes back as the MobileNumber
     * identity.
     */
    private fun authSuccess(mobileNumber: String) =
        component.onUserAction(Bundle().apply { putString("mobile_number", mobileNumber) }, Tag.AnalyticsValues.AUTH_SUCCESS.rawValue)

    /**
     * Builds a profile from JSON that carries only an id and a maturity.
     */
    private fun profile(id: String): SimpleProfile =
        SimpleProfile(Gson().fromJson("""{"id":"$id","maturity":"OLDER_KID"}""", UserMgmtProfile::class.java))

    @Test
    fun authSuccessLogsTheAccountInAndLogoutLeavesAnEmptyUser() {
        authSuccess("5551234")

        val identities = signedInIdentities()
        assertEquals("viewer@example.com", identities[MParticle.IdentityType.Email])
        assertEquals("a1", identities[MParticle.IdentityType.CustomerId])
        assertEquals("5551234", identities[MParticle.IdentityType.MobileNumber])

        component.onUserAction(Bundle(), Tag.AnalyticsValues.AUTH_LOGOUT.rawValue)
        assertTrue(signedInIdentities().isEmpty())
    }

    @Test
    fun authSuccessAfterAProfileSwitchIsNotASecondLoginUntilSignedInAgain() {
        // With p1 current, the switch to p1 below names the profile already in use.
        appData.currentProfile = profile("p1")

        // Choosing the profile already current is no switch: the login goes through.
        component.onUserAction(Bundle().apply { putString("profile.id", "p1") }, Tag.AnalyticsValues.PROFILE_SWITCHED.rawValue)
        authSuccess("111")
        assertEquals("111", signedInIdentities()[MParticle.IdentityType.MobileNumber])

        // p2 differs from the current profile, so the next auth success leaves the number at 111.
        component.onUserAction(Bundle().apply { putString("profile.id", "p2") }, Tag.AnalyticsValues.PROFILE_SWITCHED.rawValue)
        authSuccess("222")
        assertEquals("111", signedInIdentities()[MParticle.IdentityType.MobileNumber])

        // A signed-in event lets the next auth success log in again, replacing 111 with 333.
        component.onUserAction(Bundle(), Tag.AnalyticsValues.SIGNED_IN.rawValue)
        authSuccess("333")
        assertEquals("333", signedInIdentities()[MParticle.IdentityType.MobileNumber])
    }
}
