/*
 * Connects the app's cast interface to the Android Cast framework. Commands such as load, play,
 * pause, seek, mute and track selection go to the current session's RemoteMediaClient, and most of
 * them are dispatched to the UI thread. State flows the other way through the internal behavior
 * subjects, which reset, onProgressUpdated and the custom-message callbacks write. The public
 * publishers return those subjects, or wrap each session or media client from sessionListener in a
 * per-client publisher with a fallback value and share it. Callbacks for up next, skip and
 * playback ended are registered on a CastSession by the startMonitoring functions and removed from
 * the current session by their stop counterparts.
 */
package ca.zenvazo.jasper.common.cast

import androidx.mediarouter.media.MediaRouter

import ca.zenvazo.jasper.JasperTrackState
import ca.zenvazo.jasper.cast.JasperCastContentItem
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastService
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.common.cast.requests.AndroidCastConfigJsonRequest
import ca.zenvazo.jasper.common.cast.utils.AndroidSessionListener
import ca.zenvazo.jasper.common.cast.utils.SessionListener
import ca.zenvazo.jasper.common.cast.utils.getCastContext
import ca.zenvazo.jasper.common.cast.utils.wrapCastSession
import ca.zenvazo.jasper.common.cast.utils.wrapRemoteMediaClient
import ca.zenvazo.jasper.player.models.JasperCastPlaybackEnded
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperCastSkipItem
import ca.zenvazo.jasper.player.models.JasperCastUpNextItem
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.language.audioTracks
import ca.zenvazo.jasper.viewmodels.player.language.filterDuplicateAndInvalidTracks
import ca.zenvazo.jasper.viewmodels.player.language.isWebVTT
import ca.zenvazo.jasper.viewmodels.player.language.textTracks

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared

import android.content.Context

import kotlinx.serialization.json.Json

import org.json.JSONObject
import org.reactivestreams.Publisher

import java.util.Locale

/**
 * The class is its own RemoteMediaClient.ProgressListener, so onProgressUpdated receives position
 * updates. The context supplies the cast context, the media router and the session listener.
 */
class AndroidCastService(private val context: Context) : JasperCastService, RemoteMediaClient.ProgressListener {
    /**
     * These subjects are internal so that other code in the module, such as the publisher and
     * dispatch classes built with this service, can read and write them. All but
     * internalPlayerTracks and internalPlaybackEnded start without a value.
     */
    internal val internalCastContentItem = Publishers.behaviorSubject<JasperCastContentItem>()
    internal val internalCastDeviceFriendlyName = Publishers.behaviorSubject<String>()
    internal val internalProgress = Publishers.behaviorSubject<Long>()
    internal val internalDuration = Publishers.behaviorSubject<Long>()
    internal val internalCastConnectionState = Publishers.behaviorSubject<JasperCastState>()
    internal val internalDevicesAreAvailable = Publishers.behaviorSubject<Boolean>()
    internal val internalIsMuted = Publishers.behaviorSubject<Boolean>()
    internal val internalTextTrackState = Publishers.behaviorSubject<JasperTrackState>()
    internal val internalAudioTrackState = Publishers.behaviorSubject<JasperTrackState>()
    internal val internalDescribedVideoState = Publishers.behaviorSubject<JasperTrackState>()
    /**
     * Starts with an empty list, so subscribers get a value before any track is known.
     */
    internal val internalPlayerTracks = Publishers.behaviorSubject<List<JasperPlayerTrack>>(listOf())
    internal val internalIsLive = Publishers.behaviorSubject<Boolean>()
    internal var internalUpNextItem = Publishers.behaviorSubject<JasperCastUpNextItem>()
    internal val internalPlayerState = Publishers.behaviorSubject<Int>()
    internal var internalSkipItem = Publishers.behaviorSubject<JasperCastSkipItem>()
    internal val internalLiveDateEpoch = Publishers.behaviorSubject<Long>()
    /**
     * Private, but exposed as the same instance through activePlayerId. It stays empty until
     * setActivePlayerId is called.
     */
    private val internalActivePlayerId = Publishers.behaviorSubject<JasperOptional<String>>()
    /**
     * Starts false, is set by the media-status message callback and is returned to false by reset.
     */
    internal val internalPlaybackEnded = Publishers.behaviorSubject(false)

    private val TAG = javaClass.simpleName

    /**
     * Every wrapRemoteMediaClient and wrapCastSession publisher below is built from this listener,
     * and the ads helper receives the same instance.
     */
    private val sessionListener: SessionListener = AndroidSessionListener(context)
    private val adsHelper = AndroidCastAdsHelper(context, sessionListener)
    /**
     * With encodeDefaults enabled, properties still holding their default values are written into
     * the custom data JSON instead of being left out.
     */
    private val json = Json { encodeDefaults = true }

    /**
     * Looked up again on every access rather than cached, so it can be null whenever the cast
     * context cannot be obtained.
     */
    internal val castContext: CastContext?
        get() = context.getCastContext()

