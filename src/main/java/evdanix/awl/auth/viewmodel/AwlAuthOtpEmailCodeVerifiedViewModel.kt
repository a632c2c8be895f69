package evdanix.awl.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Backs the "code verified" screen: its button ends the OTP email verification flow, which the
 * fragment forwards to the activity's view model.
 */
class AwlAuthOtpEmailCodeVerifiedViewModel : ViewModel() {

    private val _isOtpEmailVerificationFlowFinishedEvent = MutableSharedFlow<Unit>()
    val isOtpEmailVerificationFlowFinishedEvent: SharedFlow<Unit> = _isOtpEmailVerificationFlowFinishedEvent

    fun doOnFinishOtpEmailVerificationFlow() {
        viewModelScope.launch { _isOtpEmailVerificationFlowFinishedEvent.emit(Unit) }
    }
}
