package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.Cancellable
import org.reactivestreams.Publisher

/**
 * A session is Cancellable, so its owner can stop it.
 */
interface JasperPlaybackSession : Cancellable {
    /**
     * Errors arrive as Throwable inside DataState rather than as stream failures.
     */
    val sessionInfo: Publisher<DataState<JasperPlaybackSessionInfo, Throwable>>
    val ssaiAdTag: Publisher<JasperOptional<String>>
    val ssaiAdBreaks: Publisher<List<JasperAdBreak>>
    val playerStateFromSSAI: Publisher<JasperPlayerState>
    val playbackSessionContext: JasperPlaybackSessionContext
    val isLinearPlaybackRequired: Publisher<Boolean>

    fun start()
    fun startSSAITracking()
    /**
     * The resulting state depends on whether the playback request is being switched and whether a
     * blackout is active.
     */
    fun effectivePlayerState(isSwitchingPlaybackRequest: Boolean, isBlackoutActive: Boolean): Publisher<JasperPlayerState>
}
