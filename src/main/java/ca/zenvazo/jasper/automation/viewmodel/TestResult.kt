/*
 * Outcome of one automated test: its state and any error behind it.
 */
package ca.zenvazo.jasper.automation.viewmodel

data class TestResult(
    val state: TestResultState,
    val throwable: Throwable? = null
)
