/*
 * Exposes the state of a remote cast session to the UI and turns remote-control actions into
 * commands on the cast service. Most publishers pass straight through from the cast service.
 * Others are derived: the player state, the loading and shimmer flags, and the content metadata.
 * The metadata flows from the receiver's content item, through a fetched playback context, to a
 * fetched schedule for live items. castContent starts a cast, keeps sending data privacy settings
 * to the receiver, and sends initial text and audio tracks chosen from user settings once the
 * receiver reports its tracks. Toggling or choosing a track writes the choice back to user
 * settings, which those initial-track choices read.
 */
package ca.zenvazo.jasper.cast.usecase.impl

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyCastMessage
import ca.zenvazo.jasper.api.dataprivacy.JasperDataPrivacyConfiguration
import ca.zenvazo.jasper.api.model.JasperPlaybackContext
import ca.zenvazo.jasper.player.models.toContentItem
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastPlayerState
import ca.zenvazo.jasper.cast.JasperCastService
import ca.zenvazo.jasper.cast.JasperCastState
import ca.zenvazo.jasper.cast.JasperClosedCaptionsState
import ca.zenvazo.jasper.cast.JasperDescribedVideoState
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.dataprivacy.JasperDataPrivacyHelper.setDefaultValuesForNulls
import ca.zenvazo.jasper.player.models.JasperCastRequest
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.usecase.JasperPlaybackContextUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.usecase.ScheduleUseCase
import ca.zenvazo.jasper.utils.DataStateUtils.handleDataState
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.utils.switchMapDataState
import ca.zenvazo.jasper.viewmodels.player.language.audioTracks
import ca.zenvazo.jasper.viewmodels.player.language.filterDescribedVideo
import ca.zenvazo.jasper.viewmodels.player.language.getAudioTrack
import ca.zenvazo.jasper.viewmodels.player.language.getTextTrack
import ca.zenvazo.jasper.viewmodels.player.language.textTracks

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json

import org.reactivestreams.Publisher

/**
 * Wraps a JasperCastService for the cast remote screen. uiLanguage only sets the language of the
 * built metadata, and deviceId is only sent inside data privacy messages.
 */
