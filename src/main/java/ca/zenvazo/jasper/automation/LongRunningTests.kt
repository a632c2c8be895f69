/*
 * Defines two long-running automated playback tests for the CRAVE brand, each a BaseAutomatedTest
 * with a fixed streaming request, a display name, a brand configuration that forces autoplay, and
 * an executeTest promise chain. Each chain starts from an already-resolved promise of the test
 * context and first waits for the PLAYING state. LiveTest then checks for errors over a fixed
 * span, and VODUntilTheEndTest waits for the ENDED state. Both chains finish with tearDown on the
 * same context.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import com.mirego.trikot.streams.reactive.promise.Promise
import kotlin.time.Duration.Companion.minutes

object LongRunningTests {
  class LiveTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
    navigationDelegate,
    JasperPlaybackRequest.Streaming("623190"),
    true,
    JasperBrand.CRAVE,
    "CRAVE"
  ) {
    override val name: String
      get() = "Live Content 60 minutes"

    override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
      player = JasperBrandPlayerConfiguration(
        autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
      )
    )

    override fun executeTest(testContext: TestContext): Promise<TestContext> {
      // The 60-minute error check is chained after the PLAYING wait, so the hour is counted from
      // when playback starts, not from when the test starts.
      val promise = Promise.resolve(testContext)
        .waitUntilState(JasperPlayerState.PLAYING)
        .assertNoErrorForDuration(60.minutes)
      return promise.tearDown(testContext)
    }
  }

  class VODUntilTheEndTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(
    navigationDelegate,
    JasperPlaybackRequest.Streaming("58229"),
    true,
    JasperBrand.CRAVE,
    "CRAVE"
  ) {
    override val name: String
      get() = "VOD Can play completely with no errors"

    /**
     * Autoplay is forced and the up-next display is disabled here, whereas LiveTest sets no
     * up-next configuration at all.
     */
    override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
      player = JasperBrandPlayerConfiguration(
        autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy,
        upNextConfiguration = JasperBrandPlayerUpNextConfiguration(
          displayType = JasperUpNextDisplayType.DISABLED.displayType
        )
      )
    )

    override fun executeTest(testContext: TestContext): Promise<TestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(JasperPlayerState.PLAYING)
        .waitUntilState(
          JasperPlayerState.ENDED,
          CONTENT_DURATION_IN_SECONDS
        ).tearDown(testContext)
    }

    companion object {
      /**
       * 23 minutes converts to 1380 whole seconds, which fits easily in an Int.
       */
      val CONTENT_DURATION_IN_SECONDS = 23.minutes.inWholeSeconds.toInt()
    }
  }
}
