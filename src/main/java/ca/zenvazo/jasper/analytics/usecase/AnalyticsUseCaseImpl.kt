/*
 * Starts monitoring on every injected telemetry listener, handing each the same cancellable
 * manager so their subscriptions share one lifetime.
 */
package ca.zenvazo.jasper.analytics.usecase

import ca.zenvazo.jasper.telemetry.listeners.TelemetryListener
import com.mirego.trikot.streams.cancellable.CancellableManager

class AnalyticsUseCaseImpl(
    private val analyticsTelemetryListeners: List<TelemetryListener>
) : AnalyticsUseCase {
    override fun startMonitoring(cancellableManager: CancellableManager) {
        // Listeners start in list order; an empty list starts nothing.
        analyticsTelemetryListeners.forEach { telemetryListener -> telemetryListener.startMonitoring(cancellableManager) }
    }
}
