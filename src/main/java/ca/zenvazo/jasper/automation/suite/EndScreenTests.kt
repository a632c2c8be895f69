/*
 * Defines three end-screen automation tests grouped in one suite section. Each test builds a brand
 * configuration with the end screen enabled and autoplay set to ALWAYS. It then runs a promise
 * chain that waits for PLAYING, seeks to one second before the end, waits for ENDED plus one more
 * second, and checks publishers on the player's view model. The two watch-again tests differ only
 * in which overlay's button they read and trigger, and the related-videos test only inspects the
 * end screen's watch-next strip. Each chain ends with tearDown on the context it started from.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingBannerAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingPauseAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertPublisherValue
import ca.zenvazo.jasper.automation.assertPublisherValueFalse
import ca.zenvazo.jasper.automation.seekToEndWithOffset
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.playbackRequest

import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration.Companion.seconds

/**
 * The three cases run in the listed order inside a single untitled section, sharing the suite's
 * navigation delegate and platform.
 */
class EndScreenTests(navigationDelegate: JasperAutomationController, platform: JasperPlatform) : TestSuite(navigationDelegate, platform) {
    override val title = "EndScreenTests"
    override val allTestSections: List<TestSuiteSection> = listOf(
        TestSuiteSection(testCases = listOf(
            EndScreenWatchAgainTest(navigationDelegate),
            ControlWatchAgainTest(navigationDelegate),
            RelatedVideosTest(navigationDelegate),
        ), platform = platform)
    )

