/*
 * Broadcast receiver that, on any received intent, injects its dependencies and asks
 * AmazonCapabilitiesManager to broadcast capabilities.
 */
package axis.androidtv.sdk.app.amazon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import javax.inject.Inject

class CapabilityRequestReceiver : BroadcastReceiver() {
    @Inject
    lateinit var amazonCapabilitiesManager: AmazonCapabilitiesManager

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come first, because reading the lateinit manager before it is set throws
        // UninitializedPropertyAccessException.
        AndroidInjection.inject(this, context)
        amazonCapabilitiesManager.broadcastCapabilities(context)
    }
}
