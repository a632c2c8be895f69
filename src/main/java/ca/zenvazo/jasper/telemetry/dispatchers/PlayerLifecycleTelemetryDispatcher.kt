/*
 * Derives player telemetry from two streams. playerLifecycleEvents reports only the CREATED and
 * DESTROYED player states and stays silent for every other state.
 * playerPlaybackSessionChangedEvents turns the session's info data state into LOADING, ERROR or
 * CHANGED events. Both transform their input publisher without holding state of their own.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.sessionInfo
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperPlayerLifecycleTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlayerLifecycleTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlayerLifecycleTelemetryEventType

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.switchMap

import org.reactivestreams.Publisher

object PlayerLifecycleTelemetryDispatcher {
    fun playerLifecycleEvents(
        playerState: Publisher<JasperPlayerState>
    ): Publisher<JasperPlayerLifecycleTelemetryEvent> {
        // switchMap is used instead of map so that other states can produce no element. The
        // previous inner publisher is dropped on each new state, so one event is emitted per
        // CREATED or DESTROYED state received.
        return playerState.switchMap {
            when (it) {
                // Each matched state yields a single event through just.
                JasperPlayerState.CREATED -> {
                    JasperPlayerLifecycleTelemetryEvent(
                        type = JasperPlayerLifecycleTelemetryEventType.CREATED,
                        properties = JasperPlayerLifecycleTelemetryEventProperties(
                            debugMessage = "Player created"
                        )
                    ).just()
                }
                JasperPlayerState.DESTROYED -> {
                    JasperPlayerLifecycleTelemetryEvent(
                        type = JasperPlayerLifecycleTelemetryEventType.DESTROYED,
                        properties = JasperPlayerLifecycleTelemetryEventProperties(
                            debugMessage = "Player destroyed"
                        )
                    ).just()
                }
                else -> {
                    // never emits and never completes, so any other state produces no event and
                    // leaves the stream open until the next state arrives.
                    Publishers.never()
                }
            }
        }
    }

    fun playerPlaybackSessionChangedEvents(
        playbackSession: Publisher<@JvmSuppressWildcards JasperPlaybackSession>
    ): Publisher<@JvmSuppressWildcards JasperPlaybackSessionChangedTelemetryEvent> {
        // distinctUntilChanged drops a data state equal to the one before it, so a repeated
        // identical state does not produce a duplicate event.
        return playbackSession
            .sessionInfo()
            .distinctUntilChanged()
            .map { playbackSessionInfoDataState ->
                when (playbackSessionInfoDataState) {
                    is DataState.Pending -> {
                        // The when has no else branch and is used as a value, so these three cases
                        // cover every DataState. Pending and Error supply no session info, so
                        // playbackSessionInfo is null for LOADING and ERROR.
                        JasperPlaybackSessionChangedTelemetryEvent(
                            type = JasperPlaybackSessionChangedTelemetryEventType.LOADING,
                            properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                                debugMessage = "Playback session changed",
                                playbackSessionInfo = null
                            )
                        )
                    }
                    is DataState.Error -> {
                        JasperPlaybackSessionChangedTelemetryEvent(
                            type = JasperPlaybackSessionChangedTelemetryEventType.ERROR,
                            properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                                debugMessage = "Playback session changed",
                                playbackSessionInfo = null
                            )
                        )
                    }
                    is DataState.Data -> {
                        // Only Data supplies session info, taken from the state's value.
                        JasperPlaybackSessionChangedTelemetryEvent(
                            type = JasperPlaybackSessionChangedTelemetryEventType.CHANGED,
                            properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                                debugMessage = "Playback session changed",
                                playbackSessionInfo = playbackSessionInfoDataState.value
                            )
                        )
                    }
                }
            }
    }
}
