/*
 * Suspends while collecting email-exist events, passing each one to the confirmation collector.
 */
package evdanix.awl.auth.view

internal suspend fun AwlAuthForgotPasswordScreen.observeEmailExistEvent() {
    vm.isEmailExistEvent.collect(ForgotPasswordConfirmationCollector(this))
}
