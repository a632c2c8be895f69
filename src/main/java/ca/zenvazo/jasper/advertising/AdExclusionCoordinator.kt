package ca.zenvazo.jasper.advertising

import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * Keeps the player out of the ad breaks that the brand's exclusion rules leave out.
 */
interface AdExclusionCoordinator {
    /**
     * Subscriptions live as long as the given manager.
     */
    fun startMonitoring(cancellableManager: CancellableManager)
}
