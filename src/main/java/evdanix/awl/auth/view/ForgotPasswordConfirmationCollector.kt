/*
 * Triggers the parent view model's forgot-password confirmation on every emitted value, whether
 * true or false.
 */
package evdanix.awl.auth.view

import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordConfirmationCollector(private val screen: AwlAuthForgotPasswordScreen) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        screen.parentVM.doForgotPasswordConfirmation()
    }
}
