/*
 * Defines the base for a named group of automated test sections tied to one platform: subclasses
 * supply the full section list, and callers read testSections, which drops any section whose
 * excludedPlatforms contains that platform.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.automation.JasperAutomationController
import ca.zenvazo.jasper.player.JasperPlatform

abstract class TestSuite(
  internal val navigationDelegate: JasperAutomationController,
  val platform: JasperPlatform,
  val autoRunnable: Boolean = true,
  open val excludedPlatforms: List<JasperPlatform> = listOf(),
) {
  abstract val title: String

  open val info: String? = null

  val testSections: List<TestSuiteSection>
    get() = allTestSections.filter {
      !it.excludedPlatforms.contains(platform)
    }

  protected abstract val allTestSections: List<TestSuiteSection>

  /**
   * Reads the argument, not the suite's own platform field; any value other than IOS, TVOS or
   * ANDROID falls to VIDI_WEB.
   */
  internal fun vidiDestinationFromPlatform(platform: JasperPlatform): String {
    return when (platform) {
      JasperPlatform.IOS, JasperPlatform.TVOS -> "VIDI_IOS"
      JasperPlatform.ANDROID -> "VIDI_ANDROID"
      else -> "VIDI_WEB"
    }
  }
}
