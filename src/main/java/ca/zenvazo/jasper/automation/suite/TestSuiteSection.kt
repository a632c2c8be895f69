/*
 * Groups automated tests under an optional title; tests is recomputed on each read and omits any
 * test whose excludedPlatforms lists the section's platform.
 */
package ca.zenvazo.jasper.automation.suite

import ca.zenvazo.jasper.player.JasperPlatform

open class TestSuiteSection(
  val title: String? = null,
  private val testCases: List<BaseAutomatedTest>,
  val platform: JasperPlatform,
  internal open val excludedPlatforms: List<JasperPlatform> = listOf(),
) {
  val tests: List<BaseAutomatedTest>
    get() = testCases.filter { !it.excludedPlatforms.contains(platform) }
}
