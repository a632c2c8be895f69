/*
 * Defines player automation cases for the Crave brand. Each case is a BaseAutomatedTest with a
 * fixed streaming request, HLS encryption turned on and a brand configuration that turns on
 * auto-play. Each executeTest starts from a resolved promise of the test context and chains player
 * steps: waiting for states, seeking, pausing, timed waits and position checks. Every chain ends
 * with tearDown on the original context. The bookmarking cases switch content twice on the UI
 * thread, then check that the player returns to the position saved before the switches.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerBookmarkConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.isLive
import ca.zenvazo.jasper.automation.pause
import ca.zenvazo.jasper.automation.seekTo
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.validateCurrentTime
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class CraveTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform,
) : TestSuite(
    navigationDelegate = navigationDelegate,
    platform = platform
) {
    override val title = "CraveTests"

    /**
     * Shown with the suite. None of the requests below carry credentials, so they depend on a
     * session that is already signed in.
     */
    override val info = "Note: You have to be logged in to Crave"

    /**
     * A single section holding four cases in this order, each built with the same navigation
     * delegate. The section receives the suite's platform.
     */
    override val allTestSections = listOf(
        TestSuiteSection(
            testCases = listOf(
                LiveContentTest(navigationDelegate),
                StartPositionBeginningTest(navigationDelegate),
                StartPosition5MinutesTest(navigationDelegate),
                BookmarkingTest(navigationDelegate),
            ),
            platform = platform
        )
    )

    /**
     * Requests content "623190" with no start time, and its only check is that playback is live.
     */
    private class LiveContentTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        request = JasperPlaybackRequest.Streaming(
            contentId = "623190"
        ),
        hlsEncryptionEnabled = true,
        brand = JasperBrand.CRAVE,
        senderId = "CRAVE"
    ) {
        override val name = "Live Test"

        // None of the chains below issues a play call. They begin by waiting for PLAYING, so they
        // depend on this auto-play setting to start playback.
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            )
        )

        // Waits for PLAYING before checking isLive, so the live check runs against a stream that
        // has started.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .isLive()
                .tearDown(testContext)
        }
    }

    /**
     * Sets startTime to 0, so the check below expects playback to begin at the very start.
     */
    private class StartPositionBeginningTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        request = JasperPlaybackRequest.Streaming(
            contentId = "58229",
            startTime = 0L
        ),
        hlsEncryptionEnabled = true,
        brand = JasperBrand.CRAVE,
        senderId = "CRAVE"
    ) {
        override val name = "Start Position: Beginning"

        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            )
        )

        /**
         * Compares the position with 0 right after PLAYING, passing no second argument, unlike the
         * bookmarking check.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(0L)
                .tearDown(testContext)
        }
    }

    /**
     * startTime is given in whole seconds, so 5 minutes becomes 300 here, while the check below
     * passes 5 minutes as 300,000 milliseconds.
     */
    private class StartPosition5MinutesTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        request = JasperPlaybackRequest.Streaming(
            contentId = "58229",
            startTime = 5.minutes.inWholeSeconds
        ),
        hlsEncryptionEnabled = true,
        brand = JasperBrand.CRAVE,
        senderId = "CRAVE"
    ) {
        override val name = "Start Position: 5 minutes"

        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            )
        )

        /**
         * A 500 ms wait comes between reaching PLAYING and reading the position.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(500)
                .validateCurrentTime(5.minutes.inWholeMilliseconds)
                .tearDown(testContext)
        }
    }

    /**
     * Checks that a position saved on one content comes back after switching to another content
     * and returning. Bookmarking is turned on in the configuration below so that a position can be
     * saved.
     */
    internal class BookmarkingTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        request = JasperPlaybackRequest.Streaming(
            contentId = "58229"
        ),
        hlsEncryptionEnabled = true,
        brand = JasperBrand.CRAVE,
        senderId = "CRAVE"
    ) {
        override val name = "Bookmarking"

        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                bookmark = JasperBrandPlayerBookmarkConfiguration(
                    enabled = true
                )
            )
        )

        /**
         * Seeks to 300,000 ms and pauses, then waits 1,000 ms before switching to "58230". After
         * that content plays, it switches back to "58229" and expects the position to be near
         * 300,000 ms again.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekTo(5.minutes.inWholeMilliseconds)
                .pause()
                .wait(1_000)
                .onSuccessReturn {
                    // The switch is dispatched to the UI thread, and Promise.resolve(it) returns
                    // at once without waiting for it to run. The waitUntilState(SWITCHING_CONTENT)
                    // that follows is what keeps later steps from running until the switch has
                    // begun.
                    val dispatchQueue = UIThreadDispatchQueue()
                    dispatchQueue.dispatch {
                        // Switching uses the default session context, unlike the return switch,
                        // which marks the session as coming from up next.
                        it.player.updateCurrentPlaybackRequestWithContentId("58230", JasperPlaybackSessionContext.default)
                    }
                    Promise.resolve(it)
                }
                .waitUntilState(JasperPlayerState.SWITCHING_CONTENT)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(1_000)
                .onSuccessReturn {
                    // The 1,000 ms wait above lets the second content play briefly before the
                    // request is changed back.
                    val dispatchQueue = UIThreadDispatchQueue()
                    dispatchQueue.dispatch {
                        // Returns to the first content id with an UP_NEXT session context.
                        it.player.updateCurrentPlaybackRequestWithContentId(
                            "58229",
                            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.UP_NEXT)
                        )
                    }
                    Promise.resolve(it)
                }
                .waitUntilState(JasperPlayerState.SWITCHING_CONTENT)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(5.minutes.inWholeMilliseconds, 10.seconds.inWholeMilliseconds)
                .tearDown(testContext)
        }
    }

    /**
     * Follows the same switch-and-return flow as BookmarkingTest, with video ads turned on. Each
     * load is expected to show an ad before the content plays.
     */
    internal class BookmarkingWithAdsTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate = navigationDelegate,
        request = JasperPlaybackRequest.Streaming(
            contentId = "58229"
        ),
        hlsEncryptionEnabled = true,
        brand = JasperBrand.CRAVE,
        senderId = "CRAVE"
    ) {
        override val name = "Bookmarking With Ads"

        /**
         * Adds a video ad configuration with an ad tag URL alongside bookmarking.
         */
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                bookmark = JasperBrandPlayerBookmarkConfiguration(
                    enabled = true
                )
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = true,
                    tagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ar%3Dpreonly&cmsid=496&vid=short_onecue&correlator="
                )
            )
        )

        /**
         * For the first load and for each switch, the chain waits for PLAYING_AD, then 8,000 ms,
         * then PLAYING before going on. Unlike BookmarkingTest, it does not wait for
         * SWITCHING_CONTENT after a switch, and it adds no 1,000 ms wait before switching back.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(8_000)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekTo(5.minutes.inWholeMilliseconds)
                .pause()
                .wait(1_000)
                .onSuccessReturn {
                    // As in BookmarkingTest, the UI-thread dispatch is not awaited. The wait for
                    // PLAYING_AD that follows is what orders the steps.
                    val dispatchQueue = UIThreadDispatchQueue()
                    dispatchQueue.dispatch {
                        it.player.updateCurrentPlaybackRequestWithContentId("58230", JasperPlaybackSessionContext.default)
                    }
                    Promise.resolve(it)
                }
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(8_000)
                .waitUntilState(JasperPlayerState.PLAYING)
                .onSuccessReturn {
                    // This runs right after PLAYING is reached on "58230", with no extra wait
                    // before changing the request.
                    val dispatchQueue = UIThreadDispatchQueue()
                    dispatchQueue.dispatch {
                        it.player.updateCurrentPlaybackRequestWithContentId(
                            "58229",
                            JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.UP_NEXT)
                        )
                    }
                    Promise.resolve(it)
                }
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(8_000)
                .waitUntilState(JasperPlayerState.PLAYING)
                .validateCurrentTime(5.minutes.inWholeMilliseconds)
                .tearDown(testContext)
        }
    }
}
