/*
 * Runs automated tests one at a time. Each test's run action is executed, and the next test starts
 * only after that test's result publisher reports SUCCESS, FAILURE or SKIPPED.
 */
package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.automation.suite.BaseAutomatedTest
import ca.zenvazo.jasper.automation.viewmodel.TestResult
import ca.zenvazo.jasper.automation.viewmodel.TestResultState
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.promise.Promise

fun runTestAndNextOne(index: Int, tests: List<BaseAutomatedTest>) {
    // Recursion stops past the last index, and an empty list does nothing.
    if (index >= tests.size) return
    val test = tests[index]
    test.runAction.execute()
    Promise.from(
            test.testResult
                    .filter { it: TestResult ->
                        it.state == TestResultState.SUCCESS ||
                                it.state == TestResultState.FAILURE ||
                                it.state == TestResultState.SKIPPED
                    }
    )
            .onSuccess {
                // Because the next test starts inside onSuccess, tests never overlap, and a test
                // that never reaches a final state halts the chain.
                runTestAndNextOne(index + 1, tests)
            }
}
