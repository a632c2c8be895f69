/*
 * Builds the blocks behind AndroidCastService's streams. Each publisher factory takes a remote
 * media client or cast session. It hooks a Cast SDK listener on the UI thread, writes the current
 * value into one of the service's internal subjects, returns that subject, and unhooks the
 * listener when the subscription's CancellableManager is cancelled. Because the subjects belong to
 * the service, every subscription writes into and reads from the same subject. Session manager
 * listeners feed the connection state and the device name. A command block changes the active text
 * track. Small mapper objects turn track states into caption, described video and selected track
 * values.
 */
package ca.zenvazo.jasper.common.cast

import ca.zenvazo.jasper.JasperTrackState
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperClosedCaptionsState
import ca.zenvazo.jasper.cast.JasperDescribedVideoState
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.JasperCastUpNextItem
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.Cancellable
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import org.reactivestreams.Publisher

// The streams of AndroidCastService: what each one shows with no cast session, and the blocks that
// feed its subject from the Cast SDK's callbacks while a session is there.

internal val progressListenerUpdatesFallback = Unit
/**
 * Progress, duration and live date epoch all fall back to 0 ms, so by value alone a subscriber
 * cannot tell a missing session from a position at 0.
 */
internal const val progressInMsFallback = 0L
internal const val durationInMsFallback = 0L
internal const val liveDateEpochFallback = 0L
/**
 * With None, ClosedCaptionsStateMapper and DescribedVideoStateMapper give UNAVAILABLE, and the
 * selected track mappers below give the none track.
 */
internal val audioTrackStateFallback: JasperTrackState = JasperTrackState.None
internal val textTrackStateFallback: JasperTrackState = JasperTrackState.None
internal val describedVideoTrackStateFallback: JasperTrackState = JasperTrackState.None
internal val playerTracksFallback: List<JasperPlayerTrack> = listOf()
internal const val isMutedFallback = false
/**
 * A raw Cast SDK MediaStatus code, not a Jasper type: the player state stream carries the Int that
 * client.playerState returns.
 */
internal const val playerStateFallback = MediaStatus.PLAYER_STATE_UNKNOWN
internal val upNextItemFallback = JasperCastUpNextItem.inactive
internal val skipItemFallback = JasperCastSkipItem.inactive
internal const val isPlaybackEndedFallback = false
internal val castContentItemFallback = JasperCastContentItem.none
internal const val isLiveFallback = false

/**
 * Passed to addProgressListener, so the client reports progress about every 1000 ms; this sets how
 * often the progress, duration and live date subjects can move.
 */
private const val PROGRESS_INTERVAL_MS = 1000L

/**
 * Registers [callback] on the client (on the UI thread) until [cancellableManager] is cancelled,
 * and runs [update] once at once.
 */
private fun RemoteMediaClient.registerUntilCancelled(
    cancellableManager: CancellableManager,
    update: () -> Unit
) {
    // Status and metadata updates both rerun update. Values read from the media info (tracks,
    // content item) and from the status (player state, live flag) therefore refresh on either kind
    // of change.
    val callback = object : RemoteMediaClient.Callback() {
        override fun onStatusUpdated() = update()
        override fun onMetadataUpdated() = update()
    }
    // The callback is registered before the first read. A change after the read still reaches the
    // subject through the callback, and the read covers the state from before it.
    UIThreadDispatchQueue().dispatch {
        registerCallback(callback)
        update()
    }
    // Removal is queued on the same UI queue, after the registration block, so it runs after
    // registration even when cancellation comes right after subscribing.
    cancellableManager.add { UIThreadDispatchQueue().dispatch { unregisterCallback(callback) } }
}

/**
 * Registers the service as the client's progress listener while subscribed: the progress, duration
 * and live date streams are fed by its onProgressUpdated.
 */
internal class ProgressListenerUpdatesPublisher(
    private val client: RemoteMediaClient,
    private val service: AndroidCastService
) : (CancellableManager) -> Publisher<Unit> {
    /**
     * The emitted Unit carries nothing. This publisher matters only for its side effect: the
     * service stays the client's progress listener for as long as some subscription holds it.
     */
    override fun invoke(cancellableManager: CancellableManager): Publisher<Unit> {
        UIThreadDispatchQueue().dispatch { client.addProgressListener(service, PROGRESS_INTERVAL_MS) }
        cancellableManager.add { UIThreadDispatchQueue().dispatch { client.removeProgressListener(service) } }
        return com.mirego.trikot.streams.reactive.just(Unit)
    }
}

