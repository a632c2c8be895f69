package ca.zenvazo.jasper.telemetry.listeners

import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * Follows the player's telemetry (for an analytics service) until [startMonitoring]'s manager is cancelled.
 */
interface TelemetryListener {
    fun startMonitoring(cancellableManager: CancellableManager)
}
