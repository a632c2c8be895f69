/*
 * Turns a stream of player states, paired with the latest playback session info, into telemetry
 * events. Both functions combine the two publishers and switchMap each combined pair to either a
 * single-event publisher or one that never emits, so a state without a mapping produces nothing.
 * The first function reacts to the switching-content state alone and rebuilds the session info
 * with a context read at that moment. The second maps the other listed states and passes the
 * session info through unchanged.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlaybackTelemetryEventType
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import org.reactivestreams.Publisher

/**
 * Holds no state, so each call builds an independent pipeline and calls can be made in any order.
 */
object PlayerStateTelemetryDispatcher {
    /**
     * Because the pipeline combines both sources, a new session info arriving while the state is
     * still SWITCHING_CONTENT yields another event, not just the state change itself. switchMap
     * drops the previous inner publisher on each new pair, so a never-emitting branch does not
     * linger.
     */
    fun switchingContentPlayerStateEvents(
        playerState: Publisher<JasperPlayerState>,
        playbackSessionInfo: Publisher<JasperPlaybackSessionInfo>,
        getCurrentPlaybackSessionContext: () -> JasperPlaybackSessionContext?
    ): Publisher<JasperTelemetryEvent> =
        playerState.safeCombine(playbackSessionInfo).switchMap { (playerState, playbackSessionInfo) ->
            if (playerState == JasperPlayerState.SWITCHING_CONTENT) {
                // Copies every session field except the context. The lambda is called when the
                // pair arrives, so the context is the one current at that moment. If the lambda
                // returns null, the context already in the session info is kept; if it returns a
                // context, that one replaces it.
                just(
                    JasperPlaybackTelemetryEvent(
                        type = JasperPlaybackTelemetryEventType.SWITCHING_CONTENT,
                        properties = JasperPlaybackTelemetryEventProperties(
                            debugMessage = "Player switching content",
                            playbackSessionInfo = JasperPlaybackSessionInfo(
                                metaData = playbackSessionInfo.metaData,
                                playbackRequest = playbackSessionInfo.playbackRequest,
                                embedUrl = playbackSessionInfo.embedUrl,
                                includesInStreamAds = playbackSessionInfo.includesInStreamAds,
                                playbackStartPositionInSeconds = playbackSessionInfo.playbackStartPositionInSeconds,
                                playbackSessionContext = getCurrentPlaybackSessionContext()
                                    ?: playbackSessionInfo.playbackSessionContext
                            )
                        )
                    )
                )
            } else {
                // Emits nothing and never completes, so other states are silent here and the
                // stream stays open for the next pair.
                Publishers.never<JasperTelemetryEvent>()
            }
        }

    /**
     * Maps each listed state to one event carrying the combined session info as is, with no
     * context override. SWITCHING_CONTENT is not among the branches, so it falls to the else
     * branch here and is reported only by the first function.
     */
    fun playerStateEvents(
        playerState: Publisher<JasperPlayerState>,
        playbackSessionInfo: Publisher<JasperPlaybackSessionInfo>
    ): Publisher<JasperTelemetryEvent> =
        playerState.safeCombine(playbackSessionInfo).switchMap { (playerState, playbackSessionInfo) ->
            when (playerState) {
                // Each branch wraps a single event in just, so one event is emitted per combined
                // pair in that state.
                JasperPlayerState.IDLE ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.IDLE,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player idle",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // Like every branch, this repeats its event whenever the session info changes
                // while the state stays the same.
                JasperPlayerState.PAUSED ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.PAUSED,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player paused",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // The debug message is a fixed string per state; only the session info varies
                // between events of the same type.
                JasperPlayerState.PLAYING ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.PLAYING,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player started playing",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // Buffering is reported as its own event type, separate from PAUSED.
                JasperPlayerState.BUFFERING ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.BUFFERING,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player buffering",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // Reporting ENDED does not end the stream; later pairs still produce events.
                JasperPlayerState.ENDED ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.ENDED,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player ended playback",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // READY_TO_PLAY gets its own event type, separate from PLAYING.
                JasperPlayerState.READY_TO_PLAY ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.READY_TO_PLAY,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player ready",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // A DESTROYED event is emitted like any other; this code does not stop the
                // combined source afterward.
                JasperPlayerState.DESTROYED ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.DESTROYED,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player destroyed",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                // The error event carries only the fixed message and session info, with no error
                // detail from the player state. Any state not listed above goes to the else
                // branch, which never emits.
                JasperPlayerState.ERROR ->
                    just(
                        JasperPlaybackTelemetryEvent(
                            type = JasperPlaybackTelemetryEventType.ERROR,
                            properties = JasperPlaybackTelemetryEventProperties(
                                debugMessage = "Player error",
                                playbackSessionInfo = playbackSessionInfo
                            )
                        )
                    )

                else ->
                    Publishers.never<JasperTelemetryEvent>()
            }
        }
}
