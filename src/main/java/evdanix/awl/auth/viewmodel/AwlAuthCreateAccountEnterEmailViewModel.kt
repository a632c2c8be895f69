/*
 * Drives the create-account step where the user enters an email and, when registration requires
 * it, a phone number. Each text change writes the value into UserCredentialsStorage, clears that
 * field's error and recomputes the Continue button, which needs only non-empty fields. Losing
 * focus on an empty field shows a "required" error. A Continue click applies the stricter format
 * checks and, only if all pass, emits the stored email as an event. Every check reads the storage
 * rather than method arguments, so it is the shared state between handlers.
 */
package evdanix.awl.auth.viewmodel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.util.UserCredentialsStorage
import evdanix.awl.core.application.AppData
import evdanix.awl.core.util.SingleLiveEvent
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.core.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class AwlAuthCreateAccountEnterEmailViewModel @Inject constructor(
    private val appData: AppData,
    private val userCredentialsStorage: UserCredentialsStorage
) : ViewModel() {

    /**
     * Read once at construction and never updated in this class, so the phone field's visibility
     * is fixed for the life of the ViewModel.
     */
    private var _isPhoneNumberFieldVisibleState =
        MutableStateFlow(appData.isPhoneNumberRequiredForRegistrationParam.orDef())
    val isPhoneNumberFieldVisible: LiveData<Boolean> = _isPhoneNumberFieldVisibleState.asLiveData()

    private val _isContinueBtnEnabled = MutableLiveData(false)
    val isContinueBtnEnabled: LiveData<Boolean> = _isContinueBtnEnabled
    private val _isEmailErrorState = MutableLiveData<StringResource?>(StringResource.Text(""))
    val isEmailErrorState: LiveData<StringResource?> = _isEmailErrorState
    private val _isPhoneErrorState = MutableLiveData<StringResource?>(StringResource.Text(""))
    val isPhoneErrorState: LiveData<StringResource?> = _isPhoneErrorState
    private val _doOnValidationPassedEvent = SingleLiveEvent<String>()
    val doOnValidationPassedEvent: LiveData<String> = _doOnValidationPassedEvent

    fun doOnEmailChanged(email: String) {
        userCredentialsStorage.emailAddress = email
        _isEmailErrorState.value = StringResource.Text("")
        tryToEnableContinueBtn()
    }

    fun doOnPhoneNumberChanged(phoneNumber: String) {
        userCredentialsStorage.phoneNumber = phoneNumber
        _isPhoneErrorState.value = StringResource.Text("")
        tryToEnableContinueBtn()
    }

    /**
     * Length must be exactly 14 characters; both 13 and 15 fail.
     */
    private fun isPhoneNumberValid() = userCredentialsStorage.phoneNumber.length == 14
    private fun isEmailValid() = Patterns.EMAIL_ADDRESS.matcher(userCredentialsStorage.emailAddress)
        .matches() && userCredentialsStorage.emailAddress.length >= 6

    // The phone number only has to be filled in when registration requires it
    private fun tryToEnableContinueBtn() {
        // Only emptiness is checked here, so the button can be enabled while the formats are still
        // wrong; the real format checks run in doOnContinueBtnClicked.
        val isPhoneNumberValid =
            if (appData.isPhoneNumberRequiredForRegistrationParam
                    .orDef()
            ) userCredentialsStorage.phoneNumber.isNotEmpty() else true
        _isContinueBtnEnabled.value =
            userCredentialsStorage.emailAddress.isNotEmpty() && isPhoneNumberValid
    }

    fun sendAnalyticsEnterEmailScreenViewedEvent() {
        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_VIEWED)
            .addTitle(Tag.AnalyticsValues.CREATE_ACCOUNT_ENTER_EMAIL_SCREEN)
            .isUserAttributeIncluded(true).build().pushEvent()
    }

    /**
     * Only a field that is still empty when it loses focus gets an error; a non-empty field keeps
     * whatever error state it already has.
     */
    fun doOnEmailAddressFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (userCredentialsStorage.emailAddress.isEmpty())
                _isEmailErrorState.value =
                    StringResource.ResId(R.string.awl_auth_signin_email_address_required)
        }
    }

    fun doOnPhoneFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (userCredentialsStorage.phoneNumber.isEmpty())
                _isPhoneErrorState.value =
                    StringResource.ResId(R.string.awl_auth_signin_phone_number_required)
        }
    }

    fun doOnContinueBtnClicked() {

        // When phone is not required, the phone check is skipped and counts as passed.
        val isPhoneNumberValid =
            if (appData.isPhoneNumberRequiredForRegistrationParam
                    .orDef()
            ) isPhoneNumberValid() else true

        // Email and phone errors are set independently, so both can show after a single click.
        if (!isEmailValid())
            _isEmailErrorState.value =
                StringResource.ResId(R.string.awl_auth_signin_invalid_email_format)
        if (!isPhoneNumberValid)
            _isPhoneErrorState.value =
                StringResource.ResId(R.string.awl_auth_create_account_enter_phone_number_error)
        // The event fires only when both checks pass, carrying the stored email.
        if (isEmailValid() && isPhoneNumberValid)
            _doOnValidationPassedEvent.value = userCredentialsStorage.emailAddress
    }
}
