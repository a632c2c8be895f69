/*
 * Runs player scenarios that check what happens near the end of content under each Up Next display
 * type, plus one scenario with ads. Each test supplies a brand configuration and then chains
 * promise steps from a resolved context: wait for a player state, seek toward the end, sometimes
 * pause or assert an overlay publisher value, and finish with tearDown(testContext). Each step is
 * chained onto the previous promise, so the order written is the order the checks must pass in.
 * All tests except the ads one build their configuration through
 * configurationForUpNextDisplayType, so they differ only in display type and steps.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandAdvertisingVideoAdConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.automation.AutomationTestContext
import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.automation.assertPublisherValueFalse
import ca.zenvazo.jasper.automation.seekToEndWithOffset
import ca.zenvazo.jasper.automation.tearDown
import ca.zenvazo.jasper.automation.wait
import ca.zenvazo.jasper.automation.waitUntilState
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * Keeps the base defaults, so the suite is auto-runnable and excludes no platform; its platform is
 * handed to the one untitled section, which filters the tests by it.
 */
internal class UpNextTests(navigationDelegate: JasperAutomationController, platform: JasperPlatform): TestSuite(navigationDelegate, platform) {
  override val title: String = "UpNextTests"

  /**
   * Built once at construction, so every read of testSections filters these same test instances;
   * list order is the order the tests are listed in.
   */
  override val allTestSections: List<TestSuiteSection> = listOf(
    TestSuiteSection(
      title = null,
      testCases = listOf(
        UpNextDisabledTest(navigationDelegate),
        UpNextEnabledWithoutUITest(navigationDelegate),
        UpNextEnabledWithUITest(navigationDelegate),
        UpNextEnabledWithUIWhenDismissingWindowTest(navigationDelegate),
        UpNextEnabledWithUIWithoutEndScreenTest(navigationDelegate),
        UpNextEnabledWithoutUIWithAdsTest(navigationDelegate)
      ),
      platform = platform
    )
  )

