/*
 * States an automated test result can report while running or finished.
 */
package ca.zenvazo.jasper.automation.viewmodel

enum class TestResultState {
    UNKNOWN,
    RUNNING,
    SUCCESS,
    FAILURE,
    SKIPPED
}
