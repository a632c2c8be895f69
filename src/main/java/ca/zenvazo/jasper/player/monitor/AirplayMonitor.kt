/*
 * Raises a player error when downloaded content is played over AirPlay. It follows session info
 * through the latest playback session and combines it with the AirPlay streaming flag. Each
 * combined emission where both are true writes a DOWNLOADED_CONTENT_ON_AIRPLAY error into the
 * shared error subject. Nothing is observed until startMonitoring is called.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

class AirplayMonitor(
    private val jasperPlayerError: BehaviorSubject<JasperPlayerError>,
    private val isAirplayStreaming: Publisher<Boolean>,
    playbackSession: Publisher<JasperPlaybackSession>
) : AirPlayActivityMonitor {

    // True only once session info is loaded and its playback request is offline
    private val isDownloadedContent: Publisher<Boolean> = playbackSession
        .switchMap { it.sessionInfo }
        .map { if (it is DataState.Data) it.value.playbackRequest.isOffline() else false }

    /**
     * The subscription lasts only as long as the given CancellableManager, and each call adds
     * another subscription.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        isDownloadedContent
            .safeCombine(isAirplayStreaming)
            .subscribe(cancellableManager) { (isDownloadedContent, isAirplayEnabled) ->
                if (isDownloadedContent && isAirplayEnabled) {
                    // This only sets the error and never clears it, so turning AirPlay off leaves
                    // the previous error in place.
                    jasperPlayerError.value = JasperPlayerError(type = JasperPlayerErrorType.DOWNLOADED_CONTENT_ON_AIRPLAY)
                }
            }
    }
}
