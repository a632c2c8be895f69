/*
 * Holds a suite with one check that the player reaches the CREATED state. The test starts from a
 * resolved promise of its context and waits for CREATED. It then pauses for 500 milliseconds and
 * tears down with the same context. Unlike LongRunningTests, this suite uses the two-argument
 * TestSuite constructor.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy

import com.mirego.trikot.streams.reactive.promise.Promise

class PlayerStateTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform
) : TestSuite(navigationDelegate, platform) {
    override val title: String = "PlayerStateTests"

    /**
     * One section with a single test. A new state check is added as another entry in testCases.
     */
    override val allTestSections: List<TestSuiteSection> =
        listOf(
            TestSuiteSection(
                testCases = listOf(CreatedPlayerStateTest(navigationDelegate)),
                platform = platform
            )
        )
    /**
     * Only navigationDelegate is passed, so the playback request and the other base parameters
     * take BaseAutomatedTest's default values.
     */
    private class CreatedPlayerStateTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(navigationDelegate) {
        override val name: String = "Created Player State"

        // Auto-play is set to ALWAYS even though the test waits only for CREATED and never for
        // PLAYING.
        override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
            player = JasperBrandPlayerConfiguration(autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy)
        )

        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            // The CREATED wait has no explicit limit, unlike the ENDED wait in LongRunningTests.
            // The fixed 500 ms pause runs only after CREATED is seen, before tearDown gets the
            // original context.
            return Promise.resolve(testContext).waitUntilState(JasperPlayerState.CREATED).wait(waitTimeInMilliSeconds = 500)
                .tearDown(testContext)
        }
    }
}
