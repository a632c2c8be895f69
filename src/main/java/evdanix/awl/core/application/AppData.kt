/*
 * Keeps the app's persisted settings and session state in two preference stores, one for session
 * data and one for app-wide data, and exposes each entry as a Kotlin property whose getter reads
 * and whose setter writes the store. Many string properties keep the first non-null value read in
 * their backing field, so later reads skip the store, while most boolean and JSON-backed
 * properties read the store on every access. JSON values go through Gson, and store name, profile
 * list and corporate pages are also pushed to LiveData for observers. The token manager comes from
 * the Hilt singleton component at construction and is used only by clearSessionData, which clears
 * tokens before resetting session fields.
 */
package evdanix.awl.core.application

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import zenvazo.persistence.Preferences
import bond.SimpleProfile
import bond.raace.model.ZenvaZoProductDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import evdanix.awl.core.util.Environment
import evdanix.awl.network.core.IJwtTokenManager
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

class AppData(ctx: Context) {

    /**
     * Hilt entry point that lets this class, which is built by hand with a Context, pull the
     * singleton token manager out of the application's component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppDataEntryPoint {
        fun getTokenManager(): IJwtTokenManager
    }

    /**
     * Assigned once in the init block and read only by clearSessionData.
     */
    private var tokenManager: IJwtTokenManager

    companion object {
        const val APP_SESSION_NAME = "appSession"
        const val APP_DATA_NAME = " pref_app_data"
        const val FIRST_TIME = "firstTime"
        const val CORPORATE_PAGES = "corporatePages"
        const val LIST_OF_PROFILES = "listOfProfiles"
        const val LAST_CHROME_CASTED_PROFILE = "lastChromeCastedProfile"
        const val CURRENT_PROFILE = "current_profile"
        const val DTC_SUBSCRIPTION_PARTNERS = "dtcSubscriptionPartners"
        const val PROFILES_AVATAR_MAP = "profilesAvatarMap"
        const val STORENAME = "storename"
        const val REGISTERED_DEVICES = "registeredDevices"
        const val LAST_LOGGED_IN_USER = "last_loggedin_user"
        const val INSTALL_UUID = "install_uuid"
        const val ENVIRONMENT = "environment"
        const val CUR_UI_LANG = "cur_ui_lang"
        const val DEVICE_ID = "device_id"
        const val GUIDE_SEEN = "guideSeen"
        const val ACCESS_SEEN = "channelAccessSeen"
        const val NAV_TABS = "NavTabs"
        const val REFRESH = "refreshToken"
        const val JWT = "jwtToken"
        const val NR_JWT = "nrJwt"
        const val CURRENTLY_PLAYING_AXIS_ID = "currentlyPlayingAxisId"
        const val IAP_ELEMENT_ID = "iap_element_id"
        const val APP_VERSION_CODE = "appVersionCode"
        const val IAP_FEATURE_ENABLED = "iapFeatureEnabled"
        const val PAPI_FEATURE_ENABLED = "papiFeatureEnabled"
        const val IAP_FRONT_DOOR_LAUNCHED = "iapFrontDoorLaunched"
        const val ONBOARDING_SPLASH_SEEN = "onboardingSplashScreenSeen"
        const val APP_PROCESS_DESTROYED = "appProcessDestroyed"
        const val MINIMUM_APP_VERSION_IAP = "minAppVersionIap"
        const val BELL_MEDIA_ACOUNTS_PRODUCT_DETAILS_DATA = "zenvaZoAccountsData"
        const val MASTER_PIN_HANDLED = "isProtectMasterProfileSkipped"
        const val PHONE_NUMBER_REQUIRED_FOR_REGISTRATION = "phoneNumberRequiredForRegistration"
        const val PLATFORM_NOT_SUPPORTED_ALERT_SEEN = "platform_not_supported_alert_seen"
        const val IS_DOWNLOADING_HD = "is_downloading_hd"
        const val USER_HAS_SUBSCRIPTIONS = "user_has_subscriptions"
        const val IAP_FRONT_DOOR_SKIPPED = "iapFrontDoorSkipped"
    }

