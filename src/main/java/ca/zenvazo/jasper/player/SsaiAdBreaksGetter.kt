package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperAdBreak
import org.reactivestreams.Publisher

private object SsaiAdBreaksGetter :
    (JasperPlaybackSession) -> Publisher<List<JasperAdBreak>> {
    /**
     * Returns the session's ad-break stream unchanged, including any empty lists it emits.
     */
    override fun invoke(playbackSession: JasperPlaybackSession) = playbackSession.ssaiAdBreaks
}
