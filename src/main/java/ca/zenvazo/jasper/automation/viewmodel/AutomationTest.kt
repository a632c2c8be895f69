/*
 * Describes one runnable test: an action starting it, its name and a publisher of results.
 */
package ca.zenvazo.jasper.automation.viewmodel

import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

interface AutomationTest {
    val runAction: ViewModelAction
    val name: String
    val testResult: Publisher<TestResult>
}
