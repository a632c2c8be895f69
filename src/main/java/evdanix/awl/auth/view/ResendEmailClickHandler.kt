/*
 * Handles the resend-email click by hiding the soft keyboard, then notifying the view model.
 */
package evdanix.awl.auth.view

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ResendEmailClickHandler(
    private val controller: SoftwareKeyboardController?,
    private val fragment: AwlAuthVerificationCodeFragment
) : () -> Unit {
    override fun invoke() {
        // A null controller only skips hiding; the view model is still notified.
        controller?.hide()
        fragment.vm.doOnResentEmailBtnClicked()
    }
}
