/*
 * Bridges the cast remote interface to a cast service. Input methods turn user actions into
 * service commands, often after reading the current progress, mute flag or player state once as a
 * promise. Output properties re-expose the service's streams, some derived, deduplicated or
 * shared. Casting an item, first or as a replay, sends the request and then waits for non-empty
 * player tracks to choose initial text and audio tracks from saved user settings; toggles and
 * track selection write the choice back to those settings. The receiver's content item drives a
 * content fetch, which is combined with the duration and, for live channels, a fetched live
 * schedule to produce the content metadata.
 */
package ca.zenvazo.jasper.cast

import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.capi.usecase.JasperContentUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase as JasperScheduleUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.all
import ca.zenvazo.jasper.utils.switchMapDataState
import ca.zenvazo.jasper.viewmodels.player.languages.audioTracks
import ca.zenvazo.jasper.viewmodels.player.languages.filterDescribedVideo
import ca.zenvazo.jasper.viewmodels.player.languages.getAudioTrack
import ca.zenvazo.jasper.viewmodels.player.languages.getTextTrack
import ca.zenvazo.jasper.viewmodels.player.languages.textTracks

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.foundation.date.Date
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Holds no mutable state of its own apart from the provider tracking the latest cast's pending
 * track lookup; every output is derived from the cast service streams.
 */
