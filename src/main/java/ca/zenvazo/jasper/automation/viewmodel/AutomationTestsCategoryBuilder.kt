/*
 * Flattens a TestSuite into one list of rows: a category header first, then, section by section,
 * an optional section header followed by one row per test. Only titled sections get a header row;
 * tests of untitled sections follow the previous rows directly.
 */
package ca.zenvazo.jasper.automation.viewmodel

import ca.zenvazo.jasper.automation.suite.TestSuite
import ca.zenvazo.jasper.automation.viewmodel.impl.AutomationTestViewModelImpl
import ca.zenvazo.jasper.automation.viewmodel.impl.AutomationTestsCategoryViewModelImpl
import ca.zenvazo.jasper.automation.viewmodel.impl.AutomationTestsSectionViewModelImpl
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ListItemViewModel

class AutomationTestsCategoryBuilder(
  private val i18N: I18N
) {
  fun build(suite: TestSuite): List<ListItemViewModel> {
    val viewModels: MutableList<ListItemViewModel> = mutableListOf(AutomationTestsCategoryViewModelImpl(suite, i18N))
    suite.testSections.forEach {
      // A null title means no section header, and each test row in the section gets a constant
      // false embedded publisher.
      val embedded = it.title != null
      if (embedded) viewModels.add(AutomationTestsSectionViewModelImpl(it, i18N))
      viewModels.addAll(it.tests.map { test -> AutomationTestViewModelImpl(test, embedded.just()) })
    }
    return viewModels
  }
}
