/*
 * Groups two long automated playback checks in one section that runs on the suite's platform. Each
 * test wraps its context in a resolved promise and chains player-state waits on it, so every step
 * starts only after the one before it. It ends with tearDown on the same context. The live test
 * needs playback to reach PLAYING and then show no error for sixty minutes. The on-demand test
 * needs PLAYING and then ENDED within the content length. Both set the auto-play strategy to
 * ALWAYS, since each test's first step waits for PLAYING.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertNoErrorForDuration
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType

import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LongRunningTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform, false) {
    override val title: String = "Long Running"

    /**
     * Both tests share a single section, so they are listed in the order shown.
     */
    override val allTestSections: List<TestSuiteSection> = listOf(
        TestSuiteSection(
            testCases = listOf(LiveTest(navigationDelegate), VODUntilTheEndTest(navigationDelegate)),
            platform = platform
        )
    )

    private class LiveTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate,
        playbackRequest = JasperPlaybackRequest.Streaming("623190"),
        isDvrEnabled = true,
        brand = JasperBrand.CRAVE,
        adobeMediaId = "CRAVE"
    ) {
        // This name is the test's label, so it should stay in step with the duration passed to
        // assertNoErrorForDuration below.
        override val name: String = "Live Content 60 minutes"

        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy)
        )

        // The sixty-minute no-error window starts only once PLAYING is reached. tearDown gets the
        // original testContext, not the value passed along the chain.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext).waitUntilState(JasperPlayerState.PLAYING)
                .assertNoErrorForDuration(duration = 60.toDuration(DurationUnit.MINUTES))
                .tearDown(testContext)
        }
    }

    private class VODUntilTheEndTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
        navigationDelegate,
        playbackRequest = JasperPlaybackRequest.Streaming("58229"),
        isDvrEnabled = true,
        brand = JasperBrand.CRAVE,
        adobeMediaId = "CRAVE"
    ) {
        companion object {
            /**
             * Converting 23 minutes gives 1380 seconds, stored as an Int because that is the type
             * the ENDED wait takes as its limit.
             */
            val CONTENT_DURATION_IN_SECONDS = 23.toDuration(DurationUnit.MINUTES).inWholeSeconds.toInt()
        }

        override val name: String = "VOD Can play completely with no errors"

        /**
         * Apart from the streaming ID, setting up-next to DISABLED is the only difference from the
         * live test's setup.
         */
        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(
                autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
                upNext = JasperBrandPlayerUpNextConfiguration(JasperUpNextDisplayType.DISABLED.displayType)
            )
        )

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // PLAYING must be reached before the ENDED wait starts, so the content-length limit
            // counts from the start of playback and not from setup.
            return Promise.resolve(testContext).waitUntilState(JasperPlayerState.PLAYING)
                .waitUntilState(JasperPlayerState.ENDED, CONTENT_DURATION_IN_SECONDS)
                .tearDown(testContext)
        }
    }
}
