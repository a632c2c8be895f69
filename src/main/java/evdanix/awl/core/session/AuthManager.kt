/*
 * Holds the signed-in session: access and refresh tokens, the stored profile list, the current
 * profile and user flags derived from the JWT payload. setAuthInfo saves tokens through
 * tokenManager, configures apiAuthManager and posts the token to jwt, and the payload-based flags
 * then read from apiAuthManager. Profiles are stored as Gson JSON in appData.listOfProfiles:
 * getProfiles re-parses that JSON into the cached list, and setProfiles(List) writes it back after
 * choosing the current profile by the payload's profile_id. reset clears tokens, profiles and
 * session data and emits the sign-out events.
 */
package evdanix.awl.core.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bond.SimpleProfile
import bond.core.BondApiAuthManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import evdanix.awl.core.application.AppData
import evdanix.awl.extensions.orDef
import evdanix.awl.jwt.JwtPayload
import evdanix.awl.network.core.IJwtTokenManager
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.runBlocking

/** Should use [RTEAuthManager] */
@Deprecated(message = "Should use RTEAuthManager")
class AuthManager(
    private val appData: AppData,
    val apiAuthManager: BondApiAuthManager,
    val languageManager: LanguageManager,
    val tokenManager: IJwtTokenManager
) {

    /**
     * Read from apiAuthManager on every access, so every payload-based flag reflects the token
     * that setAuthInfo last applied.
     */
    private val jwtPayload: JwtPayload?
        get() = apiAuthManager.jwtPayload

    /** The profiles last set or read; getProfiles() refreshes it from appData. */
    @get:JvmName("getCachedProfiles")
    @set:JvmName("setCachedProfiles")
    var profiles: MutableList<SimpleProfile>? = null
    /**
     * Goes through getProfiles, so each read re-parses the stored JSON and replaces the cached
     * profiles list.
     */
    val masterProfile: SimpleProfile?
        get() = getProfiles()?.firstOrNull { it.isMaster }

    /**
     * Assigned only in setAuthInfo, from the payload's account id; it becomes null after reset.
     */
    var accountId: String? = null
        private set

    val isAuthorized: Boolean
        get() = jwtPayload?.isAuthorized() ?: false

    private val mutableJwt = MutableLiveData<String>()
    val jwt: LiveData<String> = mutableJwt

    // Restore the stored access token on creation
    init {
        // Blocks the constructing thread until the stored token is read; postValue only schedules
        // the update, so jwt.value can still be unset right after construction.
        runBlocking {
            mutableJwt.postValue(tokenManager.getAccessJwt())
        }
    }

    /**
     * Depends on the jwt LiveData value rather than the payload; a null or empty token counts as
     * not authenticated.
     */
    val isAuthenticated
        get() = !jwt.value.isNullOrEmpty()

    var deviceId
        get(): String? = apiAuthManager.getDeviceId()
        set(str: String?) {
            apiAuthManager.setDeviceId(str)
        }
    // ========================= Profiles ========================

    fun setProfiles(profiles: ArrayList<SimpleProfile>?) {
        // Updates only the in-memory cache; the next getProfiles call overwrites it from appData.
        this.profiles = profiles
    }

    var isSelectedProfileRemoved = false
        private set

    fun getProfiles(): ArrayList<SimpleProfile>? {
        // When nothing is stored, the cache becomes null as well.
        profiles = if (appData.listOfProfiles != null) {
            val gson = Gson()
            val json = appData.listOfProfiles
            // The anonymous TypeToken subclass keeps the generic list type at runtime so that Gson
            // can build SimpleProfile elements.
            val type = object :
                TypeToken<ArrayList<SimpleProfile?>?>() {}.type
            gson.fromJson(json, type)
        } else {
            null
        }
        return profiles as ArrayList<SimpleProfile>?
    }

    var profilesAvatarMap
        get() = appData.profilesAvatarMap
        set(value) {
            appData.profilesAvatarMap = value
        }

    private val _currentProfileObservable = MutableLiveData<SimpleProfile>()
    val currentProfileObservable: LiveData<SimpleProfile> = _currentProfileObservable

    var currentProfile: SimpleProfile?
        get() = appData.currentProfile
        /**
         * Persists to appData, then posts to observers, so observers are notified after the stored
         * value has changed.
         */
        private set(profile) {
            appData.currentProfile = profile
            _currentProfileObservable.postValue(profile)
        }

    // ========================= User Validations ========================
    val bduProvider: String?
        get() = jwtPayload?.bduProvider

    private var storeName
        get() = appData.storeName
        set(value) {
            appData.storeName = value
        }

    /**
     * Compared case-insensitively, so "Google" also matches.
     */
    val isGoogleIapUser
        get() = storeName?.equals("google", true).orDef()

    val isBDUUser: Boolean
        get() = jwtPayload?.isBDUUser() ?: false

    val isDTCUser: Boolean
        get() = jwtPayload?.isDTCUser() ?: false

    fun isCurrentProfileMaster(): Boolean {
        return currentProfile?.isMaster ?: false
    }


    fun isUserNotSubscribed(): Boolean {
        // True when either the entitlements flag or the stored subscription flag is false.
        return !apiAuthManager.getHasEntitlements() || !appData.userHasSubscriptions
    }

    private val _signedOutEvent = MutableLiveData<Unit>()
    val signedOutEvent: LiveData<Unit> = _signedOutEvent

    /**
     * PublishSubjects deliver only to current subscribers, while the BehaviorSubjects below replay
     * their latest profile to new subscribers.
     */
    val logInTrigger: PublishSubject<SimpleProfile> = PublishSubject.create<SimpleProfile>()
    val logOutTrigger: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val addProfileTrigger: BehaviorSubject<SimpleProfile> =
        BehaviorSubject.create<SimpleProfile>()
    private val profileUpdateTrigger: BehaviorSubject<SimpleProfile> =
        BehaviorSubject.create<SimpleProfile>()

    fun getLastLoggedInUser(): String? = appData.lastLoggedInUser

    fun setLastLoggedInUser(user: String?) {
        appData.lastLoggedInUser = user
    }

    var dtcPartners
        get() = appData.dtcSubscriptionPartners
        set(value) {
            appData.dtcSubscriptionPartners = value
        }

    val subscriptions: Array<String>?
        get() {
            return jwtPayload?.getSubscriptions()
        }


    fun setAuthInfo(jwt: String? = null, jwtRefresh: String? = null) {
        // Posted before the tokens are saved; null tokens are saved as the orDef value.
        mutableJwt.postValue(jwt)

        runBlocking {
            tokenManager.saveAccessJwt(jwt.orDef())
            tokenManager.saveRefreshJwt(jwtRefresh.orDef())
        }

        // A null or empty token resets apiAuthManager. The refresh token is assigned in both
        // cases.
        if (jwt.isNullOrEmpty()) {
            apiAuthManager.reset()
        } else {
            apiAuthManager.setUpBy(jwt)
            apiAuthManager.jwt = jwt
        }
        apiAuthManager.refresh = jwtRefresh
        // Read after setUpBy, so it comes from the new token's payload.
        this.accountId = jwtPayload?.getAccount_id()
    }

    fun setProfiles(listOfProfiles: List<SimpleProfile>) {
        // Example: with profile_id "p2" and a list holding only p1 and p3,
        // isSelectedProfileRemoved becomes true and the current profile is left unchanged.
        if (isAuthorized) {
            val selectedProfile =
                listOfProfiles.find { profile -> profile.getId() == jwtPayload?.profile_id }
            if (selectedProfile == null) {
                isSelectedProfileRemoved = true
            } else {
                isSelectedProfileRemoved = false
                // When the same profile arrives again and the current one has a PIN, its
                // persisted-PIN state is copied onto the incoming object.
                if (currentProfile?.getId() == selectedProfile.getId()) {
                    if (currentProfile?.hasPin() == true) {
                        selectedProfile.setPersistedPin(currentProfile?.hasPersistedPin() == true)
                    }
                }

                updateCurrentProfile(selectedProfile)
            }
        }

        // Runs whether or not the session is authorized, so the list is always persisted and
        // cached.
        val gson = Gson()
        val json = gson.toJson(listOfProfiles)
        appData.listOfProfiles = json
        profiles = ArrayList(listOfProfiles)
    }

    fun addProfile(profile: SimpleProfile) {
        // With no stored list, nothing is added, but the trigger still fires and jwt is re-posted.
        getProfiles()?.let {
            it.add(profile)
            setProfiles(listOfProfiles = it)
        }
        addProfileTrigger.onNext(profile)
        // Re-posting the unchanged token notifies jwt observers again.
        mutableJwt.postValue(jwt.value)
    }

    fun removeProfile(profile: SimpleProfile) {
        getProfiles()?.let {
            // Removal depends on SimpleProfile equality.
            it.remove(profile)
            setProfiles(listOfProfiles = it)
        }
    }

    fun reset() {
        // setValue delivers synchronously, before any state is cleared, and LiveData requires it
        // to be called on the main thread.
        _signedOutEvent.setValue(Unit)
        logOutTrigger.onNext(Unit)
        accountId = null
        currentProfile = null
        profiles = null
        // Saves the default tokens and resets apiAuthManager.
        setAuthInfo(null, null)
        languageManager.langBaseOnDevice()
        apiAuthManager.setLanguages(languageManager.displayLanguage.value, languageManager.playbackLanguage.value)
        appData.clearSessionData()
    }

    fun updateProfile(profile: SimpleProfile?) {

        val currentProfiles = getProfiles()
        // Entries are matched by id, and each match emits on profileUpdateTrigger.
        currentProfiles?.forEachIndexed { index, simpleProfile ->
            if (simpleProfile.getId() == profile?.id) {
                profileUpdateTrigger.onNext(profile)
                if (currentProfile?.getId() == profile?.id) updateCurrentProfile(profile)
                currentProfiles[index] = profile!!
            }
        }

        // The list is written back even when no entry matched.
        val gson = Gson()
        val json = gson.toJson(currentProfiles)
        val jsonI = json.toString()
        appData.listOfProfiles = jsonI
    }

    fun updateCurrentProfile(profile: SimpleProfile?) {
        if (profile != null) {
            // Languages are applied only for a non-null profile; passing null just clears the
            // current profile.
            languageManager.playbackLanguage.value = profile.playbackLanguage
            languageManager.displayLanguage.value = profile.uiLanguage
            apiAuthManager.setLanguages(languageManager.displayLanguage.value, profile.playbackLanguage)
        }

        currentProfile = profile
    }
}
