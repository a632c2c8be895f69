/*
 * Turns a server-side ad session's tracking answers into the ad breaks the player must play
 * through, and reports each break as the playhead enters it. startMonitoring polls the tracking
 * URL into the avails subject, which feeds both linearPlaybackRequirements and the playhead check.
 * startTracking then lets entered breaks be reported, while stopTracking or a player error stops
 * that. All timers and subscriptions live in one child cancellable manager, so stopTracking or
 * cancelling the caller's manager ends them together.
 */
package ca.zenvazo.jasper.api.ssai

import ca.zenvazo.jasper.api.ssai.models.LinearPlaybackRequirements
import ca.zenvazo.jasper.api.ssai.models.SSAIAvail
import ca.zenvazo.jasper.api.ssai.usecase.SSAITrackingUseCase
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.JasperAdBreakType
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.isNone
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.subscribe

import kotlin.time.Duration.Companion.seconds

import org.reactivestreams.Publisher

/**
 * Follows the ad breaks of one server-side ad session: monitoring polls its tracking URL (a
 * session without one inserts no break the player knows of), tracking reports each break once,
 * as the playhead enters it, until the player fails or tracking stops.
 */
class SSAISessionTrackerImpl(
    private val ssaiTrackingUseCase: SSAITrackingUseCase,
    private val ssaiPlaybackInfo: SSAIPlaybackInfo,
    cancellableManager: CancellableManager,
    private val playheadPositionPublisher: Publisher<Double>,
    private val playerErrorPublisher: Publisher<JasperPlayerError>
) : SSAISessionTracker {
    /**
     * Child of the caller's manager: cancelling either one ends the polling and every subscription
     * made in startMonitoring.
     */
    private val trackerCancellableManager = cancellableManager.add(CancellableManager())
    /**
     * Starts pending, so linearPlaybackRequirements stays pending until the first poll answers or
     * no tracking URL is found.
     */
    private val avails = Publishers.behaviorSubject<DataState<List<SSAIAvail>, Throwable>>(DataState.pending())
    /**
     * Breaks already reported. add returns false for an equal avail (same start, duration and
     * beacons), which keeps a break from being reported twice across polls.
     */
    private val reportedAvails = mutableSetOf<SSAIAvail>()

    /**
     * Written by the start and stop calls and by the error subscription, and read in the playhead
     * subscription; volatile so each sees the latest value.
     */
    @Volatile
    private var isTracking = false

    override val linearPlaybackRequirements: Publisher<DataState<LinearPlaybackRequirements, Throwable>> =
        avails.map { state ->
            when (state) {
                is DataState.Pending -> DataState.pending<LinearPlaybackRequirements, Throwable>()
                is DataState.Error -> DataState.error<LinearPlaybackRequirements, Throwable>(state.error)
                is DataState.Data -> DataState.data<LinearPlaybackRequirements, Throwable>(LinearPlaybackRequirements(state.value.map { it.toAdBreak() }))
            }
        }

    override fun startMonitoring() {
        // Read once here, so polling keeps using this URL for the tracker's whole life.
        val trackingUrl = ssaiPlaybackInfo.currentTrackingUrl
        if (trackingUrl == null) {
            // Without a tracking URL the requirements become an empty list rather than staying
            // pending, and nothing is polled or reported.
            avails.value = DataState.data(emptyList())
            return
        }
        RepeatableTimerPublisher(POLLING_INTERVAL, trackerCancellableManager).subscribe(trackerCancellableManager) {
            ssaiTrackingUseCase.fetchAvails(trackingUrl)
                .onSuccess { avails.value = DataState.data(it) }
                .onError { error ->
                    // Avails already read stay in force when a later poll fails.
                    if (avails.value !is DataState.Data) avails.value = DataState.error(error)
                }
        }
        // Runs once both a position and a list of avails have arrived, then again on each new one;
        // pending and error states are filtered out.
        playheadPositionPublisher.safeCombine(avails.filterValue()).subscribe(trackerCancellableManager) { (position, knownAvails) ->
            if (!isTracking) return@subscribe
            // A break covers its start up to but not including its end: start 30.0 with duration
            // 15.0 matches 30.0 up to 44.99 but not 45.0. The isTracking check comes before add,
            // so a break passed while not tracking stays unreported and is still reported if the
            // playhead is in it once tracking starts.
            knownAvails
                .filter { position >= it.startTimeInSeconds && position < it.startTimeInSeconds + it.durationInSeconds }
                .filter { reportedAvails.add(it) }
                .forEach { ssaiTrackingUseCase.reportAvail(it) }
        }
        // A player error only stops reporting: polling goes on, and startTracking turns reporting
        // back on.
        playerErrorPublisher.subscribe(trackerCancellableManager) { error ->
            if (!error.isNone()) isTracking = false
        }
    }

    override fun startTracking() {
        isTracking = true
    }

    override fun stopTracking() {
        isTracking = false
        trackerCancellableManager.cancel()
    }

    /**
     * A start of 12.5 s gives a MID_ROLL break at 12500 ms, while a start at 0.0 or below gives
     * PRE_ROLL; fractions of a millisecond are dropped.
     */
    private fun SSAIAvail.toAdBreak() = JasperAdBreak(
        timestampInMilliseconds = (startTimeInSeconds * 1000).toLong(),
        type = if (startTimeInSeconds <= 0.0) JasperAdBreakType.PRE_ROLL else JasperAdBreakType.MID_ROLL,
        inStreamAd = true,
        durationInMilliseconds = (durationInSeconds * 1000).toLong()
    )

    companion object {
        private val POLLING_INTERVAL = 10.seconds
    }
}
