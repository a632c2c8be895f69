/*
 * Wraps the Braze (Appboy) SDK behind BrazeController. configure must run first: it creates the
 * Appboy instance only when both the API key and the endpoint are non-empty. Until then, every
 * call made through appboyInstance does nothing because of the safe calls. setEnabled gates the
 * browse and playback tracking methods and switches SDK logging between verbose and assert-only,
 * while openSession and setUser run whether or not tracking is enabled.
 */
package axis.androidtv.sdk.app.analytics.braze

import android.app.Activity
import android.app.Application
import android.util.Log

import axis.android.sdk.common.log.AxisLogger
import axis.androidtv.sdk.app.brazeanalytics.BrazeBrowseData
import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration
import axis.androidtv.sdk.app.brazeanalytics.BrazeController
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent
import axis.androidtv.sdk.app.brazeanalytics.BrazePlaybackData

import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.support.AppboyLogger

class AppBrazeController : BrazeController {
    /**
     * Stays null until configure succeeds.
     */
    private var appboyInstance: Appboy? = null
    private val brazeConfiguration: BrazeConfiguration
    /**
     * False by default, so no events are logged until setEnabled(true) is called.
     */
    private var enabled: Boolean = false

    constructor(brazeConfiguration: BrazeConfiguration) {
        this.brazeConfiguration = brazeConfiguration
        // Braze logging is silenced from construction, before configure or setEnabled run.
        disableLogs()
    }

    override fun configure(application: Application): Boolean {
        AxisLogger.instance().d("Braze: configure")
        // If either value is empty, this returns false and leaves appboyInstance null.
        if (brazeConfiguration.apiKey.isNotEmpty() && brazeConfiguration.endpoint.isNotEmpty()) {
            val appboyConfig = AppboyConfig.Builder()
                .setApiKey(brazeConfiguration.apiKey)
                .setCustomEndpoint(brazeConfiguration.endpoint)
                .build()
            Appboy.configure(application, appboyConfig)
            appboyInstance = Appboy.getInstance(application.applicationContext)
            return true
        }
        return false
    }

    override fun openSession(application: Application, activity: Activity) {
        AxisLogger.instance().d("Braze: openSession")
        appboyInstance?.openSession(activity)

        // Initializes lifecycle callbacks
        application.registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(
                true,
                false
            )
        )
    }

    override fun setEnabled(isEnabled: Boolean) {
        this.enabled = isEnabled
        if (isEnabled) AppboyLogger.setLogLevel(Log.VERBOSE) else disableLogs()
    }

    private fun disableLogs() {
        AppboyLogger.setLogLevel(Log.ASSERT)
    }

    override fun setUser(application: Application, userId: String, email: String) {
        AxisLogger.instance().d("Braze: setUser")
        // Changes user only when there is no current user or its id differs. Repeated calls with
        // the same id therefore neither switch user nor set the email again.
        if (appboyInstance?.currentUser == null || appboyInstance?.currentUser?.userId != userId) {
            AxisLogger.instance().i("Braze: logged a new user")
            appboyInstance?.changeUser(userId)
            appboyInstance?.currentUser?.setEmail(email)
        }
    }

    override fun trackBrowseEvent(browseEvent: BrazeCustomEvent, data: BrazeBrowseData) {
        if (enabled) {
            AxisLogger.instance().d("Braze: trackBrowseEvent $browseEvent")
            appboyInstance?.logCustomEvent(browseEvent.customEventName, data.toAppboyProperties())
        }
    }

    override fun trackPlaybackEvent(playbackEvent: BrazeCustomEvent, data: BrazePlaybackData) {
        if (enabled) {
            AxisLogger.instance().d("Braze: trackPlaybackEvent $playbackEvent")
            setCustomUserAttribute(data)
            logCustomEventIfEventNotNull(playbackEvent.customEventName, data.toAppboyProperties())
        }
    }

    private fun setCustomUserAttribute(data: BrazePlaybackData) {
        // Nothing is set without a current user, and pairs whose value is null are skipped.
        val user = appboyInstance?.currentUser ?: return
        for (pair in data.toCustomUserAttributeList()) {
            pair.second?.let { second -> user.setCustomUserAttribute(pair.first, second) }
        }
    }

    /**
     * Skips logging when the SDK is not configured or the properties are null.
     */
    private fun logCustomEventIfEventNotNull(eventName: String, event: AppboyProperties?) {
        if (appboyInstance != null && event != null) {
            appboyInstance?.logCustomEvent(eventName, event)
        }
    }
}
