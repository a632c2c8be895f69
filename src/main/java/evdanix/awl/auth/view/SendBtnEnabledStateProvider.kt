/*
 * Supplies two preview states for the forgot-password screen: an enabled send button while an
 * email error with a text message shows, and a disabled button with no error and no message.
 * Compose previews iterate values and render one preview for each UiState.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import evdanix.awl.auth.viewmodel.AwlAuthForgotPasswordScreenVM
import evdanix.awl.ui.core.utils.StringResource

/**
 * AwlAuthForgotPasswordScreen UiState Provider
 */
internal class SendBtnEnabledStateProvider : PreviewParameterProvider<SendBtnEnabledStateProvider.UiState> {
    data class UiState(
        val isSendEmailBtnEnabledState: Boolean,
        val errorEmailState: AwlAuthForgotPasswordScreenVM.EmailErrorMsg,
    )

    override val values = sequenceOf(
        UiState(
            isSendEmailBtnEnabledState = true,
            errorEmailState = AwlAuthForgotPasswordScreenVM.EmailErrorMsg(
                true, StringResource.Text("Failed: error during email verification."),
            ),
        ),
        UiState(
            isSendEmailBtnEnabledState = false,
            errorEmailState = AwlAuthForgotPasswordScreenVM.EmailErrorMsg(false, null),
        ),
    )
}
