/*
 * Forwards two kinds of app broadcasts to New Relic as custom events. onReceive matches the intent
 * action against two names, reads a parcelable from the "EventData" extra and records its asMap
 * under the shared "AppEvent" type, with the action name as event name. getSupportedIntentFilter
 * supplies a filter with the same two actions for use when registering this receiver.
 */
package awl.application

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import ca.zenvazo.lib.bond.offline.analytics.OfflineDownloadEvent
import ca.zenvazo.lib.bond.offline.analytics.RotatorScreenLoadEvent

import com.newrelic.agent.android.NewRelic

class AppEventReceiver : BroadcastReceiver() {

    @Suppress("VariableNaming")
    private val _supportedIntentFilter = IntentFilter().apply {
        addAction(OFFLINE_DOWNLOAD_EVENT_NAME)
        addAction(ROTATOR_SCREEN_LOAD_EVENT_NAME)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let { action ->
            when (action) {
                OFFLINE_DOWNLOAD_EVENT_NAME -> {
                    // A missing "EventData" extra records nothing, and a null intent or an
                    // unmatched action is ignored.
                    intent.getParcelableExtra<OfflineDownloadEvent>("EventData")?.let {
                        NewRelic.recordCustomEvent(APP_EVENT_NAME, OFFLINE_DOWNLOAD_EVENT_NAME, it.asMap)
                    }
                }

                ROTATOR_SCREEN_LOAD_EVENT_NAME -> {
                    intent.getParcelableExtra<RotatorScreenLoadEvent>("EventData")?.let {
                        NewRelic.recordCustomEvent(APP_EVENT_NAME, ROTATOR_SCREEN_LOAD_EVENT_NAME, it.asMap)
                    }
                }
            }
        }
    }

    /**
     * Every call returns the same filter instance.
     */
    fun getSupportedIntentFilter() = _supportedIntentFilter

    companion object {
        private const val APP_EVENT_NAME = "AppEvent"
        private const val OFFLINE_DOWNLOAD_EVENT_NAME = "OfflineDownloadEvent"
        private const val ROTATOR_SCREEN_LOAD_EVENT_NAME = "RotatorScreenLoad"
    }
}
