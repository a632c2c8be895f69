/*
 * Builds every automation suite for one platform, each with the same controller and platform, and
 * returns only the suites whose excludedPlatforms do not contain that platform.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.player.JasperPlatform

class TestCaseSuiteFactory(
    private val navigationDelegate: JasperAutomationController,
    private val platform: JasperPlatform
) {

    fun testCaseSuites(): List<TestSuite> = listOf(
        ImaAdTests(navigationDelegate, platform),
        ErrorTests(navigationDelegate, platform),
        CraveTests(navigationDelegate, platform),
        UpNextTests(navigationDelegate, platform),
        ApiTests(navigationDelegate, platform),
        EndScreenTests(navigationDelegate, platform),
        PlayerStateTests(navigationDelegate, platform),
        PlayerTests(navigationDelegate, platform),
        ErrorRecoveryTests(navigationDelegate, platform),
        VisualTests(navigationDelegate, platform),
        LongRunningTests(navigationDelegate, platform),
    ).filter {
        // filter keeps the listed order; each call creates new suite instances.
        !it.excludedPlatforms.contains(platform)
    }
}
