package evdanix.awe.utils.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

@Composable
fun <TYPE> ObserveAsEvents(
    flow: Flow<TYPE>,
    onEvent: (TYPE) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // should call every time the [flow] or [lifecycleOwner] change
    LaunchedEffect(flow, lifecycleOwner.lifecycle) {
        // start the block when [lifecycleOwner] is in the [STARTED] state (onStart when back from background to foreground)
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection is cancelled below STARTED and restarted on return. Events emitted
            // meanwhile reach onEvent only if the flow keeps them.
            flow.collect(onEvent)
        }

    }


}
