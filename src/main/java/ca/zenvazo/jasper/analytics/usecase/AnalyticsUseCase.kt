/*
 * Contract for starting analytics monitoring, tied to a caller-supplied cancellable manager.
 */
package ca.zenvazo.jasper.analytics.usecase

import com.mirego.trikot.streams.cancellable.CancellableManager

interface AnalyticsUseCase {
    fun startMonitoring(cancellableManager: CancellableManager)
}
