/*
 * Declares the cast surface, with observable state as Publishers (connection, position, tracks,
 * ads, up-next, volume) beside commands that drive the receiver. Callers subscribe to the
 * publishers to follow state and call the commands to change it. NoJasperCastService, exposed as
 * none, is the fallback: it reports idle values and rejects every command.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.JasperCastUpNextItem
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

interface JasperCastService {
    companion object {
        /**
         * Shared default instance, created once with the companion, for code that has no real cast
         * implementation.
         */
        val none: JasperCastService = NoJasperCastService()
    }

    val castContentItem: Publisher<JasperCastContentItem>
    val isLive: Publisher<Boolean>
    val liveDateEpoch: Publisher<Long>
    val castDeviceFriendlyName: Publisher<String>
    /**
     * Wrapped in JasperOptional so that "no active player" can be emitted as a value instead of
     * null.
     */
    val activePlayerId: Publisher<JasperOptional<String>>
    val progressInMs: Publisher<Long>
    val durationInMs: Publisher<Long>

    val closedCaptionsState: Publisher<JasperClosedCaptionsState>
    val describedVideoState: Publisher<JasperDescribedVideoState>

    val playerTracks: Publisher<List<JasperPlayerTrack>>
    val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>
    val selectedTextTrack: Publisher<JasperPlayerTrack.Text>
    val isMuted: Publisher<Boolean>

    val castConnectionState: Publisher<JasperCastState>
    val devicesAreAvailable: Publisher<Boolean>
    val castPlayerState: Publisher<JasperCastPlayerState>

    val adBreaks: Publisher<List<JasperAdBreak>>
    val isAdSessionActive: Publisher<Boolean>
    val currentAdBreakClipIndex: Publisher<Int>
    val currentAdBreakTotalNumberOfClips: Publisher<Int>
    val currentAdBreakClipRemainingTimeInMs: Publisher<Long>
    val currentAdBreakClipDurationInMs: Publisher<Long>
    val currentAdBreakClipPositionInMs: Publisher<Long>
    val upNextItem: Publisher<JasperCastUpNextItem>
    val skipItem: Publisher<JasperCastSkipItem>
    val volume: Publisher<Int>
    val isPlaybackEnded: Publisher<Boolean>

    fun configureReceiverApplicationId(applicationId: String)
    /**
     * The Promise resolves with Unit, so callers only observe completion or failure.
     */
    fun castContent(castRequest: JasperCastRequest): Promise<Unit>
    fun requestSession(): Promise<Unit>
    fun endCurrentSession()
    fun setActivePlayerId(playerId: String)
    fun play()
    fun pause()

    fun setInitialTracks(initialTracks: List<JasperPlayerTrack>)
    fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio)
    fun setTextTrack(textTrack: JasperPlayerTrack.Text)

    fun setMute(isMute: Boolean)

    fun skipBreak()
    fun playNextContent()
    fun stopNextContent()
    fun seekTo(newPositionInMs: Long)

    /**
     * Sends the viewer's data privacy choices (a serialized message) to the receiver.
     */
    fun setDataPrivacy(message: String, cancellableManager: CancellableManager)

    @Throws(NoJasperCastService.NotConfiguredException::class)
    fun setVolume(volume: Int)
}