  /**
   * Builds its configuration directly instead of merging onto the no-ads base, and adds an enabled
   * video ad configuration alongside the same Up Next settings the other tests use.
   */
  private class UpNextEnabledWithoutUIWithAdsTest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Enabled Without UI With Ads Test"
    override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
      playerConfiguration = JasperBrandConfiguration.playerConfiguration(
        autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
        upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
          JasperUpNextDisplayType.ENABLED_WITHOUT_UI.displayType,
          true,
          autoPlayDelayInSeconds = 3,
          nextContentDetailsDelayInSeconds = 3
        ),
      ),
      advertisingConfiguration = JasperBrandAdvertisingConfiguration(
        adsConfiguration = JasperBrandAdvertisingVideoAdConfiguration(
          true,
          vastBaseUrl =
            "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ar%3Dpreonly&cmsid=496&vid=short_onecue&correlator=",
        )
      ),
    )

    // Requires an ad before the first content (PLAYING_AD, then PLAYING); after the seek,
    // SWITCHING_CONTENT must be followed by PLAYING_AD again, so the next item must also start
    // with an ad before teardown.
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING_AD)
        .wait(8000)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(1000)
        .waitUntilState(playerState = JasperPlayerState.SWITCHING_CONTENT)
        .waitUntilState(playerState = JasperPlayerState.PLAYING_AD)
        .wait(3000)
        .tearDown(testContext)
    }
  }

  private class UpNextEnabledWithUIWithoutEndScreenTest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Enabled With UI Without End Screen"
    /**
     * Uses the display type with UI but no end screen; the steps match the dismiss test below
     * until the final state.
     */
    override val configuration: JasperBrandConfiguration = configurationForUpNextDisplayType(JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN)

    /**
     * After the seek and pause the close button must not be hidden; the trailing lambda hands the
     * close action to executeAction, and even after that the player must still reach
     * SWITCHING_CONTENT.
     */
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(3000)
        .wait(1000)
        .assertPublisherValueFalse(testContext.player.viewModelController.viewModel.upNextOverlayComponent.viewModel.closeButton.hidden, "Up Next Close Button should not be hidden") {
          executeAction(testContext.player.viewModelController.viewModel.upNextOverlayComponent.viewModel.closeButton.action)
        }
        .wait(2000)
        .waitUntilState(playerState = JasperPlayerState.SWITCHING_CONTENT)
        .tearDown(testContext)
    }
  }

  private class UpNextEnabledWithUIWhenDismissingWindowTest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Enabled With UI When Dismiss Test"
    override val configuration: JasperBrandConfiguration = configurationForUpNextDisplayType(JasperUpNextDisplayType.ENABLED_WITH_UI)

    /**
     * Same seek, pause and close steps as the test above, but with ENABLED_WITH_UI the player must
     * reach ENDED instead of switching, and then the watch-again button must not be hidden.
     */
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(3000)
        .wait(1000)
        .assertPublisherValueFalse(testContext.player.viewModelController.viewModel.upNextOverlayComponent.viewModel.closeButton.hidden, "Up Next Close Button should be visible") {
          executeAction(testContext.player.viewModelController.viewModel.upNextOverlayComponent.viewModel.closeButton.action)
        }
        .wait(2000)
        .waitUntilState(playerState = JasperPlayerState.ENDED)
        .assertPublisherValueFalse(testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchAgainButton.hidden, "End screen should be visible")
        .tearDown(testContext)
    }
  }

  private class UpNextEnabledWithUITest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Enabled With UI Test"
    override val configuration: JasperBrandConfiguration = configurationForUpNextDisplayType(JasperUpNextDisplayType.ENABLED_WITH_UI)

    /**
     * Leaves the overlay alone: after the seek and pause, reaching SWITCHING_CONTENT is the only
     * pass condition.
     */
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(3000)
        .wait(3000)
        .waitUntilState(playerState = JasperPlayerState.SWITCHING_CONTENT)
        .tearDown(testContext)
    }
  }

  private class UpNextEnabledWithoutUITest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Enabled Without UI Test"
    override val configuration: JasperBrandConfiguration = configurationForUpNextDisplayType(JasperUpNextDisplayType.ENABLED_WITHOUT_UI)

    /**
     * No pause and no overlay check; the switch to the next content after the seek is the whole
     * test.
     */
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(1000)
        .waitUntilState(playerState = JasperPlayerState.SWITCHING_CONTENT)
        .tearDown(testContext)
    }
  }

  private class UpNextDisabledTest(navigationDelegate: JasperAutomationController): BaseAutomatedTest(navigationDelegate) {
    override val name: String = "Up Next Disabled Test"
    override val configuration: JasperBrandConfiguration = configurationForUpNextDisplayType(JasperUpNextDisplayType.DISABLED)

    /**
     * With Up Next disabled the player must reach ENDED rather than SWITCHING_CONTENT, and after a
     * pause the end screen's watch-again button must not be hidden.
     */
    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(playerState = JasperPlayerState.PLAYING)
        .seekToEndWithOffset(1000)
        .waitUntilState(playerState = JasperPlayerState.ENDED)
        .wait(1000)
        .assertPublisherValueFalse(testContext.player.viewModelController.viewModel.endScreenOverlayComponent.viewModel.watchAgainButton.hidden, "End screen should be visible")
        .tearDown(testContext)
    }
  }

  companion object {
    /**
     * Merges a player configuration onto BaseAutomatedTest.noAdsBrandConfiguration with autoplay
     * set to ALWAYS and both Up Next delays fixed at 3 seconds, so only the display type differs
     * between callers; for example, DISABLED yields the same settings as ENABLED_WITH_UI apart
     * from that one value.
     */
    private fun configurationForUpNextDisplayType(upNextDisplayType: JasperUpNextDisplayType): JasperBrandConfiguration {
      return BaseAutomatedTest.noAdsBrandConfiguration.mergeWith(
        JasperBrandConfiguration(
          playerConfiguration = JasperBrandConfiguration.playerConfiguration(
            autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
            upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
              upNextDisplayType.displayType,
              true,
              autoPlayDelayInSeconds = 3,
              nextContentDetailsDelayInSeconds = 3
            )
          )
        )
      )
    }
  }
}
