/*
 * Bridges a consent SDK to the app's privacy settings and per-vendor privacy configs. When
 * OneTrust is enabled, the companion function copies persisted flags from PrivacyPref into each
 * PrivacyConfig. The constructor registers broadcast receivers. initialize() starts the SDK, and
 * on success fills four StateFlows from consent status and replays any banner request that arrived
 * earlier. After that, category broadcasts keep the flows, the configs and PrivacyPref in step.
 * hasInit, hasRequestedBanner and activityRef are shared between the SDK callback and
 * showBannerIfNeeded, guarded by lock.
 */
package evdanix.awl.core.privacy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OneTrustManager(
    private val brandConfiguration: BrandConfiguration,
    private val languageManager: LanguageManager,
    private val oneTrustSDK: OTPublishersHeadlessSDK,
    applicationContext: Context,
    private val privacyPref: PrivacyPref,
    private val privacyList: List<PrivacyConfig>
) {

    /**
     * Set to true only in the start-success callback, under lock. showBannerIfNeeded and
     * showPreferences do nothing with the SDK UI until it is true.
     */
    @Volatile
    var hasInit = false

    /**
     * True while a banner request is parked waiting for the SDK to start. It is cleared once the
     * request is handled.
     */
    @Volatile
    var hasRequestedBanner = false

    /**
     * Held weakly so a parked request does not keep a finished activity alive. If the activity has
     * been collected by the time the SDK starts, get() returns null and no banner is shown. Only
     * the latest request is kept, because each call overwrites it.
     */
    @Volatile
    var activityRef: WeakReference<AppCompatActivity>? = null

    /**
     * Monitor shared by the start-success callback and showBannerIfNeeded. It makes the check of
     * hasInit and the parking of a request one step, so a request cannot slip between them. JVM
     * monitors are reentrant, so the callback can call showBannerIfNeeded while already holding
     * it.
     */
    val lock = Object()

    /**
     * All four flows start as true. Until the SDK starts successfully, and forever if it fails,
     * collectors see every category as allowed.
     */
    private val _personalizationEnabled = MutableStateFlow(true)
    val personalizationEnabled = _personalizationEnabled.asStateFlow()

    private val _analyticsEnabled = MutableStateFlow(true)
    val analyticsEnabled = _analyticsEnabled.asStateFlow()

    private val _advertisingEnabled = MutableStateFlow(true)
    val advertisingEnabled = _advertisingEnabled.asStateFlow()

    private val _geolocationEnabled = MutableStateFlow(true)
    val geolocationEnabled = _geolocationEnabled.asStateFlow()

    companion object {
        // Restores each config's disabled flags from what the category receiver last persisted, so
        // a new process starts with the same state. When OneTrust is disabled, nothing is copied
        // and the configs keep whatever values they already hold. Config types without a branch
        // are left untouched.
        fun initializePrivacyConfigurations(
            brandConfiguration: BrandConfiguration,
            privacyPref: PrivacyPref,
            privacyList: List<PrivacyConfig>
        ) {
            if (brandConfiguration.isOneTrustEnabled) {
                for (privacyConfig in privacyList) {
                    when (privacyConfig) {
                        is PrivacyConfig.ComscorePrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.comscorePrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.comscorePrivacyConfigCategoryDisabled
                        }

                        is PrivacyConfig.PermutivePrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.permutivePrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.permutivePrivacyConfigCategoryDisabled
                            privacyConfig.disabledThroughGeoCategory = privacyPref.permutivePrivacyConfigGeoDisabled
                        }

                        is PrivacyConfig.OptimizelyPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.optimizelyPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.optimizelyPrivacyConfigCategoryDisabled
                        }

                        is PrivacyConfig.GoogleAdsPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.googleAdsPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughAdvertising = privacyPref.googleAdsPrivacyConfigAdvertisingDisabled
                            privacyConfig.disabledThroughPersonalization = privacyPref.googleAdsPrivacyConfigPersonalizationDisabled
                        }

                        is PrivacyConfig.AmazonDTBPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.amazonDTBPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.amazonDTBPrivacyConfigCategoryDisabled
                        }

                        is PrivacyConfig.PrebidPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.prebidPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.prebidPrivacyConfigCategoryDisabled
                        }

                        is PrivacyConfig.TAPADPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.TAPADPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.TAPADPrivacyConfigCategoryDisabled
                        }

                        is PrivacyConfig.FacebookPrivacyConfig -> {
                            privacyConfig.disabledThroughSDK = privacyPref.facebookPrivacyConfigSDKDisabled
                            privacyConfig.disabledThroughCategory = privacyPref.facebookPrivacyConfigCategoryDisabled
                        }
                    }
                }
            }
        }
    }


    /**
     * Tag used for the start success and failure log lines.
     */
    private var TAG = "OneTrustManager"

    /**
     * Must be called for hasInit ever to become true. The start result arrives later, in the
     * callback object passed below.
     */
    fun initialize() {
        val id = brandConfiguration.oneTrustSDKId
        val language = languageManager.defaultLanguage()
        // Builds SDK parameters carrying a fixed country code.
        val params = OTSdkParams.SdkParamsBuilder.newInstance().setOTCountryCode(
            "CA"
        ).build()

        // Passes the domain, the brand's SDK id and the default language. Success and failure are
        // both reported only through this callback.
        oneTrustSDK.startSDK("cdn.cookielaw.org", id, language, params, object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                synchronized(lock) {
                    // Set before the flows are refreshed and before the banner replay. The
                    // replayed showBannerIfNeeded call must see true, or it would park the request
                    // again instead of showing it.
                    hasInit = true
                    // Each flow is refreshed from the SDK's current consent, which also covers
                    // choices stored from earlier sessions.
                    _personalizationEnabled.update { isPersonalizationAllowed() }
                    _analyticsEnabled.update { isAnalyticsAllowed() }
                    _advertisingEnabled.update { isAdvertisingAllowed() }
                    _geolocationEnabled.update { isGeolocationAllowed() }

                    // Show the banner that was requested before the SDK finished starting
                    activityRef?.get()?.takeIf { hasRequestedBanner }
                        ?.let { showBannerIfNeeded(it) }
                }

                LogInstrumentation.d(TAG, "OneTrust SDK start success.")
            }

            // On failure, hasInit stays false and the flows keep their defaults. A parked banner
            // request stays parked.
            override fun onFailure(response: OTResponse) {
                val code = response.responseCode
                val message = response.responseMessage
                LogInstrumentation.d(TAG, "OneTrust SDK failed to start:\nCode: $code\nMsg: $message")
            }
        })
    }

    /**
     * When OneTrust is disabled, the SDK is not consulted and the answer is always true. Otherwise
     * any status other than 0 counts as allowed: status 1 gives true, status 0 gives false. The
     * other three checks follow the same rule for their own category.
     */
    fun isPersonalizationAllowed(): Boolean {
        if (!brandConfiguration.isOneTrustEnabled) {
            return true
        }
        return oneTrustSDK.getConsentStatusForGroupId(CATEGORIES.PERSONALIZATION.code) != 0
    }

    fun isAnalyticsAllowed(): Boolean {
        if (!brandConfiguration.isOneTrustEnabled) {
            return true
        }
        return oneTrustSDK.getConsentStatusForGroupId(CATEGORIES.ANALYTICS.code) != 0
    }

    fun isAdvertisingAllowed(): Boolean {
        if (!brandConfiguration.isOneTrustEnabled) {
            return true
        }
        return oneTrustSDK.getConsentStatusForGroupId(CATEGORIES.ADVERTISING.code) != 0
    }

    fun isGeolocationAllowed(): Boolean {
        if (!brandConfiguration.isOneTrustEnabled) {
            return true
        }
        return oneTrustSDK.getConsentStatusForGroupId(CATEGORIES.GEOLOCATION.code) != 0
    }

    /**
     * Safe to call before the SDK has started. If it has not, the activity is parked and the
     * start-success callback repeats this call.
     */
    fun showBannerIfNeeded(activity: AppCompatActivity) {
        synchronized(lock) {
            if (hasInit) {
                // Clears the parked request before showing, so a later start callback cannot show
                // the banner a second time.
                activityRef = null
                hasRequestedBanner = false
                // The SDK decides whether the banner is needed. A request can end with no UI at
                // all.
                if (oneTrustSDK.shouldShowBanner()) {
                    oneTrustSDK.showBannerUI(activity)
                }
            } else {
                hasRequestedBanner = true
                activityRef = WeakReference(activity)
            }
        }
    }

    /**
     * The broadcast action is itself a category code, so it both selects the branch below and
     * names the group whose consent is read.
     */
    private val categoryUpdatedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            LogInstrumentation.i("BroadcastService", "Intent name: ${intent?.action}")
            // A null intent or null action is ignored.
            val receivedCategory = intent?.action ?: return
            // Only a status of exactly 0 counts as disabled, matching the is...Allowed checks.
            val categoryDisabled = oneTrustSDK.getConsentStatusForGroupId(receivedCategory) == 0
            var comscorePrivacyConfig: PrivacyConfig.ComscorePrivacyConfig? = null
            var permutivePrivacyConfig: PrivacyConfig.PermutivePrivacyConfig? = null
            var optimizelyPrivacyConfig: PrivacyConfig.OptimizelyPrivacyConfig? = null
            var googleAdsPrivacyConfig: PrivacyConfig.GoogleAdsPrivacyConfig? = null
            var amazonDTBPrivacyConfig: PrivacyConfig.AmazonDTBPrivacyConfig? = null
            var prebidPrivacyConfig: PrivacyConfig.PrebidPrivacyConfig? = null
            var tapadPrivacyConfig: PrivacyConfig.TAPADPrivacyConfig? = null
            var facebookPrivacyConfig: PrivacyConfig.FacebookPrivacyConfig? = null

            // Finds the config of each type in privacyList. If a type appears more than once, the
            // last one wins. Types that are missing stay null, and their updates below are
            // skipped, but the preference is still written.
            for (privacyConfig in privacyList) {
                when (privacyConfig) {
                    is PrivacyConfig.ComscorePrivacyConfig -> {
                        comscorePrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.PermutivePrivacyConfig -> {
                        permutivePrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.OptimizelyPrivacyConfig -> {
                        optimizelyPrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.GoogleAdsPrivacyConfig -> {
                        googleAdsPrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.AmazonDTBPrivacyConfig -> {
                        amazonDTBPrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.PrebidPrivacyConfig -> {
                        prebidPrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.TAPADPrivacyConfig -> {
                        tapadPrivacyConfig = privacyConfig
                    }

                    is PrivacyConfig.FacebookPrivacyConfig -> {
                        facebookPrivacyConfig = privacyConfig
                    }
                }
            }

            // Each category writes the same flag to both the live config and PrivacyPref, so
            // initializePrivacyConfigurations restores it on the next start. For example, turning
            // off the advertising category sets categoryDisabled to true, advertisingEnabled to
            // false, and the category flag on five vendor configs. For Google Ads it sets the
            // advertising flag instead.
            when (receivedCategory) {
                CATEGORIES.ANALYTICS.code -> {
                    _analyticsEnabled.update { !categoryDisabled }
                    comscorePrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.comscorePrivacyConfigCategoryDisabled = categoryDisabled
                }

                CATEGORIES.PERSONALIZATION.code -> {
                    _personalizationEnabled.update { !categoryDisabled }
                    optimizelyPrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.optimizelyPrivacyConfigCategoryDisabled = categoryDisabled
                    // Google Ads has separate personalization and advertising flags, so it is
                    // updated here and again under ADVERTISING.
                    googleAdsPrivacyConfig?.apply { disabledThroughPersonalization = categoryDisabled }
                    privacyPref.googleAdsPrivacyConfigPersonalizationDisabled = categoryDisabled
                }

                CATEGORIES.ADVERTISING.code -> {
                    _advertisingEnabled.update { !categoryDisabled }
                    permutivePrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.permutivePrivacyConfigCategoryDisabled = categoryDisabled
                    amazonDTBPrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.amazonDTBPrivacyConfigCategoryDisabled = categoryDisabled
                    prebidPrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.prebidPrivacyConfigCategoryDisabled = categoryDisabled
                    tapadPrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.TAPADPrivacyConfigCategoryDisabled = categoryDisabled
                    facebookPrivacyConfig?.apply { disabledThroughCategory = categoryDisabled }
                    privacyPref.facebookPrivacyConfigCategoryDisabled = categoryDisabled
                    googleAdsPrivacyConfig?.apply { disabledThroughAdvertising = categoryDisabled }
                    privacyPref.googleAdsPrivacyConfigAdvertisingDisabled = categoryDisabled
                }

                CATEGORIES.GEOLOCATION.code -> {
                    _geolocationEnabled.update { !categoryDisabled }
                    // Geolocation only affects Permutive's separate geo flag.
                    permutivePrivacyConfig?.apply { disabledThroughGeoCategory = categoryDisabled }
                    privacyPref.permutivePrivacyConfigGeoDisabled = categoryDisabled
                }
            }
        }
    }

    private val sdkUpdatedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * This block must stay below both receiver properties. Initializers run in source order, so
     * moving it above them would register null receivers.
     */
    init {
        registerReceivers(applicationContext)
    }

    private fun registerReceivers(context: Context) {
        // From API 33 on, receivers for non-system broadcasts must declare whether they are
        // exported. Here they are registered as not exported. Older versions take no flag.
        val flag = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Context.RECEIVER_NOT_EXPORTED
            else -> 0
        }

        val categoryFilter = IntentFilter()
        for (e in CATEGORIES.entries) {
            categoryFilter.addAction(e.code)
        }
        // Registered on the application context passed to the constructor, so the receiver is not
        // tied to any activity.
        context.registerReceiver(categoryUpdatedBroadcastReceiver, categoryFilter, flag)

        // Each SDK may list several identifiers, and every one is added as an action on this
        // second filter.
        val sdkFilter = IntentFilter()
        for (e in SDKS.entries) {
            for (s in e.identifiers) {
                sdkFilter.addAction(s)
            }
        }
        context.registerReceiver(sdkUpdatedBroadcastReceiver, sdkFilter, flag)
    }

    fun showPreferences(activity: AppCompatActivity) {
        // Before a successful start, the call returns without showing anything and without parking
        // the request, unlike the banner.
        if (!hasInit) return

        oneTrustSDK.showPreferenceCenterUI(activity)
    }

    /**
     * Each code is used both as the consent group id queried from the SDK and as the broadcast
     * action that the category receiver listens for.
     */
    enum class CATEGORIES(val code: String) {
        PERSONALIZATION("C0008"),
        ANALYTICS("C0009"),
        ADVERTISING("C0010"),
        GEOLOCATION("C0011"),
    }

    /**
     * These identifiers are registered as broadcast actions for the SDK receiver.
     */
    enum class SDKS(val identifiers: List<String>) {
        COMSCORE(listOf("cb6f28ac-b3d1-4b2c-b36d-af0b34f55334")),
        PERMUTIVE(listOf("ab77095e-6cf7-4a3c-8cfb-7b1763547c8f", "44c144d7-f0e7-46d3-87f8-82e8df5acf3c")),
        AMAZONDTB(listOf("33aa9b0c-42b2-4552-ad15-716f6f35bbe9", "68f01294-c8c0-4d68-83fe-d1bc2813c612")),
        FACEBOOK(listOf("24cc4260-8a1b-431d-9cd0-1fed916a5ef5", "5c0d2ac8-9f0a-4535-8405-46a86e2289d2", "5bca845b-8ec9-4dbd-8800-bb74b542cb60")),
        GOOGLEADS(listOf("0e00158a-b9e1-4f49-af18-ac081cc5a091"))
    }

}