    /**
     * Runs before the preference stores below are created, because Kotlin initializes in
     * declaration order; the lookup goes through the application behind ctx, so any Context of the
     * app works.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            ctx,
            AppDataEntryPoint::class.java
        )
        tokenManager = entryPoint.getTokenManager()
    }

    /**
     * Both stores are built on the application context, so holding them does not keep an Activity
     * alive.
     */
    private val appSessionPreferences = Preferences(ctx.applicationContext, APP_SESSION_NAME)
    private val appDataPreferences: Preferences = Preferences(ctx.applicationContext, APP_DATA_NAME)

    /**
     * The private mutable holders are written only by the matching property setters; callers see
     * the read-only LiveData views.
     */
    private val mutableStoreName: MutableLiveData<String> = MutableLiveData()
    val observableStoreName: LiveData<String> get() = mutableStoreName
    private val mutableProfileList: MutableLiveData<String> = MutableLiveData()
    val observableProfileList: LiveData<String> get() = mutableProfileList

    private val _observableCorporatePages: MutableLiveData<String> = MutableLiveData()
    val observableCorporatePages: LiveData<String> get() = _observableCorporatePages

    /**
     * True once setOnBoardingSplashScreenSeen has stored this id; ids are tracked independently in
     * one string set.
     */
    fun isOnboardingSplashScreenSeen(id: String): Boolean {
        return appDataPreferences.getStringSet(ONBOARDING_SPLASH_SEEN).contains(id)
    }

    /**
     * Held only in memory with a false start value, so it resets for every new AppData instance
     * and is never written to a store.
     */
    private val _isOneTrustEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isOneTrustEnabled: StateFlow<Boolean> = _isOneTrustEnabled

    fun setOnBoardingSplashScreenSeen(id: String) {
        val splashSeenSet = appDataPreferences.getStringSet(ONBOARDING_SPLASH_SEEN)
        // Builds a new HashSet instead of adding to the set the store returned, leaving that set
        // unmodified; adding an id twice leaves the set the same.
        val updatedSplashSeenSet = HashSet<String>(splashSeenSet)
        updatedSplashSeenSet.add(id)
        appDataPreferences.putStringSet(ONBOARDING_SPLASH_SEEN, updatedSplashSeenSet)
    }

