/*
 * Provides an inert cast remote for when casting is unavailable: the state reported describes an
 * idle, disconnected session with no content. Most streams emit one fixed value through just.
 * Playback context and metadata never emit at all, so subscribers get no data state from them, not
 * even loading or error. Promise-returning actions resolve immediately with Unit, and the
 * remaining actions do nothing.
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
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

internal class NoJasperCastRemoteUseCase : JasperCastRemoteUseCase {
    /**
     * The behavior subject holds an empty optional, so each subscriber immediately receives "no
     * active player". setActivePlayerId below does not change it.
     */
    override val activePlayerId: Publisher<JasperOptional<String>> = Publishers.behaviorSubject(JasperOptional<String>(null))
    override val castReceiverContentItem = just(JasperCastContentItem.none)
    /**
     * Publishers.never never emits, so no playback context or metadata data state is ever
     * delivered from this remote.
     */
    override val playbackContext = Publishers.never<DataState<JasperPlaybackContext, Throwable>>()
    override val contentMetadata = Publishers.never<DataState<JasperContentMetadata, Throwable>>()
    override val isLive = just(false)
    override val isCastSessionLoading = just(false)
    override val castDeviceFriendlyName = just("")
    /**
     * Progress and duration are both zero, so any ratio derived from them would divide zero by
     * zero.
     */
    override val progressInMs = just(0L)
    override val durationInMs = just(0L)
    override val castPlayerState = just(JasperCastPlayerState.IDLE)
    override val castConnectionState = just(JasperCastState.DISCONNECTED)
    override val isMuted = just(false)
    override val closedCaptionsState = just(JasperClosedCaptionsState.INACTIVE)
    override val describedVideoState = just(JasperDescribedVideoState.INACTIVE)
    override val isDeviceDisconnected = just(false)
    override val isUpNextActive = just(false)
    override val upNextItem = just(JasperCastUpNextItem.inactive)
    override val isSkipActive = just(false)
    override val skipItem = just(JasperCastSkipItem.inactive)
    override val isAdSessionActive = just(false)
    /**
     * Clip index, remaining time and clip count are all zero, matching the inactive ad session
     * above.
     */
    override val adBreakClipIndex = just(0)
    override val adBreakClipRemainingTimeInMs = just(0L)
    override val adBreakTotalNumberOfClips = just(0)
    override val audioTracks = just(emptyList<JasperPlayerTrack.Audio>())
    override val textTracks = just(emptyList<JasperPlayerTrack.Text>())
    override val selectedAudioTrack = just(JasperPlayerTrack.Audio.none)
    override val selectedTextTrack = just(JasperPlayerTrack.Text.none)
    override val shouldShowShimmer = just(false)

    override val adBreaks = just(emptyList<JasperAdBreak>())
    /**
     * Resolves at once without sending anything to a receiver, so callers continue as if the cast
     * request succeeded.
     */
    override fun castContent(
        castRequest: JasperCastRequest,
        cancellableManager: CancellableManager
    ): Promise<Unit> = Promise.resolve(Unit)

    /**
     * Both initial flags are false, consistent with the INACTIVE closed-caption and
     * described-video states above.
     */
    override val initialClosedCaptionsActive: Boolean get() = false
    override val initialDescribedVideoActive: Boolean get() = false
    /**
     * Resolves immediately without showing any receiver selector.
     */
    override fun showCastReceiverSelector(): Promise<Unit> = Promise.resolve(Unit)
    override fun toggleClosedCaptions() {}
    override fun toggleDescribedVideo() {}
    override fun seekTo(timestampInMilliseconds: Long, completion: () -> Unit) {}
    override fun replayContent() {}
    override fun toggleMute() {}
    override fun playPauseButtonInteraction() {}
    override fun skipForward() {}
    override fun skipBackward() {}
    override fun skipBreak() {}
    override fun endSession() {}
    override fun playNextContent() {}
    override fun stopNextContent() {}
    override fun setActiveTrack(track: JasperPlayerTrack) {}
    /**
     * The active player id stream above keeps emitting only its empty value regardless of this
     * call.
     */
    override fun setActivePlayerId(playerId: String) {}
}
