package ca.zenvazo.jasper.telemetry.listeners

import com.mirego.trikot.streams.cancellable.CancellableManager

/**
 * Cancels Media Session Snapshot Manager
 *
 * @property cancellableManager Instance of the CancellableManager that will be cancelled.
 */
internal class CancelMediaSessionSnapshotManager(
    private val cancellableManager: CancellableManager
) : () -> Unit {
    /**
     * Cancels on whichever thread calls this. No thread switch happens here.
     */
    override fun invoke() {
        cancellableManager.cancel()
    }
}
