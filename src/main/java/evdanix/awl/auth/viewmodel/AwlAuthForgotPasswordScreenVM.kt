/*
 * Backs a forgot-password screen: the typed email is kept both in the screen repository (which
 * drives the send-button state) and in the saved state (exposed to the UI). Each edit clears any
 * shown error. A send click first asks the auth repository whether the email exists, and only then
 * requests a recovery email. Results go to the UI through two shared flows: error messages, or a
 * success event.
 */
package evdanix.awl.auth.viewmodel

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.auth.R
import evdanix.awl.auth.repository.AwlAuthForgotPasswordScreenRepo
import evdanix.awl.auth.repository.AwlAuthRepository
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.util.ApiResponse
import evdanix.awl.ui.core.utils.StringResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwlAuthForgotPasswordScreenVM
@Inject
constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repo: AwlAuthForgotPasswordScreenRepo,
    private val authRepo: AwlAuthRepository,
    private val brandConfig: BrandConfiguration,
    private val languageManager: LanguageManager,
) : ViewModel() {

    private companion object {
        // Saved state key holding the email typed by the user
        const val PERSIST_EMAIL = "persist_email"
    }

    // Has no replay buffer, so an error emitted while nothing collects is lost.
    // distinctUntilChanged means the same collector receives two equal errors in a row only once.
    private var _emailErrorState = MutableSharedFlow<EmailErrorMsg>()
    var emailErrorState: Flow<EmailErrorMsg> = _emailErrorState.distinctUntilChanged()

    // Emits only true, and only after the recovery email request succeeds. Within one collection,
    // a second success is filtered out as a duplicate.
    private var _isEmailExistEvent = MutableSharedFlow<Boolean>()
    var isEmailExistEvent: Flow<Boolean> =
        _isEmailExistEvent.distinctUntilChanged()

    // Backed by the saved state key, so the typed email survives process recreation. It is written
    // only by update.
    val userEmailInput: StateFlow<String> = savedStateHandle.getStateFlow(PERSIST_EMAIL,"")

    // Enabled only while the current email matches the expected format
    val isSendEmailBtnEnabledState: StateFlow<Boolean> = snapshotFlow { repo.email }
        .map { email-> validate(email) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    private fun validate(email: String): Boolean {
        return """[a-zA-Z0-9._+-]+@[a-zA-Z0-9-]+(\.[a-zA-Z0-9-]+)*\.[a-zA-Z]+""".toRegex().matches(email)
    }

    // The email is written to the repository first, because the button-enabled flow reads
    // repo.email through snapshotFlow. Emitting a cleared error afterwards hides any stale error
    // message while the user types.
    fun update(email: String) {
        repo.email = email
        savedStateHandle[PERSIST_EMAIL] = email
        viewModelScope.launch {
            _emailErrorState.emit(EmailErrorMsg(state = false))
        }
    }

    // The email is copied into the auth repository so that both network calls use the same value.
    // Both calls run on the IO dispatcher inside viewModelScope, so they end when the view model
    // is cleared.
    fun doOnSendEmailBtnClicked() {
        authRepo.emailAddress = repo.email
        viewModelScope.launch {
            when (val emailCheckResponse =
                withContext(Dispatchers.IO) { authRepo.doEmailExistsCheck(authRepo.emailAddress) }) {
                is ApiResponse.Success -> {
                    emailCheckResponse.let {
                        // A successful check that reports no account shows the local "account does
                        // not exist" string instead of sending an email.
                        if (it.data.emailExist) {
                            when (val response =
                                withContext(Dispatchers.IO) { authRepo.sendRecoveryEmail(authRepo.emailAddress) }) {
                                is ApiResponse.Success -> {
                                    _isEmailExistEvent.emit(true)
                                }

                                is ApiResponse.Error -> {
                                    // If the server sent no message, msg is null while state is
                                    // still true.
                                    _emailErrorState.emit(
                                        EmailErrorMsg(
                                            state = true,
                                            msg = response.message?.let {
                                                StringResource.Text(it)
                                            }
                                        )
                                    )
                                }
                            }
                        } else
                            _emailErrorState.emit(
                                EmailErrorMsg(
                                    state = true,
                                    msg = StringResource.ResId(R.string.awl_auth_signin_account_doesnot_exist)
                                )
                            )
                    }
                }

                is ApiResponse.Error -> {
                    _emailErrorState.emit(
                        EmailErrorMsg(
                            state = true,
                            msg = emailCheckResponse.message?.let {
                                StringResource.Text(it)
                            }
                        )
                    )
                }
            }
        }
    }

    // The screen name joins the brand's screen tag, "login" and the password-helper tag value with
    // colons.
    private fun logAnalyticsScreenLoaded() {
        AnalyticsHelper.Builder(Tag.AnalyticsValues.SCREEN_LOAD)
            .addScreenName("${brandConfig.productScreenTag}:login:${Tag.AnalyticsValues.PASSWORD_HELPER.rawValue}")
            .addScreenType(Tag.AnalyticsValues.PASSWORD_HELPER)
            .addUserAuthMethod(Tag.AnalyticsValues.LOGIN_DTC)
            .addUserAuthLocation("header")
            .addDisplayLanguage(languageManager.displayLanguage.value.toString())
            .addPlaybackLanguage(languageManager.displayLanguage.value.toString())
            .build()
            .pushEvent()
    }

    // Only logs the screen-load analytics event.
    fun doOnCreate() {
        logAnalyticsScreenLoaded()
    }

    // state true means an error should be shown. false, as emitted by update, clears it.
    data class EmailErrorMsg(
        val state: Boolean,
        val msg: StringResource? = null
    )
}
