/*
 * Holds the signed-in session: the access JWT, the account id, the stored profile list and the
 * current profile. It keeps the copies persisted in AppData and the token store in step with
 * LiveData and Rx subjects that others observe. setAuthInfo stores the tokens, configures
 * BondApiAuthManager and takes accountId from its JWT payload, which most flag properties read
 * afterwards. setProfiles persists the list as JSON and picks the current profile by the payload's
 * profile_id, which also pushes that profile's languages to LanguageManager and the API manager.
 * reset clears all of this and emits the sign-out events.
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
import evdanix.awl.network.core.IJwtTokenManager

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking

@Deprecated("Should use RTEAuthManager")
@Singleton
class ACEAuthManager @Inject constructor(private val appData: AppData,
                                         val apiAuthManager: BondApiAuthManager,
                                         val languageManager: LanguageManager,
                                         val tokenManager: IJwtTokenManager) {

    /**
     * Seeded in init from the token store, then replaced by each setAuthInfo call.
     */
    private val mutableJwt = MutableLiveData<String?>()
    val jwt: LiveData<String?> = mutableJwt

    private val _currentProfileObservable = MutableLiveData<SimpleProfile>()
    val currentProfileObservable: LiveData<SimpleProfile> = _currentProfileObservable

    private val _signedOutEvent = MutableLiveData<Unit>()
    val signedOutEvent: LiveData<Unit> = _signedOutEvent

    var accountId: String? = null
        private set
    var isSelectedProfileRemoved = false
        private set

    // Always re-read from the persisted JSON list
    var profiles: ArrayList<SimpleProfile>? = null
        get() {
            // Each read yields a new list parsed from the JSON. Callers that mutate it
            // (addProfile, removeProfile, updateProfile) must write it back themselves, and a
            // value assigned through the setter is replaced on the next read.
            field = if (appData.listOfProfiles != null) {
                val gsonToProfileList = Gson()
                val json: String? = appData.listOfProfiles
                val type = object : TypeToken<ArrayList<SimpleProfile>>() {}.type
                gsonToProfileList.fromJson(json, type)
            } else null
            return field
        }

    val logInTrigger = PublishSubject.create<SimpleProfile>()
    val logOutTrigger = PublishSubject.create<Unit>()
    private val addProfileTrigger = BehaviorSubject.create<SimpleProfile>()
    private val profileUpdateTrigger = BehaviorSubject.create<SimpleProfile>()

    init {
        // runBlocking holds the constructing thread until the stored token is read. postValue
        // delivers it later, so jwt.value can still be null just after construction.
        runBlocking  {
            mutableJwt.postValue(tokenManager.getAccessJwt())
        }
    }

    val masterProfile get() = profiles?.firstOrNull { it.isMaster }

    fun isAuthorized() = getJwtPayload()?.isAuthorized.orDef()

    /**
     * Reads the LiveData value, which changes only once a posted token is delivered, so a call
     * made right after setAuthInfo may still see the previous token.
     */
    fun isAuthenticated() = this.jwt.value.isNullOrEmpty().not()

    var deviceId: String?
        get() = apiAuthManager.getDeviceId()
        set(value) {
            apiAuthManager.setDeviceId(value)
        }

    var currentProfile
        get() = appData.currentProfile
        /**
         * Both persists and notifies observers. It is private, so only updateCurrentProfile and
         * reset change the current profile.
         */
        private set(value) {
            appData.currentProfile = value
            _currentProfileObservable.postValue(value)
        }


    val bduProvider
        get() = getJwtPayload()?.bduProvider


    private var storeName
        get() = appData.storeName
        set(value) {
            appData.storeName = value
        }

    val isGoogleIapUser: Boolean
        get() = this.storeName?.equals("google", true).orDef()

    val isBDUUser
        get() = getJwtPayload()?.isBDUUser == true

    val isDTCUser: Boolean
        get() = getJwtPayload()?.isDTCUser == true


    val isCurrentProfileMaster: Boolean
        get() = currentProfile?.isMaster ?: false

    /**
     * A stored flag that is null does not count; only an explicit false, or no entitlements, marks
     * the user as unsubscribed.
     */
    val isUserNotSubscribed: Boolean
        get() = this.apiAuthManager.getHasEntitlements().not() || appData.userHasSubscriptions == false

    var lastLoggedInUser: String?
        get() = appData.lastLoggedInUser
        set(value) {
            appData.lastLoggedInUser = value
        }

    var dtcPartners: String?
        get() = appData.dtcSubscriptionPartners
        set(value) {
            appData.dtcSubscriptionPartners = value
        }


    private fun getJwtPayload() = apiAuthManager.jwtPayload

    fun getSubscriptions(): Array<String>? = getJwtPayload()?.subscriptions

    /**
     * If both tokens are null, all tokens are cleared. If only one is null, its orDef value is
     * saved instead. An empty access token resets the API manager rather than setting it up.
     */
    fun setAuthInfo(accessToken: String? = null, refreshToken: String? = null) {
        mutableJwt.postValue(accessToken)
        runBlocking {
            if (accessToken == null && refreshToken == null) {
                tokenManager.clearAllTokens()
            } else {
                tokenManager.saveAccessJwt(accessToken.orDef())
                tokenManager.saveRefreshJwt(refreshToken.orDef())
            }
        }
        if (accessToken.isNullOrEmpty().not()) {
            apiAuthManager.setUpBy(accessToken)
        } else {
            apiAuthManager.reset()
        }
        apiAuthManager.jwt = accessToken
        apiAuthManager.refresh = refreshToken
        // This must come after setUpBy/reset, because the account id comes from the payload those
        // calls prepare.
        accountId = getJwtPayload()?.account_id
    }

    fun setProfiles(profiles: List<SimpleProfile>) {
        // Example: the payload's profile_id is p2 and the list is [p1, p3].
        // isSelectedProfileRemoved becomes true and the current profile is left as it was. The
        // list itself is persisted whether or not the user is authorized.
        if (isAuthorized()) {
            var profile = profiles.find { it.id == getJwtPayload()?.profile_id }
            // The selected profile is no longer in the list
            if (profile == null) {
                isSelectedProfileRemoved = true
            } else {
                isSelectedProfileRemoved = false
                // Keep the persisted pin flag of the current profile in the profile that came from the API
                if (currentProfile?.id == profile.id && currentProfile?.hasPin() == true) {
                    profile.setPersistedPin(currentProfile?.hasPersistedPin() == true)
                }
                updateCurrentProfile(profile)
            }
        }
        val gsonToProfileList = Gson()
        val profileListToJson = gsonToProfileList.toJson(profiles)
        appData.listOfProfiles = profileListToJson
        this.profiles = ArrayList(profiles)
    }

    fun getProfilesAvatarMap(): HashMap<String, Int>? {
        return appData.profilesAvatarMap
    }

    fun setProfilesAvatarMap(value: HashMap<String, Int>?) {
        appData.profilesAvatarMap = value
    }


    /**
     * With no stored list the profile is not saved, but the trigger still fires. Re-posting the
     * same token wakes jwt observers without changing it.
     */
    fun addProfile(profile: SimpleProfile) {
        val profilesList = profiles
        if (profilesList != null) {
            profilesList.add(profile)
            setProfiles(profilesList)
        }
        addProfileTrigger.onNext(profile)
        mutableJwt.postValue(jwt.value)
    }

    /**
     * Goes through setProfiles, so the selected-profile check and the persisted JSON are refreshed
     * after removal.
     */
    fun removeProfile(profile: SimpleProfile) {
        val profilesList = profiles
        if (profilesList != null) {
            profilesList.remove(profile)
            setProfiles(profilesList)
        }
    }

    /**
     * setAuthInfo(null, null) clears the tokens and resets the API manager before the
     * device-default languages are sent. Session data is cleared before the sign-out events go
     * out.
     */
    fun reset() {
        accountId = null
        currentProfile = null
        profiles = null
        setAuthInfo(null, null)
        languageManager.langBaseOnDevice()
        apiAuthManager.setLanguages(languageManager.displayLanguage.value,
                languageManager.playbackLanguage.value)
        appData.clearSessionData()
        _signedOutEvent.postValue(Unit)
        logOutTrigger.onNext(Unit)
    }


    /**
     * Every entry whose id matches is replaced and emitted. The list is persisted directly rather
     * than through setProfiles, so isSelectedProfileRemoved is not recomputed.
     */
    fun updateProfile(editedProfile: SimpleProfile?) {

        val profilesList = profiles
        profilesList?.forEachIndexed { index, simpleProfile ->
            if (simpleProfile.id == editedProfile?.id) {
                profileUpdateTrigger.onNext(editedProfile!!)
                if (currentProfile?.id == editedProfile.id) {
                    updateCurrentProfile(editedProfile)
                }
                profilesList[index] = editedProfile
            }
        }
        val gsonToProfileList: Gson = Gson()
        val profileListToJson = gsonToProfileList.toJson(profilesList)
        appData.listOfProfiles = profileListToJson
    }

    fun updateCurrentProfile(profile: SimpleProfile?) {
        // A null profile leaves the languages as they are but still clears the current profile
        // below.
        profile?.let { profile ->
            languageManager.playbackLanguage.value = profile.playbackLanguage
            languageManager.displayLanguage.value = profile.uiLanguage
            apiAuthManager.setLanguages(languageManager.displayLanguage.value, profile.playbackLanguage)
        }
        currentProfile = profile
    }
}
