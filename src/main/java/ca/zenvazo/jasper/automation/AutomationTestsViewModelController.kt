/*
 * Builds the in-app automated test screen: each test group is created with this controller as its
 * host, filtered by the current platform, turned into list rows by AutomationTestsCategoryBuilder
 * and exposed through AutomationTestsViewModelImpl. The tests call back into the controller to
 * open the player, close the web player and authenticate, and those calls are forwarded to the
 * navigation delegate. Credentials are saved in Settings on each authentication and read back to
 * prefill the input fields when the controller is created.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperInternalAPI
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.russhwolf.settings.Settings
import com.russhwolf.settings.set

@JasperInternalAPI
class AutomationTestsViewModelController(private val platform: JasperPlatform) :
    JasperBaseViewModelController<JasperAutomationNavigationDelegate, AutomationTestsViewModel>(), JasperAutomationController {

    private val i18n: I18N = JasperBootstrap.i18n

    /**
     * Every group below follows the same rule: a test is kept only when the current platform is
     * not in its excludedPlatforms.
     */
    private val imaAdTests = listOf(
        ImaAdTests.PreRollTest(controller = this),
        ImaAdTests.PostRollTest(controller = this),
        ImaAdTests.MidRollTest(controller = this),
        ImaAdTests.PauseAdTest(controller = this),
        ImaAdTests.BannerAdTest(controller = this)
    )
        .filter { !it.excludedPlatforms.contains(platform) }

    private val errorTests = listOf(
        ErrorTests.GeoRestrictionErrorTest(controller = this),
        ErrorTests.BlackoutErrorTest(
            controller = this,
            testedDestination = vidiDestinationFromPlatform(platform)
        )
    )
        .filter { !it.excludedPlatforms.contains(platform) }

    private val craveTests = listOf(
        CraveTests.LiveContentTest(controller = this),
        CraveTests.StartPositionBeginningTest(controller = this),
        CraveTests.StartPosition5MinutesTest(controller = this),
        CraveTests.BookmarkingTest(controller = this)
    )
        .filter { !it.excludedPlatforms.contains(platform) }

    private val upNextTests = listOf(
        UpNextTests.UpNextDisabledTest(controller = this),
        UpNextTests.UpNextEnabledWithoutUITest(controller = this),
        UpNextTests.UpNextEnabledWithUITest(controller = this),
        UpNextTests.UpNextEnabledWithUIWhenDismissingWindowTest(controller = this),
        UpNextTests.UpNextEnabledWithUIWithoutEndScreenTest(controller = this),
        UpNextTests.UpNextEnabledWithoutUIWithAdsTest(controller = this)
    )
        .filter { !it.excludedPlatforms.contains(platform) }

    private val apiTests = listOf(ApiTests.SetCustomMetadataOverrideTest(controller = this))
        .filter { !it.excludedPlatforms.contains(platform) }

    private val endScreenTests = listOf(
        EndScreenTests.EndScreenWatchAgainTest(controller = this),
        EndScreenTests.ControlWatchAgainTest(controller = this),
        EndScreenTests.RelatedVideosTest(controller = this)
    )
        .filter { !it.excludedPlatforms.contains(platform) }

    private val playerTests = listOf(
            PlayerStateTests.CreatedPlayerStateTest(controller = this),
            PlayerTests.DefaultBasicControlsTest(controller = this),
            PlayerTests.TVOSBasicControlsTest(controller = this)
        ).filter { !it.excludedPlatforms.contains(platform) }

    private val visualTests = listOf(
            VisualTests.ClosedCaptionsTest(controller = this),
            VisualTests.ClosedCaptionsTvOSTest(controller = this)
        ).filter { !it.excludedPlatforms.contains(platform) }

    private val longRunningTests = listOf(
        LongRunningTests.LiveTest(controller = this),
        LongRunningTests.VODUntilTheEndTest(controller = this)
        ).filter { !it.excludedPlatforms.contains(platform) }

    private val automationTestsCategoryBuilder: AutomationTestsCategoryBuilder = AutomationTestsCategoryBuilder(i18n)
    /**
     * Each build call yields the rows for one category, with an optional note as the third
     * argument; flatten joins them in declaration order into one list, which just publishes as the
     * list's elements.
     */
    private val testList = just(
        listOf(
            automationTestsCategoryBuilder.build("ImaAdTests", imaAdTests),
            automationTestsCategoryBuilder.build("ErrorTests", errorTests, "Note: Tests should not be run over whitelisted wifi or they would fail"),
            automationTestsCategoryBuilder.build("CraveTests", craveTests, "Note: You have to be logged in to Crave"),
            automationTestsCategoryBuilder.build("UpNextTests", upNextTests),
            automationTestsCategoryBuilder.build("ApiTests", apiTests),
            automationTestsCategoryBuilder.build("EndScreenTests", endScreenTests),
            automationTestsCategoryBuilder.build("PlayerTests", playerTests),
            automationTestsCategoryBuilder.build("Visual", visualTests),
            automationTestsCategoryBuilder.build("Long Running", longRunningTests)
        ).flatten()
    )

    /**
     * Run all uses this list, which joins the first seven groups; the Visual and Long Running
     * groups appear in the list but are not part of it.
     */
    private val allTests = imaAdTests.plus(errorTests).plus(craveTests).plus(upNextTests).plus(apiTests).plus(endScreenTests).plus(playerTests)

    /**
     * Declared before viewModel because property initializers run in declaration order and
     * viewModel reads the saved credentials from it.
     */
    private val settings: Settings = Settings()

    /**
     * The run action starts at index 0 of allTests; a credential that has never been stored falls
     * back to an empty string.
     */
    override val viewModel: AutomationTestsViewModel = AutomationTestsViewModelImpl(
        just(ViewModelAction { runTestAndNextOne(0, allTests) }),
        testList,
        settings.getStringOrNull(USERNAME_KEY) ?: "",
        settings.getStringOrNull(PASSWORD_KEY) ?: "",
        i18n
    )

    override fun navigateToPlayer(playbackRequest: JasperPlaybackRequest, brand: JasperBrand, destination: String, playbackLanguage: JasperLanguage, configurationOverride: JasperBrandConfiguration) {
        // The delegate call is posted to the UI thread queue whatever thread the caller is on;
        // with no delegate set, the posted block does nothing.
        UIThreadDispatchQueue().dispatch {
            navigationDelegate?.navigateToPlayer(
                playbackRequest = playbackRequest,
                brand = brand,
                destination = destination,
                playbackLanguage = playbackLanguage,
                configurationOverride = configurationOverride
            )
        }
    }

    override fun closeWebPlayer() {
        // Unlike navigateToPlayer, this runs on the caller's thread, and does nothing when no
        // delegate is set.
        navigationDelegate?.closeWebPlayer()
    }

    override fun authenticate(brand: JasperBrand): Promise<Unit> {
        // safeCombine pairs the current username and password inputs, and the lambda destructures
        // that pair.
        return Promise.from(viewModel.usernameInputField.userInput.safeCombine(viewModel.passwordInputField.userInput))
            .onSuccessReturn { (username, password) ->
                settings[USERNAME_KEY] = username
                settings[PASSWORD_KEY] = password
                // The delegate's promise becomes the result; without a delegate the promise is
                // rejected with "Missing delegate".
                navigationDelegate?.authenticate(brand, username, password)
                    ?: Promise.reject(Throwable("Missing delegate"))
            }
    }

    private fun vidiDestinationFromPlatform(platform: JasperPlatform): String {
        // Any platform not matched below keeps "VIDI_WEB"; IOS and TVOS both give "VIDI_IOS", and
        // ANDROID gives "VIDI_ANDROID".
        var dest = "VIDI_WEB"
        when (platform) {
            JasperPlatform.IOS -> dest = "VIDI_IOS"
            JasperPlatform.TVOS -> dest = "VIDI_IOS"
            JasperPlatform.ANDROID -> dest = "VIDI_ANDROID"
            else -> {}
        }
        return dest
    }

    companion object {
        /**
         * Keys for the credentials read when viewModel is built and written in authenticate.
         */
        private const val USERNAME_KEY = "jasper_automated_test_username"
        private const val PASSWORD_KEY = "jasper_automated_test_password"
    }
}
