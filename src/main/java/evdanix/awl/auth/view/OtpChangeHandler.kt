/*
 * Passes each edited code to the view model and sets the verify button's enabled state from the
 * caller's validity flag.
 */
package evdanix.awl.auth.view

internal class OtpChangeHandler(
    private val fragment: AwlAuthVerificationCodeFragment
) : (String, Boolean) -> Unit {
    override fun invoke(code: String, isCodeValid: Boolean) {
        fragment.vm.onOtpTextChange(code)
        fragment.vm.isVerifyBtnEnabledState.value = isCodeValid
    }
}