    /**
     * Loaded from the session store on first read and then served from the backing field; a
     * missing key keeps the field null, so the store is asked again next time.
     */
    var storeName: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(STORENAME)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(STORENAME, value)
            // Observers are told only about non-null names, so clearing the name to null leaves
            // the last name in the LiveData; setValue here means the setter must run on the main
            // thread.
            value?.let { mutableStoreName.value = it }
            field = value
        }

    /**
     * Private, and written only by clearSessionData in this class.
     */
    private var registeredDevices: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(REGISTERED_DEVICES)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(REGISTERED_DEVICES, value)
            field = value
        }

    var lastLoggedInUser: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(LAST_LOGGED_IN_USER)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(LAST_LOGGED_IN_USER, value)
            field = value
        }

    /**
     * The store holds -1 for no id: set(null) writes -1, and a later read loads -1 into the field
     * and returns null, for example set(7) reads back 7 while set(null) reads back null.
     */
    var currentlyPlayingAxisId: Int? = null
        get() {
            if(field == null){
                field = appDataPreferences.getInt(CURRENTLY_PLAYING_AXIS_ID)
            }
            // -1 is stored when no id is set
            return if (field == -1) null else field
        }
        set(value) {
            appDataPreferences.putInt(CURRENTLY_PLAYING_AXIS_ID, value ?: -1)
            field = value
        }

    /**
     * Unlike the cached strings, the getter ignores the backing field and re-reads the store on
     * every access, so profiles always parses the latest stored text.
     */
    var listOfProfiles: String? = null
        get() {
            field = appSessionPreferences.getString(LIST_OF_PROFILES)
            return field

        }
        set(value) {
            appSessionPreferences.putString(LIST_OF_PROFILES, value)
            value?.let { mutableProfileList.value = it }
            field = value
        }


    /**
     * Stored as a JSON object of name to integer, e.g. {"a":3} reads back as a map with a=3; a
     * missing key yields null.
     */
    var profilesAvatarMap: HashMap<String, Int>? = null
        get() {
            val mapString = appSessionPreferences.getString(PROFILES_AVATAR_MAP)
            var map: HashMap<String, Int>? = null
            if(mapString != null){
                map = Gson().fromJson(mapString, object : TypeToken<HashMap<String, Int>>() {}.type)
            }
            field = map
            return field
        }
        set(value) {
            // Gson writes a null map as the JSON text null, which parses back to a null map on the
            // next read.
            val stringMap: String? = Gson().toJson(value)
            appSessionPreferences.putString(PROFILES_AVATAR_MAP, stringMap)
            field = value
        }


    /**
     * Derived on each read by parsing listOfProfiles as a JSON array of SimpleProfile, so it is
     * null whenever that list is null.
     */
    var profiles: ArrayList<SimpleProfile>? = null
        get() {
            var profiles: ArrayList<SimpleProfile>? = null
            val json = listOfProfiles
            if(json != null){
                profiles = Gson().fromJson(json, object : TypeToken<ArrayList<SimpleProfile>>() {}.type)
            }
            field = profiles
            return field
        }


    /**
     * The store is parsed on every read, but a non-null backing field wins over it, so within one
     * AppData instance the last value set here takes priority over the stored copy.
     */
    var currentProfile: SimpleProfile? = null
        get() {
            val json = appSessionPreferences.getString(CURRENT_PROFILE)
            var profile: SimpleProfile? = null
            if(json != null){
                profile = Gson().fromJson(json, SimpleProfile::class.java)
            }
            // After currentProfile is set to null the field is null, so the next read falls back
            // to whatever the store returns for the key.
            if(field != null) {
                profile = field
            }
            field = profile
            return field
        }
        set(value) {
            // A null profile writes a null string instead of Gson's null text; the getter treats a
            // null string as no profile.
            val json: String? = if(value == null) null else Gson().toJson(value)
            appSessionPreferences.putString(CURRENT_PROFILE, json)
            field = value
        }

    /**
     * Same read order as currentProfile: the parsed store value is used only while the in-memory
     * field is null.
     */
    var lastChromeCastedProfile: SimpleProfile? = null
        get() {
            val json = appSessionPreferences.getString(LAST_CHROME_CASTED_PROFILE)
            var profile: SimpleProfile? = null
            if(json != null){
                profile = Gson().fromJson(json, SimpleProfile::class.java)
            }
            if(field != null) {
                profile = field
            }
            field = profile
            return field
        }
        set(value) {
            val json: String? = if(value == null) null else Gson().toJson(value)
            appSessionPreferences.putString(LAST_CHROME_CASTED_PROFILE, json)
            field = value
        }

    var deviceId: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(DEVICE_ID)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(DEVICE_ID, value)
            field = value
        }

    var nrJwt: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(NR_JWT)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(NR_JWT, value)
            field = value
        }

    /**
     * Computed with no backing field; an UNDEFINED result from Environment.from is mapped to
     * PRODUCTION.
     */
    var currentEnvironment: Environment
        get() {
            try {
                var environment = Environment.from(appDataPreferences.getString(ENVIRONMENT))
                if (environment == Environment.UNDEFINED) {
                    environment = Environment.PRODUCTION
                }
                return environment
            } catch (e: ClassCastException) {
                return Environment.PRODUCTION
            }

        }
        set(value) = appDataPreferences.putString(ENVIRONMENT, value.value)

    /**
     * The first read makes a random UUID and saves it, so later reads return the same id until the
     * app data store is cleared.
     */
    val installUUID: String
        get() {
            var id = appDataPreferences.getString(INSTALL_UUID)
            if (id == null) {
                id = UUID.randomUUID().toString()
            }
            // Writes on every read, even when the id was already stored.
            appDataPreferences.putString(INSTALL_UUID, id)
            return id
        }

    /**
     * The getter always reads the store; the backing field is written by the setter but never
     * returned.
     */
    var curUiLang: String? = null
        get() = appDataPreferences.getString(CUR_UI_LANG)
        set(lang) {
            appDataPreferences.putString(CUR_UI_LANG, lang)
            field = lang
        }

    /**
     * Same pattern as most booleans below: each read goes to the store, and the default in the
     * declaration only sets the unused start value of the field.
     */
    var guideSeen: Boolean = false
        get() = appDataPreferences.getBoolean(GUIDE_SEEN)
        set(guideSeen) {
            appDataPreferences.putBoolean(GUIDE_SEEN, guideSeen)
            field = guideSeen
        }

    var navTabs: String? = null
        get() {
            if (field == null) {
                field = appDataPreferences.getString(NAV_TABS)
            }
            return field
        }
        set(value) {
            appDataPreferences.putString(NAV_TABS, value)
            field = value
        }

    var corporatePages: String? = null
        get() {
            if (field == null) {
                field = appDataPreferences.getString(CORPORATE_PAGES)
            }
            return field
        }
        set(value) {
            appDataPreferences.putString(CORPORATE_PAGES, value)
            // Uses postValue, unlike storeName and listOfProfiles, so this setter can run on any
            // thread and observers are notified later on the main thread.
            value?.let { _observableCorporatePages.postValue(it) }
            field = value
        }

    /**
     * Reads the store on every access and copies the result into the field before returning it.
     */
    var accessSeen: Boolean = false
        get() {
            field = appDataPreferences.getBoolean(ACCESS_SEEN)
            return field
        }
        set(value) {
            appDataPreferences.putBoolean(ACCESS_SEEN, value)
            field = value
        }

    var iapElementID: String? = null
        get() {
            if(field == null){
                field = appSessionPreferences.getString(IAP_ELEMENT_ID)
            }
            return field
        }
        set(id) {
            appSessionPreferences.putString(IAP_ELEMENT_ID, id)
            field = id
        }


    var dtcSubscriptionPartners: String? = null
        get() {
            if (field == null) {
                field = appSessionPreferences.getString(DTC_SUBSCRIPTION_PARTNERS)
            }
            return field
        }
        set(value) {
            appSessionPreferences.putString(DTC_SUBSCRIPTION_PARTNERS, value)
            field = value
        }

    /**
     * The -1 initializer is never returned; the getter always reads the store.
     */
    var appVersionCode: Int = -1
        get() = appDataPreferences.getInt(APP_VERSION_CODE)
        set(appCode) {
            appDataPreferences.putInt(APP_VERSION_CODE, appCode)
            field = appCode
        }

    var iapFeatureEnabled: Boolean = false
        get() = appDataPreferences.getBoolean(IAP_FEATURE_ENABLED)
        set(iapEnabled) {
            appDataPreferences.putBoolean(IAP_FEATURE_ENABLED, iapEnabled)
            field = iapEnabled
        }

    var isPapiFeatureEnabled: Boolean = false
        get() = appDataPreferences.getBoolean(PAPI_FEATURE_ENABLED)
        set(papiEnabled) {
            appDataPreferences.putBoolean(PAPI_FEATURE_ENABLED, papiEnabled)
            field = papiEnabled
        }

    var hasFrontDoorLaunched: Boolean = false
        get() = appDataPreferences.getBoolean(IAP_FRONT_DOOR_LAUNCHED)
        set(frontDoorLaunched) {
            appDataPreferences.putBoolean(IAP_FRONT_DOOR_LAUNCHED, frontDoorLaunched)
            field = frontDoorLaunched
        }

    /**
     * The field is passed as the default for a missing key, so it reads true before any write and
     * afterwards falls back to the last value set in this instance.
     */
    var iapFrontDoorSkipped: Boolean = true
        get() = appDataPreferences.getSharedPreferences().getBoolean(IAP_FRONT_DOOR_SKIPPED, field)
        set(skipped) {
            appDataPreferences.putBoolean(IAP_FRONT_DOOR_SKIPPED, skipped)
            field = skipped
        }

    /**
     * Computed with no backing field, reading with an explicit false default.
     */
    var isPlatformNotSupportedAlertSeen : Boolean
        get() {
            return appDataPreferences.getSharedPreferences()
                .getBoolean(PLATFORM_NOT_SUPPORTED_ALERT_SEEN,false)
        }
        set(value) {
            appDataPreferences.putBoolean(PLATFORM_NOT_SUPPORTED_ALERT_SEEN,value)
        }

    var userHasSubscriptions: Boolean = false
        get() = appSessionPreferences.getBoolean(USER_HAS_SUBSCRIPTIONS)
        set(userHasSubscriptions) {
            appSessionPreferences.putBoolean(USER_HAS_SUBSCRIPTIONS, userHasSubscriptions)
            field = userHasSubscriptions
        }

    /**
     * Reads and writes the APP_PROCESS_DESTROYED key.
     */
    var setHasAppProcessInitialized : Boolean = false
        get() {
            return appDataPreferences.getBoolean(APP_PROCESS_DESTROYED)
        }
        set(value) {
            appDataPreferences.putBoolean(APP_PROCESS_DESTROYED,value)
            field = value
        }

    /**
     * Parsed from JSON in the app data store on every read; a missing key gives null.
     */
    var zenvaZoAccountsProductDetailsData: ZenvaZoProductDetails? = null
        get() {
            val data = appDataPreferences.getString(BELL_MEDIA_ACOUNTS_PRODUCT_DETAILS_DATA)
            var productDetails: ZenvaZoProductDetails? = null
            if(data != null){
                productDetails = Gson().fromJson(data, object : TypeToken<ZenvaZoProductDetails>() {}.type)
            }
            field = productDetails
            return field
        }
        set(value) {
            val stringMap: String? = Gson().toJson(value)
            appDataPreferences.putString(BELL_MEDIA_ACOUNTS_PRODUCT_DETAILS_DATA, stringMap)
            field = value
        }

    /**
     * Cached after the first read, which fills the field from the store even when the key is
     * absent.
     */
    var wasMasterPinHandled : Boolean? = null
        get() {
            if(field == null){
                field = appDataPreferences.getBoolean(MASTER_PIN_HANDLED)
            }
            return field
        }
        set(value) {
            // A null value is saved as false, but the field stays null, so the next read reloads
            // false from the store.
            appDataPreferences.putBoolean(MASTER_PIN_HANDLED, value == true)
            field = value
        }

    var minAppVersionIap: Int = -1
        get() = appDataPreferences.getInt(MINIMUM_APP_VERSION_IAP)
        set(value) {
            appDataPreferences.putInt(MINIMUM_APP_VERSION_IAP, value)
            field = value
        }

    /**
     * Setting null is ignored completely: neither the store nor the field changes, and the getter
     * still returns the stored boolean.
     */
    var isPhoneNumberRequiredForRegistrationParam: Boolean? = null
        get() = appDataPreferences.getBoolean(PHONE_NUMBER_REQUIRED_FOR_REGISTRATION)
        set(value) {
            value?.let {
                appDataPreferences.putBoolean(PHONE_NUMBER_REQUIRED_FOR_REGISTRATION,it)
                field = it
            }
        }

    /**
     * Plain in-memory flag with no store behind it, so it starts as null in every new instance.
     */
    var isRelinkingSubscriptionScreenSupposedPopUp: Boolean? = null

    /**
     * The only writer of the isOneTrustEnabled flow; collectors get the new value right away.
     */
    fun setIsOneTrustEnabled(value: Boolean) {
        _isOneTrustEnabled.value = value
    }

    fun clearSessionData() {
        // Blocks the calling thread until every token is cleared, so the session fields below are
        // reset only after that.
        runBlocking {
            tokenManager.clearAllTokens()
        }
        // Each reset goes through the property setter, so the store and any in-memory cache change
        // together; keys such as lastLoggedInUser, deviceId, nrJwt and iapElementID are left as
        // they are.
        listOfProfiles = null
        currentProfile = null
        registeredDevices = null
        currentlyPlayingAxisId = null
        userHasSubscriptions = false
        // Because the setter skips LiveData on null, observers of observableStoreName keep the
        // previous name after a clear.
        storeName = null
    }

    var isDownloadingHD: Boolean = false
        get() = appDataPreferences.getBoolean(IS_DOWNLOADING_HD)
        set(value) {
            appDataPreferences.putBoolean(IS_DOWNLOADING_HD, value)
            field = value
        }

}
