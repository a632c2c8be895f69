/*
 * Passes a send-email button click on to the screen's view model.
 */
package evdanix.awl.auth.view

internal class SendEmailClickHandler(private val screen: AwlAuthForgotPasswordScreen) : () -> Unit {
    override fun invoke() {
        screen.vm.doOnSendEmailBtnClicked()
    }
}
