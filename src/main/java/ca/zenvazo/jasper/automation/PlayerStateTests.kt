/*
 * Checks that a player configured to always autoplay reports the CREATED state. The chain waits
 * for CREATED, then calls wait(500L), then tears down. Unlike the LongRunningTests classes, this
 * test passes only the navigation delegate to its base class.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.automation.suite.BaseAutomatedTest
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperAutoPlayStrategy
import com.mirego.trikot.streams.reactive.promise.Promise

class PlayerStateTests {
  class CreatedPlayerStateTest(navigationDelegate: JasperAutomationController) : BaseAutomatedTest(navigationDelegate) {
    override val name: String
      get() = "Created Player State"

    override val configuration: JasperBrandConfiguration = JasperBrandConfiguration(
      playerConfiguration = JasperBrandPlayerConfiguration(
        autoPlayStrategy = JasperAutoPlayStrategy.ALWAYS.autoPlayStrategy
      )
    )

    override fun executeTest(testContext: AutomationTestContext): Promise<AutomationTestContext> {
      return Promise.resolve(testContext)
        .waitUntilState(JasperPlayerState.CREATED)
        .wait(500L)
        .tearDown(testContext)
    }
  }
}
