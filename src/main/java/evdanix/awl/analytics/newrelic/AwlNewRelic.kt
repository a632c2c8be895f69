/*
 * Pushes user, account, settings and download details into the New Relic agent as session
 * attributes, and sets the agent up at startup. start configures and launches the agent, then adds
 * a logger target and a local broadcast receiver. updateNewRelicAttributes reads the JWT payload,
 * the auth manager, the offline download config and Hilt-provided settings. The smaller update
 * methods overwrite single attributes under the same keys when a setting changes. Nested singleton
 * objects each forward calls to one delegate instance, so any state a delegate keeps is shared by
 * all callers.
 */
package evdanix.awl.analytics.newrelic

import android.content.Context
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import zenvazo.log.Log

import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager

import ca.zenvazo.lib.bond.offline.OfflineDownloadConfig
import ca.zenvazo.lib.shared.util.logger.Logger

import com.newrelic.agent.android.NewRelic

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.bridge.newrelic.IIapSubscriptionClient
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.util.SettingsPref

import java.util.Locale

import kotlin.jvm.JvmStatic

object AwlNewRelic {

    /**
     * These keys are shared by the bulk refresh and the single-setting updaters, so a later toggle
     * overwrites the value written during the bulk refresh.
     */
    private object Attribute {
        const val PROFILE_UI_LANGUAGE = "profileUILanguage"
        const val PLAYBACK_LANGUAGE = "playbackLanguage"
        const val UPNEXT_ENABLED = "upnextEnabled"
        const val CAST_SURROUND_SOUND_ENABLED = "castSurroundSoundEnabled"
    }

    /**
     * Assigned by start only on the call that actually launches the agent, and null until then, so
     * readers must null-check it.
     */
    internal var log: Log? = null

    @JvmStatic
    fun updateNewRelicAttributes(context: Context, entitlementsManager: VideoEntitlementsManager, authManager: AuthManager) {
        val applicationContext = context.applicationContext
        // The Hilt entry point gives this plain object access to the singleton-scoped
        // BrandConfiguration and SettingsPref without constructor injection.
        val appEntryPoint = EntryPointAccessors.fromApplication(applicationContext, AwlNewRelicEntryPoint::class.java)
        NewRelic.setAttribute("language", context.resources.configuration.locale.toLanguageTag())
        val jwtPayload = entitlementsManager.jwtPayload
        NewRelic.setUserId(jwtPayload?.account_id)
        NewRelic.setAttribute("BDUName", authManager.bduProvider)
        NewRelic.setAttribute("aisuid", jwtPayload?.ais_id)
        NewRelic.setAttribute("profileId", jwtPayload?.profile_id)
        // The flag is sent as the string true or false, not as a boolean attribute. A null payload
        // gives null.
        NewRelic.setAttribute("isMasterProfile", jwtPayload?.let { if(it.isMaster) "true" else "false" })
        NewRelic.setAttribute("maturity", jwtPayload?.maturity?.uppercase(Locale.getDefault()))
        var isDownloadable: String? = null
        // downloadAllowed follows the API auth flag but is only computed once a payload exists.
        // With no payload it stays null even when downloading is enabled.
        if (jwtPayload != null) isDownloadable = (if (authManager.apiAuthManager.isDownloadingEnabled) "true" else "false")
        NewRelic.setAttribute("downloadAllowed", isDownloadable)
        NewRelic.setAttribute("accountLanguage", jwtPayload?.localization)
        val subscriptions = authManager.subscriptions
        // A null or empty subscriptions array both give a null attribute. For example, an array of
        // a and b becomes a,b.
        NewRelic.setAttribute("subscriptions", if (subscriptions != null) commaJoinSafely(subscriptions) else null)
        // The scope is sent as a JSON-style array string. For example, scope read and play becomes
        // ["read","play"].
        NewRelic.setAttribute("tokenScope", if (jwtPayload != null) asQuotedJsonString(jwtPayload.scope) else null)

        val config = OfflineDownloadConfig(context)
        // streamingConnection is a fixed value, unlike downloadConnection, which follows the
        // offline config.
        NewRelic.setAttribute("streamingConnection", "WIFI only")
        NewRelic.setAttribute("downloadConnection", if (config.isDownloadOnWifiOnly) "WIFI only" else "WIFI Mobile")
        NewRelic.setAttribute("downloadQuality", if (config.isDownloadingHd) "high" else "standard")
        NewRelic.setAttribute(Attribute.UPNEXT_ENABLED, appEntryPoint.settingsPref().isUpNextEnabled())

        // The surround attribute is written only when the brand enables surround sound. Otherwise
        // any value set earlier through updateCastSurroundSoundEnabled is left in place.
        if (appEntryPoint.brandConfiguration().isSurroundSoundEnabled(context)){
            NewRelic.setAttribute(Attribute.CAST_SURROUND_SOUND_ENABLED, appEntryPoint.settingsPref().isSurroundEnabled())
        }

        val groupEntitlements = authManager.dtcPartners
        // subscriptionPartners is skipped entirely when dtcPartners is null, so a value from an
        // earlier refresh is not cleared.
        groupEntitlements?.let { NewRelic.setAttribute("subscriptionPartners", groupEntitlements) }
        // Names the current interaction after this object, AwlNewRelic.
        NewRelic.setInteractionName(AwlNewRelic::class.java.simpleName)
    }

