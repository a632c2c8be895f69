/*
 * Forwards entered email text to the screen's view model update.
 */
package evdanix.awl.auth.view

internal class EmailUpdateHandler(private val screen: AwlAuthForgotPasswordScreen) : (String) -> Unit {
    override fun invoke(email: String) {
        screen.vm.update(email)
    }
}
