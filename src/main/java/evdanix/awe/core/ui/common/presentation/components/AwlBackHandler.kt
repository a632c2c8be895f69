package evdanix.awe.core.ui.common.presentation.components

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * Decorates the BackHandler with sanity checks and functions required by Android Platform.
 * Allows dispatching back pressed to parent OnBackPressDispatcher
 *
 * @param enabled if true, intercepts back call.
 * @param dispatchToParent if true, it delegates intercepted event to parent dispatcher.
 * @param onBackPressed call executed when the back button is pressed.
 */
@Composable
fun AwlBackHandler(enabled: () -> Boolean = { true }, dispatchToParent: () -> Boolean = { false }, onBackPressed: () -> Unit) {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    val backPressHandled = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Disabled while a press is being handled, so the re-dispatched press reaches the parent
    // instead of coming back here.
    BackHandler(enabled = enabled() && !backPressHandled.value) {
        backPressHandled.value = true
        onBackPressed()

        if (dispatchToParent()) coroutineScope.launch {
            // Wait a frame so this handler is disabled before re-dispatching to the parent
            awaitFrame()
            // Null when no dispatcher owner is provided; the flag is still reset below.
            onBackPressedDispatcher?.onBackPressed()
            // On the parent-dispatch path, cleared after the parent received the press.
            backPressHandled.value = false
        } else {
            backPressHandled.value = false
        }
    }
}
