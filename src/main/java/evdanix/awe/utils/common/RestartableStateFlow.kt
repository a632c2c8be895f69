/*
 * A StateFlow that can rerun its upstream when asked.
 */
package evdanix.awe.utils.common

import kotlinx.coroutines.flow.StateFlow

interface RestartableStateFlow<T> : StateFlow<T> {
    fun restart()
}
