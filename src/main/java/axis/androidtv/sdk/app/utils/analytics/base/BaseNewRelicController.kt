/*
 * Subclasses start the New Relic agent and choose which interaction types are timed. The base
 * keeps the agent's id for each started type, so a later stop of that type can end it. Types a
 * subclass rejects are never stored, so stopping them does nothing. The companion sends user and
 * playback attributes straight to the agent under the NewRelicRecord keys and needs no instance.
 */
package axis.androidtv.sdk.app.utils.analytics.base

import android.content.Context

import axis.androidtv.sdk.app.newrelic.model.PlaybackAttributes
import axis.androidtv.sdk.app.newrelic.model.UserAttributes

import com.newrelic.agent.android.NewRelic

/**
 * Base of the brand New Relic controllers: starts the agent and times the app's interactions.
 */
abstract class BaseNewRelicController {

    /** The agent's application token; none ships with this build, so the agent stays off. */
    protected val authToken: String = ""

    /**
     * Holds at most one open id per type. A second start of the same type replaces the stored id,
     * so stopInteraction ends only the newer interaction.
     */
    private val interactionIds = mutableMapOf<InteractionType, String>()

    abstract fun startNewRelic(context: Context)

    abstract fun isInteractionTypeSupported(type: InteractionType): Boolean

    fun startInteraction(type: InteractionType) {
        if (!isInteractionTypeSupported(type)) return
        // A null id from the agent leaves the map unchanged, so the matching stop does nothing.
        NewRelic.startInteraction(type.value)?.let { interactionIds[type] = it }
    }

    fun stopInteraction(type: InteractionType) {
        // remove returns the id and clears the entry in one step, so a repeated stop, or a stop
        // without a start, ends nothing.
        interactionIds.remove(type)?.let { NewRelic.endInteraction(it) }
    }

    enum class InteractionType(val value: String) {
        APP_LAUNCH("AppLaunch"),
        SCREEN_TRANSITION("ScreenTransition"),
        LIVE_PAGE_LAUNCH("LivePageLaunch"),
        DEVICE_REGISTRATION_LIVE("DeviceRegistrationLive"),
        DEVICE_REGISTRATION_VOD("DeviceRegistrationVod"),
        DEVICE_VALIDATION_LIVE("DeviceValidationLive"),
        DEVICE_VALIDATION_VOD("DeviceValidationVod")
    }

    enum class NewRelicRecord(val value: String) {
        DEVICE_ID("deviceId"),
        DEVICE_OS_VERSION("deviceOSVersion"),
        DEVICE_ROOTED("deviceRooted"),
        LANGUAGE("language"),
        USER_ID("userId"),
        AISUID("aisuid"),
        ZENVAZO_ID("zenvaZoId"),
        BDU_NAME("bDUName"),
        SUBSCRIPTIONS("subscriptions"),
        TOKEN_SCOPE("tokenScope"),
        PROFILE_ID("profileId"),
        IS_MASTER_PROFILE("isMasterProfile"),
        MATURITY("maturity"),
        ACCOUNT_LANGUAGE("accountLanguage"),
        CONTENT_LANGUAGE("contentLanguage"),
        PLAYBACK_LANGUAGE("playbackLanguage")
    }

    companion object {
        /**
         * Each nullable field falls back to an empty string, so every key is written on each call
         * and no value from an earlier user is left behind; the user id goes through setUserId,
         * not the USER_ID record.
         */
        fun setUserAttributes(attributes: UserAttributes) {
            NewRelic.setUserId(attributes.userId ?: "")
            NewRelic.setAttribute(NewRelicRecord.AISUID.value, attributes.aisuid ?: "")
            NewRelic.setAttribute(NewRelicRecord.ZENVAZO_ID.value, attributes.zenvaZoId ?: "")
            NewRelic.setAttribute(NewRelicRecord.BDU_NAME.value, attributes.bDUName ?: "")
            NewRelic.setAttribute(NewRelicRecord.SUBSCRIPTIONS.value, attributes.subscriptions ?: "")
            NewRelic.setAttribute(NewRelicRecord.TOKEN_SCOPE.value, attributes.tokenScope ?: "")
            NewRelic.setAttribute(NewRelicRecord.PROFILE_ID.value, attributes.profileId ?: "")
            NewRelic.setAttribute(NewRelicRecord.IS_MASTER_PROFILE.value, attributes.isMasterProfile)
            NewRelic.setAttribute(NewRelicRecord.MATURITY.value, attributes.maturity ?: "")
            NewRelic.setAttribute(NewRelicRecord.ACCOUNT_LANGUAGE.value, attributes.accountLanguage ?: "")
            NewRelic.setAttribute(NewRelicRecord.CONTENT_LANGUAGE.value, attributes.contentLanguage ?: "")
        }

        fun setPlaybackAttributes(attributes: PlaybackAttributes) {
            NewRelic.setAttribute(NewRelicRecord.PLAYBACK_LANGUAGE.value, attributes.playbackLanguage ?: "")
        }
    }
}
