/*
 * Wraps the headless consent SDK. initialize() starts it asynchronously. showBannerIfNeeded()
 * shows the banner at once if the SDK has started; otherwise it records the request, and the
 * success callback replays it. Both paths share one lock over hasInit, hasRequestedBanner and
 * activityRef. A broadcast receiver listens for the category codes as actions and publishes each
 * code with the SDK's consent status for it through categoryUpdated. registerReceivers and
 * unregisterReceivers take the activity the receiver is attached to.
 */
package awl.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OneTrustManager @Inject constructor(private val brandConfiguration: BrandConfiguration, private val languageManager: LanguageManager, private val oneTrustSDK: OTPublishersHeadlessSDK) {

    private var TAG = OneTrustManager::class.java.simpleName
    /**
     * The initial ("", -1) means no category update has arrived yet. Because StateFlow drops
     * values equal to its current one, a repeated identical pair is not emitted again.
     */
    private val _categoryUpdated = MutableStateFlow(Pair("", -1))
    val categoryUpdated: StateFlow<Pair<String, Int>> = _categoryUpdated

    /**
     * Set to true only in onSuccess, under lock. showPreferences reads it without the lock, so the
     * write has to be visible across threads.
     */
    @Volatile
    var hasInit = false

    @Volatile
    var hasRequestedBanner = false

    /**
     * Held weakly so a pending banner request does not keep a finished activity alive. Only the
     * most recent activity is kept, and it is cleared once the banner logic runs.
     */
    @Volatile
    var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Guards the check-then-act between onSuccess and showBannerIfNeeded, so a banner request made
     * while the start is completing is either served now or replayed, not lost.
     */
    val lock = Any()

    fun initialize() {
        val domainId = brandConfiguration.oneTrustSDKId
        val language = languageManager.defaultLanguage()

        val params = OTSdkParams.SdkParamsBuilder.newInstance().setOTCountryCode("CA")

        // The result comes back later through the callback. On failure hasInit stays false, so a
        // pending banner request stays stored and showPreferences keeps doing nothing.
        oneTrustSDK.startSDK("cdn.cookielaw.org", domainId, language, params.build(), object : OTCallback {
            override fun onSuccess(response: OTResponse) {
                synchronized(lock) {
                    hasInit = true
                    // Replays a deferred banner request. showBannerIfNeeded takes the same lock
                    // again, which is fine because JVM monitors are reentrant. Since hasInit is
                    // now true, that call clears the pending state before asking the SDK.
                    activityRef?.get()?.takeIf { hasRequestedBanner }?.apply {
                        showBannerIfNeeded(this)
                    }
                }
                Log.d(TAG, "OneTrust SDK start success.")
            }

            override fun onFailure(response: OTResponse) {
                Log.d(TAG, "OneTrust SDK failed to start:\n" + "Code: ${response.responseCode}\n" + "Msg: ${response.responseMessage}")
            }
        })
    }

    fun showBannerIfNeeded(activity: AppCompatActivity) {
        synchronized(lock) {
            if (hasInit) {
                // Pending state is cleared before showing, so each deferred request is served at
                // most once.
                activityRef = null
                hasRequestedBanner = false
                // The SDK decides whether the user still needs to see the banner, so calling this
                // on every screen start is harmless once consent has been given.
                if (oneTrustSDK.shouldShowBanner()) {
                    oneTrustSDK.showBannerUI(activity)
                }
            } else {
                hasRequestedBanner = true
                activityRef = WeakReference(activity)
            }
        }
    }

    private val categoryUpdatedBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.i("BroadcastService", "Intent name: " + intent?.action)
            // The broadcast action is the category code itself, for example C0010 for ADVERTISING,
            // and it is passed straight to the SDK as the group id.
            intent?.action?.let { gid ->
                _categoryUpdated.value = Pair(gid, oneTrustSDK.getConsentStatusForGroupId(gid))
            }
        }
    }

    fun registerReceivers(activity: AppCompatActivity) {
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // deliver these actions to it. Older versions take no flag.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else 0
        val filter = IntentFilter()
        // One action per CATEGORIES entry, so the single receiver fires for a change in any of the
        // five categories.
        for (category in CATEGORIES.values()) {
            filter.addAction(category.code)
        }
        activity.registerReceiver(categoryUpdatedBroadcastReceiver, filter, flags)
    }

    fun unregisterReceivers(activity: AppCompatActivity) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException. It is
        // caught and logged, so an extra unregister call is tolerated.
        try {
            activity.unregisterReceiver(categoryUpdatedBroadcastReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "unregisterReceivers: ${e.message}")
        }
    }

    /**
     * Each code serves both as an IntentFilter action and as the SDK group id queried in
     * onReceive.
     */
    enum class CATEGORIES(val code: String) {
        FUNCTIONAL("C0007"), PERSONALIZATION("C0008"), ANALYTICS("C0009"), ADVERTISING("C0010"), GEOLOCATION("C0011")
    }

    companion object {
        // SDK identifiers governed by each consent category.
        val CATEGORY_SDK_MAPPING = mapOf(
            CATEGORIES.ADVERTISING to
                listOf(
                    "sdk_identifier1_example", "sdk_identifier2_example", "sdk_identifier3_example"
                )
        )
    }

    fun showPreferences(activity: AppCompatActivity) {
        // Before the SDK has started, the call is dropped rather than queued, unlike the banner
        // request.
        if (!hasInit) return
        oneTrustSDK.showPreferenceCenterUI(activity)
    }
}
