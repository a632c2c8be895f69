package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.api.capi.models.JasperBlackoutsTimeRanges
import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.helper.PastBlackoutHelper
import ca.zenvazo.jasper.utils.JasperDataStateUtils
import ca.zenvazo.jasper.utils.JasperOptional

import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.foundation.date.Date
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.filterNotNull
import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.streams.reactive.shared

import kotlin.time.Duration

import org.reactivestreams.Publisher

class PastBlackoutHelperImpl(
    private val sessionInfo: Publisher<DataState<JasperPlaybackSessionInfo, Throwable>>,
    mediaDuration: Publisher<JasperOptional<Duration>>,
    private val destinationCode: String,
    private val blackoutUseCase: BlackoutUseCase
) : PastBlackoutHelper {
    /**
     * Shared so that every subscriber reuses one upstream subscription and one fetch.
     */
    override val hasPastBlackoutWithinLiveBuffer =
        pastBlackouts().safeCombine(mediaDuration.filterNotNull { it.value }).map {
            with(JasperDataStateUtils) {
                it.first.handleDataState(
                    { pending() },
                    { pastBlackouts ->
                        if (pastBlackouts.isEmpty()) {
                            data(false)
                        } else {
                            // Start of the live buffer: now minus the media duration
                            val bufferedInstant =
                                Date.fromEpochMillis(
                                    Date.now.epoch -
                                            it.second.inWholeMilliseconds
                                )
                            // An open-ended blackout always counts. A finished one counts if it
                            // ended at or after the buffer start. For example, at 10:00 with a
                            // 30-minute duration the buffer starts at 9:30, so a blackout ending
                            // at 9:45 counts and one ending at 9:15 does not.
                            data(pastBlackouts.any { blackout ->
                                blackout.endTime == null || blackout.endTime >= bufferedInstant
                            })
                        }
                    },
                    { _, error -> DataState.error<Boolean, Throwable>(error) }
                )
            }
        }.shared()

    private fun pastBlackouts(): Publisher<DataState<List<JasperBlackoutsTimeRanges>, Throwable>> {
        return with(JasperDataStateUtils) {
            // Re-emitting equal session info does not trigger another blackout request.
            sessionInfo.distinctUntilChanged().switchMapDataState({
                pending<List<JasperBlackoutsTimeRanges>>(emptyList()).just()
            }, {
                fetchPastBlackouts(it)
            }, { _, e ->
                error<List<JasperBlackoutsTimeRanges>>(e).just()
            }).distinctUntilChanged()
        }
    }

    private fun fetchPastBlackouts(
        playbackSessionInfo: JasperPlaybackSessionInfo
    ): Promise<DataState<List<JasperBlackoutsTimeRanges>, Throwable>> {
        val manifestMetadata = playbackSessionInfo.metaData.manifestMetadata
        return blackoutUseCase.verifyBlackout(
            manifestMetadata.contentId,
            manifestMetadata.contentPackageId,
            destinationCode,
            manifestMetadata.encryptedLocation
        ).onSuccessReturn {
            // Both branches resolve the promise, so a failed lookup becomes an error DataState
            // rather than a rejection.
            Promise.resolve(JasperDataStateUtils.data(it.pastBlackouts))
        }.onErrorReturn {
            Promise.resolve(DataState.error<List<JasperBlackoutsTimeRanges>, Throwable>(it))
        }
    }
}
