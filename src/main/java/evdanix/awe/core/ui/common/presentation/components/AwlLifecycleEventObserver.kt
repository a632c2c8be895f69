package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * This function works as a wrapper in order to launch a code block on a lifecycle.
 * When composable is disposed, the <code>DisposableEffect</code> will gracefully
 * and properly dispose when needed automatically.
 *
 * @param onLifecycleEvent the code block to execute depending of the lifecycle.
 * When invoking this function, it will be called automatically when the
 * attached composable starts its lifecycle, so that, we can launch different code
 * accordingly.
 */
@Composable
fun AwlLifecycleEventObserver(onLifecycleEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so the observer is registered once; later lifecycleOwner or onLifecycleEvent
    // values are not picked up.
    DisposableEffect(key1 = Unit) {
        val observer = LifecycleEventObserver { _, event ->
            onLifecycleEvent(event)
        }

        // A lifecycle already past INITIALIZED replays the missed events to a new observer right
        // away.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing it stops events after this composable leaves.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