class CastRemoteUseCaseImpl(
    private val castService: JasperCastService,
    private val contentUseCase: JasperPlaybackContextUseCase,
    private val scheduleUseCase: ScheduleUseCase,
    private val castRequestUseCase: JasperCastRequestUseCase,
    private val configurationUseCase: JasperCastConfigurationUseCase,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val userSettingsUseCase: JasperUserSettingsUseCase,
    private val dataPrivacy: Publisher<JasperDataPrivacyConfiguration>,
    uiLanguage: Publisher<JasperLanguage>,
    private val deviceId: String,
) : JasperCastRemoteUseCase {
    override val activePlayerId: Publisher<JasperOptional<String>> = castService.activePlayerId

    /**
     * Shared because playbackContext, replayContent and the live schedule lookup all read it.
     * distinctUntilChanged keeps an equal item from triggering a second playback context fetch.
     */
    override val castReceiverContentItem =
        castService.castContentItem.distinctUntilChanged().shared()
    override val isLive: Publisher<Boolean> = castService.isLive
    override val castDeviceFriendlyName: Publisher<String> = castService.castDeviceFriendlyName
    override val progressInMs: Publisher<Long> = castService.progressInMs
    override val durationInMs: Publisher<Long> = castService.durationInMs
    override val closedCaptionsState: Publisher<JasperClosedCaptionsState> =
        castService.closedCaptionsState
    override val describedVideoState: Publisher<JasperDescribedVideoState> =
        castService.describedVideoState

    /**
     * Holds the cancellable of the latest castContent call, so each new call can cancel the
     * previous one.
     */
    private val cancellableManagerProvider = CancellableManagerProvider()

    private val isPlaybackEnded = castService.isPlaybackEnded

    // An idle receiver whose playback has ended is reported as ENDED
    override val castPlayerState =
        castService.castPlayerState
            .safeCombine(isPlaybackEnded)
            .map { (state, isPlaybackEnded) ->
                if (isPlaybackEnded && state == JasperCastPlayerState.IDLE) {
                    JasperCastPlayerState.ENDED
                } else {
                    // Any other combination passes the service state through. startWith gives
                    // subscribers UNKNOWN before both sources have emitted, and
                    // distinctUntilChanged drops repeats so each state change is seen once.
                    state
                }
            }
            .startWith(JasperCastPlayerState.UNKNOWN)
            .distinctUntilChanged()
            .shared()

    /**
     * True while LOADING and also for BUFFERING that directly follows LOADING. For example,
     * LOADING then BUFFERING stays true, while PLAYING then BUFFERING gives false. Because
     * castPlayerState never repeats a value, BUFFERING always follows a different state.
     */
    override val isCastSessionLoading =
        castPlayerState
            .withPreviousValue()
            .map { (previousState, playerState) ->
                playerState == JasperCastPlayerState.LOADING ||
                    (playerState == JasperCastPlayerState.BUFFERING && previousState == JasperCastPlayerState.LOADING)
            }.distinctUntilChanged()

    override val castConnectionState = castService.castConnectionState.distinctUntilChanged()
    override val isMuted = castService.isMuted
    override val isDeviceDisconnected = castService.castConnectionState.map {
        it == JasperCastState.DISCONNECTED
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
     * Emits only when the up-next item's isActive flag flips, not on every up-next update.
     */
    override val isUpNextActive = castService.upNextItem.map { it.isActive }.distinctUntilChanged()
    override val upNextItem = castService.upNextItem
    override val isSkipActive = castService.skipItem.map { it.isActive }.distinctUntilChanged()
    override val skipItem = castService.skipItem

    /**
     * Shimmer shows only while the session is loading and the receiver item has a blank title and
     * no non-blank series title. An item titled "News" never shimmers, even during LOADING.
     */
    override val shouldShowShimmer =
        castService.castContentItem
            .safeCombine(isCastSessionLoading)
            .map { (item, isLoading) ->
                item.title.isBlank() && item.seriesTitle.isNullOrBlank() && isLoading
            }
            .distinctUntilChanged()
            .shared()

    // Audio tracks to switch to when toggling described video
    private val audioTracksFromDescribedVideoState =
        castService.describedVideoState
            .switchMap {
                // Publishers.never() for UNAVAILABLE means Promise.from in toggleDescribedVideo
                // never resolves, so the toggle does nothing while described video is unavailable.
                when (it) {
                    JasperDescribedVideoState.UNAVAILABLE -> Publishers.never()
                    else -> {
                        // The filter receives the negation of the current state, so the tracks it
                        // keeps are the ones that switch to the other described video mode.
                        val isDescribedVideoActive = it == JasperDescribedVideoState.ACTIVE
                        castService.playerTracks.audioTracks()
                            .filterDescribedVideo(!isDescribedVideoActive)
                    }
                }
            }

    /**
     * Stays Pending until the receiver item has both a destination code and an id, and refetches
     * whenever a new distinct item arrives.
     */
    override val playbackContext: Publisher<DataState<JasperPlaybackContext, Throwable>> =
        castReceiverContentItem.switchMap { item ->
            val destinationCode =
                item.destinationCode
                    ?: return@switchMap just(DataState.Pending())

            val assetId =
                item.id
                    ?: return@switchMap just(DataState.Pending())

            // No encrypted location is known for what the receiver plays, so none is sent.

            when {
                // An id that is present but blank is an error rather than pending, since waiting
                // longer will not produce a usable id.
                assetId.isBlank() -> {
                    just(DataState.Error(RuntimeException("Missing contentId")))
                }

                else -> {
                    // Falls back to English when the item carries no playback language.
                    contentUseCase.fetchPlaybackContextById(
                        assetId,
                        destinationCode,
                        item.playbackLanguage ?: JasperLanguage.EN,
                        "",
                    )
                }
            }
        }

    /**
     * Truncates to whole seconds, so 90 500 ms becomes 90.0. distinctUntilChanged then stops
     * progress within the same second from rebuilding the metadata.
     */
    private val durationInSeconds =
        durationInMs
            .map { it.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toFloat() }
            .distinctUntilChanged()

    /**
     * Rebuilds metadata from the playback context, the duration and the UI language.
     * contentLanguage uses uiLanguage's code, which the lambda calls playbackLanguage. An empty id
     * stands in when the playback context has no content package.
     */
    private val contentMetadataWithoutSchedules =
        playbackContext
            .safeCombine(durationInSeconds, uiLanguage)
            .map { (playbackContext, durationInSeconds, playbackLanguage) ->
                val metadata = { playbackContext: JasperPlaybackContext ->
                    JasperContentMetadata(
                        contentItem = playbackContext.toContentItem(),
                        contentPackageId = playbackContext.contentPackage?.id ?: "",
                        durationInSeconds = durationInSeconds,
                        contentLanguage = playbackLanguage.code,
                    )
                }
                // Keeps the DataState kind. Pending and Error convert their previous value when
                // one exists, so the UI can keep showing stale metadata while refetching or after
                // a failure.
                playbackContext.handleDataState(
                    pending = { DataState.Pending(it?.let(metadata)) },
                    data = { DataState.Data(metadata(it)) },
                    error = { value, error -> DataState.Error(error, value?.let(metadata)) },
                )
            }.distinctUntilChanged()
            .shared()

    override fun castContent(
        castRequest: JasperCastRequest,
        cancellableManager: CancellableManager,
    ): Promise<Unit> {
        // Cancels the data privacy subscription and pending initial tracks of the previous cast
        // request, so only the latest request forwards privacy changes and sends its tracks.
        // Adding it to the caller's manager also stops it when the caller is cancelled.
        val cancellable = cancellableManagerProvider.cancelPreviousAndCreate()
        cancellableManager.add(cancellable)
        monitorDataPrivacy(cancellable)
        // Runs only after the receiver accepts the request. Both track promises are tied to the
        // request's cancellable, so a newer castContent call stops this one from sending tracks.
        return castService.castContent(castRequest).onSuccess {
            Promise.from(Promise.all(
                getInitialTextTrack(),
                getInitialAudioTrack(),
            ), cancellable).onSuccess { (textTrack, audioTrack) ->
                castService.setInitialTracks(listOf(textTrack, audioTrack))
            }
        }
    }

    /**
     * Reads the current mute value once and sends its opposite.
     */
    override fun toggleMute() {
        Promise.from(isMuted).onSuccess {
            castService.setMute(!it)
        }
    }

    /**
     * Clamps to the duration. For example, progress 55 000 ms plus 10 000 ms gives 65 000 ms,
     * which is capped at a duration of 60 000 ms.
     */
    override fun skipForward() {
        Promise
            .from(
                progressInMs.safeCombine(durationInMs),
            ).onSuccess { (progressMs, durationMs) ->
                val skippedMs = progressMs + SKIP_LENGTH_MS
                seekTo(minOf(skippedMs, durationMs)) {}
            }
    }

    /**
     * Clamps at zero. For example, progress 4 000 ms minus 10 000 ms gives −6 000 ms, which
     * becomes 0.
     */
    override fun skipBackward() {
        Promise.from(progressInMs).onSuccess {
            val skippedMs = it - SKIP_LENGTH_MS
            seekTo(maxOf(skippedMs, 0L)) {}
        }
    }

    /**
     * The completion runs right after the command is handed to the service, not when the receiver
     * reports the new position.
     */
    override fun seekTo(
        timestampInMilliseconds: Long,
        completion: () -> Unit,
    ) {
        castService.seekTo(timestampInMilliseconds)
        completion()
    }

    override fun playPauseButtonInteraction() {
        // Uses the derived state, so an idle receiver after playback has ended replays the
        // content. BUFFERING counts as playing. Any other state, such as UNKNOWN, LOADING or IDLE,
        // is ignored.
        Promise.from(castPlayerState).onSuccess {
            when (it) {
                JasperCastPlayerState.PAUSED, JasperCastPlayerState.PAUSED_AD -> castService.play()
                JasperCastPlayerState.PLAYING, JasperCastPlayerState.BUFFERING, JasperCastPlayerState.PLAYING_AD -> castService.pause()
                JasperCastPlayerState.ENDED -> replayContent()
                else -> {}
            }
        }
    }

    /**
     * Rebuilds a cast request for the item the receiver currently holds and starts it at 0 ms.
     * Nothing happens when the item lacks an id or destination code, or when buildCastRequest
     * returns null.
     */
    override fun replayContent() {
        Promise
            .from(
                castReceiverContentItem.safeCombine(configurationUseCase.configuration),
            ).onSuccess { (item, configuration) ->
                if (item.id != null && item.destinationCode != null) {
                    castRequestUseCase
                        .buildCastRequest(
                            item.id,
                            null,
                            configuration,
                            false,
                            item.destinationCode,
                            item.uiLanguage ?: JasperLanguage.EN,
                            item.playbackLanguage ?: JasperLanguage.EN,
                            0L,
                            authenticationUseCase.authToken,
                        )?.let { castRequest ->
                            castService.castContent(castRequest).onSuccess {
                                // Sends initial tracks once the new request is accepted, as
                                // castContent does.
                                Promise.all(
                                    getInitialTextTrack(),
                                    getInitialAudioTrack(),
                                ).onSuccess { (textTrack, audioTrack) ->
                                    castService.setInitialTracks(listOf(textTrack, audioTrack))
                                }
                            }
                        }
                }
            }
    }

    /**
     * Reads the caption state and the text tracks once, then flips captions.
     */
    override fun toggleClosedCaptions() {
        Promise.from(
            castService.closedCaptionsState.safeCombine(castService.playerTracks.textTracks()),
        ).onSuccess { (state, textTracks) ->
            when (state) {
                // Captions cannot be toggled while unavailable, and no setting is written.
                JasperClosedCaptionsState.UNAVAILABLE -> Unit
                else -> {
                    val isClosedCaptionsActive = state == JasperClosedCaptionsState.ACTIVE
                    when {
                        isClosedCaptionsActive -> {
                            // Turning captions off selects the "none" text track and stores its
                            // language as the preferred text language.
                            castService.setTextTrack(JasperPlayerTrack.Text.none)
                            userSettingsUseCase.textLanguage = JasperPlayerTrack.Text.none.language
                        }

                        else ->
                            textTracks.firstOrNull()?.let { textTrack ->
                                castService.setTextTrack(textTrack)
                                // Turning captions on picks the first text track. If there is
                                // none, no track is set, but closedCaptionsActive below is still
                                // set to true.
                                userSettingsUseCase.textLanguage = textTrack.language
                            }
                    }
                    // The stored flag is always the opposite of the state read, whichever branch
                    // ran.
                    userSettingsUseCase.closedCaptionsActive = !isClosedCaptionsActive
                }
            }
        }
    }

    /**
     * Does nothing when the filtered list is empty or described video is unavailable.
     */
    override fun toggleDescribedVideo() {
        Promise
            .from(audioTracksFromDescribedVideoState)
            .onSuccess { audioTracks ->
                audioTracks.firstOrNull()?.let { audioTrack ->
                    castService.setAudioTrack(audioTrack)
                    // Both settings follow the chosen track, so the initial audio track of a later
                    // cast uses them.
                    userSettingsUseCase.describedVideoActive = audioTrack.isDescribedVideo
                    userSettingsUseCase.audioLanguage = audioTrack.language
                }
            }
    }

    /**
     * Applies a track picked by the user and records the choice in user settings.
     */
    override fun setActiveTrack(track: JasperPlayerTrack) {
        when (track) {
            is JasperPlayerTrack.Audio -> {
                castService.setAudioTrack(track)
                userSettingsUseCase.describedVideoActive = track.isDescribedVideo
                userSettingsUseCase.audioLanguage = track.language
            }
            is JasperPlayerTrack.Text -> {
                castService.setTextTrack(track)
                userSettingsUseCase.textLanguage = track.language
                // Picking any text track other than "none" counts as captions on.
                userSettingsUseCase.closedCaptionsActive = track != JasperPlayerTrack.Text.none
            }
            // Video tracks are not chosen from the cast remote.
            is JasperPlayerTrack.Video -> Unit
        }
    }

    override val adBreaks: Publisher<List<JasperAdBreak>> = castService.adBreaks

    /**
     * Read from settings on every access. A never-set value counts as off.
     */
    override val initialClosedCaptionsActive: Boolean get() = userSettingsUseCase.closedCaptionsActive ?: false

    /**
     * Read from settings on every access. A never-set value counts as off.
     */
    override val initialDescribedVideoActive: Boolean get() = userSettingsUseCase.describedVideoActive ?: false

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

    /**
     * Asks the service to open its session picker and returns whatever the service returns.
     */
    override fun showCastReceiverSelector() = castService.requestSession()

    override fun endSession() {
        castService.endCurrentSession()
    }

    // Forwards every data privacy change to the receiver as a serialized message
    private fun monitorDataPrivacy(cancellableManager: CancellableManager) {
        dataPrivacy.subscribe(cancellableManager) {
            // Nulls are replaced with defaults, so every field of the message has a value.
            val dataPrivacyWithDefaultValues = it.setDefaultValuesForNulls()

            val message =
                Json.encodeToString(
                    JasperDataPrivacyCastMessage.serializer(),
                    JasperDataPrivacyCastMessage(
                        deviceId = deviceId,
                        personalization = dataPrivacyWithDefaultValues.personalization,
                        analytics = dataPrivacyWithDefaultValues.analytics,
                        advertising = dataPrivacyWithDefaultValues.advertising,
                        geolocation = dataPrivacyWithDefaultValues.geolocation,
                    ),
                )
            // Uses the same cancellable manager as the subscription, so both stop when the next
            // cast request replaces this one.
            castService.setDataPrivacy(message, cancellableManager)
        }
    }

    /**
     * Waits for the first non-empty track list and the caption state. If captions are unavailable,
     * captions are forced off. Otherwise the saved setting is used, and getTextTrack picks the
     * track using user settings.
     */
    private fun getInitialTextTrack() =
        Promise
            .from(
                castService
                    .playerTracks
                    .filter { it.isNotEmpty() }
                    .textTracks()
                    .safeCombine(
                        castService.closedCaptionsState,
                    ),
            ).onSuccessReturn { (textTracks, closedCaptionsState) ->
                val closedCaptionsActive =
                    when (closedCaptionsState) {
                        // Overrides any saved preference, because the receiver cannot show
                        // captions for this content.
                        JasperClosedCaptionsState.UNAVAILABLE -> {
                            JasperLogger.getInstance().d(TAG, "Closed Captions is unavailable")
                            false
                        }
                        else -> initialClosedCaptionsActive
                    }

                val textTrack =
                    textTracks.getTextTrack(closedCaptionsActive, userSettingsUseCase)
                JasperLogger.getInstance().d(TAG, "Text Track Sent: $textTrack")
                Promise.resolve(textTrack)
            }

    /**
     * Mirrors getInitialTextTrack for audio, using the described video state and the saved
     * described video setting to pick through getAudioTrack.
     */
    private fun getInitialAudioTrack() =
        Promise
            .from(
                castService
                    .playerTracks
                    .filter { it.isNotEmpty() }
                    .audioTracks()
                    .safeCombine(
                        castService.describedVideoState,
                    ),
            ).onSuccessReturn { (audioTracks, describedVideoState) ->
                val describedVideoActive =
                    when (describedVideoState) {
                        // Overrides any saved preference when the receiver has no described video
                        // for this content.
                        JasperDescribedVideoState.UNAVAILABLE -> {
                            JasperLogger.getInstance().d(TAG, "Described Video is unavailable")
                            false
                        }
                        else -> initialDescribedVideoActive
                    }
                val audioTrack =
                    audioTracks.getAudioTrack(describedVideoActive, false, userSettingsUseCase)
                JasperLogger.getInstance().d(TAG, "Audio Track Sent: $audioTrack")
                Promise.resolve(audioTrack)
            }

    companion object {
        private const val TAG = "CAST"
        /**
         * Ten seconds per skip, in either direction.
         */
        private const val SKIP_LENGTH_MS = 10000L
        /**
         * Lives in the companion object, so it takes the instance explicitly to reach
         * scheduleUseCase and liveDate. The pair holds the destination code and the configuration,
         * which are cast to their types. A missing live schedule configuration falls back to
         * DEFAULT.
         */
        private fun fetchLiveScheduleMetadata(
            impl: CastRemoteUseCaseImpl,
            channel: String,
            metadata: JasperContentMetadata,
            pair: Pair<Any?, Any?>,
        ): Publisher<DataState<JasperContentMetadata, Throwable>> = pair.let {
            val (destinationCode, configuration) = it
            impl.scheduleUseCase
                .fetchLiveSchedule(
                    channel,
                    destinationCode as String,
                    metadata.channelCode ?: "",
                    metadata.contentId,
                    impl.liveDate,
                    (configuration as JasperBrandConfiguration)
                        .playerConfiguration
                        ?.liveSchedule
                        ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT,
                ).map { liveSchedule ->
                    DataState.Data(
                        when (liveSchedule.value) {
                            // A null schedule leaves the metadata unchanged but still emits it as
                            // Data, so live content shows without a schedule rather than staying
                            // pending.
                            null -> metadata
                            else -> metadata.withSchedule(liveSchedule.value)
                        },
                    )
                }
        }
    }

    /**
     * Converts the receiver's live date from epoch milliseconds to an Instant. Shared so each
     * schedule fetch reuses one subscription.
     */
    private val liveDate =
        castService.liveDateEpoch
            .map { Instant.fromEpochMilliseconds(it) }
            .shared()

    // Live content gets its schedule attached once the receiver's destination and configuration are known
    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> =
        contentMetadataWithoutSchedules
            .switchMapDataState { contentMetadata ->
                val nnChannel = contentMetadata.channel

                when {
                    // Content that is not live, or live content without a channel, needs no
                    // schedule and is emitted as is.
                    !contentMetadata.isLive || nnChannel == null -> {
                        just(DataState.Data(contentMetadata))
                    }
                    else -> {
                        // Drops receiver items without a destination code, then refetches the
                        // schedule each time the item or the configuration changes.
                        castReceiverContentItem
                            .filterNotNull { it.destinationCode }
                            .safeCombine(
                                configurationUseCase.configuration,
                            ).switchMap { pair ->
                                fetchLiveScheduleMetadata(this, nnChannel, contentMetadata, pair)
                            }
                    }
                }
            }.shared()
}
