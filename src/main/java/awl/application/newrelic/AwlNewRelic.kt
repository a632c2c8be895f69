/*
 * Starts the New Relic agent once, pushes account, profile, download and playback settings into it
 * as session attributes, and forwards the app's error logs as handled exceptions. start must run
 * first: it stores the log that the logger target later writes to, attaches that target to Logger
 * and registers a local broadcast receiver. updateNewRelicAttributes builds the full attribute set
 * from the JWT payload, the auth manager, the offline download config and Hilt-provided settings.
 * The smaller update methods then overwrite single keys as the user changes them. Three nested
 * objects expose analytics clients that delegate to separate implementation classes.
 */
package awl.application.newrelic

import android.content.Context
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import awl.application.NewRelicEventReceiver
import awl.application.profile.manage.settings.SettingsPref

import zenvazo.log.Log
import zenvazo.security.RootDetection

import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager

import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig
import ca.zenvazo.lib.shared.util.logger.Logger
import ca.zenvazo.lib.shared.util.logger.LoggerEvent
import ca.zenvazo.lib.shared.util.logger.LoggerTarget

import com.newrelic.agent.android.NewRelic

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.bridge.newrelic.IIapSubscriptionClient
import evdanix.awl.core.session.AuthManager
import evdanix.awl.analytics.newrelic.IJasperAnalyticsClient

import java.util.Locale

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * NewRelic Crash Handler
 */
object AwlNewRelic {
    /**
     * Set only by start and read by NewRelicLoggerTarget for verbose traces; stays null if start
     * is given a null log.
     */
    private var log: Log? = null