    /**
     * Null when there is no current cast session, so every caller either uses safe calls or
     * returns early.
     */
    internal val remoteMediaClient: RemoteMediaClient?
        get() = castContext?.sessionManager?.currentCastSession?.remoteMediaClient

    internal val mediaRouter: MediaRouter
        get() = MediaRouter.getInstance(context)

    /**
     * Clears the state tied to one piece of content so a new load does not show the previous
     * item's text track, skip prompt, up-next prompt or end flag. Progress, duration, the audio
     * track state and the connection state are left as they are.
     */
    internal fun reset() {
        internalTextTrackState.value = JasperTrackState.None
        internalDescribedVideoState.value = JasperTrackState.None
        internalCastContentItem.value = JasperCastContentItem.none
        internalPlayerState.value = MediaStatus.PLAYER_STATE_UNKNOWN
        internalSkipItem.value = JasperCastSkipItem.inactive
        internalUpNextItem.value = JasperCastUpNextItem.inactive
        internalPlaybackEnded.value = false
    }

    /**
     * Builds the receiver's configuration as custom data, picks a live or buffered stream type and
     * loads the media with a start position and an autoplay flag. The returned promise settles
     * from the load request's status listener.
     */
    override fun castContent(castRequest: JasperCastRequest): Promise<Unit> {
        reset()
        // Because reset runs first, a call rejected here still clears the previous content state.
        val remoteMediaClient = remoteMediaClient ?: return Promise.reject(Throwable("No remoteMediaClient available"))

        // Mirrors the request into the JSON model. The ais, userManagement and dlarParameters
        // sections become null when the request has none.
        val configJson = AndroidCastConfigJsonRequest(
            config = castRequest.configFileName,
            senderType = castRequest.senderType.name,
            senderPlayerVersion = castRequest.senderPlayerVersion,
            receiverPlayerVersion = castRequest.receiverPlayerVersion,
            language = AndroidCastConfigJsonRequest.CastLanguageJson(
                ui = castRequest.language.chosenInApp,
                playback = castRequest.language.chosenForProgram
            ),
            features = AndroidCastConfigJsonRequest.CastFeaturesJson(
                enableUpnext = castRequest.features.isUpNextEnabled,
                enableSurroundSound = castRequest.features.isSurroundSoundEnabled,
                quality = castRequest.features.videoQuality,
                skipBreaks = AndroidCastConfigJsonRequest.CastConfigSkipBreaksJson(castRequest.features.skipBreaks.skipBreaksFeatures)
            ),
            ais = castRequest.ais?.let { AndroidCastConfigJsonRequest.CastAisJson(it.aisIdentity, it.aisAuthz) },
            userManagement = castRequest.userManagement?.let {
                AndroidCastConfigJsonRequest.CastUserManagementJson(
                    it.accessToken,
                    it.refreshToken,
                    it.deviceId
                )
            },
            destinationCode = castRequest.destinationCode,
            adsEnabled = castRequest.adsEnabled,
            adUnit = AndroidCastConfigJsonRequest.CastAdUnit(
                AndroidCastConfigJsonRequest.CastAdUnitHierarchy(
                    AndroidCastConfigJsonRequest.CastAdUnitHierarchyAttributes(
                        castRequest.adUnit.hierarchy.attributes.product,
                        castRequest.adUnit.hierarchy.attributes.heroBrand
                    )
                )
            ),
            dlarParameters = castRequest.dlarParameters?.let {
                AndroidCastConfigJsonRequest.CastDLARParametersJson(
                    it.publisherProvidedIdentifier,
                    it.deviceId,
                    it.appTrackingAuthorizationStatus,
                    it.limitAdTracking,
                    it.persistentUserId
                )
            }
        )
        val streamType = if (castRequest.isLive) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED
        val mediaInfo = MediaInfo.Builder(castRequest.contentId)
            .setContentType(castRequest.contentType)
            .setStreamType(streamType)
            .setCustomData(JSONObject(json.encodeToString(AndroidCastConfigJsonRequest.serializer(), configJson)))
            .build()
        val mediaLoadOptions = MediaLoadOptions.Builder().setPlayPosition(castRequest.startTimeInMs).setAutoplay(castRequest.autoPlay).build()

        // Resolves with Unit when the load status succeeds. Otherwise it rejects with the status
        // message, which may be null.
        return Promise.create<Unit> { resolve, reject ->
            remoteMediaClient.load(mediaInfo, mediaLoadOptions).addStatusListener {
                if (it.isSuccess) resolve(Unit) else reject(Throwable(it.statusMessage))
            }
        }
    }

    /**
     * Passing true to endCurrentSession also stops casting on the receiver instead of only
     * disconnecting the sender.
     */
    override fun endCurrentSession() {
        UIThreadDispatchQueue().dispatch { castContext?.sessionManager?.endCurrentSession(true) }
    }

