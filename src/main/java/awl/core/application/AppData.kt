/*
 * Keeps the app's persisted settings and session values in two named preference stores, with an
 * in-memory copy of most values. Most values are loaded from their store on first read and held in
 * a field. Setters write the store first and then update the field. Profile lists and corporate
 * pages are also published through LiveData so observers see changes. `clearSessionData` resets
 * the login-related values through the same setters, so the store and the cache stay in step.
 */
package awl.core.application

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import zenvazo.persistence.Preferences

/**
 * Session values such as tokens, profiles, BDU sign-in, device id and usernames go to the session
 * store. App-wide flags, environment, axis id, corporate pages, nav tabs and push and promotion
 * state go to the app data store.
 */
@Deprecated("This really needs to be refactored and not be a dumping ground for persisted values")
class AppData(context: Context) {
    private val appSessionPreferences: Preferences
    private val appDataPreferences: Preferences

    /**
     * Null means "not loaded yet", so a stored null is looked up again on every read until a
     * non-null value is found or set.
     */
    private var jwt: String? = null
    fun getJwt(): String? {
        if (jwt == null) {
            jwt = appSessionPreferences.getString(JWT)
        }
        return jwt
    }

    fun setJwt(jwt: String?) {
        appSessionPreferences.putString(JWT, jwt)
        this.jwt = jwt
    }

    private var refresh: String? = null
    fun getRefresh(): String? {
        if (refresh == null) {
            refresh = appSessionPreferences.getString(REFRESH)
        }
        return refresh
    }

    fun setRefresh(refresh: String?) {
        appSessionPreferences.putString(REFRESH, refresh)
        this.refresh = refresh
    }

    /**
     * Zero doubles as "not loaded": the getter re-reads the store each call for as long as the
     * value is 0.
     */
    private var environment = 0
    fun getEnvironment(): Int {
        if (environment!! != 0) {
            return environment!!
        }
        // A stored value of another type throws ClassCastException. That is swallowed, so the
        // result stays 0 and the next call tries again.
        try {
            environment = appDataPreferences.getInt(ENVIRONMENT)
        } catch (ignored: ClassCastException) {
        }
        return environment!!
    }

    fun setEnvironment(environment: Int) {
        appDataPreferences.putInt(ENVIRONMENT, environment)
        this.environment = environment
    }

    private var guideSeen = false
    /**
     * Reads the store on every call and never uses the `guideSeen` field, so the stored value is
     * the only source.
     */
    fun getGuideSeen(): Boolean {
        return appDataPreferences.getBoolean(GUIDE_SEEN)
    }

    fun setGuideSeen(guideSeen: Boolean) {
        appDataPreferences.putBoolean(GUIDE_SEEN, guideSeen)
        this.guideSeen = guideSeen
    }

    private var welcomeSeen = false
    fun getWelcomeSeen(): Boolean {
        return appDataPreferences.getBoolean(FIRST_TIME)
    }

    fun setWelcomeSeen(welcomeSeen: Boolean) {
        appDataPreferences.putBoolean(FIRST_TIME, welcomeSeen)
        this.welcomeSeen = welcomeSeen
    }

