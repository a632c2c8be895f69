/*
 * Builds one playback session's reactive state from a single playback request: content metadata,
 * the validated start position, the SSAI ad tag, ad breaks, linear-playback requirements and
 * player state. start() loads metadata (built locally for offline requests, fetched otherwise)
 * into capiContentMetadata, which sessionInfo, ssaiAdTag and the SSAI coordinator all derive from,
 * so they stay pending until start runs. When SSAI and client-side reporting are both enabled,
 * start also follows the coordinator's playback info to create or drop the tracker held in
 * ssaiTracker, whose linear requirements feed the ad-break and player-state streams. cancel stops
 * the current tracker, then cancels every subscription registered on the shared
 * cancellableManager, which trackers and promises also use.
 */
package ca.zenvazo.jasper.player.impl

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.usecase.BookmarkUseCase
import ca.zenvazo.jasper.api.capi.usecase.JasperMetadataUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.api.ssai.SSAICoordinatorImpl
import ca.zenvazo.jasper.api.ssai.SSAIPlaybackInfo
import ca.zenvazo.jasper.api.ssai.SSAISessionTracker
import ca.zenvazo.jasper.api.ssai.SSAISessionTrackerImpl
import ca.zenvazo.jasper.api.ssai.models.LinearPlaybackRequirements
import ca.zenvazo.jasper.api.ssai.usecase.SSAITrackingUseCase
import ca.zenvazo.jasper.api.ssai.usecase.SSAIUseCase
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.player.JasperPlaybackSession
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionInfo
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapToDataState

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.formUrlEncode

import kotlin.time.Duration

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import org.reactivestreams.Publisher

/**
 * currentTime defaults to the moment the session is constructed and becomes the ad-tag correlator,
 * so every ad tag this session builds carries the same correlator value.
 */
