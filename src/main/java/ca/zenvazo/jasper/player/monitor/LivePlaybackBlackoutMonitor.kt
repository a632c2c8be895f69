/*
 * Verifies blackout status on a repeating timer while playback runs in the foreground, and hands
 * each successful result to handleBlackout. initTimer pairs each application state with the
 * previous one and combines it with casting and player state. switchMap then picks a timer source
 * for each combination and drops the previous source. Player errors, casting and non-foreground
 * states map to a publisher that never emits, which pauses checks. Each tick calls verifyBlackout,
 * and the subscription lives in the cancellable manager given to the constructor.
 */
package ca.zenvazo.jasper.player.monitor

import ca.zenvazo.jasper.usecase.BlackoutUseCase
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.pulseIntervalInSecondsOrDefault
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher

import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.skip
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.processors.SkipProcessor
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

class LivePlaybackBlackoutMonitor(
    brandPlayerConfiguration: JasperBrandPlayerConfiguration?,
    private val blackoutUseCase: BlackoutUseCase,
    private val applicationStateCancellableManager: CancellableManager
) {
    /**
     * Built once and shared by every switch, with its period taken in seconds from the blackout
     * pulse interval setting.
     */
    private val blackoutRepeatableTimerPublisher = RepeatableTimerPublisher(
        brandPlayerConfiguration?.blackout.pulseIntervalInSecondsOrDefault.toDuration(DurationUnit.SECONDS)
    )

    fun monitorLivePlaybackBlackout(
        applicationStatePublisher: Publisher<ApplicationState>,
        isCasting: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>,
        blackoutRequest: BlackoutRequest,
        handleBlackout: (JasperBlackout) -> Unit
    ) {
        initTimer(applicationStatePublisher, isCasting, playerState)
            .subscribe(cancellableManager = applicationStateCancellableManager) {
                // handleBlackout runs only when verification succeeds; failures are ignored.
                blackoutUseCase.verifyBlackout(blackoutRequest).onSuccess(handleBlackout)
            }
    }

    private fun initTimer(
        applicationStatePublisher: Publisher<ApplicationState>,
        isCasting: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>
    ): Publisher<Long> {
        return applicationStatePublisher
            .withPreviousValue()
            .safeCombine(isCasting, playerState)
            .distinctUntilChanged()
            .switchMap { (previousAndCurrentState, isCasting, playerState) ->
                val previousApplicationState = previousAndCurrentState.first
                val currentApplicationState = previousAndCurrentState.second
                when {
                    // The error check comes first, so a player error pauses checks even while the
                    // app is in the foreground.
                    playerState == JasperPlayerState.ERROR -> Publishers.never()
                    isCasting -> Publishers.never()
                    currentApplicationState == ApplicationState.FOREGROUND -> {
                        // Only a BACKGROUND-to-FOREGROUND transition checks at once; any other
                        // previous state waits one interval.
                        if (previousApplicationState == ApplicationState.BACKGROUND) {
                            // We resumed after app going into background, fire request instantly
                            blackoutRepeatableTimerPublisher
                        } else {
                            // Otherwise, fire first request after a time interval
                            skipFirst()
                        }
                    }

                    else -> Publishers.never()
                }
            }
    }

    /**
     * Dropping the first tick delays the first check by one period, for example 60 seconds for a
     * 60-second pulse.
     */
    private fun skipFirst(): SkipProcessor<Long> = blackoutRepeatableTimerPublisher.skip(1)
}