class JasperCastRemoteUseCaseImpl(private val castService: JasperCastService,
                                  private val contentUseCase: JasperContentUseCase,
                                  private val scheduleUseCase: JasperScheduleUseCase,
                                  private val castRequestUseCase: JasperCastRequestUseCase,
                                  private val configurationUseCase: JasperCastConfigurationUseCase,
                                  private val authenticationUseCase: JasperAuthenticationUseCase,
                                  private val userSettingsUseCase: JasperUserSettingsUseCase) : JasperCastRemoteUseCase {
    companion object {
        private const val TAG = "CAST"
        /**
         * Skip step for the forward and backward buttons, ten seconds in milliseconds.
         */
        private const val SKIP_LENGTH_MS = 10000L
    }

    // <editor-fold desc="JasperCastRemote Inputs">
    override fun castContent(castRequest: JasperCastRequest, cancellableManager: CancellableManager): Promise<Unit> {
        // Cancelling the previous manager abandons a track lookup still waiting from an earlier
        // cast, so two casts in quick succession do not both push initial tracks; adding the new
        // one to the caller's manager also ends it with the caller.
        val requestCancellableManager = cancellableManagerProvider.cancelPreviousAndCreate()
        cancellableManager.add(requestCancellableManager)
        // The returned promise follows the cast request alone; the track lookup runs afterwards
        // and does not delay it.
        return castService.castContent(castRequest)
            .onSuccess {
                // Both lookups wait until the player reports tracks, then the chosen pair is sent
                // together in text, audio order.
                Promise.from(Promise.all(getInitialTextTrack(), getInitialAudioTrack()), requestCancellableManager).onSuccess { (textTrack, audioTrack) ->
                    castService.setInitialTracks(listOf(textTrack, audioTrack))
                }
        }
    }

    override fun toggleMute() {
        // Reads the current mute flag once from the stream and asks the service for its opposite.
        Promise.from(isMuted).onSuccess { isMuted ->
            castService.setMute(!isMuted)
        }
    }

    override fun skipForward() {
        // Clamps to the duration: with progress 55000 and duration 60000 the seek goes to 60000,
        // not 65000.
        Promise.from(progressInMs.safeCombine(durationInMs)).onSuccess { (progressInMs, durationInMs) ->
            val seekTime = minOf(progressInMs + SKIP_LENGTH_MS, durationInMs)
            seekTo(seekTime) {}
        }
    }

    override fun skipBackward() {
        // Clamps at zero: progress 4000 gives max(-6000, 0), so the seek goes to 0.
        Promise.from(progressInMs).onSuccess { progressInMs ->
            val seekTime = maxOf(progressInMs - SKIP_LENGTH_MS, 0L)
            seekTo(seekTime) {}
        }
    }

    override fun seekTo(timestampInMilliseconds: Long, completion: () -> Unit) {
        // The completion runs as soon as the command is handed to the service, not once the
        // receiver has actually moved.
        castService.seekTo(timestampInMilliseconds)
        completion()
    }

    override fun playPauseButtonInteraction() {
        // The state comes from castPlayerState, so ENDED here means the receiver went idle after
        // playback finished; any state not listed, such as LOADING, IDLE or UNKNOWN, does nothing.
        Promise.from(castPlayerState).onSuccess { state ->
            when (state) {
                JasperCastPlayerState.PAUSED,
                JasperCastPlayerState.PAUSED_AD -> {
                    castService.play()
                }

                JasperCastPlayerState.PLAYING,
                JasperCastPlayerState.BUFFERING,
                JasperCastPlayerState.PLAYING_AD -> {
                    castService.pause()
                }

                JasperCastPlayerState.ENDED -> {
                    replayContent()
                }

                else -> Unit
            }
        }
    }

    override fun replayContent() {
        // Rebuilds a request for the item the receiver last reported, from position zero and
        // without autoplay, using the current configuration and a fresh auth token; missing
        // languages fall back to English.
        Promise.from(castReceiverContentItem.safeCombine(configurationUseCase.configuration))
            .onSuccess { (castContentItem, configuration) ->
                val destinationCode = castContentItem.destinationCode ?: return@onSuccess
                val contentId = castContentItem.id ?: return@onSuccess

                val jasperCastRequest = castRequestUseCase.buildCastRequest(
                    capiId = contentId,
                    castContentItem = null,
                    player = configuration,
                    autoPlay = false,
                    destinationCode = destinationCode,
                    contentLanguage = castContentItem.uiLanguage ?: JasperLanguage.EN,
                    playbackLanguage = castContentItem.playbackLanguage ?: JasperLanguage.EN,
                    progressInMs = 0,
                    userToken = authenticationUseCase.getAuthToken()
                ) ?: return@onSuccess

                castService.castContent(jasperCastRequest).onSuccess {
                    // Same track restoration as castContent, but not tied to any cancellable
                    // manager, so a later castContent call does not cancel it.
                    Promise.all(getInitialTextTrack(), getInitialAudioTrack()).onSuccess { (textTrack, audioTrack) ->
                        castService.setInitialTracks(listOf(textTrack, audioTrack))
                    }
                }
            }
    }

    override fun toggleClosedCaptions() {
        // Reads the current captions state and the available text tracks once; when captions are
        // unavailable the toggle does nothing at all.
        Promise.from(castService.closedCaptionsState.safeCombine(castService.playerTracks.textTracks()))
            .onSuccess { (closedCaptionsState, textTracks) ->
                if (closedCaptionsState != JasperClosedCaptionsState.UNAVAILABLE) {
                    val isClosedCaptionsActive = closedCaptionsState == JasperClosedCaptionsState.ACTIVE
                    // Turning off selects the none track and stores its language; turning on picks
                    // the first text track, and with no text tracks nothing is sent to the
                    // receiver, yet the active flag in settings is still flipped below.
                    if (isClosedCaptionsActive) {
                        castService.setTextTrack(JasperPlayerTrack.Text.none)
                        userSettingsUseCase.setTextLanguage(JasperPlayerTrack.Text.none.language)
                    } else {
                        textTracks.firstOrNull()?.let {
                            castService.setTextTrack(it)
                            userSettingsUseCase.setTextLanguage(it.language)
                        }
                    }
                    userSettingsUseCase.setClosedCaptionsActive(!isClosedCaptionsActive)
                }
            }
    }

    override fun toggleDescribedVideo() {
        // The list comes from audioTracksFromDescribedVideoState, already filtered against the
        // current described-video mode, so its first entry is the switch target; an empty list
        // changes nothing.
        Promise.from(audioTracksFromDescribedVideoState).onSuccess { audioTracks ->
            audioTracks.firstOrNull()?.let {
                castService.setAudioTrack(it)
                userSettingsUseCase.setDescribedVideoActive(it.isDescribedVideo)
                userSettingsUseCase.setAudioLanguage(it.language)
            }
        }
    }

    override fun setActiveTrack(track: JasperPlayerTrack) {
        // Applies the track on the receiver and mirrors it into user settings; choosing the none
        // text track also records captions as inactive.
        when (track) {
            is JasperPlayerTrack.Audio -> {
                castService.setAudioTrack(track)
                userSettingsUseCase.setDescribedVideoActive(track.isDescribedVideo)
                userSettingsUseCase.setAudioLanguage(track.language)
            }

            is JasperPlayerTrack.Text -> {
                castService.setTextTrack(track)
                userSettingsUseCase.setTextLanguage(track.language)
                userSettingsUseCase.setClosedCaptionsActive(track != JasperPlayerTrack.Text.none)
            }
        }
    }

    override fun getInitialClosedCaptionsActive(): Boolean {
        // No stored preference counts as off.
        return userSettingsUseCase.getClosedCaptionsActive() ?: false
    }

    override fun getInitialDescribedVideoActive(): Boolean {
        return userSettingsUseCase.getDescribedVideoActive() ?: false
    }

    override fun playNextContent() {
        castService.playNextContent()
    }

    override fun stopNextContent() {
        castService.stopNextContent()
    }

    override fun skipBreak() {
        castService.skipBreak()
    }

    override fun setActivePlayerId(playerId: String) {
        castService.setActivePlayerId(playerId)
    }

    override fun showCastReceiverSelector(): Promise<Unit> {
        return castService.requestSession()
    }

    override fun endSession() {
        castService.endCurrentSession()
    }
    // </editor-fold>

    // <editor-fold desc="JasperCastRemote Outputs">
    override val adBreaks: Publisher<List<JasperAdBreak>>
        get() = castService.adBreaks

    override val activePlayerId = castService.activePlayerId

    /**
     * Deduplicated and shared among its subscribers, since replay, the content fetch and the live
     * schedule lookup all read it.
     */
    override val castReceiverContentItem = castService.castContentItem.distinctUntilChanged().shared()

    override val isLive = castService.isLive

    override val castDeviceFriendlyName = castService.castDeviceFriendlyName

    override val progressInMs = castService.progressInMs

    override val durationInMs = castService.durationInMs

    override val closedCaptionsState = castService.closedCaptionsState

    override val describedVideoState = castService.describedVideoState

    /**
     * Keeps the manager of the latest castContent call so the next call can cancel its pending
     * work.
     */
    private val cancellableManagerProvider = CancellableManagerProvider()

    private val isPlaybackEnded = castService.isPlaybackEnded

    /**
     * Folds the playback-ended flag into the state: IDLE with playback ended reads as ENDED, which
     * playPauseButtonInteraction turns into a replay; starting with UNKNOWN gives subscribers a
     * value before the service reports one.
     */
    override val castPlayerState = castService.castPlayerState
        .safeCombine(isPlaybackEnded)
        .map { (playerState, playbackEnded) ->
            if (playbackEnded && playerState == JasperCastPlayerState.IDLE) {
                JasperCastPlayerState.ENDED
            } else {
                playerState
            }
        }
        .startWith(JasperCastPlayerState.UNKNOWN)
        .distinctUntilChanged()
        .shared()

    /**
     * Pairs each state with the one before it: LOADING counts as loading, and BUFFERING counts
     * only right after LOADING, so LOADING then BUFFERING stays true while PLAYING then BUFFERING
     * gives false.
     */
    override val isCastSessionLoading = castPlayerState.withPreviousValue()
        .map { (previousPlayerState, playerState) ->
            val isLoading = playerState == JasperCastPlayerState.LOADING
            val isBufferingWhileLoading =
                playerState == JasperCastPlayerState.BUFFERING && previousPlayerState == JasperCastPlayerState.LOADING
            isLoading || isBufferingWhileLoading
        }
        .distinctUntilChanged()

    override val castConnectionState = castService.castConnectionState.distinctUntilChanged()

    override val isMuted = castService.isMuted

    /**
     * Unlike castConnectionState this stream is not deduplicated, so repeated connection states
     * re-emit the same flag.
     */
    override val isDeviceDisconnected = castService.castConnectionState.map { castSessionState ->
        castSessionState == JasperCastState.DISCONNECTED
    }

    override val isAdSessionActive = castService.isAdSessionActive

    override val adBreakClipIndex = castService.currentAdBreakClipIndex

    override val adBreakClipRemainingTimeInMs = castService.currentAdBreakClipRemainingTimeInMs

    override val adBreakTotalNumberOfClips = castService.currentAdBreakTotalNumberOfClips

    override val audioTracks = castService.playerTracks.audioTracks()

    override val textTracks = castService.playerTracks.textTracks()

    override val selectedAudioTrack = castService.selectedAudioTrack

    override val selectedTextTrack = castService.selectedTextTrack

    /**
     * Emits only changes of the active flag, while upNextItem below carries the full item.
     */
    override val isUpNextActive = castService.upNextItem
        .map { it.isActive }
        .distinctUntilChanged()

    override val upNextItem = castService.upNextItem

    override val isSkipActive = castService.skipItem
        .map { it.isActive }
        .distinctUntilChanged()

    override val skipItem = castService.skipItem

    /**
     * Shimmer shows only while loading and when both the title and the series title are blank; any
     * title on the receiver item hides it even during loading.
     */
    override val shouldShowShimmer = castService.castContentItem.safeCombine(isCastSessionLoading)
        .map { (castContentItem, isLoading) ->
            val castTitlesMissing = castContentItem.title.isBlank() && castContentItem.seriesTitle.isNullOrBlank()
            isLoading && castTitlesMissing
        }
        .distinctUntilChanged()
        .shared()

    /**
     * Maps the described-video mode to audio tracks filtered by filterDescribedVideo with the
     * negated active flag; while the mode is unavailable the stream never emits, so the promise in
     * toggleDescribedVideo does not resolve.
     */
    private val audioTracksFromDescribedVideoState =
        castService.describedVideoState.switchMap { describedVideoState ->
            if (describedVideoState != JasperDescribedVideoState.UNAVAILABLE) {
                val isDescribedVideoActive = describedVideoState == JasperDescribedVideoState.ACTIVE
                castService.playerTracks.audioTracks()
                    .filterDescribedVideo(!isDescribedVideoActive)
            } else {
                Publishers.never<List<JasperPlayerTrack.Audio>>()
            }
        }

    /**
     * A missing destination code or id yields Pending, while a blank id yields an Error; switchMap
     * drops the previous fetch whenever the receiver item changes.
     */
    override val capiContentItem: Publisher<DataState<JasperContentItem, Throwable>> = castReceiverContentItem.switchMap { castContentItem: JasperCastContentItem ->
        val destinationCode = castContentItem.destinationCode ?: return@switchMap just(DataState.Pending<JasperContentItem, Throwable>())
        val contentId = castContentItem.id ?: return@switchMap just(DataState.Pending<JasperContentItem, Throwable>())

        if (contentId.isBlank()) {
            just(DataState.Error(RuntimeException("Missing contentId")))
        } else {
            contentUseCase.fetchContentById(contentId, destinationCode, null)
        }
    }

    /**
     * Converts to whole seconds as a float, so 90500 ms becomes 90.0; durations within the same
     * second therefore do not re-emit.
     */
    private val durationInSeconds = durationInMs
        .map { it.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toFloat() }
        .distinctUntilChanged()

    /**
     * Any new content state or duration rebuilds the metadata, and the result is shared with the
     * schedule step below.
     */
    private val contentMetadataWithoutSchedules = capiContentItem
        .safeCombine(durationInSeconds)
        .map { (contentState, durationInSeconds) ->
            contentState.mapData { contentItem ->
                JasperContentMetadata(contentItem, "", durationInSeconds)
            }
        }
        .distinctUntilChanged()
        .shared()

    /**
     * Converts the receiver's live date from epoch milliseconds; it is handed to the schedule
     * fetch as a stream rather than a single value.
     */
    private val liveDate = castService.liveDateEpoch
        .map { Date.fromEpochMillis(it) }
        .shared()

    // Live content with a channel gets its live schedule attached; other content passes through unchanged
    override val contentMetadata = contentMetadataWithoutSchedules
        .switchMapDataState { metadata: JasperContentMetadata ->
            val channel = metadata.channel
            // Waits for a receiver item that has a destination code, combined with the
            // configuration, before fetching; the player's live schedule configuration falls back
            // to DEFAULT, a result without a value keeps the original metadata, and every emission
            // is wrapped as Data.
            if (metadata.isLive && channel != null) {
                castReceiverContentItem.filterNotNull { castContentItem -> castContentItem.destinationCode }
                    .safeCombine(configurationUseCase.configuration)
                    .switchMap { (destinationCode, configuration) ->
                        scheduleUseCase.fetchLiveSchedule(
                            channel = channel,
                            channelCode = metadata.channelCode,
                            destinationCode = destinationCode,
                            contentId = metadata.contentId,
                            liveDate = liveDate,
                            defaultLiveScheduleConfiguration = configuration.playerConfiguration?.liveSchedule ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT
                        ).map {
                            val updatedMetadata = it.value?.let { newSchedule ->
                                metadata.withSchedule(newSchedule)
                            } ?: metadata
                            DataState.Data(updatedMetadata)
                        }
                    }
            } else {
                // Non-live content, or live content without a channel, emits its metadata once as
                // Data.
                just(DataState.Data(metadata))
            }
        }
        .shared()
    // </editor-fold>

    private fun getInitialTextTrack(): Promise<JasperPlayerTrack.Text> {
        // Empty track lists are filtered out so the promise resolves only once the receiver has
        // reported tracks; they are then paired with the captions state.
        return Promise.from(castService.playerTracks.filter { it.isNotEmpty() }
            .textTracks()
            .safeCombine(castService.closedCaptionsState)
        ).onSuccessReturn { (textTracks, closedCaptionsState) ->
            var isClosedCaptionsActive = getInitialClosedCaptionsActive()
            // Unavailable captions override the stored preference, so getTextTrack chooses as if
            // captions were off.
            if (closedCaptionsState == JasperClosedCaptionsState.UNAVAILABLE) {
                JasperLogger.instance.d(TAG, "Closed Captions is unavailable")
                isClosedCaptionsActive = false
            }
            val textTrack = getTextTrack(
                tracks = textTracks,
                isClosedCaptionsActive = isClosedCaptionsActive,
                userSettingsUseCase = userSettingsUseCase
            )
            JasperLogger.instance.d(TAG, "Text Track Sent: $textTrack")

            // onSuccessReturn expects a promise, hence wrapping the already chosen track in
            // resolve.
            Promise.resolve(textTrack)
        }
    }

    private fun getInitialAudioTrack(): Promise<JasperPlayerTrack.Audio> {
        // Mirrors getInitialTextTrack for audio: waits for non-empty tracks and pairs them with
        // the described-video state.
        return Promise.from(castService.playerTracks.filter { it.isNotEmpty() }
            .audioTracks()
            .safeCombine(castService.describedVideoState)
        ).onSuccessReturn { (audioTracks, describedVideoState) ->
            var isDescribedVideoActive = getInitialDescribedVideoActive()
            // Unavailable described video overrides the stored preference before the audio track
            // is chosen.
            if (describedVideoState == JasperDescribedVideoState.UNAVAILABLE) {
                JasperLogger.instance.d(TAG, "Described Video is unavailable")
                isDescribedVideoActive = false
            }
            val audioTrack = getAudioTrack(
                tracks = audioTracks,
                isDescribedVideoActive = isDescribedVideoActive,
                userSettingsUseCase = userSettingsUseCase
            )
            JasperLogger.instance.d(TAG, "Audio Track Sent: $audioTrack")

            Promise.resolve(audioTrack)
        }
    }
}
