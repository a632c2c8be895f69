/*
 * Defines the "Visual" automation suite: one section holding two closed-captions tests split by
 * platform, the first skipped on tvOS and the second skipped on iOS, Android, web and web mobile.
 * Both merge the no-ads brand configuration with ALWAYS autoplay and captions activated, then
 * build a promise chain that waits for PLAYING, seeks to 10000, works the captions, waits 15000
 * and ends in tearDown. The tvOS test also changes a global user setting before the chain and puts
 * it back on success or error, so the old value must be read before it is overwritten.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.executeAction
import ca.zenvazo.jasper.automation.seekTo
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import com.mirego.trikot.streams.reactive.promise.Promise

internal class VisualTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform, false) {
    override val title: String = "Visual"

    /**
     * A single section covers both tests; which one runs on a given platform depends only on each
     * test's excludedPlatforms list.
     */
    override val allTestSections = listOf(
        TestSuiteSection(
            platform = platform,
            testCases = listOf(
                ClosedCaptionsTest(navigationDelegate),
                ClosedCaptionsTvOSTest(navigationDelegate)
            )
        )
    )

    private class ClosedCaptionsTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate, excludedPlatforms = listOf(JasperPlatform.TVOS)
    ) {
        override val name = "Closed Captions"

        // Player settings given here take part in the merge on top of noAdsBrandConfiguration.
        override val configuration = noAdsBrandConfiguration.mergeWith(
            JasperBrandConfiguration(
                player = JasperBrandPlayerConfiguration(
                    autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                    closedCaptionsActivated = true
                )
            )
        )

        // Context flows through each step in order; the branch below may fire the captions button
        // before the chain fires it again with executeAction.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekTo(10000)
                .onSuccessReturn { context ->
                    Promise.from(context.player.closedCaptionsActive).onSuccessReturn { ccActive ->
                        if (ccActive == true) {
                            // Only an exact true runs the overlay's closed-captions button action
                            // here; false and null skip to the else branch unchanged.
                            Promise.from(
                                testContext.player.viewModelController.viewModel
                                    .playerOverlayComponent.viewModel.closedCaptionsButton.action
                            ).onSuccessReturn { action ->
                                action.execute()
                                Promise.resolve(context)
                            }
                        } else {
                            // Passing the same context on keeps the chain's value type the same as
                            // in the true branch.
                            Promise.resolve(context)
                        }
                    }
                }
                .executeAction(testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.closedCaptionsButton.action)
                .wait(15000)
                .tearDown(testContext)
        }
    }

    /**
     * Carries the same configuration as ClosedCaptionsTest, but its test turns captions on through
     * the user setting instead of the overlay button.
     */
    private class ClosedCaptionsTvOSTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate,
        excludedPlatforms = listOf(
            JasperPlatform.IOS, JasperPlatform.ANDROID, JasperPlatform.WEB, JasperPlatform.WEB_MOBILE
        )
    ) {
        override val name = "Closed Captions tvOS"

        override val configuration = noAdsBrandConfiguration.mergeWith(
            JasperBrandConfiguration(
                player = JasperBrandPlayerConfiguration(
                    autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                    closedCaptionsActivated = true
                )
            )
        )

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // Read before the next line, or both restore paths would write back true instead of
            // the user's value.
            val closedCaptionsActive = JasperBootstrap.userSettingsUseCase.closedCaptionsActive
            // This is a shared JasperBootstrap setting, so it stays true until one of the restore
            // blocks below runs.
            JasperBootstrap.userSettingsUseCase.closedCaptionsActive = true
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekTo(10000)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(15000)
                .onSuccessReturn {
                    // Restore the user's previous closed captions setting
                    JasperBootstrap.userSettingsUseCase.closedCaptionsActive = closedCaptionsActive
                    // Returning the unchanged context lets tearDown receive the same context as
                    // the earlier steps.
                    Promise.resolve(it)
                }
                .onError {
                    // Restore the user's previous closed captions setting when the test fails
                    JasperBootstrap.userSettingsUseCase.closedCaptionsActive = closedCaptionsActive
                }
                .tearDown(testContext)
        }
    }
}
