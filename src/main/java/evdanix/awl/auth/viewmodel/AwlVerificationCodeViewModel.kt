/*
 * Drives an email-code verification screen: it keeps the typed code, sends it to
 * EmailVerificationRepository for checking, polls the repository's verification status, and can
 * ask for a new email. onOtpTextChange stores each edit both in SavedStateHandle, which feeds
 * userCodeInput, and in repo.otpCode, which doOnVerifyBtnClicked later sends, so the code must be
 * entered before verify is pressed. Results reach the UI through three flows: an error state for a
 * rejected code, a success event shared by the verify path and the polling loop, and one-off
 * snackbar messages for resend limits.
 */
package evdanix.awl.auth.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.EmailVerificationRepository
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.enums.EmailVerificationStatus
import evdanix.awl.ui.core.utils.StringResource
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import network.api.EmailResentValidationStatus
import network.api.EmailValidationStatus

class AwlVerificationCodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repo: EmailVerificationRepository
): ViewModel() {

    sealed class Msg {
        /**
         * Pairs an error flag with an optional message: state true with a message marks the code
         * as rejected, and state false with a null message clears the error.
         */
        data class OtpErrorMsg(
            val state: Boolean,
            val msg: StringResource? = null
        )
    }

    private var loopEmailCodeVerificationJob: Job? = null

    private companion object {
        /**
         * SavedStateHandle key for the typed code, read by userCodeInput and written by
         * onOtpTextChange.
         */
        const val PERSIST_CODE: String = "persist_code"
    }

    /**
     *  Use this to show `snackbar` message
     * */
    private val _snackbarMsgFlow = MutableSharedFlow<StringResource>()
    val snackbarMsgFlow: Flow<StringResource> get() = _snackbarMsgFlow

    /**
     * Enabled state of the `verify` button
     * */
    var isVerifyBtnEnabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Use this to get the user's email string
     * */
    private val _userEmailState = MutableStateFlow(repo.emailAddress)
    var userEmailState: StateFlow<String> = _userEmailState

    /**
     * Will trigger when validation of `inputCode` return errorMessage
     * */
    private val _isUserVerificationCodeErrorState = MutableStateFlow(Msg.OtpErrorMsg(state = false, msg = null))
    var isUserVerificationCodeErrorState: StateFlow<Msg.OtpErrorMsg> = _isUserVerificationCodeErrorState

    /**
     * This is a flow event to check the success status when user had enter valid `inputCode`
     * */
    private val _isUserVerificationCodeSuccessfullyVerifiedEvent = MutableSharedFlow<Boolean>()
    /**
     * Both emitters send only true, and distinctUntilChanged works per collector, so each
     * collector receives true at most once even if polling sees VERIFIED many times.
     */
    var isUserVerificationCodeSuccessfullyVerifiedEvent: Flow<Boolean> =
        _isUserVerificationCodeSuccessfullyVerifiedEvent.distinctUntilChanged()

    /**
     * Persist user code input
     * */
    val userCodeInput: StateFlow<String> = savedStateHandle.getStateFlow(PERSIST_CODE, "")

    /**
     * Do on click verify btn event
     * */
    fun doOnVerifyBtnClicked() {
        viewModelScope.launch {
            // Sends the code last stored by onOtpTextChange, not userCodeInput. A non-success
            // ApiResponse is ignored, so no error or success is shown in that case.
            val res = repo.validateEmailWith(repo.otpCode)
            if (res is ApiResponse.Success) {
                when (res.data) {
                    EmailValidationStatus.SUCCESSFULLY_VERIFIED -> {
                        _isUserVerificationCodeSuccessfullyVerifiedEvent.emit(true)
                    }
                    // Only these two statuses set the error state, and it stays set until the next
                    // text change. Any other status changes nothing.
                    EmailValidationStatus.NOT_MATCH,
                    EmailValidationStatus.FAILED_VERIFICATION -> {
                        _isUserVerificationCodeErrorState.value =
                            Msg.OtpErrorMsg(
                                state = true,
                                msg = StringResource.ResId(R.string.awl_iap_invalid_error_code_text)
                            )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Polls the email verification status every 5 seconds and emits success when verified
     * */
    suspend fun loopEmailCodeVerification() {
        // The first status request runs before the loop, so a VERIFIED result is emitted at once
        // instead of after the first delay.
        var response: ApiResponse<EmailVerificationStatus> = repo.verificationStatus()

        // The loop never exits by itself. It ends only when the calling coroutine is cancelled,
        // which delay reacts to, so the caller must run it in a scope that ends with the screen.
        do {
            if (response is ApiResponse.Success) {
                when (response.data) {
                    EmailVerificationStatus.VERIFIED -> {
                        _isUserVerificationCodeSuccessfullyVerifiedEvent.emit(true)
                    }

                    else -> {}
                }
            }
            delay(5.seconds)
            response = repo.verificationStatus()
        } while (true)

    }

    override fun onCleared() {
        super.onCleared()
        loopEmailCodeVerificationJob?.cancel()
        loopEmailCodeVerificationJob = null
    }

    /**
     * Do update user code input
     * */
    fun onOtpTextChange(code: String) {
        // Writing under PERSIST_CODE updates userCodeInput and keeps the code across process
        // recreation.
        savedStateHandle[PERSIST_CODE] = code
        repo.otpCode = code
        // Each edit clears any earlier rejection, so the error shows only for the code that was
        // actually submitted.
        _isUserVerificationCodeErrorState.value = Msg.OtpErrorMsg(state = false, msg = null)
    }

    /**
     * Do on resend button click
     * */
    fun doOnResentEmailBtnClicked() {
        viewModelScope.launch {
            // Failed requests and the AlreadyVerified, NewEmailSent, Undefined and Unauthorized
            // results produce no UI message.
            val res = repo.resentEmailValidation()
            if (res is ApiResponse.Success) {
                when (res.data) {
                    EmailResentValidationStatus.AlreadyVerified -> Unit
                    EmailResentValidationStatus.NewEmailSent -> Unit

                    // Each rate-limit case emits its own snackbar string. The shared flow has no
                    // replay, so the message is dropped if nothing is collecting at that moment.
                    EmailResentValidationStatus.TooManyAttempts -> {
                        _snackbarMsgFlow.emit(StringResource.ResId(stringId = R.string.awl_otp_code_verification_429_text))
                    }

                    is EmailResentValidationStatus.WaitUntilNextAttempt -> {
                        _snackbarMsgFlow.emit(StringResource.ResId(stringId = R.string.awl_otp_code_verification_425_text))
                    }

                    EmailResentValidationStatus.Undefined -> Unit
                    EmailResentValidationStatus.Unauthorized -> Unit
                }
            }
        }
    }

}
