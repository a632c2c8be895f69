/*
 * Builds a handler that stores each new code in state, then forwards it unchanged.
 */
package evdanix.awl.auth.view

import androidx.compose.runtime.MutableState

private fun otpCodeChangeHandler(
  otpCode: MutableState<String>,
  onOtpTextChange: (String, Boolean) -> Unit
): (String, Boolean) -> Unit = { code, isOtpFilled ->
  otpCode.value = code
  onOtpTextChange(code, isOtpFilled)
}
