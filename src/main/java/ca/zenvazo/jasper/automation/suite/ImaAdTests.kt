/*
 * Defines an automated suite of five advertising checks, each a private test case that pairs a
 * brand configuration with a promise chain of player steps. The configuration decides which ad
 * features are on: video ads from a tag for the roll tests, and overlay ads with video ads off for
 * the pause and banner tests. Each chain starts from the given context, waits for player states,
 * pauses or seeks, checks telemetry, errors or overlay visibility, and ends with tearDown on that
 * same context. The suite builds one section that lists every case and carries the platform it was
 * created with.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingAdUnitConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingBannerAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingPauseAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerBookmarkConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertPublisherValueFalse
import ca.zenvazo.jasper.automation.assertPublisherValueTrue
import ca.zenvazo.jasper.automation.pause
import ca.zenvazo.jasper.automation.seekTo
import ca.zenvazo.jasper.automation.setClosedCaptions
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.validateEventsType
import ca.zenvazo.jasper.automation.validateNoError
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.telemetry.models.JasperAdvertisingTelemetryEventType

import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.timeout

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The navigation delegate is handed to both the base suite and every test case built in
 * allTestSections, so all cases drive the same controller.
 */
class ImaAdTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform) {
    override val title = "ImaAdTests"

    /**
     * Checks that an ad plays before the content starts, and that the ad break start and end
     * telemetry events are reported.
     */
    private class PreRollTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(navigationDelegate) {

