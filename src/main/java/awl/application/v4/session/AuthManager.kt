package awl.application.v4.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import awl.core.LanguageManager
import awl.core.application.AppData
import bond.core.BondApiAuthManager
import bond.core.jwt.JwtPayload
import bond.core.jwt.JwtUtil
import bond.precious.model.SimpleProfile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Manager used to keep the state of the authenticated user
 * and also save and store this data within the application.
 */
class AuthManager(
    private val appData: AppData,
    private val apiAuthManager: BondApiAuthManager,
    private val languageManager: LanguageManager,
) {

    private var profiles: ArrayList<SimpleProfile>? = null
    private var currentProfile: SimpleProfile? = null
    private val mutableJwt: MutableLiveData<String> = MutableLiveData()
    private val mutableJwtRefresh: MutableLiveData<String> = MutableLiveData()
    var accountId: String? = null
        private set

    /**
     * postValue is asynchronous, so jwt.value can stay null until the main thread handles it.
     */
    init {
        mutableJwt.postValue(appData.getJwt())
        mutableJwtRefresh.postValue(appData.getRefresh())
    }

    val jwt: LiveData<String> = mutableJwt
    val jwtRefresh: LiveData<String> = mutableJwtRefresh


    /**
     * Get master profile
     */
    fun getMasterProfile(): SimpleProfile? = getProfiles()?.firstOrNull { it.isMaster }


    /**
     * Returns true if this [AuthManager] knows that the user is authorized.
     *
     * Note that this does not guarantee that this is in fact the case, as it will also
     * return true for users that have authorization failures (i.e. expired sessions) that
     * have not yet been detected since the last attempted authorization action.
     */
    val isAuthorized: Boolean
        get() = getJwtPayload()?.profile_id?.isNotEmpty() ?: false

    /**
     * Set or get device id for current user
     *
     * @param value device id
     */
    var deviceId: String?
        get() = apiAuthManager.getDeviceId()
        set(value) {
            apiAuthManager.setDeviceId(value)
        }

    fun setProfiles(profiles: ArrayList<SimpleProfile>) {
        this.profiles = profiles
        appData.listOfProfiles = Gson().toJson(profiles)
    }

    fun getProfiles(): ArrayList<SimpleProfile>? {
        // Re-reads appData on every call and replaces the in-memory list. The result is null when
        // nothing is stored.
        profiles = if (appData.listOfProfiles != null) {
            val gson = Gson()
            gson.fromJson<ArrayList<SimpleProfile>>(
                appData.listOfProfiles,
                object : TypeToken<ArrayList<SimpleProfile>>() {}.type
            )
        } else null
        return profiles
    }

    /**
     * Stored as JSON so getCurrentProfile can restore it after a restart.
     */
    private fun setCurrentProfile(profile: SimpleProfile?) {
        currentProfile = profile
        appData.currentProfile = Gson().toJson(profile)
    }

    fun getCurrentProfile(): SimpleProfile? {
        // The cached profile wins. A profile parsed from appData is returned but not cached, so
        // each call parses it again.
        if (currentProfile == null) {
            if (appData.currentProfile == null) {
                currentProfile = null
            } else {
                try {
                    val gson = Gson()
                    val profile =
                        gson.fromJson(appData.currentProfile, SimpleProfile::class.java)
                    return profile
                } catch (e: Exception) {
                    // Stored value is not a serialized profile; treat it as a profile id
                    return getProfiles()?.firstOrNull { it.id == appData.currentProfile }
                }
            }
        }
        return currentProfile
    }

    /**
     * Get or set bduProvider
     * @param bduProvider name
     */
    var bduProvider: String?
        get() {
            return appData.bduProvider
        }
        set(bduProvider) {
            appData.bduProvider = bduProvider
        }

    /**
     * Get or set the last logged in user
     */
    var lastLoggedInUser: String?
        get() {
            return appData.getLastLoggedInUser()
        }
        set(value) {
            appData.setLastLoggedInUser(value)
        }

    private fun getJwtPayload(): evdanix.awl.jwt.JwtPayload? {
        return apiAuthManager.jwtPayload
    }

    /**
     * Sets JWT token and Refresh Token
     *
     * @param jwt
     * @param jwtRefresh
     */
    fun setAuthInfo(jwt: String? = null, jwtRefresh: String? = null) {
        // The LiveData updates are posted, while appData and apiAuthManager are updated at once.
        mutableJwt.postValue(jwt)
        mutableJwtRefresh.postValue(jwtRefresh)
        appData.setJwt(jwt)
        appData.setRefresh(jwtRefresh)
        apiAuthManager.setAccessTokens(jwt, jwtRefresh)
        // Must follow setAccessTokens, because the payload is read from apiAuthManager.
        accountId = getJwtPayload()?.account_id
    }

    /**
     * Sets the profiles associated to this user JWT/Account
     *
     * @param profiles
     */
    fun setProfiles(profiles: List<SimpleProfile>) {
        /** The profile matching the JWT becomes the current profile, which is saved
         *  in [appData]
         */
        if (isAuthorized) {
            // isAuthorized guarantees a payload for the !!. first throws if no given profile has
            // the JWT's profile id.
            val profile = profiles.first { it.id == getJwtPayload()!!.profile_id }
            updateCurrentProfile(profile)
        }

        appData.listOfProfiles = Gson().toJson(profiles)
        this.profiles = ArrayList(profiles)
    }

    fun setBduLoginMagicLink(magicLink: String) {
        apiAuthManager.setBduLoginMagicLink(magicLink)
    }

    fun addProfile(profile: SimpleProfile) {
        getProfiles()?.let {
            it.add(profile)
            appData.listOfProfiles = Gson().toJson(it)
        }
        addProfileTrigger.onNext(profile)
        // Re-posts the same JWT so jwt observers are notified again.
        mutableJwt.postValue(mutableJwt.value)

    }

    /**
     * Clears the session data in both this [AuthManager] and [AppData].
     */
    fun reset() {
        // Emitted before anything is cleared, so subscribers can still read the session.
        logOutTrigger.onNext(Unit)
        accountId = null
        setCurrentProfile(null)
        profiles = null
        // The null defaults clear the tokens in the LiveData, appData and apiAuthManager.
        setAuthInfo()
        // Languages fall back to the device before appData is cleared.
        languageManager.langBaseOnDevice()
        apiAuthManager.setLanguages(
            languageManager.displayLanguage.value,
            languageManager.playbackLanguage.value
        )
        appData.clearSessionData()
    }

    /**
     * Updates the given profile in the stored profiles
     * @param profile
     */
    fun updateProfile(profile: SimpleProfile) {
        // A matching profile is emitted, becomes the current profile if it is the current one, and
        // replaces the stored entry. The list is then saved.
        val stored = getProfiles()
        stored?.forEachIndexed { index, p ->
            if (p.id == profile.id) {
                profileUpdateTrigger.onNext(profile)
                if (getCurrentProfile()?.id == profile.id) updateCurrentProfile(profile)
                stored!![index] = profile
            }
        }
        appData.listOfProfiles = Gson().toJson(stored)
    }

    /**
     * Update current profile and languages based on @param profile
     * @param profile - loggedInProfile
     *
     */
    private fun updateCurrentProfile(profile: SimpleProfile) {
        // Persists the profile first, then pushes its languages to the LanguageManager and the API
        // client.
        setCurrentProfile(profile)
        languageManager.playbackLanguage.value = profile.playbackLanguage
        languageManager.displayLanguage.value = profile.uiLanguage
        apiAuthManager.setLanguages(profile.uiLanguage, profile.playbackLanguage)
    }

    /**
     * @return New JwtPayload based on current JWT
     */
    fun newJwtPayload(): JwtPayload? {
        // Decodes the local jwt LiveData, which can lag behind setAuthInfo because of postValue.
        return jwt.value?.let { JwtUtil.newJwtPayload(it) }
    }

    /** Triggers */
    val logInTrigger: PublishSubject<SimpleProfile> = PublishSubject.create()
    val logOutTrigger: PublishSubject<Unit> = PublishSubject.create()
    /**
     * BehaviorSubjects replay the last added or updated profile to new subscribers. The
     * PublishSubjects above do not.
     */
    val addProfileTrigger: BehaviorSubject<SimpleProfile> = BehaviorSubject.create()
    val profileUpdateTrigger: BehaviorSubject<SimpleProfile> = BehaviorSubject.create()
}
