package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperBlackout
import org.reactivestreams.Publisher

private object JasperKorePlayerInitializePlayerStatePublisher11 : (Triple<JasperPlaybackSession, Boolean, JasperBlackout>) -> Publisher<JasperPlayerState> {
    override fun invoke(it: Triple<JasperPlaybackSession, Boolean, JasperBlackout>): Publisher<JasperPlayerState> {
        // The session picks its effective state from the flag and whether the blackout is active.
        return it.first.effectivePlayerState(it.second, it.third.active)
    }
}
