/*
 * Exercises ProfileChooserViewModel with real AppData, auth and session managers, and a Precious
 * client pointed at a local base URI, all wired by hand in setUp. Each test stores its profiles in
 * AppData as Gson JSON before calling the view model. The state is read only after idling the main
 * looper, so posted updates land before chooseProfileStates is read. The tests cover list order
 * and selection with and without a current profile, the empty-store error, and where a tap on a
 * profile leads.
 */
package awl.application.profile.login.chooser

import android.content.Context
import awl.application.NoTokens
import awl.application.TokensApp
import awl.application.languageBrand
import android.net.Uri
import android.os.Looper
import bond.SimpleProfile
import bond.core.BondApiAuthManager
import bond.core.BondNetworkConfigProvider
import bond.core.BondProvider
import bond.precious.Precious
import bond.usermgmt.model.UserMgmtProfile
import com.google.gson.Gson
import evdanix.awl.core.application.AppData
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zenvazo.log.LogEvent
import zenvazo.log.LogTarget
import zenvazo.network.NetworkConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = TokensApp::class) // the screen's view model alone, not the app's Hilt graph
class ProfileChooserViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val brand = languageBrand()

    private lateinit var appData: AppData
    private lateinit var viewModel: ProfileChooserViewModel

    @Before
    fun setUp() {
        appData = AppData(context)
        val apiAuth = BondApiAuthManager()
        val languageManager = LanguageManager(appData, brand)
        val authManager = AuthManager(appData, apiAuth, languageManager, NoTokens)
        // The same config fills all five of the provider's network-config slots.
        val config = NetworkConfig.Builder().setBaseUri(Uri.parse("http://localhost/")).build()
        // The log target discards every event it receives.
        val precious = Precious(BondProvider(BondNetworkConfigProvider(config, config, config, config, config), apiAuth, object : LogTarget {
            override fun writeLogEvent(event: LogEvent) {}
        }))
        viewModel = ProfileChooserViewModel(authManager, precious, SessionManager(authManager, languageManager))
    }

    /**
     * The profile is built from JSON through Gson, with maturity fixed to ADULT and hasPin off
     * unless asked for.
     */
    private fun profile(id: String, nickname: String, hasPin: Boolean = false): SimpleProfile = SimpleProfile(
        Gson().fromJson("""{"id":"$id","nickname":"$nickname","hasPin":$hasPin,"maturity":"ADULT"}""", UserMgmtProfile::class.java)
    )

    private fun state(): ProfileChooserState? {
        // Idling the main looper runs what the calls queued there, so the value reflects the last
        // call and not an earlier state.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.chooseProfileStates.value
    }

    @Test
    fun theCurrentProfileIsListedFirstAndSelectedWhileAvatarsKeepTheAccountOrder() {
        val ann = profile("a", "Ann")
        val bob = profile("b", "Bob")
        val cat = profile("c", "Cat")
        // The stored order is a, b, c, and c is the current profile.
        appData.listOfProfiles = Gson().toJson(listOf(ann, bob, cat))
        appData.currentProfile = cat

        viewModel.initProfilesList()

        val list = state() as ProfileChooserState.LoadProfilesList
        // The current profile moves to the front and the others keep their stored order; index 0
        // selects it.
        assertEquals(listOf("c", "a", "b"), list.profileList.map { it.id })
        assertEquals(0, list.currentProfileIndex)
        // Avatar indexes follow the stored order, not the displayed one: c stays at 2 even though
        // it is shown first.
        assertEquals(hashMapOf("a" to 0, "b" to 1, "c" to 2), list.avatarMap)
    }

    @Test
    fun withoutACurrentProfileTheOrderStaysAndNothingIsSelected() {
        appData.listOfProfiles = Gson().toJson(listOf(profile("a", "Ann"), profile("b", "Bob")))

        viewModel.initProfilesList()

        val list = state() as ProfileChooserState.LoadProfilesList
        assertEquals(listOf("a", "b"), list.profileList.map { it.id })
        // With no current profile, the index -1 means nothing is selected.
        assertEquals(-1, list.currentProfileIndex)
    }

    @Test
    fun noStoredProfilesIsAnErrorAndNoList() {
        viewModel.initProfilesList()

        // With nothing stored, the state is the single error object, checked by identity.
        assertSame(ProfileChooserState.NullEmptyProfileError, state())
    }

    @Test
    fun aProfileWithAPinAsksForThePasscodeOneWithoutLogsInAndAStrangerDoesNothing() {
        val locked = profile("a", "Ann", hasPin = true)
        val open = profile("b", "Bob")
        appData.listOfProfiles = Gson().toJson(listOf(locked, open))

        // The profile is not in the stored list, so no state is posted and the value stays null.
        viewModel.profileItemClicked(context, simpleProfile = profile("z", "Zed"))
        assertNull(state())

        viewModel.profileItemClicked(context, simpleProfile = locked)
        // A PIN-locked profile leads to passcode entry, carrying that profile.
        assertEquals(ProfileChooserState.NavigateToEnterPasscode(locked), state())

        viewModel.profileItemClicked(context, simpleProfile = open)
        // A profile without a PIN leads straight to login by its id.
        assertEquals(ProfileChooserState.Login("b"), state())
    }
}
