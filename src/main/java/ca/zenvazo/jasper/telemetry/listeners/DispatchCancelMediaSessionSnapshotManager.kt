package ca.zenvazo.jasper.telemetry.listeners

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * UI Thread Dispatch Cancel Media Session Snapshot Manager
 *
 * @property cancellableManager Instance of the CancellableManager that will be cancelled.
 */
internal class DispatchCancelMediaSessionSnapshotManager(
    private val cancellableManager: CancellableManager
) : () -> Unit {
    /**
     * Creates a new UIThreadDispatchQueue on every call and hands it the cancel action instead of
     * cancelling inline.
     */
    override fun invoke() {
        UIThreadDispatchQueue().dispatch(CancelMediaSessionSnapshotManager(cancellableManager))
    }
}
