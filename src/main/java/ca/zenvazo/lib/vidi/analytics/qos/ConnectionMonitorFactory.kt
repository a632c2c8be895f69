package ca.zenvazo.lib.vidi.analytics.qos

import android.content.Context
import ca.zenvazo.lib.shared.util.ConnectionMonitor

/**
 * Factory to create a new instance of [ConnectionMonitor]
 */
abstract class ConnectionMonitorFactory {
    /**
     * The component passes itself as the listener. It calls this at most once per component,
     * because the result is cached.
     */
    abstract fun createConnectionMonitor(
        context: Context,
        listener: ConnectionMonitor.Listener
    ): ConnectionMonitor
}
