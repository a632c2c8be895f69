/*
 * Supplies three preview states for the verification-code screen, each pairing the verify button's
 * enabled flag with an OTP error message. The first shows an error with a string-resource message,
 * the second an error flag with no message argument, and the third a disabled button without an
 * error. Compose previews render one preview for each entry in values.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import evdanix.awl.auth.R
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel
import evdanix.awl.auth.viewmodel.AwlVerificationCodeViewModel.Msg
import evdanix.awl.ui.core.utils.StringResource

/**
 * AwlVerificationCodeScreen UiState Provider
 */
internal class VerifyBtnEnabledStateProvider : PreviewParameterProvider<VerifyBtnEnabledStateProvider.UiState> {
    data class UiState(
        val isVerifyBtnEnabledState: Boolean,
        val isUserVerificationCodeErrorState: AwlVerificationCodeViewModel.Msg.OtpErrorMsg,
    )

    override val values = sequenceOf(
        UiState(
            isVerifyBtnEnabledState = true,
            isUserVerificationCodeErrorState = Msg.OtpErrorMsg(
                true, StringResource.ResId(R.string.awl_iap_invalid_error_code_text),
            ),
        ),
        UiState(
            isVerifyBtnEnabledState = true,
            isUserVerificationCodeErrorState = Msg.OtpErrorMsg(true),
        ),
        UiState(
            isVerifyBtnEnabledState = false,
            isUserVerificationCodeErrorState = Msg.OtpErrorMsg(false),
        ),
    )
}