internal class ProgressInMsPublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<Long> {
    /**
     * The empty subscription ties progressListenerUpdates to this subscription's lifetime, which
     * keeps the progress listener registered while progress is watched. The
     * approximateStreamPosition seed gives subscribers a value before the first progress tick.
     */
    override fun invoke(cancellableManager: CancellableManager): Publisher<Long> {
        service.progressListenerUpdates.subscribe(cancellableManager) {}
        UIThreadDispatchQueue().dispatch { service.internalProgress.value = client.approximateStreamPosition }
        return service.internalProgress
    }
}

internal class DurationInMsPublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<Long> {
    /**
     * Same pattern as progress: the progress listener stays held, and streamDuration seeds the
     * subject so it does not wait for the first tick.
     */
    override fun invoke(cancellableManager: CancellableManager): Publisher<Long> {
        service.progressListenerUpdates.subscribe(cancellableManager) {}
        UIThreadDispatchQueue().dispatch { service.internalDuration.value = client.streamDuration }
        return service.internalDuration
    }
}

internal class LiveDateEpochPublisher(
    private val service: AndroidCastService
) : (CancellableManager) -> Publisher<Long> {
    /**
     * Holds the progress listener like the two factories above, but updateLiveDateEpoch runs on
     * the subscribing thread rather than being dispatched to the UI thread.
     */
    override fun invoke(cancellableManager: CancellableManager): Publisher<Long> {
        service.progressListenerUpdates.subscribe(cancellableManager) {}
        service.updateLiveDateEpoch()
        return service.internalLiveDateEpoch
    }
}

internal class AudioTrackStatePublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<JasperTrackState> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperTrackState> {
        // The audio state is recomputed by the service on every status or metadata update, so a
        // switch of audio track on the receiver reaches the subject on the next callback.
        client.registerUntilCancelled(cancellableManager) { service.internalAudioTrackState.value = service.getAudioTrackState() }
        return service.internalAudioTrackState
    }
}

internal class TextTrackStatePublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<JasperTrackState> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperTrackState> {
        // Same pattern for the text track state; ClosedCaptionsStateMapper and
        // SelectedTextTrackMapper read this subject's values.
        client.registerUntilCancelled(cancellableManager) { service.internalTextTrackState.value = service.getTextTrackState() }
        return service.internalTextTrackState
    }
}

internal class DescribedVideoTrackStatePublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<JasperTrackState> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperTrackState> {
        // Same pattern for the described video track; DescribedVideoStateMapper turns its value
        // into the described video state.
        client.registerUntilCancelled(cancellableManager) {
            service.internalDescribedVideoState.value = service.getDescribedVideoTrackState()
        }
        return service.internalDescribedVideoState
    }
}

internal class PlayerTracksPublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<List<JasperPlayerTrack>> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<List<JasperPlayerTrack>> {
        // The whole track list is rebuilt by the service on each update, not patched, so a removed
        // track disappears from the next value.
        client.registerUntilCancelled(cancellableManager) { service.internalPlayerTracks.value = service.currentPlayerTracks() }
        return service.internalPlayerTracks
    }
}

internal class PlayerStatePublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<Int> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<Int> {
        // Stores client.playerState as it comes, to be compared against the
        // MediaStatus.PLAYER_STATE_* constants, the same kind as the fallback.
        client.registerUntilCancelled(cancellableManager) { service.internalPlayerState.value = client.playerState }
        return service.internalPlayerState
    }
}

/** The cast content item the loaded media's custom data holds; none while it holds none. */
internal class CastContentItemPublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<JasperCastContentItem> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperCastContentItem> {
        client.registerUntilCancelled(cancellableManager) {
            // Custom data is read as JSON text and handed to the service to decode. Missing media
            // info or missing custom data leads to the none item.
            val customData = client.mediaInfo?.customData?.toString()
            service.internalCastContentItem.value =
                customData?.let { service.deserializeCustomData(it) } ?: JasperCastContentItem.none
        }
        return service.internalCastContentItem
    }
}