    /**
     * Checks that the end-screen overlay shows its watch-again button after the content ends, and
     * that pressing it restarts the same content.
     */
    class EndScreenWatchAgainTest(
        navigationDelegate: JasperAutomationController,
    ) : BaseAutomatedTest(navigationDelegate) {
        override val name = "End Screen Watch Again Test"
        // These settings match ControlWatchAgainTest: autoplay ALWAYS, up-next display DISABLED,
        // endScreenEnabled true, and banner, pause and video ads all disabled under the ad unit
        // root "DEFAULT". Changing one copy without the other makes the two tests run under
        // different settings.
        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            playerConfiguration = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
                    displayType = JasperUpNextDisplayType.DISABLED.displayType
                ),
                endScreenEnabled = true
            ),
            advertisingConfiguration = JasperBrandAdvertisingConfiguration(
                adUnitConfiguration = JasperBrandAdvertisingAdUnitConfiguration(
                    rootPath = "DEFAULT"
                ),
                bannerAdConfiguration = JasperBrandAdvertisingBannerAdConfiguration(
                    enabled = false
                ),
                pauseAdConfiguration = JasperBrandAdvertisingPauseAdConfiguration(
                    enabled = false
                ),
                videoAdConfiguration = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = false
                )
            )
        )

        // 1.seconds.inWholeMilliseconds is 1000, so the seek leaves 1000 ms of content and the
        // wait after ENDED lasts 1000 ms before the overlay is read. The button's action is
        // executed only from onSuccess, after hidden reads false. The second PLAYING wait covers
        // the restart, and the final predicate compares the current session's playback request
        // contentId with this test's playbackRequest.contentId, so a restart on other content
        // fails.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekToEndWithOffset(millisecondsToRemaining = 1.seconds.inWholeMilliseconds)
                .waitUntilState(JasperPlayerState.ENDED)
                .wait(delayInMillis = 1.seconds.inWholeMilliseconds)
                .assertPublisherValueFalse(
                    valuePublisher = testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchAgainButton.hidden,
                    assertDescription = "End screen should not be hidden",
                    onSuccess = {
                        executeAction(testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchAgainButton.action)
                    }
                )
                .waitUntilState(JasperPlayerState.PLAYING)
                .assertPublisherValue(
                    valuePublisher = testContext.player.currentPlaybackSession.playbackRequest().filterIsData(),
                    assertDescription = "Watch again should replay the same content",
                    predicate = { currentPlaybackRequest -> currentPlaybackRequest.value.contentId == playbackRequest.contentId }
                )
                .tearDown(testContext)
    }

    /**
     * Follows the same flow as EndScreenWatchAgainTest, but reads and triggers the watch-again
     * button on playerOverlayComponent instead of endScreenOverlayComponent.
     */
    class ControlWatchAgainTest(
        navigationDelegate: JasperAutomationController,
    ) :
        BaseAutomatedTest(navigationDelegate) {
        override val name = "Control Watch Again Test"
        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            playerConfiguration = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
                    displayType = JasperUpNextDisplayType.DISABLED.displayType
                ),
                endScreenEnabled = true
            ),
            advertisingConfiguration = JasperBrandAdvertisingConfiguration(
                adUnitConfiguration = JasperBrandAdvertisingAdUnitConfiguration(
                    rootPath = "DEFAULT"
                ),
                bannerAdConfiguration = JasperBrandAdvertisingBannerAdConfiguration(
                    enabled = false
                ),
                pauseAdConfiguration = JasperBrandAdvertisingPauseAdConfiguration(
                    enabled = false
                ),
                videoAdConfiguration = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = false
                )
            )
        )

        /**
         * Only the overlay component differs from the end-screen variant. With the same 1000 ms
         * offset and wait, the control-bar button must already be visible one second after ENDED;
         * otherwise the assertion fails and its action is never executed.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekToEndWithOffset(millisecondsToRemaining = 1.seconds.inWholeMilliseconds)
                .waitUntilState(JasperPlayerState.ENDED)
                .wait(delayInMillis = 1.seconds.inWholeMilliseconds)
                .assertPublisherValueFalse(
                    valuePublisher = testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.watchAgainButton.hidden,
                    assertDescription = "Watch Again button in control bar should be visible",
                    onSuccess = {
                        executeAction(testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.watchAgainButton.action)
                    }
                )
                .waitUntilState(JasperPlayerState.PLAYING)
                .assertPublisherValue(
                    valuePublisher = testContext.player.currentPlaybackSession.playbackRequest().filterIsData(),
                    assertDescription = "Watch again should replay the same content",
                    predicate = { currentPlaybackRequest -> currentPlaybackRequest.value.contentId == playbackRequest.contentId }
                )
                .tearDown(testContext)
    }

    /**
     * Checks that once content ends, the end-screen watch-next strip has items and is visible. It
     * triggers no action.
     */
    class RelatedVideosTest(
        navigationDelegate: JasperAutomationController,
    ) : BaseAutomatedTest(navigationDelegate) {
        override val name = "Related Content Test"
        /**
         * Starts from noAdsBrandConfiguration and merges in only player settings, unlike the two
         * watch-again tests, which spell out the full advertising block.
         */
        override val configuration: JasperBrandConfiguration = noAdsBrandConfiguration.mergeWith(
            JasperBrandConfiguration(
                playerConfiguration = JasperBrandPlayerConfiguration(
                    autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                    upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
                        displayType = JasperUpNextDisplayType.DISABLED.displayType,
                    ),
                    endScreenEnabled = true
                )
            )
        )

        /**
         * The items check runs first, and an empty list fails it through isNotEmpty. The hidden
         * check then passes only if the strip's hidden publisher reads false. Neither assertion
         * has an onSuccess, so the chain goes straight to tearDown after them.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekToEndWithOffset(millisecondsToRemaining = 1.seconds.inWholeMilliseconds)
                .waitUntilState(JasperPlayerState.ENDED)
                .wait(delayInMillis = 1.seconds.inWholeMilliseconds)
                .assertPublisherValue(
                    valuePublisher = testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchNextStrip.items,
                    assertDescription = "Watch next strip should have content",
                    predicate = { items -> items.isNotEmpty() }
                )
                .assertPublisherValueFalse(
                    valuePublisher = testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchNextStrip.hidden,
                    assertDescription = "Watch next strip should be visible",
                )
                .tearDown(testContext)
    }
}