        override val name = "Ima Ad Pre-Roll"
        /**
         * Auto-play set to always lets the chain wait for states without issuing a play step; only
         * video ads are configured, with a tag that yields the pre-roll.
         */
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = true,
                    // Google sample ad tag with a pre-roll ad only
                    tagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=" +
                        "/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&" +
                        "gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&" +
                        "cust_params=deployment%3Ddevsite%26sample_ar%3Dpreonly&cmsid=496&" +
                        "vid=short_onecue&correlator="
                )
            )
        )

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // The fixed 8000 ms wait assumes the pre-roll finishes within that time; if it runs
            // longer, the chain reaches the PLAYING wait while the ad is still on screen. The
            // telemetry check runs last so that both break events have had time to arrive.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(8000) // Wait for ad to be over
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(1000) // Make sure analytics events have been received
                .validateEventsType(
                    JasperAdvertisingTelemetryEventType.AD_BREAK_STARTED,
                    JasperAdvertisingTelemetryEventType.AD_BREAK_ENDED
                )
                .tearDown(testContext)
        }
    }

    /**
     * Checks only that an ad starts after seeking near the end of the content; no telemetry or
     * error check follows.
     */
    private class PostRollTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(navigationDelegate) {

        override val name = "Ima Ad Post-Roll"
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = true,
                    // Google sample ad tag with a post-roll ad only
                    tagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&" +
                        "iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&" +
                        "gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&" +
                        "cust_params=deployment%3Ddevsite%26sample_ar%3Dpostonly&cmsid=496&" +
                        "vid=short_onecue&correlator="
                )
            )
        )

        /**
         * seekTo takes milliseconds here: 1_330_000 ms is 1330 s, which is the time in the comment
         * beside it. The seek waits for PLAYING first, so it is issued once content playback has
         * begun.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .seekTo(1_330_000) // Seek to 22m10s
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .tearDown(testContext)
        }
    }

    /**
     * Checks that a mid-roll ad starts after a seek into the content while closed captions are on,
     * with no error reported before or after it.
     */
    private class MidRollTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(navigationDelegate) {

        override val name = "Ima Ad Mid-Roll"
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = true,
                    // Google sample ad tag with pre-roll, mid-roll and post-roll ads
                    tagUrl = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&" +
                        "iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&" +
                        "gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&" +
                        "cust_params=deployment%3Ddevsite%26sample_ar%3Dpremidpost&cmsid=496&" +
                        "vid=short_onecue&correlator="
                )
            )
        )

        /**
         * The first PLAYING_AD wait consumes the pre-roll that this tag also returns, so the later
         * PLAYING_AD wait can only be met by a break after the seek.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds is 600,000, the same
            // millisecond unit as the post-roll seek. Captions are switched on before the seek, so
            // the mid-roll path runs with captions active. The error check runs twice: 3000 ms
            // after the seek, and again 11,000 ms into the mid-roll.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(8000) // Wait for ad to be over
                .waitUntilState(JasperPlayerState.PLAYING)
                .setClosedCaptions(true)
                .wait(1000)
                .seekTo(10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
                .wait(3000)
                .validateNoError()
                .waitUntilState(JasperPlayerState.PLAYING_AD)
                .wait(11_000)
                .validateNoError()
                .tearDown(testContext)
        }
    }

    /**
     * Passing platforms limits this case to tvOS and Chromecast, unlike the roll tests, which use
     * the base class default.
     */
    private class PauseAdTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(
        navigationDelegate,
        platforms = listOf(JasperPlatform.TVOS, JasperPlatform.CHROMECAST)
    ) {

        override val name = "Pause Ad"
        /**
         * Video ads are disabled, so no pre-roll can hold the player in PLAYING_AD and block the
         * wait for PLAYING. The pause ad is enabled at 300 by 250 with a 200 ms timeout.
         */
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = false
                ),
                ad = JasperBrandAdvertisingAdUnitConfiguration(
                    adUnit = "DEFAULT"
                ),
                pauseAd = JasperBrandAdvertisingPauseAdConfiguration(
                    enabled = true,
                    showWhenLowAuth = true,
                    width = 300,
                    height = 250,
                    adUnit = "/6355419/Travel/Europe/France/Paris",
                    timeoutMs = 200
                )
            )
        )

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // The check reads the hidden publisher of the pause ad overlay view model, so false
            // means visible. The 2000 ms wait after PAUSED gives the overlay time to load within
            // its configured timeout before the check.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(1000)
                .pause() // Pause, Pause Ad should then be visible
                .waitUntilState(JasperPlayerState.PAUSED)
                .wait(2000)
                .assertPublisherValueFalse(
                    testContext.player.viewModelController.viewModel.pauseAdOverlayComponent.viewModel.hidden,
                    "Pause ad overlay should be visible"
                )
                .tearDown(testContext)
        }
    }

    /**
     * Runs on Android, iOS, tvOS and Chromecast, a wider list than the pause ad test.
     */
    private class BannerAdTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(
        navigationDelegate,
        platforms = listOf(
            JasperPlatform.ANDROID,
            JasperPlatform.IOS,
            JasperPlatform.TVOS,
            JasperPlatform.CHROMECAST
        )
    ) {

        override val name = "Banner Ad"
        /**
         * Video ads are off and the pause ad does not show when auth is low, so the only overlay
         * this case exercises is the banner. The banner asks for a 1 by 1 size with a 960 by 728
         * fallback size.
         */
        override val configuration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                bookmark = JasperBrandPlayerBookmarkConfiguration(false)
            ),
            advertising = JasperBrandAdvertisingConfiguration(
                video = JasperBrandAdvertisingVideoAdConfiguration(
                    enabled = false
                ),
                ad = JasperBrandAdvertisingAdUnitConfiguration(
                    adUnit = "DEFAULT"
                ),
                pauseAd = JasperBrandAdvertisingPauseAdConfiguration(
                    showWhenLowAuth = false
                ),
                bannerAd = JasperBrandAdvertisingBannerAdConfiguration(
                    adUnit = "/6355419/Travel/Europe",
                    width = 1,
                    height = 1,
                    enabled = true,
                    visibilityTimeout = 90,
                    fallbackWidth = 960,
                    fallbackHeight = 728
                )
            )
        )

        /**
         * The banner visibility step waits for the hidden publisher to emit false, and rejects with
         * "Banner Ad should be visible" if none arrives within 3 seconds. Only then do the
         * 3-second wait and the final hidden check run.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // The banner's hidden publisher is checked three times: true once PLAYING is reached,
            // false within 3 seconds, then true again after a further 3000 ms wait. The banner
            // must therefore appear and then hide again within about 6 seconds of playback
            // starting, or a step rejects.
            return Promise.resolve(testContext)
                .waitUntilState(JasperPlayerState.PLAYING)
                .assertPublisherValueTrue(
                    testContext.player.viewModelController.viewModel.bannerAdOverlayComponent.viewModel.hidden,
                    "Banner ad should initially be hidden"
                )
                .onSuccessReturn { context ->
                    Promise.from(
                        context.player.viewModelController.viewModel.bannerAdOverlayComponent.viewModel.hidden
                            .filter { !it }
                            .map { context }
                            .timeout(3.toDuration(DurationUnit.SECONDS), "Banner Ad should be visible")
                    )
                }
                .wait(3000)
                .assertPublisherValueTrue(
                    testContext.player.viewModelController.viewModel.bannerAdOverlayComponent.viewModel.hidden,
                    "Banner ad should be hidden"
                )
                .tearDown(testContext)
        }
    }

    /**
     * All five cases go into one section that takes the suite's platform. Any narrowing by
     * platform comes from the platforms lists given to the pause ad and banner tests, not from
     * this list.
     */
    override val allTestSections = listOf(
        TestSuiteSection(
            testCases = listOf(
                PreRollTest(navigationDelegate),
                PostRollTest(navigationDelegate),
                MidRollTest(navigationDelegate),
                PauseAdTest(navigationDelegate),
                BannerAdTest(navigationDelegate)
            ),
            platform = platform
        )
    )
}
