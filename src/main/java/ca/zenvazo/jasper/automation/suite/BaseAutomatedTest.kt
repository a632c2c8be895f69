/*
 * Gives automated player tests a shared run lifecycle, with testResult as the state that each
 * stage updates. runAction marks the result RUNNING and may authenticate first. It then calls
 * launchTest, which runs beforeTest, gets a player context through givenPlayer, and passes it to
 * the subclass's executeTest. The outcome of that promise is written into testResult, and
 * afterTest runs last. Subclasses supply name and executeTest and may override configuration and
 * the hooks.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingBannerAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingPauseAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConcurrencyConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.complete
import ca.zenvazo.jasper.automation.givenPlayer
import ca.zenvazo.jasper.automation.viewmodel.AutomationTest
import ca.zenvazo.jasper.automation.viewmodel.TestResult
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

/**
 * The defaults match the values the API test passes explicitly: media "58229", brand CTV_HUB,
 * destination "CTV_HUB_THROWBACK" and no authentication.
 */
abstract class BaseAutomatedTest(private val navigationDelegate: JasperAutomationController,
                                 protected open val playbackRequest: JasperPlaybackRequest = JasperPlaybackRequest.Streaming(mediaId = "58229"),
                                 needAuthentication: Boolean = false,
                                 private val brand: JasperBrand = JasperBrand.CTV_HUB,
                                 private val destination: String = "CTV_HUB_THROWBACK",
                                 open val excludedPlatforms: List<JasperPlatform> = listOf()): AutomationTest {

    companion object {
        const val LOGGER_TAG = "AutomatedTest"

        /**
         * Turns off banner, pause and video ads. Subclasses can merge it into their own
         * configuration.
         */
        val noAdsBrandConfiguration = JasperBrandConfiguration(
            advertisingConfiguration = JasperBrandAdvertisingConfiguration(
                bannerAdConfiguration = JasperBrandAdvertisingBannerAdConfiguration(enabled = false),
                pauseAdConfiguration = JasperBrandAdvertisingPauseAdConfiguration(enabled = false),
                videoAdConfiguration = JasperBrandAdvertisingVideoAdConfiguration(enabled = false)
            )
        )
    }

    /**
     * By default only requireOneActive is set to false, and a subclass that overrides this
     * property replaces the whole value.
     */
    open val configuration = JasperBrandConfiguration(
        playerConfiguration = JasperBrandPlayerConfiguration(
            playerConcurrencyConfiguration = JasperBrandPlayerConcurrencyConfiguration(requireOneActive = false)
        )
    )

    /**
     * Starts as UNKNOWN. It becomes RUNNING when the run starts, SKIPPED when authentication
     * fails, and otherwise takes whatever result complete writes.
     */
    override val testResult: BehaviorSubject<TestResult> = Publishers.behaviorSubject(TestResult(state = TestResultState.UNKNOWN))
    override val runAction = ViewModelAction {
        JasperLogger.getInstance().i(LOGGER_TAG, "Running $name")
        testResult.value = TestResult(state = TestResultState.RUNNING)
        // If authentication fails, the test is marked SKIPPED and launchTest is never called.
        if (needAuthentication) {
            navigationDelegate.authenticate(brand = brand).onError {
                JasperLogger.getInstance().w(LOGGER_TAG, "Skipped: Authentication required")
                testResult.value = TestResult(state = TestResultState.SKIPPED)
            }.onSuccess {
                launchTest()
            }
        } else {
            launchTest()
        }
    }

    /**
     * Turns the action publisher into a promise, executes the delivered action as a side effect,
     * and returns a promise of that action.
     */
    protected fun executeAction(action: Publisher<ViewModelAction>): Promise<ViewModelAction> {
        return Promise.from(action).onSuccess {
            it.execute()
        }
    }

    abstract fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext>

    open fun beforeTest() {
    }

    open fun afterTest() {
    }

    /**
     * beforeTest runs before any player setup starts. onSuccessReturn chains the promise from
     * executeTest, so complete records the test's own outcome rather than just the player's
     * creation. afterTest is attached through finally.
     */
    open fun launchTest() {
        beforeTest()
        givenPlayer(navigationDelegate, playbackRequest, configuration, brand = brand, destination = destination).onSuccessReturn {
            executeTest(it)
        }.complete(testResult)
            .finally { afterTest() }
    }

}
