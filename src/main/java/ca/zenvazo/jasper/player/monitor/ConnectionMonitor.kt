/*
 * Reports connectivity changes to the player through callbacks. It covers three cases: losing the
 * network during playback that isn't offline, a switch to cellular while playing under a wifi-only
 * rule, and the later return to wifi. Lost-connection watching is tied to the constructor's
 * cancellable manager. Each wifi-only watcher instead takes a fresh manager from its own provider,
 * so calling it again cancels the previous subscriptions, and
 * stopMonitoringConnectivityForWifiOnly cancels both. enforceWifiOnly is a one-shot check before
 * playback whose promise tells the caller whether to proceed.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.connectivity.JasperConnectivityType
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.isOffline
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlinx.atomicfu.atomic

import org.reactivestreams.Publisher

/**
 * All watchers share the connectivity and player state publishers given here; the three
 * cancellable sources decide how long each watcher lives.
 */
class ConnectionMonitor(
    private val connectivityPublisher: Publisher<JasperConnectivityType>,
    private val playerState: Publisher<JasperPlayerState>,
    private val cancellableManager: CancellableManager,
    private val connectivityForWifiOnlyCancellableManagerProvider: CancellableManagerProvider,
    private val connectivityForWifiOnlyAtStartCancellableManagerProvider: CancellableManagerProvider
) {
    /**
     * The callback is not deduplicated on connectivity, so while it stays NONE, another NONE
     * emission or a new player state calls onConnectionLost again with the latest state.
     */
    internal fun monitorConnectionLost(
        currentPlaybackSession: Publisher<JasperPlaybackSession>,
        onConnectionLost: (JasperPlayerState) -> Unit
    ) {
        safeCombine(
            playerState.distinctUntilChanged(),
            connectivityPublisher,
            currentPlaybackSession.isOffline()
        ).subscribe(cancellableManager) { (state, connectivity, isOffline) ->
            // Offline playback does not depend on the network
            if (connectivity == JasperConnectivityType.NONE && !isOffline) {
                onConnectionLost(state)
            }
        }
    }

    fun monitorConnectivityForWifiOnly(
        onSwitchToCellularData: (JasperPlayerState) -> Unit,
        onConnectionRestored: () -> Unit
    ) {
        // Cancelling the previous manager means only the watchers from the latest call stay
        // active, and the flag below is local to this call, so each call starts with it false.
        val cancellableManager = connectivityForWifiOnlyCancellableManagerProvider.cancelPreviousAndCreate()
        // Set when playback was interrupted because the device switched to cellular data
        val didPauseWifiOnlyVariableAb = atomic(false)

        // Only PLAYING states pass the filter, so cellular is reported only during playback;
        // CELLULAR is matched by type, so any value of that type counts.
        safeCombine(
            connectivityPublisher.distinctUntilChanged(),
            playerState.filter { it == JasperPlayerState.PLAYING }
        ).subscribe(cancellableManager) { (connectivity, state) ->
            if (connectivity is JasperConnectivityType.CELLULAR) {
                didPauseWifiOnlyVariableAb.value = true
                onSwitchToCellularData(state)
            }
        }

        // Restores only after a cellular interruption: PLAYING on cellular sets the flag, a later
        // WIFI clears it and calls onConnectionRestored once, and WIFI with no prior interruption
        // does nothing.
        connectivityPublisher.subscribe(cancellableManager) { connectivity ->
            if (connectivity == JasperConnectivityType.WIFI && didPauseWifiOnlyVariableAb.value) {
                didPauseWifiOnlyVariableAb.value = false
                onConnectionRestored()
            }
        }
    }

    /**
     * Calls onConnectionRestored on every WIFI emission, not just the first, until a later call or
     * stopMonitoringConnectivityForWifiOnly cancels this manager.
     */
    fun monitorConnectivityForWifiOnlyAtStart(onConnectionRestored: () -> Unit) {
        val cancellableManager = connectivityForWifiOnlyAtStartCancellableManagerProvider.cancelPreviousAndCreate()
        connectivityPublisher.subscribe(cancellableManager) { connectivity ->
            if (connectivity == JasperConnectivityType.WIFI) {
                onConnectionRestored()
            }
        }
    }

    /**
     * Only the cancellation matters here; the newly created managers stay unused until the next
     * monitor call replaces them.
     */
    fun stopMonitoringConnectivityForWifiOnly() {
        connectivityForWifiOnlyCancellableManagerProvider.cancelPreviousAndCreate()
        connectivityForWifiOnlyAtStartCancellableManagerProvider.cancelPreviousAndCreate()
    }

    /**
     * Offline requests resolve true without looking at the network; otherwise the connectivity
     * value the promise receives decides, and any failure resolves false instead of propagating an
     * error.
     */
    fun enforceWifiOnly(
        sessionInformation: JasperPlaybackSessionInfo,
        jasperPlayerError: BehaviorSubject<JasperPlayerError>,
        onWifi: () -> Unit,
        onCellular: () -> Unit
    ): Promise<Boolean> {
        return if (sessionInformation.playbackRequest.isOffline()) {
            Promise.resolve(true)
        } else {
            Promise.from(connectivityPublisher, cancellableManager)
                .onSuccessReturn { connectivity ->
                    if (connectivity == JasperConnectivityType.WIFI) {
                        onWifi()
                        Promise.resolve(true)
                    } else {
                        // The WIFI_ONLY_AT_START error is published before onCellular runs, and
                        // the false result tells the caller playback should not start.
                        jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.WIFI_ONLY_AT_START)
                        onCellular()
                        Promise.resolve(false)
                    }
                }
                .onErrorReturn { Promise.resolve(false) }
        }
    }
}