internal class IsLivePublisher(
    private val service: AndroidCastService,
    private val client: RemoteMediaClient
) : (CancellableManager) -> Publisher<Boolean> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<Boolean> {
        // Read from the client on each status or metadata update, so a switch between live and
        // on-demand content shows on the next callback.
        client.registerUntilCancelled(cancellableManager) { service.internalIsLive.value = client.isLiveStream }
        return service.internalIsLive
    }
}

/** The session's mute state, followed through its cast listener's volume changes. */
internal class IsMutedPublisher(
    private val service: AndroidCastService,
    private val castSession: CastSession
) : (CancellableManager) -> Publisher<Boolean> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<Boolean> {
        // The volume callback is also where mute changes are reported, so isMute is read again on
        // each call rather than tracked from a volume level.
        val listener = object : Cast.Listener() {
            override fun onVolumeChanged() {
                service.internalIsMuted.value = castSession.isMute
            }
        }
        UIThreadDispatchQueue().dispatch {
            castSession.addCastListener(listener)
            // Seeding the value after the listener is added means a mute change after this read
            // still arrives through onVolumeChanged.
            service.internalIsMuted.value = castSession.isMute
        }
        // The same listener object is removed on the UI thread, so this subscription removes only
        // its own listener.
        cancellableManager.add { UIThreadDispatchQueue().dispatch { castSession.removeCastListener(listener) } }
        return service.internalIsMuted
    }
}

internal class UpNextItemPublisher(
    private val castSession: CastSession,
    private val service: AndroidCastService
) : (CancellableManager) -> Publisher<JasperCastUpNextItem> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperCastUpNextItem> {
        // The service owns the message callback through its start and stop methods; this factory
        // only ties them to the subscription's lifetime, on the UI thread.
        UIThreadDispatchQueue().dispatch { service.startMonitoringUpNextMessageCallback(castSession) }
        cancellableManager.add { UIThreadDispatchQueue().dispatch { service.stopMonitoringUpNextMessageCallback() } }
        return service.internalUpNextItem
    }
}

internal class SkipItemPublisher(
    private val service: AndroidCastService,
    private val castSession: CastSession
) : (CancellableManager) -> Publisher<JasperCastSkipItem> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<JasperCastSkipItem> {
        // Same pattern as up next, for the skip message: the service starts and stops its own
        // callback.
        UIThreadDispatchQueue().dispatch { service.startMonitoringSkipMessageCallback(castSession) }
        cancellableManager.add { UIThreadDispatchQueue().dispatch { service.stopMonitoringSkipMessageCallback() } }
        return service.internalSkipItem
    }
}

internal class IsPlaybackEndedPublisher(
    private val service: AndroidCastService,
    private val castSession: CastSession
) : (CancellableManager) -> Publisher<Boolean> {
    override fun invoke(cancellableManager: CancellableManager): Publisher<Boolean> {
        // Same pattern as up next, for the message that reports playback ended.
        UIThreadDispatchQueue().dispatch { service.startMonitoringPlaybackEndedMessageCallback(castSession) }
        cancellableManager.add { UIThreadDispatchQueue().dispatch { service.stopMonitoringPlaybackEndedMessageCallback() } }
        return service.internalPlaybackEnded
    }
}

/** Feeds the connection state from the session manager's callbacks. */
internal class CastConnectionSessionManagerListener(
    private val service: AndroidCastService
) : SessionManagerListener<CastSession> {
    /**
     * Writes the subject straight from the session manager callback, with no dispatch of its own.
     */
    private fun set(state: JasperCastState) {
        service.internalCastConnectionState.value = state
    }

    /**
     * Starting and resuming count as CONNECTING. A failed start or resume, an end and a suspension
     * all count as DISCONNECTED.
     */
    override fun onSessionStarting(session: CastSession) = set(JasperCastState.CONNECTING)
    override fun onSessionStarted(session: CastSession, sessionId: String) = set(JasperCastState.CONNECTED)
    override fun onSessionStartFailed(session: CastSession, error: Int) = set(JasperCastState.DISCONNECTED)
    override fun onSessionEnding(session: CastSession) = set(JasperCastState.DISCONNECTING)
    override fun onSessionEnded(session: CastSession, error: Int) = set(JasperCastState.DISCONNECTED)
    override fun onSessionResuming(session: CastSession, sessionId: String) = set(JasperCastState.CONNECTING)
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = set(JasperCastState.CONNECTED)
    override fun onSessionResumeFailed(session: CastSession, error: Int) = set(JasperCastState.DISCONNECTED)
    override fun onSessionSuspended(session: CastSession, reason: Int) = set(JasperCastState.DISCONNECTED)
}

