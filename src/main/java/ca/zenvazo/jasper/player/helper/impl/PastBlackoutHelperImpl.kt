/*
 * Reports whether any past blackout still overlaps the live buffer. Each data state of the session
 * info triggers a past-blackout fetch for its manifest metadata and this helper's destination
 * code. That result is combined with the latest known media duration to get a Boolean. The outcome
 * is shared, so all subscribers reuse one pipeline instead of each starting its own fetch.
 */
package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.helper.PastBlackoutHelper
import ca.zenvazo.jasper.player.models.JasperBlackoutTimeRange
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.switchMap

import kotlin.time.Duration

import kotlinx.datetime.Clock

import org.reactivestreams.Publisher

class PastBlackoutHelperImpl(
    private val sessionInfo: Publisher<DataState<JasperPlaybackSessionInfo, Throwable>>,
    mediaDuration: Publisher<JasperOptional<Duration>>,
    private val destinationCode: String,
    private val blackoutUseCase: BlackoutUseCase
) : PastBlackoutHelper {
    /**
     * Durations whose optional is empty are filtered out, so the check only runs once the media
     * duration is known. Pending and error states from the fetch pass through unchanged.
     */
    override val hasPastBlackoutWithinLiveBuffer: Publisher<DataState<Boolean, Throwable>> =
        pastBlackouts().safeCombine(mediaDuration.filterNotNull { it.value }).map { (pastBlackoutsState, duration) ->
            when (pastBlackoutsState) {
                is DataState.Pending -> DataState.pending<Boolean, Throwable>()
                is DataState.Error -> DataState.error<Boolean, Throwable>(pastBlackoutsState.error)
                is DataState.Data -> {
                    val pastBlackouts = pastBlackoutsState.value
                    if (pastBlackouts.isEmpty()) {
                        DataState.data<Boolean, Throwable>(false)
                    } else {
                        // Start of the live buffer: now minus the media duration
                        val bufferedInstant = Clock.System.now() - duration
                        // For example, if now is 12:00 and the duration is 2h, the buffer starts
                        // at 10:00. A blackout with no end time, or one ending at 10:30, makes the
                        // result true. One that ended at 09:45 does not.
                        DataState.data<Boolean, Throwable>(pastBlackouts.any { blackout ->
                            blackout.endTime == null || blackout.endTime >= bufferedInstant
                        })
                    }
                }
            }
        }.shared()

    private fun pastBlackouts(): Publisher<DataState<List<JasperBlackoutTimeRange>, Throwable>> {
        // The first distinctUntilChanged avoids refetching for equal session info. The one at the
        // end suppresses repeated identical states.
        return sessionInfo.distinctUntilChanged().switchMap { sessionInfoState ->
            when (sessionInfoState) {
                is DataState.Pending -> just(DataState.pending<List<JasperBlackoutTimeRange>, Throwable>(emptyList()))
                is DataState.Error -> just(DataState.error<List<JasperBlackoutTimeRange>, Throwable>(sessionInfoState.error))
                is DataState.Data -> fetchPastBlackouts(sessionInfoState.value)
            }
        }.distinctUntilChanged()
    }

    private fun fetchPastBlackouts(
        playbackSessionInfo: JasperPlaybackSessionInfo
    ): Promise<DataState<List<JasperBlackoutTimeRange>, Throwable>> {
        val manifestMetadata = playbackSessionInfo.metaData.manifestMetadata
        // Both outcomes of the use-case promise are turned into resolved DataState values, so a
        // failed fetch shows up as an error state and not as a stream failure.
        return blackoutUseCase.pastBlackout(
            BlackoutRequest.from(manifestMetadata, destinationCode)
        ).onSuccessReturn {
            Promise.resolve(DataState.data<List<JasperBlackoutTimeRange>, Throwable>(it))
        }.onErrorReturn {
            Promise.resolve(DataState.error<List<JasperBlackoutTimeRange>, Throwable>(it))
        }
    }
}
