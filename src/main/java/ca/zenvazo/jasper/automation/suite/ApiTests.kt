/*
 * Runs a player API check that sets a custom metadata override on a playing stream and confirms
 * the overlay and info view models show the overridden values. The test plays media "58229" under
 * the CTV_HUB brand with ads off and autoplay forced on. A promise chain carries the test context
 * through each step: it waits for the PLAYING state, fires the overlay's info button action,
 * applies the override, and reads six view model texts. It rejects if any text differs, and the
 * original context is finally passed to tearDown.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.capi.models.JasperMaturityRatings
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.executeAction
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.utils.JasperDateFormatter

import com.mirego.trikot.foundation.date.Date
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

class ApiTests(navigationDelegate: JasperAutomationController, platform: JasperPlatform) : TestSuite(navigationDelegate, platform) {
    override val title: String
        get() = "ApiTests"

    /**
     * The suite holds one section for the given platform, and that section holds one test case.
     */
    override val allTestSections: List<TestSuiteSection> = listOf(
        TestSuiteSection(
            platform = platform,
            testCases = listOf(SetCustomMetadataOverrideTest(navigationDelegate))
        )
    )

    /**
     * The stream starts at position 0 and does not need authentication, so the base runAction goes
     * straight to launchTest.
     */
    private class SetCustomMetadataOverrideTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(navigationDelegate,
        playbackRequest = JasperPlaybackRequest.Streaming("58229", startPosition = 0L),
        needAuthentication = false,
        brand = JasperBrand.CTV_HUB,
        destination = "CTV_HUB_THROWBACK"
    ) {
        override val name: String = "Set Custom Metadata Override"

        // Overriding this property replaces the base class default, so the concurrency setting
        // defined there is not part of this test's configuration. The ads-disabled settings are
        // merged with an always-autoplay player setting.
        override val configuration = noAdsBrandConfiguration.mergeWith(
            JasperBrandConfiguration(
                playerConfiguration = JasperBrandPlayerConfiguration(
                    autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
                )
            )
        )

        // Each step receives the context from the step before it, so the override is only set once
        // playback has reached PLAYING and the info button action has been executed.
        override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
            return Promise.resolve(testContext)
                .waitUntilState(state = JasperPlayerState.PLAYING)
                .executeAction(testContext.player.viewModelController.viewModel.playerOverlayComponent.viewModel.infoButton.action)
                .onSuccessReturn { context ->
                    context.player.customMetadataOverride = JasperCustomMetadata(title = "test title",
                                                                                 subtitle = "test subtitle",
                                                                                 maturityRatings = JasperMaturityRatings(agvotCode = "test agvot",
                                                                                                                         qfrTitle = "test qfrCode"),
                                                                                 description = "test description",
                                                                                 firstAirDateISO8601 = Date.now.toISO8601())
                    // The six view model text publishers are combined into one tuple, and their
                    // order fixes which tuple field is checked against which override value.
                    Promise.from(
                        safeCombine(
                            context.player.viewModelController.viewModel.playerOverlayComponent.viewModel.contentMainTitle.text,
                            context.player.viewModelController.viewModel.playerOverlayComponent.viewModel.contentSeriesSubtitle.text,
                            context.player.viewModelController.viewModel.infoOverlayComponent.viewModel.firstAirDate.text,
                            context.player.viewModelController.viewModel.infoOverlayComponent.viewModel.qfrCode.text,
                            context.player.viewModelController.viewModel.infoOverlayComponent.viewModel.agvotCode.text,
                            context.player.viewModelController.viewModel.infoOverlayComponent.viewModel.contentDescription.text
                        )
                    )
                        .onSuccessReturn {
                            // The fields map in order to main title, series subtitle, first air
                            // date, QFR code, AGVOT code and description. For example, the QFR
                            // field must equal "test qfrCode", which is the override's qfrTitle.
                            // The AGVOT field must equal "test agvot", taken from agvotCode.
                            if (it.first == "test title" &&
                                it.second == "test subtitle" &&
                                it.third == JasperDateFormatter().formatDate(Date.now) &&
                                it.fourth == "test qfrCode" &&
                                it.fifth == "test agvot" &&
                                it.sixth == "test description") {
                                Promise.resolve(context)
                            } else {
                                // A single mismatch in any of the six fields rejects the chain,
                                // and this exception's message becomes the failure.
                                Promise.reject(Exception("ViewModels are not updated with the customMetadataOverride"))
                            }
                        }
                }
                .wait(3000)
                .tearDown(testContext)
        }
    }

}