    /**
     * JvmOverloads gives Java callers a three-argument form that falls back to the default log.
     */
    @JvmOverloads
    fun start(context: Context, applicationToken: String, applicationVersion: String, log: Log? = Log.getInstance("AwlNewRelic")) {
        // The guard makes repeat calls log a line and do nothing else, so the logger target and
        // the broadcast receiver are attached only once.
        if (!NewRelic.isStarted()) {
            this.log = log
            log?.d("Starting New Relic [applicationVersion=$applicationVersion]")
            // Started with the application context so the agent does not hold on to an Activity;
            // crash reporting is on and the agent's own logging is off.
            NewRelic.withApplicationToken(applicationToken)
                .withCrashReportingEnabled(true)
                .withLoggingEnabled(false)
                .withApplicationVersion(applicationVersion)
                .start(context.applicationContext)

            // Attach a Logger Target to record non-fatal errors
            val result = Logger.addLoggerTarget(NewRelicLoggerTarget())
            log?.v("Add NewRelicLoggerTarget: $result")

            // Have NewRelic listen for local broadcasts
            val receiver = NewRelicEventReceiver()
            log?.v("Registering local broadcast receiver")
            // The receiver is registered with the filter it supplies itself.
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver, receiver.getSupportedIntentFilter())
        } else {
            // This uses the log passed to this call, not the stored field.
            log?.i("Attempting to start New Relic when already started")
        }
    }

    /**
     * Null and empty arrays both give null, so no empty-string attribute is sent; ["a","b"] gives
     * "a,b".
     */
    private fun commaJoinSafely(array: Array<String>?): String? {
        return array
            ?.takeIf { it.isNotEmpty() }
            ?.let { TextUtils.join(",", it) }
    }

    /**
     * ["read","write"] gives ["read","write"] with each element in double quotes; null or empty
     * gives null.
     */
    private fun asQuotedJsonString(array: Array<String>?): String? {
        // Presumes that object and array elements are simply strings, no escaping or double-encoding would be needed
        return array
            ?.takeIf { it.isNotEmpty() }
            ?.map { "\"$it\"" }
            ?.let { "[" + TextUtils.join(",", it) + "]" }
    }

    /**
     * JvmStatic lets Java call this directly on AwlNewRelic without going through INSTANCE.
     */
    @JvmStatic
    fun updateNewRelicAttributes(context: Context, entitlementsManager: VideoEntitlementsManager, authManager: AuthManager) {
        val appContext = context.applicationContext
        // A Hilt entry point supplies SettingsPref and BrandConfiguration from the singleton
        // component, because this object cannot take constructor injection.
        val entryPoint = EntryPointAccessors.fromApplication(appContext, AwlNewRelicEntryPoint::class.java)

        // Reports the device's primary locale as a BCP 47 tag, for example "fr-CA".
        NewRelic.setAttribute("language", context.resources.configuration.locale.toLanguageTag())

        // When the payload is null, every payload-based attribute below is given null, including
        // the user id.
        val jwtPayload = entitlementsManager.jwtPayload
        NewRelic.setUserId(jwtPayload?.account_id)
        NewRelic.setAttribute("BDUName", authManager.bduProvider)
        NewRelic.setAttribute("aisuid", jwtPayload?.ais_id)
        NewRelic.setAttribute("profileId", jwtPayload?.profile_id)
        // Booleans from the payload are sent as the strings "true" and "false"; the up-next and
        // surround values further down are sent as Booleans.
        NewRelic.setAttribute("isMasterProfile", jwtPayload?.let { if (it.isMaster) "true" else "false" })
        NewRelic.setAttribute("maturity", jwtPayload?.maturity?.uppercase(Locale.getDefault()))
        NewRelic.setAttribute("downloadAllowed",
            jwtPayload?.let {
                // The value comes from apiAuthManager, yet it is reported only when a payload
                // exists.
                if (authManager.apiAuthManager.isDownloadingEnabled) "true" else "false"
            }
        )
        NewRelic.setAttribute("accountLanguage", jwtPayload?.localization)
        NewRelic.setAttribute("subscriptions", authManager.subscriptions?.let { commaJoinSafely(it) })
        NewRelic.setAttribute("tokenScope", jwtPayload?.let { asQuotedJsonString(it.scope) })

        val config = OfflineDownloadConfig(context)
        // Always "WIFI only"; no setting is read for it.
        NewRelic.setAttribute("streamingConnection", "WIFI only")
        NewRelic.setAttribute("downloadConnection", if (config.isDownloadOnWifiOnly) "WIFI only" else "WIFI Mobile")
        NewRelic.setAttribute("downloadQuality", if (config.isDownloadingHd) "high" else "standard")
        NewRelic.setAttribute("upnextEnabled", entryPoint.settingsPref().isUpNextEnabled)
        // castSurroundSoundEnabled is set only when the brand supports surround sound; otherwise
        // any earlier value is left as it was.
        if (entryPoint.brandConfiguration().isSurroundSoundEnabled(context)) {
            NewRelic.setAttribute("castSurroundSoundEnabled", entryPoint.settingsPref().isSurroundEnabled)
        }
        authManager.dtcPartners?.let {
            NewRelic.setAttribute("subscriptionPartners", it)
        }
        // Sets the interaction name to "AwlNewRelic".
        NewRelic.setInteractionName(AwlNewRelic::class.java.simpleName)
    }

    fun updateUILanguage(uiLanguage: String?) {
        uiLanguage?.let {
            // Only non-null values are written; getLanguage turns full language names into ISO
            // codes.
            NewRelic.setAttribute(Attribute.PROFILE_UI_LANGUAGE, getLanguage(it))
        }
    }

    fun updatePlaybackLanguage(playbackLanguage: String?) {
        playbackLanguage?.let {
            NewRelic.setAttribute(Attribute.PLAYBACK_LANGUAGE, getLanguage(it))
        }
    }

    fun updateUpNextEnabled(enabled: Boolean) {
        // Uses the same key as the one set in updateNewRelicAttributes, so this replaces it.
        NewRelic.setAttribute(Attribute.UPNEXT_ENABLED, enabled)
    }

    fun updateCastSurroundSoundEnabled(enabled: Boolean) {
        NewRelic.setAttribute(Attribute.CAST_SURROUND_SOUND_ENABLED, enabled)
    }

    // Update NewRelic Attributes for IAP
    fun updateIAPNewRelicAttributes(apiAuthManager: BondApiAuthManager) {
        // accountId and profileId change only when non-null, so earlier values remain otherwise;
        // profileId shares its key with updateNewRelicAttributes.
        NewRelic.setAttribute("accountType", "DTC")
        apiAuthManager.getAccountId()?.also {
            NewRelic.setAttribute("accountId", it)
        }
        apiAuthManager.profileId?.also {
            NewRelic.setAttribute("profileId", it)
        }
        NewRelic.setInteractionName(this.javaClass.simpleName)
    }

    /**
     * "English" or "FRENCH", in any case, become "en" or "fr"; any other input, such as "es", is
     * returned unchanged.
     */
    private fun getLanguage(language: String): String {
        return when {
            language.equals("English", ignoreCase = true) -> Locale.ENGLISH.language
            language.equals("French", ignoreCase = true) -> Locale.FRENCH.language
            else -> language
        }
    }

    // EntryPoint For NewRelic to give access to SettingsPref and BrandConfiguration
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface AwlNewRelicEntryPoint {
        fun settingsPref(): SettingsPref
        fun brandConfiguration(): BrandConfiguration
    }

    // Attribute keys used to store dynamic data in New Relic
    private object Attribute {
        /**
         * These keys match literals used in updateNewRelicAttributes, so both paths write the same
         * attributes.
         */
        const val PROFILE_UI_LANGUAGE = "profileUILanguage"
        const val PLAYBACK_LANGUAGE = "playbackLanguage"
        const val UPNEXT_ENABLED = "upnextEnabled"
        const val CAST_SURROUND_SOUND_ENABLED = "castSurroundSoundEnabled"
    }

    /**
     * Recorded for error log events
     */
    private class NewRelicLoggingException(message: String) : Exception(message)

    /**
     * Recorded when an error log reports excessive frame drop
     */
    private class DroppedFrameException(message: String) : Exception(message)

    /**
     * Forwards all error logs to New Relic
     */
    private class NewRelicLoggerTarget : LoggerTarget {
        /**
         * Only ERROR events, and WARN events that carry the root-detection prefix, are recorded;
         * every other event is ignored.
         */
        override fun writeLogEvent(event: LoggerEvent) {
            if (event.level == LoggerEvent.ERROR) {
                val exception = when {
                    // Frame-drop messages keep their text unchanged and get their own exception
                    // class, so they group apart from generic errors.
                    event.message.startsWith("Excessive frame drop detected, forced L3 is ") -> {
                        log?.v("Creating DroppedFrameException")
                        DroppedFrameException(event.message)
                    }
                    else -> {
                        // event.stack must hold at least one entry; element 0 is taken as the
                        // source location.
                        val lastStackEntry = event.stack[0]
                        val className = lastStackEntry.className.split(".").toTypedArray()
                        val message = String.format(
                            Locale.getDefault(),
                            "%s (%s.java:%d) ",
                            event.message,
                            className[className.size - 1],
                            lastStackEntry.lineNumber
                        )
                        log?.v("Creating NewRelicLoggingException: $message")
                        NewRelicLoggingException(message)
                    }
                }
                NewRelic.recordHandledException(exception)
            } else if (event.level == LoggerEvent.WARN && event.message.startsWith(RootDetection.LOG_MESSAGE_PREFIX)) {
                log?.v("Recording root detection.")
                // replace removes every occurrence of the prefix, not only the leading one.
                val result = event.message.replace(RootDetection.LOG_MESSAGE_PREFIX, "")
                NewRelic.recordHandledException(RootDetectionException(result))
            }
        }

        /**
         * Recorded when root is detected
         */
        private class RootDetectionException(message: String) : Exception(message)
    }

    /**
     * Each object delegates to one implementation instance, created when the object is first
     * initialised.
     */
    object RelinkBDUAnalyticsClient : IRelinkBDUAnalyticsClient by AwlNewRelicRelinkBDUAnalyticsClient()

    object RelicIapSubscriptionClient : IIapSubscriptionClient by AwlNewRelicIapSubscriptionClient()

    object JasperAnalyticsClient : IJasperAnalyticsClient by AwlNewRelicJasperAnalyticsClient()
}
