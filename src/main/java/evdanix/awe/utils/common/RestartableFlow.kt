/*
 * Makes a flow into a StateFlow whose upstream can be rerun on demand. The caller's start policy
 * is wrapped, passed to stateIn, and restart() is exposed on the result.
 */
package evdanix.awe.utils.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

fun <T> Flow<T>.restartableStateIn(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T
): RestartableStateFlow<T> {
    // This one instance must be both the policy given to stateIn and the target of restart(),
    // otherwise restart signals reach nothing.
    val restartable = SharingRestartable(started)

    val stateFlow = stateIn(
        scope = scope,
        started = restartable,
        initialValue = initialValue
    )

    // Delegates to the shared state flow and restarts its upstream on demand
    return object : RestartableStateFlow<T>, StateFlow<T> by stateFlow {
        override fun restart() = restartable.restart()
    }
}
