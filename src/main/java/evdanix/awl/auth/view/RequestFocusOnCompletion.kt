package evdanix.awl.auth.view

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

// Requests focus once the scope's job completes, whatever the outcome.
internal fun CoroutineScope.requestFocusOnCompletion(focusRequester: FocusRequester) {
    // If the job has already completed, the handler runs immediately during this call.
    coroutineContext.job.invokeOnCompletion(RequestFocusOnDispose(focusRequester))
}
