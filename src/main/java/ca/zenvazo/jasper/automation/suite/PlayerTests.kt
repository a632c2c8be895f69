/*
 * Runs two automated player control tests. Each presses the player overlay's buttons in one
 * promise chain and checks the playback state, the position, the opened panel and the closed
 * captions after its steps. PlayerTests puts both tests into one TestSuiteSection, together with
 * the platform it was built for. Each test's executeTest starts from the given context, adds the
 * steps in the written order and ends with tearDown on that context. The two tests have
 * complementary excludedPlatforms lists, so on any platform exactly one of them is excluded.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertPublisherValue
import ca.zenvazo.jasper.automation.executeAction
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.validateCurrentTime
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Both constructor values go to TestSuite, and navigationDelegate is also handed to each test
 * case.
 */
class PlayerTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform) {

    override val title: String = "PlayerTests"

    /**
     * Holds a single section that lists both test cases; the list itself does no platform
     * filtering, since each case carries its own excludedPlatforms.
     */
    override val allTestSections = listOf(
        TestSuiteSection(
            testCases = listOf(
                DefaultBasicControlsTest(navigationDelegate),
                TVOSBasicControlsTest(navigationDelegate)
            ),
            platform = platform
        )
    )

    /**
     * Excludes only TVOS. Besides the playback checks it shares with the tvOS test, it opens the
     * info, settings and episodes panels and asserts currentlyOpenedPanel after each one.
     */
    private class DefaultBasicControlsTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        excludedPlatforms = listOf(JasperPlatform.TVOS)
    ) {

        override val name: String = "Basic Controls"

        // Merges the ALWAYS autoplay strategy and visible skip buttons over
        // noAdsBrandConfiguration; the chain starts by waiting for PLAYING without pressing play,
        // and later presses both skip buttons.
        override val configuration = noAdsBrandConfiguration.mergeWith(JasperBrandConfiguration(JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy, displaySkipButtons = true)))

        // Every button action and publisher passed as an argument below is read from the view
        // model when executeTest builds the chain, not when that step is reached.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // The lambdas below capture this by reference: the capture step writes it and the
            // closed-captions condition reads it. Provided the steps run in chain order, the
            // condition sees the state recorded just before the toggle, not this initial false.
            var previousClosedCaptionState = false
            // Pausing and resuming are each confirmed by waiting for the matching state before the
            // next action. After each skip the test waits for PLAYING again before it checks the
            // position, which must be 11000 after skipping forward and 6500 after skipping
            // backward.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(500)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton.action
                )
                .waitUntilState(JasperPlayerState.PAUSED)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton.action
                )
                .waitUntilState(JasperPlayerState.PLAYING)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipForwardButton.action
                )
                .wait(500)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(11000)
                .wait(5000)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipBackwardButton.action
                )
                .wait(500)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(6500)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.infoButton.action
                )
                .assertPublisherValue(
                    publisher = testContext.player.viewModelController.viewModel.currentlyOpenedPanel,
                    info = "Info panel should be selected",
                    condition = { it == JasperPanel.INFO }
                )
                .wait(500)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.settingsButton.action
                )
                .wait(1000)
                .assertPublisherValue(
                    publisher = testContext.player.viewModelController.viewModel.currentlyOpenedPanel,
                    info = "Settings panel should be selected",
                    condition = { it == JasperPanel.SETTINGS }
                )
                .wait(500)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.episodesButton.action
                )
                .wait(1000)
                .assertPublisherValue(
                    publisher = testContext.player.viewModelController.viewModel.currentlyOpenedPanel,
                    info = "Episode List panel should be selected",
                    condition = { it == JasperPanel.EPISODES }
                )
                .wait(500)
                // Remember the current closed captions state so the toggle can be verified
                .onSuccessReturn { context ->
                    Promise.from(context.player.closedCaptionsActive).onSuccessReturn { previousState ->
                        previousClosedCaptionState = previousState
                        // The read value is only stored; the same context is passed on, so the
                        // later steps keep working with it.
                        Promise.resolve(context)
                    }
                }
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.closedCaptionsButton.action
                )
                .wait(1500)
                .assertPublisherValue(
                    publisher = testContext.player.closedCaptionsActive,
                    info = "Closed captions should be toggled",
                    condition = { it != previousClosedCaptionState }
                )
                .wait(1000)
                .tearDown(testContext)
        }
    }

    /**
     * Applies only on TVOS, because its excluded list is every JasperPlatform value except TVOS.
     * It repeats the default chain without the info, settings and episodes panel steps.
     */
    private class TVOSBasicControlsTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        excludedPlatforms = JasperPlatform.values().filter { it != JasperPlatform.TVOS }
    ) {

        override val name: String = "tvOS Basic Controls"

        // Same configuration as the default test, so both variants start from identical player
        // settings.
        override val configuration = noAdsBrandConfiguration.mergeWith(JasperBrandConfiguration(JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy, displaySkipButtons = true)))

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // Same capture pattern as the default test: written before the closed-captions toggle
            // and compared after it.
            var previousClosedCaptionState = false
            // The chain ends with tearDown on the testContext passed in here, not on the context
            // that flows through the steps.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(500)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton.action
                )
                .waitUntilState(JasperPlayerState.PAUSED)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton.action
                )
                .waitUntilState(JasperPlayerState.PLAYING)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipForwardButton.action
                )
                .wait(500)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(11000)
                .wait(5000)
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipBackwardButton.action
                )
                .wait(500)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(6500)
                // Remember the current closed captions state so the toggle can be verified
                .onSuccessReturn { context ->
                    Promise.from(context.player.closedCaptionsActive).onSuccessReturn { previousState ->
                        previousClosedCaptionState = previousState
                        // Hands the unchanged context on to the closed-captions button step.
                        Promise.resolve(context)
                    }
                }
                .executeAction(
                    testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.closedCaptionsButton.action
                )
                .wait(1500)
                .assertPublisherValue(
                    publisher = testContext.player.closedCaptionsActive,
                    info = "Closed captions should be toggled",
                    condition = { it != previousClosedCaptionState }
                )
                .wait(1000)
                .tearDown(testContext)
        }
    }
}