    /**
     * Resolves at once and does not start or select any session.
     */
    override fun requestSession(): Promise<Unit> = Promise.resolve(Unit)

    /**
     * Nothing happens when no cast context is available, because the call is made through a safe
     * call.
     */
    override fun configureReceiverApplicationId(applicationId: String) {
        UIThreadDispatchQueue().dispatch {
            castContext?.setReceiverApplicationId(applicationId)
        }
    }

    override fun play() {
        UIThreadDispatchQueue().dispatch {
            remoteMediaClient?.play()
        }
    }

    override fun pause() {
        UIThreadDispatchQueue().dispatch {
            remoteMediaClient?.pause()
        }
    }

    /**
     * Mute is set on the cast session rather than on the media client, and it is dropped when no
     * session exists.
     */
    override fun setMute(isMute: Boolean) {
        UIThreadDispatchQueue().dispatch {
            castContext?.sessionManager?.currentCastSession?.isMute = isMute
        }
    }

    /**
     * The seek options carry only the position, so the other seek settings keep the builder's
     * defaults.
     */
    override fun seekTo(newPositionInMs: Long) {
        UIThreadDispatchQueue().dispatch {
            remoteMediaClient?.seek(MediaSeekOptions.Builder().setPosition(newPositionInMs).build())
        }
    }

    /**
     * For a real track, the change is dispatched only when the text state is Available. When no
     * text tracks are known, the request is dropped. Choosing the none track instead removes every
     * text track ID from the active set.
     */
    override fun setTextTrack(textTrack: JasperPlayerTrack.Text) {
        if (textTrack != JasperPlayerTrack.Text.none) {
            if (internalTextTrackState.value is JasperTrackState.Available) UIThreadDispatchQueue().dispatch(
                AndroidCastServiceSetTextTrack(
                    track = textTrack,
                    service = this
                )
            )
            return
        }
        // Choosing the none track keeps the active tracks of other types and leaves no text track
        // active.
        UIThreadDispatchQueue().dispatch {
            // The client is read once so that the track list and the active IDs come from the same
            // client.
            val remoteMediaClient = remoteMediaClient
            // Example: with tracks 1 (audio), 2 (text) and 3 (text), and active IDs [1, 2], the
            // text IDs are [2, 3], only 1 is kept, and setActiveMediaTracks receives [1].
            val textTrackIds = remoteMediaClient?.mediaInfo?.mediaTracks?.filter {
                it.type == MediaTrack.TYPE_TEXT
            }?.map { it.id } ?: listOf()
            val activeNonTextTrackIds = remoteMediaClient?.mediaStatus?.activeTrackIds?.filter {
                !textTrackIds.contains(it)
            }?.toLongArray() ?: LongArray(0)
            // When there is no client, the request is null and nothing is logged.
            val request = remoteMediaClient?.setActiveMediaTracks(activeNonTextTrackIds)

            request?.addStatusListener {
                JasperLogger.instance.log(
                    if (it.isSuccess) JasperLogger.LogLevel.INFO else JasperLogger.LogLevel.ERROR,
                    TAG,
                    "Disable CC, isSuccess ${it.isSuccess} ${it.statusMessage ?: ""}"
                )
            }
        }
    }

    /**
     * Sends the IDs of the given audio and text tracks, in list order, as the whole active set, so
     * any other track becomes inactive. Tracks without an ID and tracks of other types are
     * skipped. Example: Audio "4", Text with a null ID, Video "1" and Text "7" give [4, 7].
     */
    override fun setInitialTracks(initialTracks: List<JasperPlayerTrack>) {
        UIThreadDispatchQueue().dispatch {
            val remoteMediaClient = remoteMediaClient ?: return@dispatch
            val ids = initialTracks.fold(LongArray(0), { longArray, track ->
                when (track) {
                    is JasperPlayerTrack.Audio -> {
                        val trackId = track.trackId ?: return@fold longArray

                        // toLong throws if the ID is not numeric. IDs built by currentPlayerTracks
                        // come from numeric MediaTrack IDs.
                        longArray + trackId.toLong()
                    }

                    is JasperPlayerTrack.Text -> {
                        val trackId = track.trackId ?: return@fold longArray

                        longArray + trackId.toLong()
                    }

                    else -> longArray
                }
            })

            val request = remoteMediaClient.setActiveMediaTracks(ids)

            request.addStatusListener {
                JasperLogger.instance.log(
                    if (it.isSuccess) JasperLogger.LogLevel.INFO else JasperLogger.LogLevel.ERROR,
                    TAG,
                    "Set initial tracks, isSuccess ${it.isSuccess} ${it.statusMessage ?: ""}"
                )
            }
        }
    }

    override fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        // An audio track without an ID is sent as FALLBACK_DEFAULT_TRACK_ID, which is 1.
        val trackId = audioTrack.trackId?.toLong() ?: FALLBACK_DEFAULT_TRACK_ID
        // The message only labels the log line. The track ID alone decides what is sent.
        val message = if (audioTrack.isDescribedVideo) "Enable described video" else "Disable described video"

