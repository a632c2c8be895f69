/*
 * Completion handler that requests focus whether the job finished normally, failed or was
 * cancelled.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.focus.FocusRequester

internal class RequestFocusOnDispose(private val focusRequester: FocusRequester) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        focusRequester.requestFocus()
    }
}
