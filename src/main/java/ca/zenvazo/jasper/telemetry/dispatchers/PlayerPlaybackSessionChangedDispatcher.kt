/*
 * Turns a stream of nullable playback sessions into session-changed telemetry events. The session
 * publisher is reduced to DataState values by sessionInfo, repeated states are dropped, and each
 * remaining state is mapped to one event whose type mirrors that state.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.sessionInfo
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackSessionChangedTelemetryEventType

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map

import org.reactivestreams.Publisher

internal object PlayerPlaybackSessionChangedDispatcher {
    /**
     * Loaded data yields CHANGED carrying the session info. An error yields ERROR and a pending
     * state yields LOADING, both with null info, and all three share the same debug message.
     */
    fun playerPlaybackSessionChangedEvents(playbackSession: Publisher<JasperPlaybackSession?>): Publisher<JasperPlaybackSessionChangedTelemetryEvent> {
        // distinctUntilChanged runs before the mapping, so two equal states in a row, such as
        // Pending then Pending, produce only one LOADING event. Moving it after the map or
        // removing it would let repeated states emit duplicate events.
        return playbackSession
            .sessionInfo()
            .distinctUntilChanged()
            .map { playbackSessionInfoDataState ->
                when (playbackSessionInfoDataState) {
                    is DataState.Data -> JasperPlaybackSessionChangedTelemetryEvent(
                        type = JasperPlaybackSessionChangedTelemetryEventType.CHANGED,
                        properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                            debugMessage = "Playback session changed",
                            playbackSessionInfo = playbackSessionInfoDataState.value
                        )
                    )
                    is DataState.Error -> JasperPlaybackSessionChangedTelemetryEvent(
                        type = JasperPlaybackSessionChangedTelemetryEventType.ERROR,
                        properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                            debugMessage = "Playback session changed",
                            playbackSessionInfo = null
                        )
                    )
                    is DataState.Pending -> JasperPlaybackSessionChangedTelemetryEvent(
                        type = JasperPlaybackSessionChangedTelemetryEventType.LOADING,
                        properties = JasperPlaybackSessionChangedTelemetryEventProperties(
                            debugMessage = "Playback session changed",
                            playbackSessionInfo = null
                        )
                    )
                }
            }
    }
}
