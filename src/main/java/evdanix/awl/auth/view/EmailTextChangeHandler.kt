/*
 * Writes each new text into the email state, then forwards it to the callback.
 */
package evdanix.awl.auth.view

import androidx.compose.runtime.MutableState

private class EmailTextChangeHandler(
    private val onEmailTextChange: (String) -> Unit,
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        email.value = text
        onEmailTextChange(text)
    }
}
