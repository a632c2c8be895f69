/*
 * Stands in when no cast integration exists. Each state publisher emits one fixed idle value:
 * disconnected, no devices, no tracks, zero positions, and inactive ad and up-next items.
 * Observers can therefore render a no-cast state. Reading state never fails, but every command,
 * from configuring the receiver to setting the volume, throws NotConfiguredException instead of
 * acting.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.JasperCastUpNextItem
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.utils.JasperOptional
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.cancellable.CancellableManager
import org.reactivestreams.Publisher

internal class NoJasperCastService : JasperCastService {
    class NotConfiguredException : Exception("Cast service is not configured.")

    /**
     * just emits a single constant value, so subscribers get the idle state once and it never
     * changes afterwards.
     */
    override val castContentItem: Publisher<JasperCastContentItem> = just(JasperCastContentItem.none)
    override val isLive: Publisher<Boolean> = just(false)
    override val liveDateEpoch: Publisher<Long> = just(0)
    override val castDeviceFriendlyName: Publisher<String> = just("")
    /**
     * Unlike the other fields, this is a BehaviorSubject seeded with an empty JasperOptional, so
     * it replays that empty value to each new subscriber. Nothing in this class pushes another
     * value, because setActivePlayerId throws.
     */
    override val activePlayerId: BehaviorSubject<JasperOptional<String>> = Publishers.behaviorSubject(JasperOptional(null))
    override val progressInMs: Publisher<Long> = just(0)
    override val durationInMs: Publisher<Long> = just(0)

    override val closedCaptionsState: Publisher<JasperClosedCaptionsState> = just(JasperClosedCaptionsState.UNAVAILABLE)
    override val describedVideoState: Publisher<JasperDescribedVideoState> = just(JasperDescribedVideoState.UNAVAILABLE)

    override val playerTracks: Publisher<List<JasperPlayerTrack>> = just(emptyList())
    override val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio> = just(JasperPlayerTrack.Audio.none)
    override val selectedTextTrack: Publisher<JasperPlayerTrack.Text> = just(JasperPlayerTrack.Text.none)
    override val isMuted: Publisher<Boolean> = just(false)

    override val castConnectionState: Publisher<JasperCastState> = just(JasperCastState.DISCONNECTED)
    override val devicesAreAvailable: Publisher<Boolean> = just(false)
    /**
     * No receiver exists here, so the player state stays UNKNOWN.
     */
    override val castPlayerState: Publisher<JasperCastPlayerState> = just(JasperCastPlayerState.UNKNOWN)

    override val adBreaks: Publisher<List<JasperAdBreak>> = just(emptyList())
    override val isAdSessionActive: Publisher<Boolean> = just(false)
    override val currentAdBreakClipIndex: Publisher<Int> = just(0)
    override val currentAdBreakTotalNumberOfClips: Publisher<Int> = just(0)
    override val currentAdBreakClipRemainingTimeInMs: Publisher<Long> = just(0)
    override val currentAdBreakClipDurationInMs: Publisher<Long> = just(0)
    override val currentAdBreakClipPositionInMs: Publisher<Long> = just(0)
    /**
     * Up-next and skip use their inactive instances, so consumers see no pending up-next or skip
     * item.
     */
    override val upNextItem: Publisher<JasperCastUpNextItem> = just(JasperCastUpNextItem.inactive)
    override val skipItem: Publisher<JasperCastSkipItem> = just(JasperCastSkipItem.inactive)
    override val volume: Publisher<Int> = just(0)
    override val isPlaybackEnded: Publisher<Boolean> = just(false)

    /**
     * An expression body that only throws gives these overrides the inferred return type Nothing,
     * which Kotlin accepts where Unit is expected.
     */
    override fun configureReceiverApplicationId(applicationId: String) = throw NotConfiguredException()

    /**
     * Throws at call time rather than returning a rejected Promise, so promise error handlers
     * never see this failure.
     */
    override fun castContent(castRequest: JasperCastRequest): Promise<Unit> = throw NotConfiguredException()

    override fun requestSession(): Promise<Unit> = throw NotConfiguredException()

    override fun endCurrentSession() = throw NotConfiguredException()

    /**
     * The explicit Unit return type here and below changes nothing at runtime; the call still
     * throws.
     */
    override fun setActivePlayerId(playerId: String): Unit = throw NotConfiguredException()

    override fun play() = throw NotConfiguredException()

    override fun pause() = throw NotConfiguredException()

    override fun setInitialTracks(initialTracks: List<JasperPlayerTrack>): Unit = throw NotConfiguredException()

    override fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio) = throw NotConfiguredException()

    override fun setTextTrack(textTrack: JasperPlayerTrack.Text) = throw NotConfiguredException()

    override fun setMute(isMute: Boolean) = throw NotConfiguredException()

    override fun skipBreak() = throw NotConfiguredException()

    override fun playNextContent() = throw NotConfiguredException()

    override fun stopNextContent() = throw NotConfiguredException()

    override fun seekTo(newPositionInMs: Long) = throw NotConfiguredException()

    override fun setDataPrivacy(message: String, cancellableManager: CancellableManager) = throw NotConfiguredException()

    @Throws(NotConfiguredException::class)
    override fun setVolume(volume: Int): Unit = throw NotConfiguredException()
}
