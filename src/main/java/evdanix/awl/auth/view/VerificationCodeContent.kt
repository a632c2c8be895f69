package evdanix.awl.auth.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

import evdanix.awl.ui.AwlBrandedTheme

// Scaffold content of the verification code screen
internal fun verificationCodeContent(
    fragment: AwlAuthVerificationCodeFragment,
    controller: SoftwareKeyboardController?
): @Composable (PaddingValues) -> Unit = { paddingVal ->
    fragment.VerificationCodeScreen(
        Modifier
            .background(AwlBrandedTheme.awl_ui_core__relinkScreen__backgroundColor)
            .padding(paddingVal),
        fragment.vm,
        fragment.vm.userCodeInput,
        OtpChangeHandler(fragment),
        VerifyButtonClickHandler(controller, fragment),
        ResendEmailClickHandler(controller, fragment)
    )
}
