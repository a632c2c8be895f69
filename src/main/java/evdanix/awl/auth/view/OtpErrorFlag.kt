/*
 * Returns a lambda that reads the error message's flag afresh on every call.
 */
package evdanix.awl.auth.view

import androidx.compose.runtime.State
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel

private fun otpErrorFlag(
  errorState: State<AwlVerificationCodeViewModel.Msg.OtpErrorMsg>
): () -> Boolean = {
  errorState.value.state
}