internal class PlaybackSessionImpl(
    private val metaDataUseCase: JasperMetadataUseCase,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val ssaiUseCase: SSAIUseCase,
    private val ssaiTrackingUseCase: SSAITrackingUseCase,
    bookmarkUseCase: BookmarkUseCase,
    internal val playbackRequest: JasperPlaybackRequest,
    private val playerConfiguration: JasperPlayerConfiguration,
    isAirplayStreaming: Publisher<Boolean>,
    currentPlayHeadPosition: Publisher<Duration>,
    private val playerState: Publisher<JasperPlayerState>,
    private val playerError: Publisher<JasperPlayerError>,
    private val adsUseCase: JasperAdsUseCase,
    private val brandConfiguration: JasperBrandConfiguration,
    override val playbackSessionContext: JasperPlaybackSessionContext,
    private val currentTime: Instant = Clock.System.now(),
    uiLanguage: Publisher<JasperLanguage>,
    private val supportedHDRFormat: JasperSupportedHDRFormat
) : JasperPlaybackSession {
    /**
     * Written only by the subscription made in start(); until then every stream derived from it
     * sees the pending state.
     */
    private val capiContentMetadata = Publishers.behaviorSubject<DataState<JasperCapiContentMetadata, Throwable>>(DataState.pending())
    private val cancellableManager = CancellableManager()
    /**
     * Set by startTracker or stopTracker; an optional holding null means no tracker is running.
     */
    private var ssaiTracker = Publishers.behaviorSubject<JasperOptional<SSAISessionTracker>>()

    /**
     * Shared so the coordinator, each tracker and the linear-requirement streams use one upstream
     * subscription, and consecutive equal positions are dropped.
     */
    private val playheadPosition = currentPlayHeadPosition.map(playheadPositionMapper)
        .distinctUntilChanged()
        .shared()

    /**
     * With no tracker this falls back to default requirements wrapped as data, so ad-break and
     * player-state streams still emit; switchMap drops the old tracker's stream when the tracker
     * changes.
     */
    private val linearPlaybackRequirements = ssaiTracker.switchMap {
        it.value?.linearPlaybackRequirements ?: just(DataState.data(LinearPlaybackRequirements()))
    }
        .shared()

    /**
     * Seeded with (null, default) so the promise taken in getSSAIAugmentedMetadata can resolve
     * before start() publishes the first real previous/current pair.
     */
    private val linearPlaybackRequirementsWithPreviousValue = Publishers.behaviorSubject<Pair<LinearPlaybackRequirements?, LinearPlaybackRequirements?>?>(
        initialValue = null to LinearPlaybackRequirements()
    )

    /**
     * Built only once metadata is data, and rebuilt on every UI language change; the correlator
     * stays fixed for the session.
     */
    override val ssaiAdTag = capiContentMetadata.filterIsData()
        .safeCombine(uiLanguage)
        .map { (data, language) ->
            JasperOptional(
                adsUseCase.adTag(
                    contentMetadata = data.value.contentMetadata,
                    configuration = brandConfiguration,
                    correlatorIdentifier = currentTime.toEpochMilliseconds().toString(),
                    isSSAI = true,
                    uiLanguage = language
                )
            )
        }

    /**
     * The coordinator only ever sees metadata in the data state, never pending or error.
     */
    private val ssaiCoordinator = SSAICoordinatorImpl(
        isAudioOnlyStreamPublisher = isAirplayStreaming,
        playheadPositionPublisher = playheadPosition,
        ssaiUseCase = ssaiUseCase,
        ssaiCoordinatorMetadataPublisher = capiContentMetadata.filterIsData()
            .map(ssaiCoordinatorMetadataMapper),
        ssaiAdTagPublisher = ssaiAdTag,
        playerStatePublisher = playerState
    )

    override val isLinearPlaybackRequired = playheadPosition.let {
        linearPlaybackRequirements.safeCombine(it).map(isLinearPlaybackRequiredMapper)
            .distinctUntilChanged()
            .shared()
    }

    /**
     * A getter, so each access builds a new mapped publisher over the shared requirements stream.
     */
    override val ssaiAdBreaks: Publisher<List<JasperAdBreak>>
        get() = linearPlaybackRequirements.map(ssaiAdBreaksMapper)

    /**
     * startWith gives subscribers NOT_SET at once, before requirements and playhead have both
     * produced values.
     */
    override val playerStateFromSSAI = linearPlaybackRequirements
        .safeCombine(playheadPosition)
        .map(playerStateFromSSAIMapper)
        .startWith(JasperPlayerState.NOT_SET)
        .distinctUntilChanged()
        .shared()

    /**
     * An explicit start position in the request wins; otherwise the saved bookmark offset for the
     * content is used.
     */
    private val initialStartPositionInSeconds = playbackRequest.startPositionInSeconds?.let { Promise.resolve(it) } ?: bookmarkUseCase.getBookmarkOffset(
        playbackRequest.contentId
    )

    /**
     * Pending and error metadata pass straight through; for data, the start position is validated
     * and the session info is built with or without SSAI.
     */
    override val sessionInfo: Publisher<DataState<JasperPlaybackSessionInfo, Throwable>> =
        capiContentMetadata.safeCombine(initialStartPositionInSeconds)
            .switchMap { (capiContentMetadataState, initialStartPosition) ->
                when (capiContentMetadataState) {
                    is DataState.Pending -> just(DataState.pending())
                    is DataState.Error -> just(DataState.error(capiContentMetadataState.error))
                    is DataState.Data -> {
                        val contentMetadata = capiContentMetadataState.value
                        // Bounds are inclusive: with a 3600-second duration, 3600 is kept, while
                        // 4000 or -5 falls back to 0 and is logged.
                        val validStartPosition =
                            if (initialStartPosition < 0 || initialStartPosition > contentMetadata.contentMetadata.durationInSeconds) {
                                JasperLogger.getInstance().d(
                                    LOGGER_TAG,
                                    "Start position was set to 0 because the initialStartPosition provided ($initialStartPosition seconds) is invalid"
                                )
                                0L
                            } else {
                                initialStartPosition
                            }

                        // The SSAI path waits for the coordinator's playback info; the plain path
                        // emits immediately with an embed URL and no in-stream ads.
                        if (ssaiUseCase.isSSAIEnabled()) {
                            getSSAIAugmentedMetadata(contentMetadata, validStartPosition).map(
                                augmentedSessionInfoMapper(this)
                            )
                                .mapToDataState()
                        } else {
                            just(
                                DataState.data(
                                    JasperPlaybackSessionInfo(
                                        metaData = contentMetadata,
                                        playbackRequest = playbackRequest,
                                        embedUrl = getEmbedUrl(
                                            playbackLanguage = contentMetadata.contentMetadata.contentLanguage
                                        ),
                                        includesInStreamAds = false,
                                        playbackStartPositionInSeconds = validStartPosition.toDouble(),
                                        playbackSessionContext = playbackSessionContext
                                    )
                                )
                            )
                        }
                    }
                }
            }
            .distinctUntilChanged()
            .shared()

    /**
     * For each playback info the coordinator emits, the latest requirement pair is taken once as a
     * promise and combined with the metadata and start position; switchMap discards a pending
     * result when newer info arrives.
     */
    private fun getSSAIAugmentedMetadata(
        capiContentMetadata: JasperCapiContentMetadata,
        bookmarkPositionInSeconds: Long
    ): Publisher<InternalSessionInfo> {
        return ssaiCoordinator.ssaiPlaybackInfo.switchMap { playbackInfo ->
            Promise.from(linearPlaybackRequirementsWithPreviousValue, cancellableManager).map(
                augmentedMetadataMapper(
                    playbackInfo = playbackInfo,
                    bookmarkPositionInSeconds = bookmarkPositionInSeconds,
                    capiContentMetadata = capiContentMetadata
                )
            )
        }
    }

    /**
     * Values are form-encoded and the language is uppercased, so "fr" yields
     * EMBED_URL?brand=…&destination=…&language=FR&contentId=….
     */
    internal fun getEmbedUrl(playbackLanguage: String) = buildString {
        val queryParams = listOfNotNull(
            "brand" to playerConfiguration.brand.name,
            "destination" to playerConfiguration.destinationCode,
            "language" to playbackLanguage.uppercase(),
            "contentId" to playbackRequest.contentId
        ).formUrlEncode()

        append(EMBED_URL)
        append("?")
        append(queryParams)
    }

    /**
     * Offline requests emit their locally built metadata as data right away; other requests pass
     * the access token, and a location only when the request converts to a streaming request.
     */
    override fun start() {
        val publisher = when (val request = playbackRequest) {
            is JasperPlaybackRequest.Offline -> {
                val metadata = metaDataUseCase.buildOfflineMetadata(request, playerConfiguration)
                just(DataState.Data(metadata))
            }
            else -> metaDataUseCase.buildMetadata(
                contentId = playbackRequest.contentId,
                playbackLanguage = playerConfiguration.playbackLanguage,
                multiLanguageEnabled = brandConfiguration.apiConfiguration.multiLanguageEnabledOrDefault,
                supportedHDRFormat = supportedHDRFormat,
                location = playbackRequest.asStreamingRequest()?.location,
                accessToken = authenticationUseCase.accessToken,
                brandPlayerConfiguration = brandConfiguration.playerConfiguration
            )
        }
        publisher.subscribe(cancellableManager) {
            capiContentMetadata.value = it
        }

        // Keeps the previous/current pair up to date for getSSAIAugmentedMetadata, which reads it
        // only once per playback info.
        linearPlaybackRequirements.filterValue().withPreviousValue().subscribe(cancellableManager) {
            linearPlaybackRequirementsWithPreviousValue.value = it
        }

        // Each playback info replaces the tracker: SSAI streams get a fresh one, others clear it.
        if (ssaiUseCase.isSSAIEnabled() && ssaiUseCase.isClientSideReportingEnabled()) {
            ssaiCoordinator.ssaiPlaybackInfo.subscribe(cancellableManager) {
                if (it.isSSAI) {
                    startTracker(it)
                } else {
                    stopTracker()
                }
            }
        } else {
            // Clearing here gives ssaiTracker a value even when tracking is off, so readers of it
            // are not left waiting.
            stopTracker()
        }
    }

    /**
     * Reads the current tracker value once and hands it to onSsaiTrackerStarted.
     */
    override fun startSSAITracking() {
        Promise.from(ssaiTracker, cancellableManager).onSuccess(onSsaiTrackerStarted)
    }

    /**
     * Each call builds a new shared stream that merges the player's own state with the
     * SSAI-derived state under the given blackout and switching flags.
     */
    override fun effectivePlayerState(
        isSwitchingPlaybackRequest: Boolean,
        isBlackoutActive: Boolean,
    ): Publisher<JasperPlayerState> {
        return playerState
            .safeCombine(playerStateFromSSAI)
            .map(
                effectivePlayerStateMapper(
                    isBlackoutActive = isBlackoutActive,
                    isSwitchingPlaybackRequest = isSwitchingPlaybackRequest
                )
            )
            .distinctUntilChanged()
            .shared()
    }

    /**
     * Stops any running tracker, then publishes an empty optional so the requirements stream
     * switches to its default.
     */
    private fun stopTracker() {
        ssaiTracker.value?.value?.stopTracking()
        ssaiTracker.value = JasperOptional(null)
    }

    /**
     * The previous tracker is stopped first so at most one monitors playback; the new one shares
     * cancellableManager, so cancel() also ends its subscriptions.
     */
    private fun startTracker(ssaiPlaybackInfo: SSAIPlaybackInfo) {
        ssaiTracker.value?.value?.stopTracking()
        val tracker = SSAISessionTrackerImpl(
            ssaiTrackingUseCase = ssaiTrackingUseCase,
            ssaiPlaybackInfo = ssaiPlaybackInfo,
            cancellableManager = cancellableManager,
            playheadPositionPublisher = playheadPosition,
            playerErrorPublisher = playerError
        )
        tracker.startMonitoring()
        ssaiTracker.value = JasperOptional(tracker)
    }

    /**
     * The tracker is stopped explicitly before the manager cancels every remaining subscription,
     * including the tracker's own.
     */
    override fun cancel() {
        stopTracker()

        cancellableManager.cancel()
    }

    companion object {
        private const val EMBED_URL = "https://embed.player.example"
        private const val LOGGER_TAG = "PlaybackSession"
    }
}
