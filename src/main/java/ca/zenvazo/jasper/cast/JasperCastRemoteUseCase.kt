/*
 * Defines the contract a sender uses to drive a remote cast session. Commands go in as method
 * calls, and state comes back as publishers that callers subscribe to. castContent and
 * showCastReceiverSelector return promises, and seekTo reports through a callback. Every other
 * command returns Unit, so its effect can be seen only through publishers such as castPlayerState,
 * progressInMs or selectedAudioTrack. The companion object holds one shared default instance.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.JasperCastUpNextItem
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.utils.JasperOptional

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

interface JasperCastRemoteUseCase {
    /**
     * When the caller passes no CancellableManager, the default argument creates a new one for
     * each call, so the work is not tied to any manager the caller owns.
     */
    fun castContent(castRequest: JasperCastRequest, cancellableManager: CancellableManager = CancellableManager()): Promise<Unit>

    fun replayContent()
    fun playNextContent()
    fun stopNextContent()

    fun playPauseButtonInteraction()
    fun skipForward()
    fun skipBackward()
    fun showCastReceiverSelector(): Promise<Unit>
    fun endSession()
    /**
     * Completion is reported through the callback rather than a returned promise, so a caller
     * waiting for the seek must pass its follow-up work here.
     */
    fun seekTo(timestampInMilliseconds: Long, completion: () -> Unit)
    fun toggleMute()
    fun toggleClosedCaptions()
    fun toggleDescribedVideo()
    fun setActiveTrack(track: JasperPlayerTrack)

    fun setActivePlayerId(playerId: String)

    fun skipBreak()


    val audioTracks: Publisher<List<JasperPlayerTrack.Audio>>
    val textTracks: Publisher<List<JasperPlayerTrack.Text>>

    val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>
    val selectedTextTrack: Publisher<JasperPlayerTrack.Text>

    /**
     * These are plain booleans, not publishers, so reading one gives only the value at that
     * moment. To follow later changes, subscribe to describedVideoState and closedCaptionsState.
     */
    val initialClosedCaptionsActive: Boolean
    val initialDescribedVideoActive: Boolean

    val isSkipActive: Publisher<Boolean>

    val isUpNextActive: Publisher<Boolean>

    val skipItem: Publisher<JasperCastSkipItem>

    val upNextItem: Publisher<JasperCastUpNextItem>

    val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>

    val isLive: Publisher<Boolean>

    val adBreaks: Publisher<List<JasperAdBreak>>

    val adBreakTotalNumberOfClips: Publisher<Int>
    val adBreakClipIndex: Publisher<Int>
    val adBreakClipRemainingTimeInMs: Publisher<Long>
    val shouldShowShimmer: Publisher<Boolean>

    val describedVideoState: Publisher<JasperDescribedVideoState>
    val closedCaptionsState: Publisher<JasperClosedCaptionsState>

    val progressInMs: Publisher<Long>
    val durationInMs: Publisher<Long>
    val isMuted: Publisher<Boolean>
    val castConnectionState: Publisher<JasperCastState>
    val castPlayerState: Publisher<JasperCastPlayerState>
    val playbackContext: Publisher<DataState<JasperPlaybackContext, Throwable>>
    /**
     * JasperOptional lets this stream carry the absence of an active player id as a value. A
     * reactive streams publisher cannot emit null, so a Publisher<String> could not do this.
     */
    val activePlayerId: Publisher<JasperOptional<String>>
    val isCastSessionLoading: Publisher<Boolean>
    val castReceiverContentItem: Publisher<JasperCastContentItem>
    val castDeviceFriendlyName: Publisher<String>
    val isAdSessionActive: Publisher<Boolean>
    val isDeviceDisconnected: Publisher<Boolean>

    companion object {
        // This is a single instance created once, so every caller that reads none gets the same
        // object.
        val none: JasperCastRemoteUseCase = NoJasperCastRemoteUseCase()
    }
}
