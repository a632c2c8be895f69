/*
 * Tracks whether an account and a profile are logged in, exposes both as StateFlows, and persists
 * tokens and profiles through the token manager and profile holder. On construction a coroutine
 * reads the stored access and refresh tokens to set the account state, then loads the saved
 * current profile; if one exists, it applies that profile's languages and marks the profile logged
 * in. Several mutators change in-memory state at once on the caller's thread, while their storage
 * writes run later in coroutines on the injected scope. So storage can briefly lag behind the
 * flows. reset clears tokens, session data, profiles and both states, while logProfileOut clears
 * only profile data and the profile state.
 */
package evdanix.awl.core.session

import bond.SimpleProfile

import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.ProfileHolder
import evdanix.awl.core.models.UserExperience
import evdanix.awl.extensions.orDef
import evdanix.awl.extensions.awl_qualifier.AppDispatchers
import evdanix.awl.extensions.awl_qualifier.Dispatcher
import evdanix.awl.network.core.IJwtTokenManager
import evdanix.awl.network.core.ILogoutNotifiable

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

@Singleton
class RTEAuthManager @Inject constructor(
    private val appData: AppData,
    private val languageManager: LanguageManager,
    val tokenManager: IJwtTokenManager,
    private val sharedLogoutNotifier: ILogoutNotifiable,
    private val coroutineScope: CoroutineScope,
    val profileHolder: ProfileHolder,
    @Dispatcher(AppDispatchers.IO) private val dispatcher: CoroutineDispatcher,
) {
    var bduLoginMagicLink: String = ""

    private val _loginAccountState = MutableStateFlow(LoginAccountState.LoggedOut)
    val loginAccountState: StateFlow<LoginAccountState> = _loginAccountState.asStateFlow()

    private val _loginProfileState = MutableStateFlow(LoginProfileState.LoggedOut)
    val loginProfileState: StateFlow<LoginProfileState> = _loginProfileState.asStateFlow()

    init {
        // Restore login state from the stored tokens and the saved current profile
        coroutineScope.launch {
            val jwt = withContext(Dispatchers.IO) { tokenManager.getAccessJwt() }
            val refresh = withContext(Dispatchers.IO) { tokenManager.getRefreshJwt() }
            // The account state is settled before the profile is read. A single non-null token is
            // enough for LoggedIn.
            updateLoginStateAccording(jwt, refresh)
            val profile = profileHolder.getCurrentProfile().first()
            updateProfileState(profile)
        }
    }

    fun isLoggedInAccount(): Boolean {
        return _loginAccountState.value == LoginAccountState.LoggedIn
    }

    fun isLoggedInProfile(): Boolean {
        return _loginProfileState.value == LoginProfileState.LoggedIn
    }

    @Deprecated("This method should be removed once on app start profile selection screen is implemented")
    private fun updateProfileState(profile: SimpleProfile?) {
        // A null profile leaves the profile state at whatever it already holds, which at startup
        // is LoggedOut.
        if (profile != null) {
            languageManager.playbackLanguage.postValue(profile.playbackLanguage)
            languageManager.displayLanguage.postValue(profile.uiLanguage)
            _loginProfileState.value = LoginProfileState.LoggedIn
        }
    }

    enum class LoginProfileState {
        LoggedIn,
        LoggedOut
    }

    enum class LoginAccountState {
        LoggedIn,
        LoggedOut
    }

    fun setAuthInfo(
        accessToken: String? = null,
        refreshToken: String? = null,
        expiresIn: Int? = null,
    ) {
        coroutineScope.launch {
            // Passing no tokens clears every stored token and, through the call below, sets the
            // account state to LoggedOut.
            if (accessToken == null && refreshToken == null) {
                tokenManager.clearAllTokens()
                return@launch
            }
            // If only one token is given, both saves still run, and the missing one is passed
            // through orDef.
            tokenManager.saveAccessJwt(accessToken.orDef())
            tokenManager.saveRefreshJwt(refreshToken.orDef())
            // A null expiresIn leaves any previously stored expiry untouched.
            expiresIn?.let {
                tokenManager.saveExpiresIn(it)
            }
        }

        // This runs right after launching the save, not after it finishes, so isLoggedInAccount
        // can report true before the tokens are written.
        updateLoginStateAccording(accessToken, refreshToken)
    }

    private fun updateLoginStateAccording(accessToken: String?, refreshToken: String?) {
        // For example, (null, "r") gives LoggedIn, and (null, null) gives LoggedOut.
        _loginAccountState.value =
            if (accessToken == null && refreshToken == null) LoginAccountState.LoggedOut
            else LoginAccountState.LoggedIn
    }

    private val _numOfProfiles = MutableStateFlow(0)
    /**
     * This exposes the same mutable flow, not a read-only view, so callers outside this class can
     * also set the count.
     */
    val numOfProfiles: MutableStateFlow<Int> = _numOfProfiles

    fun setProfiles(profiles: List<SimpleProfile>) {
        coroutineScope.launch {
            // When the account is logged in, the stored current profile's PIN flag carries over to
            // the incoming profile with the same id. For example, if current profile "a" has a PIN
            // and the list contains "a", that entry gets setPersistedPin(true) before the list is
            // saved.
            if (isLoggedInAccount()) {
                val current = withContext(dispatcher) {
                    profileHolder.getCurrentProfile().first()
                }
                val matched = profiles.firstOrNull {
                    it.id == current?.id
                }
                if (matched != null) {
                    if (current?.hasPin().orDef()) {
                        matched.setPersistedPin(true)
                    }
                }
            }

            // The count is published before the save completes.
            _numOfProfiles.value = profiles.size
            withContext(dispatcher) {
                profileHolder.saveProfiles(profiles)
            }
        }
    }

    fun addProfile(profile: SimpleProfile) {
        coroutineScope.launch {
            withContext(dispatcher) {
                // firstOrNull turns an empty flow into the orDef default, and list + profile
                // appends even when an equal profile is already present.
                val list = profileHolder.getProfiles().firstOrNull().orDef()
                profileHolder.saveProfiles(list + profile)
            }
        }
    }

    fun removeProfile(profile: SimpleProfile) {
        coroutineScope.launch {
            withContext(dispatcher) {
                // first() throws NoSuchElementException if the flow completes without emitting.
                // The minus operator removes only the first element equal to the profile.
                val list = profileHolder.getProfiles().first().orDef()

                profileHolder.saveProfiles(list - profile)
            }
        }
    }

    fun reset() {
        // The no-argument call takes the token-clearing branch of setAuthInfo.
        setAuthInfo()
        languageManager.langBaseOnDevice()
        appData.clearSessionData()
        coroutineScope.launch {
            withContext(dispatcher) {
                // The profile wipe runs later in its own coroutine, while the states below change
                // immediately.
                profileHolder.nuke()
            }
        }
        _loginAccountState.value = LoginAccountState.LoggedOut
        _loginProfileState.value = LoginProfileState.LoggedOut
        // userExperiences is only assigned inside this class, here and in setUserExperiences.
        userExperiences = listOf()
    }

    suspend fun getCurrentProfile(): Flow<SimpleProfile?> {
        return profileHolder.getCurrentProfile()
    }

    /**
     * Tokens and the account state are left as they are, so the account stays logged in.
     */
    fun logProfileOut() {
        languageManager.langBaseOnDevice()
        coroutineScope.launch {
            withContext(dispatcher) {
                profileHolder.nuke()
            }
        }
        _loginProfileState.value = LoginProfileState.LoggedOut
    }

    suspend fun getProfiles(): Flow<List<SimpleProfile?>> {
        return profileHolder.getProfiles()
    }

    fun updateCurrent(profile: SimpleProfile) {
        coroutineScope.launch {
            withContext(dispatcher) {
                // The save runs in the background, but the languages and profile state below apply
                // immediately.
                profileHolder.saveCurrentProfile(profile)
            }
        }
        languageManager.playbackLanguage.postValue(profile.playbackLanguage)
        languageManager.displayLanguage.postValue(profile.uiLanguage)
        _loginProfileState.value = LoginProfileState.LoggedIn
    }


    private var userExperiences: List<UserExperience> = listOf()
    fun setUserExperiences(list: List<UserExperience>) {
        userExperiences = list
    }

    private val _enteredPinState =
        MutableStateFlow<EnteredPinState>(EnteredPinState.Default)
    val enteredPinState = _enteredPinState.asStateFlow()

    fun setEnteredPinState(newState: EnteredPinState) {
        // The update lambda ignores the old value, so this simply replaces the state.
        _enteredPinState.update { newState }
    }

    fun resetEnteredPinState() {
        _enteredPinState.update { EnteredPinState.Default }
    }

    /**
     * Success carries the id of the profile whose PIN was accepted, and resetEnteredPinState
     * returns the state to Default.
     */
    sealed class EnteredPinState {
        data object Default: EnteredPinState()
        data class Success(val profileId: String): EnteredPinState()
    }

}
