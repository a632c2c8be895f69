package ca.zenvazo.jasper.viewmodels.player.control.component

import org.reactivestreams.Publisher

internal interface LiveIndicatorStatusManager {
    /**
     * Whether playback is at the live edge; it keeps updating as the position moves.
     */
    val isOnLiveEdge: Publisher<Boolean>

    /**
     * Live edge status for live streams; while the player is playing, only the first
     * live edge value is taken for that player state.
     */
    val tvIsOnLiveEdge: Publisher<Boolean>
}
