/*
 * Requests focus when the receiver scope's job completes, including on cancellation or failure.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

private fun CoroutineScope.observeFocusOnCompletion(focusRequester: FocusRequester) {
  coroutineContext.job.invokeOnCompletion { focusRequester.requestFocus() }
}
