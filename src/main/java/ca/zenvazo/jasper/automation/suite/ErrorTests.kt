/*
 * Defines an automation suite of two player error cases, grouped in a single section for the given
 * platform. Each case extends BaseAutomatedTest with a fixed streaming request and a brand
 * configuration whose autoplay strategy is ALWAYS. In executeTest, each case starts from an
 * already-resolved promise of the test context, waits for a target player state, and hands that
 * chain to tearDown along with the context.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.capi.models.JasperLocation
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertErrorType
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType

import com.mirego.trikot.streams.reactive.promise.Promise

class ErrorTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform) {
    override val title: String = "ErrorTests"
    override val info: String =
        "Note: Tests should not be run over whitelisted wifi or they would fail"
    /**
     * The one section lists the geo case first and the blackout case second. The blackout
     * destination is computed once from the suite's platform when the suite is constructed.
     */
    override val allTestSections: List<TestSuiteSection> =
        listOf(
            TestSuiteSection(
                testCases =
                listOf(
                    GeoRestrictionErrorTest(navigationDelegate),
                    BlackoutErrorTest(navigationDelegate, vidiDestinationFromPlatform(platform))
                ),
                platform = platform
            )
        )

    /**
     * Builds a streaming request with a fixed video and location, and passes no destination to the
     * base class.
     */
    class GeoRestrictionErrorTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTest(
        navigationDelegate,
        JasperPlaybackRequest.Streaming(
            videoId = "58229",
            location = JasperLocation(6.469358641617608, 23.47480547659617)
        )
    ) {
        override val name: String = "Geo Restriction Test"

        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy)
        )

        // The assertion is chained after waitUntilState, so the error type is checked only once
        // the ERROR state is reached. tearDown gets both the chained promise and the original
        // context.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            tearDown(
                waitUntilState(Promise.resolve(testContext), JasperPlayerState.ERROR).assertErrorType(
                    JasperPlayerErrorType.MANIFEST_GEOLOCATION_CONSTRAINTS
                ),
                testContext
            )
    }

    /**
     * Uses the same location as the geo case but a different video, and forwards the destination
     * to BaseAutomatedTest.
     */
    class BlackoutErrorTest(
        navigationDelegate: JasperAutomationController,
        destination: String
    ) : BaseAutomatedTest(
        navigationDelegate,
        JasperPlaybackRequest.Streaming(
            videoId = "2529055",
            location = JasperLocation(6.469358641617608, 23.47480547659617)
        ),
        destination = destination
    ) {
        override val name: String = "Blackout Error Test"

        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy)
        )

        /**
         * Only waits for the BLACKOUT state and asserts no error type before tearDown.
         */
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            tearDown(
                waitUntilState(Promise.resolve(testContext), JasperPlayerState.BLACKOUT),
                testContext
            )
    }
}
