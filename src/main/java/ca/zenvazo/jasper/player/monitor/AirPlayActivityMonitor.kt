package ca.zenvazo.jasper.player.monitor

import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * A watch on AirPlay activity that raises a player error when the AirPlay session cannot play the
 * current content. Subscriptions live as long as the given manager.
 */
interface AirPlayActivityMonitor {
    fun startMonitoring(cancellableManager: CancellableManager)
}
