/*
 * Exposes a StateFlow whose current value is read on demand from a supplier, while collectors get
 * updates from a separate flow with consecutive duplicates dropped.
 */
package evdanix.awl.extensions

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<TYPE>(
    private val getValue: () -> TYPE,
    private val flow: Flow<TYPE>,
) : StateFlow<TYPE> {

    override val replayCache: List<TYPE>
        get() = listOf(value)

    override val value: TYPE
        get() = getValue()

    override suspend fun collect(collector: FlowCollector<TYPE>): Nothing =
        coroutineScope {
            // Each collection runs its own stateIn in this scope, which lasts until the collector
            // is cancelled.
            flow.distinctUntilChanged().stateIn(this).collect(collector)
        }
}