    /**
     * Null is the "not loaded" marker. Setting null writes false to the store but leaves the field
     * null, so the next read loads false.
     */
    var wasMasterPinHandled: Boolean? = null
        get() {
            if (field == null) {
                field = appDataPreferences.getBoolean(MASTER_PIN_HANDLED)
            }
            return field
        }
        set(b) {
            appDataPreferences.putBoolean(MASTER_PIN_HANDLED, b != null && b)
            field = b
        }
    private val mutableProfileList = MutableLiveData<String?>()
    val observableProfileList: LiveData<String?>
        get() = mutableProfileList
    /**
     * Unlike the cached values, this getter reads the store on every access, so writes made
     * elsewhere to the same key are seen.
     */
    var listOfProfiles: String? = null
        get() {
            field = appSessionPreferences.getString(LIST_OF_PROFILES)
            return field
        }
        set(listOfProfiles) {
            appSessionPreferences.putString(LIST_OF_PROFILES, listOfProfiles)
            // `value` is LiveData's synchronous setter, so assigning this property, including from
            // `clearSessionData`, must happen on the main thread.
            mutableProfileList.value = listOfProfiles
            field = listOfProfiles
        }
    /**
     * Stored as the string "BDU" when true and as null otherwise. After null or false is set, the
     * getter loads false.
     */
    var isBduSignIn: Boolean? = null
        get() {
            if (field == null) {
                field = "BDU" == appSessionPreferences.getString(IS_BDU_SIGN_IN)
            }
            return field
        }
        set(bduSignIn) {
            appSessionPreferences.putString(IS_BDU_SIGN_IN, if (bduSignIn != null && bduSignIn) "BDU" else null)
            field = bduSignIn
        }
    var bduProvider: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(BDU_PROVIDER)
            }
            return field
        }
        set(bduProvider) {
            appSessionPreferences.putString(BDU_PROVIDER, bduProvider)
            field = bduProvider
        }
    var currentProfile: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(CURRENT_PRIOFILE)
            }
            return field
        }
        set(currentProfile) {
            appSessionPreferences.putString(CURRENT_PRIOFILE, currentProfile)
            field = currentProfile
        }
    var registeredDevices: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(REGISTERED_DEVICES)
            }
            return field
        }
        set(registeredDevices) {
            appSessionPreferences.putString(REGISTERED_DEVICES, registeredDevices)
            field = registeredDevices
        }
    private var currentlyPlayingAxisId: Int? = null
    fun getCurrentlyPlayingAxisId(): Int? {
        // Caches whatever the store returns, including the -1 marker, so later calls skip the
        // store.
        currentlyPlayingAxisId = if (currentlyPlayingAxisId != null) currentlyPlayingAxisId else appDataPreferences.getInt(CURRENTLY_PLAYING_AXIS_ID)
        // Maps the -1 marker back to null. For example, `setCurrentlyPlayingAxisId(null)` writes
        // -1, and the next get reads -1, caches it and returns null.
        return if (currentlyPlayingAxisId != null && currentlyPlayingAxisId == -1) null else currentlyPlayingAxisId
    }

    fun setCurrentlyPlayingAxisId(currentlyPlayingAxisId: Int?) {
        this.currentlyPlayingAxisId = currentlyPlayingAxisId
        // Int preferences can't hold null, so -1 stands in for "nothing playing".
        appDataPreferences.putInt(CURRENTLY_PLAYING_AXIS_ID, if (currentlyPlayingAxisId == null) -1 else currentlyPlayingAxisId)
    }

    private var dtcUserNames: String? = null
    fun getDtcUserNames(): String? {
        if (dtcUserNames == null) {
            dtcUserNames = appSessionPreferences.getString(DTC_USER_NAMES)
        }
        return dtcUserNames
    }

    fun setDtcUserNames(dtcUserNames: String?) {
        appSessionPreferences.putString(DTC_USER_NAMES, dtcUserNames)
        this.dtcUserNames = dtcUserNames
    }

    /**
     * Fed by `postValue`, which can be called from any thread and delivers the value later on the
     * main thread.
     */
    private val _observableCorporatePages: MutableLiveData<String> = MutableLiveData()

    fun getObservableCorporatePages(): LiveData<String> {
        return _observableCorporatePages
    }

    private var corporatePages: String? = null
    fun getCorporatePages(): String? {
        if (corporatePages == null) {
            corporatePages = appDataPreferences.getString(CORPORATE_PAGES)
            // Publishes the value loaded on first read, so observers get it even if nothing has
            // been set in this process.
            _observableCorporatePages.postValue(corporatePages)
        }
        return corporatePages
    }

    fun setCorporatePages(corporatePages: String?) {
        appDataPreferences.putString(CORPORATE_PAGES, corporatePages)
        _observableCorporatePages.postValue(corporatePages)
        this.corporatePages = corporatePages
    }

    private var accessSeen = false
    fun getAccessSeen(): Boolean {
        // Reads the store on every call and refreshes the field each time, so the field only
        // mirrors the last read or write.
        accessSeen = appDataPreferences.getBoolean(ACCESS_SEEN)
        return accessSeen
    }

    fun setAccessSeen(accessSeen: Boolean) {
        appDataPreferences.putBoolean(ACCESS_SEEN, accessSeen)
        this.accessSeen = accessSeen
    }

    private var navTabs: String? = null
    fun getNavTabs(): String? {
        if (navTabs == null) {
            navTabs = appDataPreferences.getString(NAV_TABS)
        }
        return navTabs
    }

    fun setNavTabs(navTabs: String?) {
        appDataPreferences.putString(NAV_TABS, navTabs)
        this.navTabs = navTabs
    }

    private var deviceId: String? = null
    fun getDeviceId(): String? {
        if (deviceId == null) {
            deviceId = appSessionPreferences.getString(DEVICE_ID)
        }
        return deviceId
    }

    fun setDeviceId(deviceId: String?) {
        appSessionPreferences.putString(DEVICE_ID, deviceId)
        this.deviceId = deviceId
    }

    private var lastLoggedInUser: String? = null
    fun getLastLoggedInUser(): String? {
        if (lastLoggedInUser == null) {
            lastLoggedInUser = appSessionPreferences.getString(LAST_LOGGED_IN_USER)
        }
        return lastLoggedInUser
    }

    fun setLastLoggedInUser(lastLoggedInUser: String?) {
        appSessionPreferences.putString(LAST_LOGGED_IN_USER, lastLoggedInUser)
        this.lastLoggedInUser = lastLoggedInUser
    }

    fun isPushUninitialized(): Boolean {
        // Goes to the underlying shared preferences with true as the fallback, so a key that was
        // never written reads as uninitialized.
        return appDataPreferences.sharedPreferences.getBoolean(IS_PUSH_UNINITIALIZED, true)
    }

    fun setPushUninitialized(pushUninitialized: Boolean) {
        appDataPreferences.putBoolean(IS_PUSH_UNINITIALIZED, pushUninitialized)
    }

    private var promotionTimestamp = 0L
    fun getPromotionTimestamp(): Long {
        // Reads the store on every call with no caching.
        promotionTimestamp = appDataPreferences.getLong(FREE_TRIAL_TIME_STAMP)
        return promotionTimestamp
    }

    fun setPromotionTimestamp(promotionTimestamp: Long) {
        appDataPreferences.putLong(FREE_TRIAL_TIME_STAMP, promotionTimestamp)
        this.promotionTimestamp = promotionTimestamp
    }

    /**
     * Clears the persisted session data.
     */
    fun clearSessionData() {
        setJwt(null)
        setRefresh(null)
        listOfProfiles = null
        isBduSignIn = null
        bduProvider = null
        currentProfile = null
        registeredDevices = null
        setCurrentlyPlayingAxisId(null)
    }

    /**
     * Store names and preference keys. Changing any of these strings makes values saved under the
     * old one unreachable.
     */
    companion object {
        val APP_SESSION_NAME = "appSession"
        val APP_DATA_NAME = " pref_app_data"
        val JWT = "jwtToken"
        val REFRESH = "refreshToken"
        val ENVIRONMENT = "environment"
        val GUIDE_SEEN = "guideSeen"
        val FIRST_TIME = "firstTime"
        val FSVOD_SETTING = "fsvod_setting"
        val LIST_OF_PROFILES = "listOfProfiles"
        val IS_BDU_SIGN_IN = "signInType"
        val BDU_PROVIDER = "bduProvider"
        val CURRENT_PRIOFILE = "currentProfile"
        val REGISTERED_DEVICES = "registeredDevices"
        val CURRENTLY_PLAYING_AXIS_ID = "currentlyPlayingAxisId"
        val NAV_TABS = "NavTabs"
        val MASTER_PIN_HANDLED = "isProtectMasterProfileSkipped"
        val DEVICE_ID = "device_id"
        val CORPORATE_PAGES = "corporatePages"
        val DTC_USER_NAMES = "dtcUsernames"
        val LAST_LOGGED_IN_USER = "last_loggedin_user"
        val IS_PUSH_UNINITIALIZED = "is_push_uninitialized"
        val FREE_TRIAL_TIME_STAMP = "free_trial_time_stamp"
        val ACCESS_SEEN = "channelAccessSeen"
    }

    /**
     * Uses the application context, so the stores don't hold on to an activity. Both stores are
     * ready before any accessor can be called.
     */
    init {
        appSessionPreferences = Preferences(context.applicationContext, APP_SESSION_NAME)
        appDataPreferences = Preferences(context.applicationContext, APP_DATA_NAME)
    }
}
