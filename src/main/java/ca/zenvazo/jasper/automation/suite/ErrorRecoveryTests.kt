/*
 * Runs one error-recovery test that forces HTTP 500 responses on the getContentPackageForLanguage
 * request in three stages and checks how the player reacts. Each stage registers an override in
 * the promise chain before the step it targets: first one failure, then two failures around a
 * content switch, then a failure on every call. After the last stage the player must reach ERROR
 * with MANIFEST_INTERNAL_SERVER.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertErrorType
import ca.zenvazo.jasper.automation.switchContentTo
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.automation.request.RequestOverride
import ca.zenvazo.jasper.automation.request.RequestOverrideMatcher
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType

import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration.Companion.seconds

class ErrorRecoveryTests(
    navigationDelegate: JasperAutomationController,
    platform: JasperPlatform,
) : TestSuite(
    navigationDelegate,
    platform
) {
    override val title = "ErrorRecoveryTests"
    /**
     * A single section titled "Initial playback" holds the only test case.
     */
    override val allTestSections: List<TestSuiteSection> = listOf(
        TestSuiteSection(
            title = "Initial playback",
            testCases = listOf(
                ErrorTest(navigationDelegate)
            ),
            platform = platform
        )
    )

    private class ErrorTest(
        navigationDelegate: JasperAutomationController
    ) : BaseAutomatedTestWithOverride(
        navigationDelegate
    ) {
        override val name: String = "Content packages"
        override val configuration: JasperBrandConfiguration = noAdsBrandConfiguration

        // In stage one, a single failure must still allow PLAYING within 3000 ms. In stage two,
        // with Exactly(2) failures, switching to "58229" must enter SWITCHING_CONTENT within 1000
        // ms and still reach PLAYING. In stage three, with Always, the same switch must reach
        // ERROR within 5000 ms. The 1000 ms waits separate each stage from the next override
        // registration.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> =
            Promise.resolve(testContext)
                .registerOverride(this, makeGetContentPackageErrorOverride(RequestOverride.Occurrence.Once))
                .waitUntilState(JasperPlayerState.PLAYING, timeoutInMillis = 3_000)
                .wait(delayInMillis = 1.seconds.inWholeMilliseconds)
                .registerOverride(this, makeGetContentPackageErrorOverride(RequestOverride.Occurrence.Exactly(2)))
                .switchContentTo("58229")
                .waitUntilState(JasperPlayerState.SWITCHING_CONTENT, timeoutInMillis = 1_000)
                .waitUntilState(JasperPlayerState.PLAYING)
                .wait(delayInMillis = 1.seconds.inWholeMilliseconds)
                .registerOverride(this, makeGetContentPackageErrorOverride(RequestOverride.Occurrence.Always))
                .switchContentTo("58229")
                .waitUntilState(JasperPlayerState.ERROR, timeoutInMillis = 5_000)
                .assertErrorType(JasperPlayerErrorType.MANIFEST_INTERNAL_SERVER)
                .tearDown(testContext)

        // Builds a 500 error override typed for JasperContentItem. The 500 status pairs with the
        // MANIFEST_INTERNAL_SERVER type asserted at the end, and only the occurrence changes
        // between stages.
        private fun makeGetContentPackageErrorOverride(occurrence: RequestOverride.Occurrence) = RequestOverride.HttpError<JasperContentItem>(
            statusCode = 500,
            occurrence = occurrence,
            matcher = RequestOverrideMatcher.All("getContentPackageForLanguage")
        )
    }
}
