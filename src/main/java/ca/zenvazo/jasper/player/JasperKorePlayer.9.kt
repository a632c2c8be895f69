package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.ad.JasperAdContent
import ca.zenvazo.jasper.player.models.ad.JasperAdEvent
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.datasources.extensions.filterIsData
import com.dralanor.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.filter
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.subscribe
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import org.reactivestreams.Publisher

/**
 * Acts as the player facade. The properties below read through to the platform player, while user
 * interactions go to the interaction monitor.
 */
class JasperKorePlayer(
    private val platformPlayer: JasperPlatformPlayer,
    private val dependencyProvider: KorePlayerDependencyProvider,
    private val userInteractionMonitor: JasperUserInteractionMonitor,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration
) :
    JasperKorePlayerEngine,
    JasperPlayerProperties,
    JasperUserInteractionMonitor,
    JasperTelemetryEventPublisher {

    /**
     * Created with no initial value, so subscribers receive nothing until a session is set.
     */
    private val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession> = Publishers.behaviorSubject()
    private val bookmarkCancellableManagerProvider = CancellableManagerProvider()
    private val cancellableManager = CancellableManager()
    /**
     * Starts as false, so overlays and controls are enabled until a caller disables them.
     */
    private val overlaysAndControlsDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Starts as false. It is reset to false in monitorAndRegisterContentSwitchCompleted once the
     * platform state catches up.
     */
    private val isSwitchingPlaybackRequest: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)

    /**
     * The Promise waits for the first PLAYING state paired with metadata, so this starts
     * bookmarking once per call rather than on every return to PLAYING. Playback state, time and
     * duration after that come in as live streams.
     */
    private fun startBookmarking(contentMetadata: Publisher<JasperContentMetadata>) {
        Promise
            .from(
                playerState
                    .filter { it == JasperPlayerState.PLAYING }
                    .safeCombine(contentMetadata),
                cancellableManager
            )
            .onSuccess { (_, contentMetadata) ->
                dependencyProvider.bookmarkUseCase.startBookmarking(
                    playerStream = playerState,
                    contentMetadata = contentMetadata,
                    applicationStateStream = applicationStatePublisher,
                    currentTimeStream = currentTimestamp
                        .map { it.inWholeSeconds },
                    durationStream = mediaDuration
                        .map { it.value?.inWholeSeconds ?: contentMetadata.duration },
                    cancellableManager = bookmarkCancellableManagerProvider.cancelPreviousAndCreate()
                )
            }
    }

    /**
     * Rebuilds the metadata whenever the cast content id, the cast content item or the playback
     * request changes. switchMap drops a build still in flight for the previous values.
     */
    private fun updateContentMetadataFromCastCurrentId(): Publisher<DataState<JasperCapiContentMetadata, Throwable>> {
        val castCurrentIdUseCase = dependencyProvider.webCastDependenciesProvider.currentContentUseCase

        // safeCombine emits only once every source has a value, and only playback requests in the
        // data state are used.
        return castCurrentIdUseCase
            .currentContentId
            .safeCombine(
                castCurrentIdUseCase.castContentItem,
                currentPlaybackSession
                    .playbackRequest()
                    .filterIsData()
            ).switchMap { (contentId, castContentItem, playbackRequest) ->
                dependencyProvider.metadataUseCase
                    .buildMetadata(
                        contentId = contentId,
                        language = castContentItem.playbackLanguage ?: JasperLanguage.EN,
                        isMultiLanguageEnabled = brandConfiguration.apiConfiguration
                            .multiLanguageEnabledOrDefault,
                        supportedHDRFormat = supportedHDRFormat,
                        previousCurrentTimeSecs = playbackRequest.value.asStreamingRequest()?.location,
                        accessToken = dependencyProvider.authenticationUseCase.accessToken,
                        brandPlayerConfiguration = brandPlayerConfiguration
                    )
            }
    }

    /**
     * Clears the switching flag each time the platform state matches this player's state, not only
     * the first time.
     */
    private fun monitorAndRegisterContentSwitchCompleted() {
        platformPlayer.playerState.safeCombine(playerState)
            .filter { (platformPlayerState, playerState) -> platformPlayerState == playerState }
            .subscribe(cancellableManager) {
                isSwitchingPlaybackRequest.value = false
            }
    }

    /**
     * Only tvOS reports a seek as a start/end scrubbing pair. Other platforms ignore the call. The
     * values are seconds, so from = 30, to = 90 reports scrubbing from 30 s to 90 s.
     */
    fun onResumePlaybackAfterSeek(from: Long, to: Long) {
        if (platformInformation.platform == JasperPlatform.TVOS) {
            onUserInteraction(UserInteractionFactory.startScrubbing(currentTimeSecs = from.toDuration(DurationUnit.SECONDS)))
            onUserInteraction(UserInteractionFactory.endScrubbing(currentTimeSecs = to.toDuration(DurationUnit.SECONDS)))
        }
    }

    /**
     * Repeated identical ad events are dropped, and each handler runs on the UI thread.
     */
    private fun monitorAdEvent() {
        adEvent
            .distinctUntilChanged()
            .subscribe(cancellableManager) { adevent ->
                UIThreadDispatchQueue().dispatch {
                    monitorAdEventAction(adevent)
                }
            }
    }

    /**
     * Passed straight to the platform player. No state is kept here.
     */
    fun setClosedCaptionsHandledExternally(handledExternally: Boolean) {
        platformPlayer.setClosedCaptionsHandledExternally(handledExternally)
    }

    fun setOverlaysAndControlsDisabled(disabled: Boolean) {
        overlaysAndControlsDisabled.value = disabled
    }

    // region jasper player properties delegation
    override val adBreakAdPosition: Publisher<Int> by platformPlayer::adBreakAdPosition
    override val adBreakClickThroughUrl: Publisher<String> by platformPlayer::adBreakClickThroughUrl
    override val adBreakCurrentTime: Publisher<Long> by platformPlayer::adBreakCurrentTime
    override val adBreakDuration: Publisher<Long> by platformPlayer::adBreakDuration
    override val adBreakTotalAds: Publisher<Int> by platformPlayer::adBreakTotalAds
    override val adEvent: Publisher<JasperAdEvent> by platformPlayer::adEvent
    override val airplayExternalDisplay: Publisher<String> by platformPlayer::airplayExternalDisplay
    override val analyticsTelemetryEvent: Publisher<JasperTelemetryEvent> by platformPlayer::analyticsTelemetryEvent
    override val bufferPercent: Publisher<Int> by platformPlayer::bufferPercent
    override val castDeviceFriendlyName: Publisher<String> by platformPlayer::castDeviceFriendlyName
    override val chromecastCurrentTime: Publisher<Long> by platformPlayer::chromecastCurrentTime
    override val currentAdContent: Publisher<JasperAdContent?> by platformPlayer::currentAdContent
    override val currentTime: Publisher<Long> by platformPlayer::currentTime
    override val defaultStreamingControlConfiguration: JasperStreamingControlConfiguration by platformPlayer::defaultStreamingControlConfiguration
    override val droppedFrameCount: Publisher<Int> by platformPlayer::droppedFrameCount
    override val duration: Publisher<JasperOptional<Long>> by platformPlayer::duration
    override val effectiveManifestType: Publisher<JasperManifestType?> by platformPlayer::effectiveManifestType
    override val liveDate: Publisher<Instant?> by platformPlayer::liveDate
    override val manuallySelectedClosedCaptionsActiveState: Publisher<Boolean> by platformPlayer::manuallySelectedClosedCaptionsActiveState
    override val manuallySelectedDescribedVideoActiveState: Publisher<Boolean> by platformPlayer::manuallySelectedDescribedVideoActiveState
    override val nativePlayer: Publisher<Any?> by platformPlayer::nativePlayer
    override val playbackSpeedFactor: Publisher<Float> by platformPlayer::playbackSpeedFactor
    override val playerError: Publisher<JasperOptional<JasperPlatformPlayerError>> by platformPlayer::playerError
    override val playerId: String by platformPlayer::playerId
    override val playerTracks: Publisher<List<JasperPlayerTrack>> by platformPlayer::playerTracks
    override val qualityLevels: Publisher<List<JasperQualityLevel>> by platformPlayer::qualityLevels
    override val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio?> by platformPlayer::selectedAudioTrack
    override val selectedQualityLevel: Publisher<JasperQualityLevel?> by platformPlayer::selectedQualityLevel
    override val selectedTextTrack: Publisher<JasperPlayerTrack.Text?> by platformPlayer::selectedTextTrack
    override val selectedVideoTrackAnalyticsInformation: Publisher<JasperPlayerTrack.Video?> by platformPlayer::selectedVideoTrackAnalyticsInformation
    override val supportedHDRFormat: JasperSupportedHDRFormat by platformPlayer::supportedHDRFormat
    /**
     * This is the one delegated property whose source is the interaction monitor and not the
     * platform player.
     */
    override val userInteractionPublisher: BehaviorSubject<JasperUserInteraction> by userInteractionMonitor::userInteractionPublisher
    override val volume: Publisher<Int> by platformPlayer::volume
    override val isAirplayAvailable: Publisher<Boolean> by platformPlayer::isAirplayAvailable
    override val isAirplayStreaming: Publisher<Boolean> by platformPlayer::isAirplayStreaming
    override val isAutoPlayAllowed: Publisher<Boolean> by platformPlayer::isAutoPlayAllowed
    override val isCasting: Publisher<Boolean> by platformPlayer::isCasting
    override val isCastingAvailable: Publisher<Boolean> by platformPlayer::isCastingAvailable
    override val isFullscreen: Publisher<Boolean> by platformPlayer::isFullscreen
    override val isMuted: Publisher<Boolean> by platformPlayer::isMuted
    override val isPictureInPictureActive: Publisher<Boolean> by platformPlayer::isPictureInPictureActive
    override val isPictureInPictureAvailable: Publisher<Boolean> by platformPlayer::isPictureInPictureAvailable
    override val isPlaybackObscuredDueToInsufficientExternalProtection: Publisher<Boolean> by platformPlayer::isPlaybackObscuredDueToInsufficientExternalProtection
    override val isPlayerAllowedToStartPlaying: Publisher<Boolean> by platformPlayer::isPlayerAllowedToStartPlaying

    /**
     * Interactions built here, including the tvOS scrubbing pair, reach subscribers through the
     * monitor's publisher.
     */
    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        userInteractionMonitor.onUserInteraction(userInteraction)
    }
    // endregion

    companion object
}