        setAudioTrack(trackId, message)
    }

    /**
     * Unlike the text path, this keeps the active tracks whose type is not audio and appends the
     * requested ID, so exactly one audio track is sent.
     */
    private fun setAudioTrack(trackId: Long, message: String) {
        UIThreadDispatchQueue().dispatch {
            val remoteMediaClient = remoteMediaClient ?: return@dispatch
            // Keep the active non-audio tracks and replace any active audio track with the requested one
            val nonAudioTrackIds = remoteMediaClient.mediaInfo?.mediaTracks?.filter {
                it.type != MediaTrack.TYPE_AUDIO
            }?.map { it.id } ?: listOf()
            // Example: with tracks 1 (audio), 2 (audio, described video) and 3 (text), active IDs
            // [1, 3] and a request for 2, the non-audio IDs are [3], [3] is kept, and [3, 2] is
            // sent.
            val activeNonAudioTrackIds = remoteMediaClient.mediaStatus?.activeTrackIds?.filter {
                nonAudioTrackIds.contains(it)
            }?.toLongArray() ?: LongArray(0)
            val request = remoteMediaClient.setActiveMediaTracks(activeNonAudioTrackIds + trackId)

            request.addStatusListener {
                JasperLogger.instance.log(
                    if (it.isSuccess) JasperLogger.LogLevel.INFO else JasperLogger.LogLevel.ERROR,
                    TAG,
                    "$message, isSuccess ${it.isSuccess} ${it.statusMessage ?: ""}"
                )
            }
        }
    }

    /**
     * Each subscription registers its own session manager listener and adds a cancellable that
     * removes it, so the listener lives only as long as the subscription. The initial state is
     * computed on the UI thread, and the shared subject is returned immediately.
     */
    override val castConnectionState: ColdPublisher<JasperCastState> = ColdPublisher {
        val listener = CastConnectionSessionManagerListener(this)
        startMonitoringSessionManager(listener)
        it.add(CastConnectionCancel(this, listener))

        UIThreadDispatchQueue().dispatch(CastConnectionDispatch(this))

        return@ColdPublisher internalCastConnectionState
    }

    /**
     * The subscription's cancellable manager goes to the dispatch class, which can then tie its
     * own cleanup to this subscription.
     */
    override val devicesAreAvailable: ColdPublisher<Boolean> = ColdPublisher {
        UIThreadDispatchQueue().dispatch(DevicesAreAvailableDispatch(this, it))

        return@ColdPublisher internalDevicesAreAvailable
    }

    /**
     * Each media client from the session listener gets a publisher built around that client and
     * this service, which is the progress listener. The defaultObject fallback stands in for a
     * missing client, and shared lets all subscribers reuse one upstream.
     */
    internal val progressListenerUpdates = sessionListener
        .wrapRemoteMediaClient(
            wrap = {
                ColdPublisher(ProgressListenerUpdatesPublisher(it, this))
            },
            defaultObject = progressListenerUpdatesFallback
        )
        .shared()

    /**
     * Stores the raw values and then recomputes the live date from the client, so the live date
     * follows each progress tick.
     */
    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        internalProgress.value = progressMs
        internalDuration.value = durationMs

        updateLiveDateEpoch()
    }

    override val progressInMs = sessionListener
        .wrapRemoteMediaClient(
            wrap = {
                ColdPublisher(ProgressInMsPublisher(this, it))
            },
            defaultObject = progressInMsFallback
        )
        .shared()

    override val durationInMs = sessionListener
        .wrapRemoteMediaClient(
            wrap = {
                ColdPublisher(DurationInMsPublisher(this, it))
            },
            defaultObject = durationInMsFallback
        )
        .shared()

    override val liveDateEpoch = sessionListener
        .wrapRemoteMediaClient(
            wrap = {
                ColdPublisher(LiveDateEpochPublisher(this))
            },
            defaultObject = liveDateEpochFallback
        )
        .shared()

    /**
     * Only live streams with a start absolute time update the value. Otherwise the previous value
     * is kept. Example: a start time of 1000 and an approximate position of 250 publish 1250.
     */
    internal fun updateLiveDateEpoch() {
        UIThreadDispatchQueue().dispatch {
            val remoteMediaClient = remoteMediaClient ?: return@dispatch

            if (remoteMediaClient.isLiveStream) {
                val startAbsoluteTime = remoteMediaClient.mediaInfo?.startAbsoluteTime ?: return@dispatch
                val streamPosition = remoteMediaClient.approximateStreamPosition

                internalLiveDateEpoch.value = startAbsoluteTime + streamPosition
            }
        }
    }

    /**
     * Private because it is only used as an input to selectedAudioTrack.
     */
    private val audioTrackState = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(AudioTrackStatePublisher(this, it))
        },
        defaultObject = audioTrackStateFallback
    )
        .shared()

    private val textTrackState = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(TextTrackStatePublisher(this, it))
        },
        defaultObject = textTrackStateFallback
    )
        .shared()

    /**
     * The raw text track state is shared and mapped into the public closed-captions state.
     */
    override val closedCaptionsState = textTrackState.map(ClosedCaptionsStateMapper)

    private val describedVideoTrackState = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(DescribedVideoTrackStatePublisher(this, it))
        },
        defaultObject = describedVideoTrackStateFallback
    )
        .shared()

    override val describedVideoState = describedVideoTrackState.map(DescribedVideoStateMapper)

    /**
     * Converts each Cast media track into an app track by type and skips types other than text,
     * audio and video. A missing language becomes "und". The result goes through
     * filterDuplicateAndInvalidTracks, and that includes the empty list returned when there is no
     * client.
     */
    internal fun currentPlayerTracks(): List<JasperPlayerTrack> {
        val tracks = mutableListOf<JasperPlayerTrack>()
        val mediaTracks = remoteMediaClient?.mediaInfo?.mediaTracks ?: return tracks.filterDuplicateAndInvalidTracks()

        for (track in mediaTracks) {
            when (track.type) {
                MediaTrack.TYPE_TEXT -> {
                    // Every text track is labelled closed captions, and isWebVTT is derived from
                    // the track's content type.
                    val newTrack = JasperPlayerTrack.Text(
                        language = track.language ?: "und",
                        trackId = track.id.toString(),
                        mimeType = track.contentType,
                        isWebVTT = isWebVTT(track.contentType),
                        subtitleType = JasperPlayerSubtitleType.CLOSED_CAPTIONS
                    )

                    tracks.add(newTrack)
                }
                MediaTrack.TYPE_AUDIO -> {
                    // Only the first role is kept, and surround sound is always reported false.
                    val newTrack = JasperPlayerTrack.Audio(
                        language = track.language ?: "und",
                        role = track.roles?.firstOrNull(),
                        isDescribedVideo = isDescribedVideoTrack(track),
                        isSurroundSound = false,
                        trackId = track.id.toString()
                    )

                    tracks.add(newTrack)
                }
                MediaTrack.TYPE_VIDEO -> {
                    val newTrack = JasperPlayerTrack.Video(
                        language = track.language ?: "und",
                        trackId = track.id.toString()
                    )

                    tracks.add(newTrack)
                }
            }
        }

        return tracks.filterDuplicateAndInvalidTracks()
    }

    override val playerTracks: Publisher<List<JasperPlayerTrack>> = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(PlayerTracksPublisher(this, it))
        },
        defaultObject = playerTracksFallback
    )
        .shared()

    /**
     * Wrapped per cast session rather than per media client, because mute is a session property.
     */
    override val isMuted: Publisher<Boolean> = sessionListener.wrapCastSession(
        wrap = {
            ColdPublisher(IsMutedPublisher(this, it))
        },
        defaultObject = isMutedFallback
    )
        .shared()

    private val playerState = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(PlayerStatePublisher(this, it))
        },
        defaultObject = playerStateFallback
    )
        .shared()

    /**
     * Pairs the raw audio state with the audio subset of playerTracks. distinctUntilChanged drops
     * a result equal to the previous one, so repeated status updates do not re-emit the same
     * selection.
     */
    override val selectedAudioTrack =
        audioTrackState
            .safeCombine(playerTracks.audioTracks())
            .map(SelectedAudioTrackMapper)
            .distinctUntilChanged()

    override val selectedTextTrack =
        textTrackState
            .safeCombine(playerTracks.textTracks())
            .map(SelectedTextTrackMapper)
            .distinctUntilChanged()

    /**
     * The ad-related publishers are forwarded unchanged from the ads helper, which shares this
     * service's session listener.
     */
    override val isAdSessionActive = adsHelper.isAdSessionActive

    override val adBreaks = adsHelper.adBreakList

    override val currentAdBreakClipIndex = adsHelper.currentAdBreakClipIndex

    override val currentAdBreakTotalNumberOfClips = adsHelper.currentAdBreakTotalNumberOfClips

    override val currentAdBreakClipRemainingTimeInMs = adsHelper.currentAdBreakClipRemainingTimeInMs

    override val currentAdBreakClipDurationInMs: Nothing
        get() = throw Exception("currentAdBreakClipDurationInMs is not set in AndroidCastService")

    override val currentAdBreakClipPositionInMs = adsHelper.currentAdBreakClipPositionInMs

    /**
     * The callback is registered before the status request is sent, so the receiver's reply cannot
     * arrive unhandled. Messages that fail to deserialize are ignored, and the last valid item
     * stays.
     */
    internal fun startMonitoringUpNextMessageCallback(castSession: CastSession) {
        castSession.setMessageReceivedCallbacks(UP_NEXT_NAMESPACE) { _, _, message ->
            val upNextItem = JasperCastUpNextItem.deserialize(message) ?: return@setMessageReceivedCallbacks

            internalUpNextItem.value = upNextItem
        }

        castSession.sendMessage(UP_NEXT_NAMESPACE, UP_NEXT_STATUS_REQUEST)
    }

    /**
     * Removes callbacks from whichever session is current, which may differ from the session
     * passed to the start call.
     */
    internal fun stopMonitoringUpNextMessageCallback() {
        castContext?.sessionManager?.currentCastSession?.removeMessageReceivedCallbacks(UP_NEXT_NAMESPACE)
    }

    override val upNextItem = sessionListener.wrapCastSession(
        wrap = {
            ColdPublisher(UpNextItemPublisher(it, this))
        },
        defaultObject = upNextItemFallback
    )
        .shared()

    /**
     * Clears the up-next item locally right after sending, without waiting for the receiver to
     * confirm.
     */
    override fun playNextContent() {
        castContext?.sessionManager?.currentCastSession?.sendMessage(UP_NEXT_NAMESPACE, "{\"upnext_button\": \"play\"}")

        internalUpNextItem.value = JasperCastUpNextItem.inactive
    }

    override fun stopNextContent() {
        castContext?.sessionManager?.currentCastSession?.sendMessage(UP_NEXT_NAMESPACE, "{\"upnext_button\": \"stop\"}")

        internalUpNextItem.value = JasperCastUpNextItem.inactive
    }

    /**
     * The message is forwarded unchanged, and nothing is sent when there is no current session.
     */
    override fun setDataPrivacy(message: String, cancellableManager: CancellableManager) {
        castContext?.sessionManager?.currentCastSession?.sendMessage(DATA_PRIVACY_NAMESPACE, message)
    }

    /**
     * Same pattern as the up-next callback: register first, ignore messages that do not
     * deserialize, then ask the receiver for its current skip status.
     */
    internal fun startMonitoringSkipMessageCallback(castSession: CastSession) {
        castSession.setMessageReceivedCallbacks(SKIP_BREAK_NAMESPACE) { _, _, message ->
            val skipItem = JasperCastSkipItem.deserialize(message) ?: return@setMessageReceivedCallbacks

            internalSkipItem.value = skipItem
        }

        castSession.sendMessage(SKIP_BREAK_NAMESPACE, SKIP_BREAK_STATUS_REQUEST)
    }

    internal fun stopMonitoringSkipMessageCallback() {
        castContext?.sessionManager?.currentCastSession?.removeMessageReceivedCallbacks(SKIP_BREAK_NAMESPACE)
    }

    override val skipItem = sessionListener.wrapCastSession(
        wrap = {
            ColdPublisher(SkipItemPublisher(this, it))
        },
        defaultObject = skipItemFallback
    )
        .shared()

    /**
     * Unlike the up-next and skip callbacks, no status request is sent, so the flag changes only
     * when the receiver sends a message on its own.
     */
    internal fun startMonitoringPlaybackEndedMessageCallback(castSession: CastSession) {
        castSession.setMessageReceivedCallbacks(MEDIA_STATUS_NAMESPACE) { _, _, message ->
            val playbackEnded = JasperCastPlaybackEnded.deserialize(message) ?: return@setMessageReceivedCallbacks

            internalPlaybackEnded.value = playbackEnded.isPlaybackEnded
        }
    }

    internal fun stopMonitoringPlaybackEndedMessageCallback() {
        castContext?.sessionManager?.currentCastSession?.removeMessageReceivedCallbacks(MEDIA_STATUS_NAMESPACE)
    }

    override val isPlaybackEnded = sessionListener.wrapCastSession(
        wrap = {
            ColdPublisher(IsPlaybackEndedPublisher(this, it))
        },
        defaultObject = isPlaybackEndedFallback
    )
        .shared()

    override val volume: Nothing
        get() = throw Exception("volume is not set in AndroidCastService")

    override fun setVolume(volume: Int) {
        throw Exception("setVolume is not implemented in AndroidCastService")
    }

    override fun setActivePlayerId(playerId: String) {
        internalActivePlayerId.value = JasperOptional(playerId)
    }

    /**
     * Takes one combined skip item and player state. If the skip item is inactive, nothing
     * happens. Otherwise it sends the item's skip message, clears the item locally and resumes
     * playback when the player was paused. Example: an active item while PAUSED causes a send,
     * then inactive, then play().
     */
    override fun skipBreak() {
        Promise.from(
            internalSkipItem.safeCombine(castPlayerState)
        ).onSuccess {
            val (skipItem, playerState) = it

            if (skipItem == JasperCastSkipItem.inactive) return@onSuccess

            castContext?.sessionManager?.currentCastSession?.sendMessage(SKIP_BREAK_NAMESPACE, "{\"skip_button\": \"${skipItem.skipMessage}\"}")

            internalSkipItem.value = JasperCastSkipItem.inactive

            if (playerState == JasperCastPlayerState.PAUSED) play()
        }
    }

    /**
     * The ad flag and the raw player-state code are combined, and the current media status is read
     * at mapping time so that an idle state can be told apart from an error.
     */
    override val castPlayerState: Publisher<JasperCastPlayerState> = isAdSessionActive.safeCombine(playerState)
        .map { (adSessionActive, mediaStatusState) ->
            mapMediaStatusStateToJasperCastPlayerState(mediaStatusState, adSessionActive, remoteMediaClient?.mediaStatus)
        }
        .shared()

    /**
     * Reports the first active text track as active. If none is active, it reports the first text
     * track as inactive. It reports None when there are no text tracks. Example: text tracks [5,
     * 6] with active IDs [6] give Available("6", true), and active IDs [] give Available("5",
     * false).
     */
    internal fun getTextTrackState(): JasperTrackState {
        val textTracks = remoteMediaClient?.mediaInfo?.mediaTracks?.filter {
            return@filter it.type == MediaTrack.TYPE_TEXT
        } ?: listOf()

        if (textTracks.isNotEmpty()) {
            val activeTextTrack = textTracks.firstOrNull {
                return@firstOrNull remoteMediaClient?.mediaStatus?.activeTrackIds?.contains(it.id) ?: false
            }

            return getTrackState(activeTextTrack, textTracks)
        }

        return JasperTrackState.None
    }

    /**
     * Applies the same rule as getTextTrackState to audio tracks, so it also reports None when the
     * media lists no audio.
     */
    internal fun getAudioTrackState(): JasperTrackState {
        val audioTracks = remoteMediaClient?.mediaInfo?.mediaTracks?.filter {
            return@filter it.type == MediaTrack.TYPE_AUDIO
        } ?: listOf()

        if (audioTracks.isNotEmpty()) {
            val activeAudioTrack = audioTracks.firstOrNull {
                return@firstOrNull remoteMediaClient?.mediaStatus?.activeTrackIds?.contains(it.id) ?: false
            }

            return getTrackState(activeAudioTrack, audioTracks)
        }

        return JasperTrackState.None
    }

    /**
     * An active track wins. Otherwise the first candidate is reported as available but inactive,
     * and an empty list gives None.
     */
    private fun getTrackState(activeTrack: MediaTrack?, tracks: List<MediaTrack>): JasperTrackState {
        if (activeTrack != null) return JasperTrackState.Available(
            id = activeTrack.id.toString(),
            active = true
        )
        else {
            val firstTrack = tracks.firstOrNull()
            return firstTrack?.let {
                JasperTrackState.Available(
                    id = it.id.toString(),
                    active = false
                )
            } ?: JasperTrackState.None
        }
    }

    /**
     * Looks only at the first audio track with a described-video role. Its active flag is false
     * when there is no media status.
     */
    internal fun getDescribedVideoTrackState(): JasperTrackState {
        val describedVideoTrack = remoteMediaClient?.mediaInfo?.mediaTracks?.find { mediaTrack ->
            return@find mediaTrack.type == MediaTrack.TYPE_AUDIO && isDescribedVideoTrack(mediaTrack)
        }

        if (describedVideoTrack != null) {
            return JasperTrackState.Available(
                id = describedVideoTrack.id.toString(),
                active = remoteMediaClient?.mediaStatus?.activeTrackIds?.contains(describedVideoTrack.id) ?: false
            )
        }

        return JasperTrackState.None
    }

    // A track is described video when one of its roles contains "dv"
    private fun isDescribedVideoTrack(mediaTrack: MediaTrack): Boolean {
        val roles = mediaTrack.roles ?: return false

        // Lowercasing with Locale.ROOT avoids locale-specific case rules, so roles such as "DV" or
        // "main-dv" match in any device language.
        return roles.any { it.lowercase(Locale.ROOT).contains("dv") }
    }

    /**
     * Returns the first audio track without a described-video role, or FALLBACK_DEFAULT_TRACK_ID
     * (1) when the media has none or there is no client.
     */
    private fun getDefaultAudioTrackId(): Long {
        val defaultAudioTrack = remoteMediaClient?.mediaInfo?.mediaTracks?.find { mediaTrack ->
            return@find mediaTrack.type == MediaTrack.TYPE_AUDIO && !isDescribedVideoTrack(mediaTrack)
        }

        return defaultAudioTrack?.id ?: FALLBACK_DEFAULT_TRACK_ID
    }

    override val castContentItem = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(CastContentItemPublisher(this, it))
        },
        defaultObject = castContentItemFallback
    )
        .shared()

    override val isLive = sessionListener.wrapRemoteMediaClient(
        wrap = {
            ColdPublisher(IsLivePublisher(this, it))
        },
        defaultObject = isLiveFallback
    )
        .shared()

    /**
     * Each subscription registers a listener that is removed on cancel. The current name is
     * written on the calling thread before the subject is returned, so subscribers get a value at
     * once.
     */
    override val castDeviceFriendlyName: ColdPublisher<String> = ColdPublisher {
        val listener = CastDeviceNameSessionManagerListener(this)
        startMonitoringSessionManager(listener)
        it.add(CastDeviceNameCancel(this, listener))

        internalCastDeviceFriendlyName.value = currentCastDeviceFriendlyName()

        return@ColdPublisher internalCastDeviceFriendlyName
    }

    /**
     * This is the same subject instance as internalActivePlayerId, so values set through either
     * name are seen by both.
     */
    override val activePlayerId: BehaviorSubject<JasperOptional<String>> = internalActivePlayerId

    /**
     * Listener changes go to the UI thread and do nothing without a cast context. The stop
     * function is internal so the cancel classes can call it.
     */
    private fun startMonitoringSessionManager(listener: SessionManagerListener<CastSession>) {
        UIThreadDispatchQueue().dispatch {
            castContext?.sessionManager?.addSessionManagerListener(listener, CastSession::class.java)
        }
    }

    internal fun stopMonitoringSessionManager(listener: SessionManagerListener<CastSession>) {
        UIThreadDispatchQueue().dispatch {
            castContext?.sessionManager?.removeSessionManagerListener(listener, CastSession::class.java)
        }
    }

    /**
     * During an ad, playing, buffering and loading all map to PLAYING_AD, and paused maps to
     * PAUSED_AD. Idle maps to ERROR only when the idle reason is an error, regardless of ads.
     * Unknown codes map to UNKNOWN. Example: BUFFERING with an ad active gives PLAYING_AD, and
     * without one gives BUFFERING.
     */
    private fun mapMediaStatusStateToJasperCastPlayerState(mediaStatusState: Int, isAdSessionActive: Boolean, mediaStatus: MediaStatus?): JasperCastPlayerState {
        return when (mediaStatusState) {
            MediaStatus.PLAYER_STATE_UNKNOWN -> JasperCastPlayerState.UNKNOWN
            MediaStatus.PLAYER_STATE_PLAYING -> if (isAdSessionActive) JasperCastPlayerState.PLAYING_AD else JasperCastPlayerState.PLAYING
            MediaStatus.PLAYER_STATE_BUFFERING -> if (isAdSessionActive) JasperCastPlayerState.PLAYING_AD else JasperCastPlayerState.BUFFERING
            MediaStatus.PLAYER_STATE_LOADING -> if (isAdSessionActive) JasperCastPlayerState.PLAYING_AD else JasperCastPlayerState.LOADING
            MediaStatus.PLAYER_STATE_PAUSED -> if (isAdSessionActive) JasperCastPlayerState.PAUSED_AD else JasperCastPlayerState.PAUSED
            MediaStatus.PLAYER_STATE_IDLE -> if (mediaStatus?.idleReason == MediaStatus.IDLE_REASON_ERROR) JasperCastPlayerState.ERROR else {
                JasperCastPlayerState.IDLE
            }
            else -> JasperCastPlayerState.UNKNOWN
        }
    }

    /**
     * Falls back to an empty string when there is no session or no device.
     */
    internal fun currentCastDeviceFriendlyName() = castContext?.sessionManager?.currentCastSession?.castDevice?.friendlyName ?: ""

    /**
     * Returns null when the content item cannot be parsed. Otherwise it attaches the URL of the
     * first image in the current media metadata as the item's image.
     */
    internal fun deserializeCustomData(customData: String): JasperCastContentItem? {
        return JasperCastContentItem.deserialize(customData)?.also { contentItem ->
            contentItem.imageUrl = remoteMediaClient?.mediaInfo?.metadata?.images?.firstOrNull()?.url.toString()
        }
    }

    /**
     * Namespaces for the custom receiver messages used above. The status requests are sent when
     * up-next or skip monitoring starts, and the fallback ID is used for audio tracks that have
     * none.
     */
    private companion object {
        private const val FALLBACK_DEFAULT_TRACK_ID = 1L
        private const val MEDIA_STATUS_NAMESPACE = "urn:x-cast:ca.zenvazo.vidi.cast.mediastatus"
        private const val SKIP_BREAK_NAMESPACE = "urn:x-cast:ca.zenvazo.vidi.cast.skip"
        private const val SKIP_BREAK_STATUS_REQUEST = "{\"skip_status_request\": \"skipstatus\"}"
        private const val UP_NEXT_NAMESPACE = "urn:x-cast:ca.zenvazo.vidi.cast.upnext"
        private const val UP_NEXT_STATUS_REQUEST = "{\"upnext_status_request\": \"upnextstatus\"}"
        private const val DATA_PRIVACY_NAMESPACE = "urn:x-cast:ca.zenvazo.vidi.cast.dataprivacy"
    }
}
