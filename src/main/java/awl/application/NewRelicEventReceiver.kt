/*
 * Receives broadcasts that carry analytics payloads and records them in New Relic as custom
 * "AppEvent" events; download start and completion are also pushed through AnalyticsHelper.
 * Callers register the receiver with the filter from getSupportedIntentFilter, which lists the
 * five actions that onReceive handles. Each onReceive first resolves the Hilt entry point from the
 * application context and stores it in entryPoint, so the IapError branch can refresh the IAP
 * attributes. Parcelable payloads are read from the "EventData" extra, using the typed API on SDK
 * 33 and later and a cast on older versions; the two language actions carry a plain string there
 * instead.
 */
package awl.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Parcelable

import awl.application.newrelic.AwlNewRelic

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
import evdanix.awl.core.analytics.IAPEvent

class NewRelicEventReceiver : BroadcastReceiver() {
    /**
     * Action names that other components broadcast for language changes; onReceive matches these
     * same constants.
     */
    object Event {
        const val UPDATE_UI_LANGUAGE = "UPDATE_UI_LANGUAGE"
        const val UPDATE_PLAYBACK_LANGUAGE = "UPDATE_PLAYBACK_LANGUAGE"
    }

    /**
     * Built once for each receiver instance and covering exactly the actions in onReceive's when;
     * any other action would match no branch and be ignored.
     */
    private val intentFilter: IntentFilter = IntentFilter().apply {
        addAction("OfflineDownloadEvent")
        addAction("RotatorScreenLoad")
        addAction("IapError")
        addAction(Event.UPDATE_UI_LANGUAGE)
        addAction(Event.UPDATE_PLAYBACK_LANGUAGE)
    }

    /**
     * Lets this receiver, which Hilt does not inject, get BondApiAuthManager from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NewRelicEventReceiverEntryPoint {
        fun apiAuthManager(): BondApiAuthManager
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        var contentID: String?
        context?.let {
            // Resolved again on every broadcast; with a null context, entryPoint keeps its
            // previous value, which may be null, and the IapError branch then skips the attribute
            // update.
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                NewRelicEventReceiverEntryPoint::class.java
            )
            this.entryPoint = entryPoint
        }
        intent?.let {
            when (it.action) {
                "OfflineDownloadEvent" -> {
                    // A missing extra or a payload of another type gives null, and the whole
                    // branch is skipped without any output.
                    val event = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("EventData", OfflineDownloadEvent::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("EventData") as? OfflineDownloadEvent
                    }
                    event?.let {
                        // The event's own name is used when present, with the action name as a
                        // fallback; contentID comes from the map's "downloadUniqueId" entry, and a
                        // null there means no AnalyticsHelper push.
                        NewRelic.recordCustomEvent("AppEvent", it.name ?: "OfflineDownloadEvent", it.asMap)
                        contentID = it.asMap.get("downloadUniqueId")?.toString()
                        // Only download start and completion are reported to mParticle
                        if(it.name == "Download started" || it.name == "Download completed") {
                            // Example: "Download completed" with downloadUniqueId 42 pushes
                            // DOWNLOAD_COMPLETE with "42", "Download started" pushes
                            // DOWNLOAD_ATTEMPTED, and any other name goes to New Relic only.
                            if (it.name == "Download completed") {
                                if(contentID != null) {
                                    logMParticleAnalytics(
                                        Tag.AnalyticsValues.DOWNLOAD_COMPLETE,
                                        contentID!!
                                    )
                                }
                            } else {
                                if(contentID != null) {
                                    logMParticleAnalytics(
                                        Tag.AnalyticsValues.DOWNLOAD_ATTEMPTED,
                                        contentID!!
                                    )
                                }
                            }
                        }
                    }
                }
                "RotatorScreenLoad" -> {
                    val event = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("EventData", RotatorScreenLoadEvent::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("EventData") as? RotatorScreenLoadEvent
                    }
                    event?.let {
                        // Unlike download events, this one always uses the fixed name
                        // "RotatorScreenLoad".
                        NewRelic.recordCustomEvent("AppEvent", "RotatorScreenLoad", event.asMap)
                    }
                }
                "IapError" ->  {
                    // Runs before the payload is read, so the attributes are updated even when the
                    // extra turns out to be missing.
                    entryPoint?.apiAuthManager()?.let { AwlNewRelic.updateIAPNewRelicAttributes(it) }
                    val event = if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelableExtra("EventData", IAPEvent::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>("EventData") as? IAPEvent
                    }
                    event?.let {
                        NewRelic.recordCustomEvent("AppEvent", "IapError", event.asMap)
                    }
                }
                Event.UPDATE_UI_LANGUAGE -> {
                    // The string is passed on unchecked; a missing extra leaves the UI language
                    // unchanged.
                    it.getStringExtra("EventData")?.let { iso3Language ->
                        AwlNewRelic.updateUILanguage(iso3Language)
                    }

                }
                Event.UPDATE_PLAYBACK_LANGUAGE -> {
                    it.getStringExtra("EventData")?.let { iso3Language ->
                        AwlNewRelic.updatePlaybackLanguage(iso3Language)
                    }

                }
            }
        }
    }

    /**
     * The event is pushed only when AwlApplication.applicationContext.get() is non-null, but that
     * context is not given to the builder; the content type is always the literal "contentType".
     */
    fun logMParticleAnalytics(eventName: Tag.AnalyticsValues, contentID: String) {
        AwlApplication.applicationContext.get()?.let {
            AnalyticsHelper.Builder(eventName).addContentType("contentType").addContentID(contentID)
                .build().pushEvent()
        }

    }
    /**
     * Returns the same filter instance on every call.
     */
    fun getSupportedIntentFilter(): IntentFilter {
        return intentFilter
    }
    /**
     * Public and mutable; onReceive overwrites it whenever it gets a non-null context.
     */
    var entryPoint: NewRelicEventReceiver.NewRelicEventReceiverEntryPoint? = null

}
