/*
 * Predicate that maps an application state to true only when it equals the foreground value.
 */
package ca.zenvazo.jasper.telemetry.listeners

import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

/**
 * Gets whether the [ApplicationState] is [ApplicationState.FOREGROUND].
 */
internal object ForegroundStateCheck : (ApplicationState) -> Boolean {
    override fun invoke(state: ApplicationState): Boolean {
        // Every other state value yields false.
        return state == ApplicationState.FOREGROUND
    }
}
