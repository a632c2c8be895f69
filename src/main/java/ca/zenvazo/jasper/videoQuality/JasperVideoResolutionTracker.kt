/*
 * Counts changes in the selected video track's resolution and records when the latest one
 * happened. startMonitoring pairs each emitted track with the one before it. The first emission
 * has no predecessor and is skipped, so the initial selection is not counted. The subscription
 * lasts until the given CancellableManager cancels it.
 */
package ca.zenvazo.jasper.videoQuality

import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.withPreviousValue
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.reactivestreams.Publisher

class JasperVideoResolutionTracker {

    val numberOfUpdates: BehaviorSubject<Int> = Publishers.behaviorSubject(0)
    val lastUpdateTimestamp: BehaviorSubject<Instant> = Publishers.behaviorSubject(Clock.System.now())

    fun startMonitoring(
        selectedVideoTrackAnalyticsInformation: Publisher<JasperPlayerTrack.Video>,
        cancellableManager: CancellableManager
    ) {
        selectedVideoTrackAnalyticsInformation
            .withPreviousValue()
            .subscribe(cancellableManager) { (previous, current) ->
                if (previous == null) return@subscribe

                val currentHeight = current.height
                val currentWidth = current.width

                // A change in either dimension counts once: for example, 1280x720 followed by
                // 1920x1080 adds 1 to the count and restamps the time.
                if (previous.height != currentHeight || previous.width != currentWidth) {
                    numberOfUpdates.value = numberOfUpdates.value?.plus(1)
                    lastUpdateTimestamp.value = Clock.System.now()
                }
            }
    }
}
