/*
 * Backs the forgot-password confirmation screen, which shows the address the recovery email went
 * to and lets the user resend it. The address is read from AwlAuthRepository.emailAddress both for
 * the subtitle and for the resend request. A resend runs the repository call on the IO dispatcher.
 * On success it disables the button and emits a success message; on error it emits the server's
 * message. Those two results go through SharedFlows without replay, so only collectors active at
 * the moment of emission receive them.
 */
package evdanix.awl.auth.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.ui.core.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AwlAuthForgotPasswordConfirmationScreenVM @Inject constructor(
    private val authRepo: AwlAuthRepository,
) : ViewModel() {

    /**
     * Starts enabled and is only ever set to false, after a successful resend, so this instance
     * allows one successful resend.
     */
    private val _isEnabledResendEmailBtnState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isEnabledResendEmailBtnState: StateFlow<Boolean> = _isEnabledResendEmailBtnState

    private val _isSuccessMsgState: MutableSharedFlow<MsgStates.SuccessMsg> = MutableSharedFlow()
    val isSuccessMsgState: SharedFlow<MsgStates.SuccessMsg> = _isSuccessMsgState

    private var _emailErrorState: MutableSharedFlow<MsgStates.EmailErrorMsg> = MutableSharedFlow()
    val emailErrorState: SharedFlow<MsgStates.EmailErrorMsg> = _emailErrorState

    /**
     * Built once at construction with the email captured then; a later change to
     * authRepo.emailAddress does not update this text.
     */
    var confirmationEmailSubTextState: StateFlow<MsgStates.ConfirmationEmailSubTextMsg> =
        MutableStateFlow(
            MsgStates.ConfirmationEmailSubTextMsg(
                StringResource.ResIdWithParams(
                    R.string.awl_auth_confirmation_email_sub_text,
                    listOf(authRepo.emailAddress)
                ),
                authRepo.emailAddress
            )
        ).asStateFlow()

    /**
     * State flags paired with an optional message; a null msg means no text to show.
     */
    sealed class MsgStates {
        data class SuccessMsg(val state: Boolean, val msg: StringResource? = null) : MsgStates()

        data class EmailErrorMsg(val state: Boolean, val msg: StringResource? = null) : MsgStates()

        data class ConfirmationEmailSubTextMsg(val msg: StringResource, val email: String)
    }


    fun doOnResentEmailBtnClicked() {
        viewModelScope.launch {
            // The call runs on IO and its result returns to viewModelScope for emission. Response
            // types other than Success and Error are ignored.
            when (val response = withContext(Dispatchers.IO) {
                authRepo.sendRecoveryEmail(
                    authRepo.emailAddress
                )
            }) {
                is ApiResponse.Success -> {
                    _isEnabledResendEmailBtnState.emit(false)
                    _isSuccessMsgState.emit(MsgStates.SuccessMsg(true, StringResource.ResId(R.string.awl_auth_forgotpassword_email_sent)))
                }

                is ApiResponse.Error -> _emailErrorState.emit(
                    MsgStates.EmailErrorMsg(
                        true,
                        response.message?.let { StringResource.Text(it) })
                )

                else -> {}
            }
        }
    }
}
