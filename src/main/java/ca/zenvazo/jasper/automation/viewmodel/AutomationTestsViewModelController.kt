/*
 * Builds the view model for the automation test screen from the suites that TestCaseSuiteFactory
 * creates, and serves as the JasperAutomationController those tests call back into. Every suite is
 * turned into list items for display. Only auto-runnable suites are flattened into the run order
 * that the run action starts at index 0. Navigation calls are forwarded to the optional
 * navigationDelegate. Authentication saves the typed credentials to Settings, which also prefill
 * the input fields the next time the controller is built.
 */
package ca.zenvazo.jasper.automation.viewmodel

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperInternalAPI
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.JasperAutomationNavigationDelegate
import ca.zenvazo.jasper.automation.runTestAndNextOne
import ca.zenvazo.jasper.automation.suite.BaseAutomatedTest
import ca.zenvazo.jasper.automation.suite.TestCaseSuiteFactory
import ca.zenvazo.jasper.automation.suite.TestSuite
import ca.zenvazo.jasper.automation.viewmodel.impl.AutomationTestsViewModelImpl
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import com.russhwolf.settings.Settings
import org.reactivestreams.Publisher

@JasperInternalAPI
class AutomationTestsViewModelController(
    platform: JasperPlatform
) : JasperBaseViewModelController<JasperAutomationNavigationDelegate, AutomationTestsViewModel>(),
    JasperAutomationController {

    companion object {
        private const val PASSWORD_KEY = "jasper_automated_test_password"
        private const val USERNAME_KEY = "jasper_automated_test_username"
    }

    private val i18n: I18N = JasperBootstrap.i18n
    private val automationTestsCategoryBuilder = AutomationTestsCategoryBuilder(i18n)
    /**
     * The factory gets this controller, so tests can navigate and authenticate through it.
     */
    private val testCaseSuiteFactory = TestCaseSuiteFactory(this, platform)
    private val allTestCaseSuites: List<TestSuite> = testCaseSuiteFactory.testCaseSuites()
    /**
     * Lists every suite, auto-runnable or not, as one list emitted once through a single-value
     * publisher.
     */
    private val testList: Publisher<List<ListItemViewModel>> = allTestCaseSuites
        .map { testSuite -> automationTestsCategoryBuilder.build(testSuite) }
        .flatten()
        .just()

    /**
     * Keeps suite, section and test order; e.g. an auto-runnable suite with 2 tests plus a
     * non-runnable one yields 2 entries.
     */
    private val allTests: List<BaseAutomatedTest> = allTestCaseSuites
        .filter { it.autoRunnable }
        .map { it.testSections }
        .flatten()
        .map { it.tests }
        .flatten()

    private val settings = Settings()

    /**
     * The fields start with the last stored credentials, or an empty string if none were saved.
     */
    override val viewModel: AutomationTestsViewModel = AutomationTestsViewModelImpl(
        runAction = ViewModelAction { runTestAndNextOne(0, allTests) }.just(),
        elements = testList,
        username = settings.getStringOrNull(USERNAME_KEY).orEmpty(),
        password = settings.getStringOrNull(PASSWORD_KEY).orEmpty(),
        i18N = i18n
    )

    override fun navigateToPlayer(
        playbackRequest: JasperPlaybackRequest,
        brand: JasperBrand,
        destination: String,
        playbackLanguage: JasperLanguage,
        configurationOverride: JasperBrandConfiguration
    ) {
        // The delegate is always called on the UI thread, whatever thread the test runs on.
        UIThreadDispatchQueue().dispatch {
            navigationDelegate?.navigateToPlayer(
                playbackRequest,
                brand,
                destination,
                playbackLanguage,
                configurationOverride
            )
        }
    }

    override fun closeWebPlayer() {
        // Unlike navigateToPlayer, this runs on the caller's thread and does nothing when there is
        // no delegate.
        navigationDelegate?.closeWebPlayer()
    }

    /**
     * Credentials are saved before delegating, so they persist even if authentication fails; a
     * missing delegate rejects the promise.
     */
    override fun authenticate(brand: JasperBrand): Promise<Unit> =
        safeCombine(
            viewModel.usernameInputField.userInput,
            viewModel.passwordInputField.userInput
        ).let { Promise.from(it)} .onSuccessReturn { (username, password) ->
            // Store credentials locally
            settings.putString(USERNAME_KEY, username)
            settings.putString(PASSWORD_KEY, password)
            // Delegate auth to client
            navigationDelegate
                ?.authenticate(brand, username, password)
                ?: Promise.reject(Throwable("Missing delegate"))
        }
}