    /**
     * Returns null instead of an empty string when the array is null or empty.
     */
    private fun commaJoinSafely(array: Array<String>?): String? {
        return if (array == null || array.isEmpty())
            null
        else
            TextUtils.join(",", array)
    }

    /**
     * Wraps each element in double quotes, joins them with commas and adds brackets. Null or empty
     * input gives null.
     */
    private fun asQuotedJsonString(array: Array<String>?): String? {
        if (array == null || array.isEmpty())
            return null
        val stringArray: Array<String?> = arrayOfNulls(array.size)
        for (i in stringArray.indices) {
            stringArray[i] = "\"" + array[i] + "\""
        }
        return "[" + TextUtils.join(",", stringArray) + "]"
    }

    /**
     * A null language is ignored, which leaves the previous attribute value. Any other value is
     * normalized by getLanguage.
     */
    fun updateUILanguage(uiLanguage: String?) {
        uiLanguage?.let { NewRelic.setAttribute(Attribute.PROFILE_UI_LANGUAGE, getLanguage(uiLanguage)) }
    }

    fun updatePlaybackLanguage(playbackLanguage: String?) {
        playbackLanguage?.let { NewRelic.setAttribute(Attribute.PLAYBACK_LANGUAGE, getLanguage(playbackLanguage)) }
    }

    fun updateUpNextEnabled(enabled: Boolean){
        NewRelic.setAttribute(Attribute.UPNEXT_ENABLED, enabled)
    }

    fun updateCastSurroundSoundEnabled(enabled: Boolean){
        NewRelic.setAttribute(Attribute.CAST_SURROUND_SOUND_ENABLED, enabled)
    }

    /**
     * Marks the session as a DTC account and sets the account and profile ids only when they are
     * present. profileId shares its key with updateNewRelicAttributes, so whichever call runs last
     * wins.
     */
    fun updateIAPNewRelicAttributes(apiAuthManager: BondApiAuthManager){
        NewRelic.setAttribute("accountType", "DTC")
        apiAuthManager.accountId?.let { NewRelic.setAttribute("accountId", it) }
        apiAuthManager.profileId?.let { NewRelic.setAttribute("profileId", it) }
        NewRelic.setInteractionName(this::class.java.simpleName)
    }

    /**
     * Maps English and French, in any letter case, to en and fr. Any other value, such as es or
     * ENGLISH-US, is returned unchanged.
     */
    private fun getLanguage(language: String): String {
        var lcLang = language
        if (language.equals("English", ignoreCase = true)) {
            lcLang = "en"
        } else if (language.equals("French", ignoreCase = true)) {
            lcLang = "fr"
        }
        return lcLang
    }

    /**
     * Each nested client object holds one delegate for the process lifetime and only forwards
     * calls to it.
     */
    object RelinkBDUAnalyticsClient: IRelinkBDUAnalyticsClient {
        private val delegate = AwlNewRelicRelinkBDUAnalyticsClient()