internal class CastConnectionCancel(
    private val service: AndroidCastService,
    private val listener: SessionManagerListener<CastSession>
) : Cancellable {
    /**
     * Hands the same listener back to the service, so the service can remove the one it
     * registered.
     */
    override fun cancel() = service.stopMonitoringSessionManager(listener)
}

/** Sets the connection state from the current session, on the UI thread. */
internal class CastConnectionDispatch(private val service: AndroidCastService) : () -> Unit {
    override fun invoke() {
        // A missing cast context or session manager also leaves the session null, so it too gives
        // DISCONNECTED.
        val session = service.castContext?.sessionManager?.currentCastSession
        service.internalCastConnectionState.value = when {
            session == null -> JasperCastState.DISCONNECTED
            // The order of checks decides the state: isConnected is tested first, so a connected
            // session reports CONNECTED whatever other flag it sets. A session with no flag set
            // falls to DISCONNECTED.
            session.isConnected -> JasperCastState.CONNECTED
            session.isConnecting || session.isResuming -> JasperCastState.CONNECTING
            session.isDisconnecting -> JasperCastState.DISCONNECTING
            else -> JasperCastState.DISCONNECTED
        }
    }
}

/**
 * Sets whether cast devices are around from the cast context's state (any state but
 * NO_DEVICES_AVAILABLE), then follows its changes until [cancellableManager] is cancelled.
 */
internal class DevicesAreAvailableDispatch(
    private val service: AndroidCastService,
    private val cancellableManager: CancellableManager
) : () -> Unit {
    override fun invoke() {
        val castContext = service.castContext
        // Without a cast context no listener is registered, so the value stays false even if
        // devices appear later.
        if (castContext == null) {
            service.internalDevicesAreAvailable.value = false
            return
        }
        val listener = CastStateListener { state ->
            service.internalDevicesAreAvailable.value = state != CastState.NO_DEVICES_AVAILABLE
        }
        // The listener is added before the initial read, so a state change after that read is
        // still reported.
        castContext.addCastStateListener(listener)
        // The removal is dispatched to the UI thread and captures this cast context, so it removes
        // the listener from the same context it was added to.
        cancellableManager.add { UIThreadDispatchQueue().dispatch { castContext.removeCastStateListener(listener) } }
        service.internalDevicesAreAvailable.value = castContext.castState != CastState.NO_DEVICES_AVAILABLE
    }
}

/** Feeds the device name: the session's device once started or resumed, empty once it ends. */
internal class CastDeviceNameSessionManagerListener(
    private val service: AndroidCastService
) : SessionManagerListener<CastSession> {
    /**
     * The name comes from the service's own lookup, not from the session the callback passes in.
     */
    private fun update() {
        service.internalCastDeviceFriendlyName.value = service.currentCastDeviceFriendlyName()
    }

    /**
     * Starting, ending and resuming leave the name unchanged. Only onSessionEnded clears it;
     * failures and suspension re-read it from the service.
     */
    override fun onSessionStarting(session: CastSession) {}
    override fun onSessionStarted(session: CastSession, sessionId: String) = update()
    override fun onSessionStartFailed(session: CastSession, error: Int) = update()
    override fun onSessionEnding(session: CastSession) {}
    override fun onSessionEnded(session: CastSession, error: Int) {
        service.internalCastDeviceFriendlyName.value = ""
    }
    override fun onSessionResuming(session: CastSession, sessionId: String) {}
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) = update()
    override fun onSessionResumeFailed(session: CastSession, error: Int) = update()
    override fun onSessionSuspended(session: CastSession, reason: Int) = update()
}

internal class CastDeviceNameCancel(
    private val service: AndroidCastService,
    private val listener: SessionManagerListener<CastSession>
) : Cancellable {
    /**
     * Stops the device name listener the same way CastConnectionCancel stops the connection one:
     * by handing it back to the service.
     */
    override fun cancel() = service.stopMonitoringSessionManager(listener)
}

/**
 * Makes [track] the active text track: the active tracks that are not text stay, any active text
 * track is replaced.
 */
