/*
 * Forwards app broadcasts to analytics. Offline download, rotator screen load and IAP error
 * broadcasts carry a parcelable under "EventData". Each of these is recorded as a New Relic custom
 * event with the parcelable's asMap attributes. Language broadcasts carry a string that updates
 * AwlNewRelic attributes. A download that started or completed also pushes an AnalyticsHelper
 * event with the download id. Each onReceive refreshes the Hilt entry point before dispatching, so
 * the IAP branch can reach the auth manager. supportedIntentFilter lists the actions to register
 * the receiver for.
 */
package evdanix.awl.analytics.newrelic

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import bond.core.BondApiAuthManager

import ca.zenvazo.lib.bond.offline.analytics.OfflineDownloadEvent
import ca.zenvazo.lib.bond.offline.analytics.RotatorScreenLoadEvent

import com.newrelic.agent.android.NewRelic

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import evdanix.awl.analytics.AnalyticsHelper
import evdanix.awl.analytics.Tag
import evdanix.awl.analytics.newrelic.NewRelicConstants.NEW_RELIC_APP_EVENT
import evdanix.awl.core.analytics.IAPEvent

class NewRelicEventReceiver : BroadcastReceiver() {

    /**
     * These action names are exposed for senders. The other three actions are written as literal
     * strings in the filter and in onReceive.
     */
    object Event {
        const val UPDATE_UI_LANGUAGE = "UPDATE_UI_LANGUAGE"
        const val UPDATE_PLAYBACK_LANGUAGE = "UPDATE_PLAYBACK_LANGUAGE"
    }

    /**
     * Lets the receiver pull the auth manager from the singleton Hilt component, since Hilt does
     * not inject this receiver here.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NewRelicEventReceiverEntryPoint {
        fun apiAuthManager(): BondApiAuthManager?
    }

    /**
     * Stays null until onReceive gets a non-null context, and is reassigned on each such call.
     */
    var entryPoint: NewRelicEventReceiverEntryPoint? = null

    /**
     * Always sends the fixed content type "contentType" with the given id, and pushes the event
     * immediately.
     */
    fun logMParticleAnalytics(eventName: Tag.AnalyticsValues, contentID: String) {
        AnalyticsHelper.Builder(eventName)
            .addContentType("contentType")
            .addContentID(contentID)
            .build()
            .pushEvent()
    }

    /**
     * Built once per receiver instance with the five actions onReceive handles. Any other action
     * reaching onReceive falls into the empty else branch.
     */
    private val intentFilter: IntentFilter = IntentFilter().apply {
        addAction("OfflineDownloadEvent")
        addAction("RotatorScreenLoad")
        addAction("IapError")
        addAction(Event.UPDATE_UI_LANGUAGE)
        addAction(Event.UPDATE_PLAYBACK_LANGUAGE)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context the lookup is skipped, and the entry point keeps its previous value,
        // which is null on the first call.
        context?.applicationContext?.also {
            entryPoint = EntryPointAccessors.fromApplication(it, NewRelicEventReceiverEntryPoint::class.java)
        }
        intent?.run {
            when (intent.action) {
                "RotatorScreenLoad" -> {
                    // From API 33 the typed extra lookup is used. Older versions use the untyped
                    // form with a safe cast, so a missing or wrong-typed extra gives null and
                    // nothing is recorded.
                    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "EventData",
                            RotatorScreenLoadEvent::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("EventData") as? RotatorScreenLoadEvent
                    }
                    event?.apply {
                        NewRelic.recordCustomEvent(
                            NEW_RELIC_APP_EVENT,
                            "RotatorScreenLoad",
                            event.asMap
                        )
                    }
                }
                "OfflineDownloadEvent" -> {
                    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "EventData",
                            OfflineDownloadEvent::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("EventData") as? OfflineDownloadEvent
                    }
                    // A null event name falls back to "OfflineDownloadEvent" as the New Relic
                    // event name.
                    event?.apply {
                        NewRelic.recordCustomEvent(
                            NEW_RELIC_APP_EVENT,
                            name ?: "OfflineDownloadEvent",
                            event.asMap
                        )

                        // If the id is missing, the AnalyticsHelper push is skipped, but the New
                        // Relic event above has already been recorded.
                        val id = asMap["downloadUniqueId"]?.toString()

                        // Only these two names produce an analytics push. For example, "Download
                        // completed" with downloadUniqueId 42 pushes DOWNLOAD_COMPLETE for "42".
                        if (event.name == "Download started" || event.name == "Download completed") {
                            if (event.name == "Download completed") {
                                id?.let {
                                    logMParticleAnalytics(Tag.AnalyticsValues.DOWNLOAD_COMPLETE, id)
                                }
                            } else {
                                id?.let {
                                    logMParticleAnalytics(Tag.AnalyticsValues.DOWNLOAD_ATTEMPTED, id)
                                }
                            }
                        }
                    }
                }
                "IapError" -> {
                    // The IAP attributes are refreshed before the extra is read, even when the
                    // broadcast carries no event.
                    entryPoint?.apiAuthManager()?.run {
                        AwlNewRelic.updateIAPNewRelicAttributes(this)
                    }
                    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            "EventData",
                            IAPEvent::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra("EventData") as? IAPEvent
                    }
                    event?.let {
                        NewRelic.recordCustomEvent(
                            NEW_RELIC_APP_EVENT,
                            "IapError",
                            it.asMap
                        )
                    }
                }
                Event.UPDATE_UI_LANGUAGE -> {
                    // A missing string extra leaves the UI language unchanged.
                    val language = getStringExtra("EventData")
                    language?.also {
                        AwlNewRelic.updateUILanguage(it)
                    }
                }
                Event.UPDATE_PLAYBACK_LANGUAGE -> {
                    val language = getStringExtra("EventData")
                    language?.also { AwlNewRelic.updatePlaybackLanguage(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the same filter instance on every call.
     */
    val supportedIntentFilter: IntentFilter get() {
        return intentFilter
    }
}