        override fun set(providerDisplayName: String) {
            delegate.set(providerDisplayName)
        }

        override fun logRelinkScreenOpenedEvent() {
            delegate.logRelinkScreenOpenedEvent()
        }

        override fun logRelinkScreenRelinkBtnClickedEvent() {
            delegate.logRelinkScreenRelinkBtnClickedEvent()
        }

        override fun logRelinkScreenSuccessRelinkStartEvent() {
            delegate.logRelinkScreenSuccessRelinkStartEvent()
        }

        override fun logRelinkScreenSuccessRelinkEndEvent() {
            delegate.logRelinkScreenSuccessRelinkEndEvent()
        }

        override fun logRelinkScreenFailedEvent(error: String) {
            delegate.logRelinkScreenFailedEvent(error)
        }
    }

    object JasperAnalyticsClient: IJasperAnalyticsClient {
        private val delegate = AwlNewRelicJasperAnalyticsClient()
        override fun recordVideoStart(success: Boolean, errorCode: Int?, msg: String?) {
            delegate.recordVideoStart(success, errorCode, msg)
        }

        override fun recordVideoPlaybackError(errorCode: Int?, msg: String?) {
            delegate.recordVideoPlaybackError(errorCode, msg)
        }
    }

    /**
     * Because every call goes to the single AwlNewRelicIapSubscriptionClient, its start and
     * terminal state machine is shared by all callers of this object.
     */
    object RelicIapSubscriptionClient: IIapSubscriptionClient {

        private val delegate = AwlNewRelicIapSubscriptionClient()

        override fun subscriptionStarted(payload: IIapSubscriptionClient.SubscriptionPayload) {
            delegate.subscriptionStarted(payload)
        }

        override fun subscriptionSuccess(payload: IIapSubscriptionClient.SubscriptionPayload) {
            delegate.subscriptionSuccess(payload)
        }

        override fun subscriptionAbort(payload: IIapSubscriptionClient.SubscriptionPayload) {
            delegate.subscriptionAbort(payload)
        }

        override fun subscriptionError(payload: IIapSubscriptionClient.SubscriptionPayload) {
            delegate.subscriptionError(payload)
        }
    }

    @JvmOverloads
    fun start(context: Context, applicationToken: String, applicationVersion: String, log: Log? = Log.getInstance("AwlNewRelic")) {

        // The early return keeps a repeated call from adding a second logger target or receiver,
        // and leaves the stored log unchanged.
        if (NewRelic.isStarted()) {
            log?.i("Attempting to start New Relic when already started")
            return
        }

        this.log = log

        log?.d("Starting New Relic [applicationVersion=$applicationVersion]")

        // The agent starts with crash reporting on and its own logging off. It is started on the
        // application context rather than the caller's context.
        NewRelic.withApplicationToken(applicationToken)
            .withCrashReportingEnabled(true)
            .withLoggingEnabled(false)
            .withApplicationVersion(applicationVersion)
            .start(context.applicationContext)

        // The returned flag tells whether the target was added. It is only logged, not acted on.
        val addLoggerTargetSuccess = Logger.addLoggerTarget(NewRelicLoggerTarget())
        log?.v("Add NewRelicLoggerTarget: $addLoggerTargetSuccess")

        val newRelicEventReceiver = NewRelicEventReceiver()
        log?.v("Registering local broadcast receiver")
        // The receiver listens on the in-process local broadcast manager, using the filter it
        // declares itself.
        LocalBroadcastManager.getInstance(context).registerReceiver(
            newRelicEventReceiver,
            newRelicEventReceiver.supportedIntentFilter
        )
    }

    class NewRelicLoggingException(
        message: String
    ) : Exception(message)

    /**
     * It is installed in the singleton component, so the returned bindings are the
     * application-wide instances.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AwlNewRelicEntryPoint{
        fun brandConfiguration(): BrandConfiguration
        fun settingsPref(): SettingsPref
    }

    class DroppedFrameException(message: String) : Exception(message)
}