internal class AndroidCastServiceSetTextTrack(
    private val track: JasperPlayerTrack.Text,
    private val service: AndroidCastService
) : () -> Unit {
    override fun invoke() {
        // Nothing happens without a client or a numeric track id. For example, "4" becomes 4L,
        // while a non-numeric id returns early with no request sent.
        val remoteMediaClient = service.remoteMediaClient ?: return
        val trackId = track.trackId?.toLongOrNull() ?: return
        // Collects the ids of every text track in the media. Without media info the list is empty,
        // so no active id is treated as text.
        val textTrackIds = remoteMediaClient.mediaInfo?.mediaTracks?.filter {
            it.type == MediaTrack.TYPE_TEXT
        }?.map { it.id } ?: listOf()
        // For example, with text tracks 3 and 4 and active ids [1, 3], this keeps [1], and
        // selecting track 4 sends [1, 4]. Without a media status only the chosen text track is
        // sent.
        val activeNonTextTrackIds = remoteMediaClient.mediaStatus?.activeTrackIds?.filter {
            !textTrackIds.contains(it)
        }?.toLongArray() ?: LongArray(0)

        // The request's result is only logged: INFO on success, ERROR otherwise, with the status
        // message. No state is set here; the track subjects change through their callbacks.
        remoteMediaClient.setActiveMediaTracks(activeNonTextTrackIds + trackId).addStatusListener {
            JasperLogger.instance.log(
                if (it.isSuccess) JasperLogger.LogLevel.INFO else JasperLogger.LogLevel.ERROR,
                "AndroidCastService",
                "Enable CC, isSuccess ${it.isSuccess} ${it.statusMessage ?: ""}"
            )
        }
    }
}

/** ACTIVE when a text track is selected, INACTIVE when there are some but none selected. */
internal object ClosedCaptionsStateMapper : (JasperTrackState) -> JasperClosedCaptionsState {
    /**
     * None gives UNAVAILABLE; an available but inactive text track gives INACTIVE.
     */
    override fun invoke(state: JasperTrackState): JasperClosedCaptionsState = when (state) {
        is JasperTrackState.Available -> if (state.active) JasperClosedCaptionsState.ACTIVE else JasperClosedCaptionsState.INACTIVE
        JasperTrackState.None -> JasperClosedCaptionsState.UNAVAILABLE
    }
}

internal object DescribedVideoStateMapper : (JasperTrackState) -> JasperDescribedVideoState {
    /**
     * Same mapping as for captions: None gives UNAVAILABLE, Available gives ACTIVE or INACTIVE by
     * its active flag.
     */
    override fun invoke(state: JasperTrackState): JasperDescribedVideoState = when (state) {
        is JasperTrackState.Available -> if (state.active) JasperDescribedVideoState.ACTIVE else JasperDescribedVideoState.INACTIVE
        JasperTrackState.None -> JasperDescribedVideoState.UNAVAILABLE
    }
}

/** The audio track whose id the state names; the none track when there is no such track. */
internal object SelectedAudioTrackMapper :
    (Pair<JasperTrackState, List<JasperPlayerTrack.Audio>>) -> JasperPlayerTrack.Audio {
    override fun invoke(value: Pair<JasperTrackState, List<JasperPlayerTrack.Audio>>): JasperPlayerTrack.Audio {
        val (state, tracks) = value
        // Unlike the text mapper, this ignores the active flag. Available(id "2", active = false)
        // still selects audio track "2" when it is listed.
        val id = (state as? JasperTrackState.Available)?.id ?: return JasperPlayerTrack.Audio.none
        return tracks.firstOrNull { it.trackId == id } ?: JasperPlayerTrack.Audio.none
    }
}

/** The selected text track; the none track when captions are off or the track is not listed. */
internal object SelectedTextTrackMapper :
    (Pair<JasperTrackState, List<JasperPlayerTrack.Text>>) -> JasperPlayerTrack.Text {
    override fun invoke(value: Pair<JasperTrackState, List<JasperPlayerTrack.Text>>): JasperPlayerTrack.Text {
        val (state, tracks) = value
        val available = state as? JasperTrackState.Available ?: return JasperPlayerTrack.Text.none
        // An available but inactive state gives the none track. For example, Available(id "4",
        // active = false) yields none even when track "4" is listed.
        if (!available.active) return JasperPlayerTrack.Text.none
        return tracks.firstOrNull { it.trackId == available.id } ?: JasperPlayerTrack.Text.none
    }
}
