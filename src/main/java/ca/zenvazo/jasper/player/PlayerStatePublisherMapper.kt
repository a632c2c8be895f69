/*
 * Turns a playback session and a flag into that session's player-state publisher by passing the
 * flag to effectivePlayerState.
 */
package ca.zenvazo.jasper.player

import org.reactivestreams.Publisher

internal object PlayerStatePublisherMapper : (Pair<JasperPlaybackSession, Boolean>) -> Publisher<JasperPlayerState> {
    override operator fun invoke(it: Pair<JasperPlaybackSession, Boolean>): Publisher<JasperPlayerState> {
        return it.first.effectivePlayerState(it.second)
    }
}
