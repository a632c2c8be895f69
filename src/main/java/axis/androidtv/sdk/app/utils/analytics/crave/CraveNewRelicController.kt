/*
 * Starts the New Relic agent with network request, network error and HTTP response body capture
 * on, logging off and crash reporting on, using the authToken held by the base controller. Once
 * started, it tags the session with device attributes: the Android release, the system locale, a
 * rooted flag and a physical device id. These are gathered into a DeviceAttributes and written as
 * New Relic attributes keyed by NewRelicRecord values.
 */
package axis.androidtv.sdk.app.utils.analytics.crave

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build

import axis.androidtv.sdk.app.newrelic.model.DeviceAttributes
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import bell.util.ConfigUtil
import bell.util.getPhysicalDeviceId
import bell.util.isDeviceRooted
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic

@SuppressLint("StaticFieldLeak")
object CraveNewRelicController : BaseNewRelicController() {

    override fun startNewRelic(context: Context) {
        NewRelic.enableFeature(FeatureFlag.NetworkRequests)
        NewRelic.enableFeature(FeatureFlag.NetworkErrorRequests)
        NewRelic.enableFeature(FeatureFlag.HttpResponseBodyCapture)

        NewRelic.withApplicationToken(authToken)
                .withLoggingEnabled(false)
                .withCrashReportingEnabled(true)
                .start(context)

        // Attributes are written only after start(context), so they are attached to the agent this
        // method has just started.
        setDeviceAttributes(DeviceAttributes(ConfigUtil.getAndroidVersionRelease(),
                getLocale(),
                isDeviceRooted(context),
                getPhysicalDeviceId(context)))
    }

    /**
     * From API 24 (N) it reads the first entry of the system locale list; on older versions it
     * reads the single deprecated locale. Both are returned as a language tag such as "en-CA".
     * Resources.getSystem() gives the system configuration, not any app-level locale override.
     */
    private fun getLocale(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Resources.getSystem().configuration.locales[0].toLanguageTag()
        } else {
            @Suppress("DEPRECATION")
            Resources.getSystem().configuration.locale.toLanguageTag()
        }
    }

    /**
     * A null string field is sent as an empty string instead of being skipped; deviceRooted is
     * passed as it is.
     */
    private fun setDeviceAttributes(deviceAttributes: DeviceAttributes) {
        NewRelic.setAttribute(NewRelicRecord.DEVICE_ID.value, deviceAttributes.deviceId ?: "")
        NewRelic.setAttribute(NewRelicRecord.DEVICE_OS_VERSION.value, deviceAttributes.deviceOSVersion ?: "")
        NewRelic.setAttribute(NewRelicRecord.DEVICE_ROOTED.value, deviceAttributes.deviceRooted)
        NewRelic.setAttribute(NewRelicRecord.LANGUAGE.value, deviceAttributes.language ?: "")
    }

    /**
     * Returns true for every interaction type.
     */
    override fun isInteractionTypeSupported(type: InteractionType): Boolean {
        return true
    }
}
