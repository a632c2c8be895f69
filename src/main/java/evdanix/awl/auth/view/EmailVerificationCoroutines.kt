/*
 * Launches two coroutines in the receiver scope, one repeating email code verification and one
 * relaying verified events to the parent view model.
 */
package evdanix.awl.auth.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchEmailVerificationCoroutines(fragment: AwlAuthVerificationCodeFragment) {
    launch {
        // Keeps verifying until the scope is cancelled
        while (true) {
            fragment.vm.loopEmailCodeVerification()
        }
    }
    launch {
        // Any emitted value triggers the parent handler, whether true or false.
        fragment.vm.isUserVerificationCodeSuccessfullyVerifiedEvent.collect { isSuccessfullyVerified ->
            fragment.parentVM.doOnVerifyOtpEmailSuccessfulEvent()
        }
    }
}
