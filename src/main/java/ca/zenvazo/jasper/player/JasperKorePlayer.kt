/*
 * Coordinates one platform player for the shared player layer. It forwards the platform player's
 * raw publishers, derives higher-level state from the current playback session (player state,
 * content and manifest metadata, ad breaks, live and live-buffer flags), and turns user commands
 * into platform calls. A playback request enters through updateCurrentPlaybackRequest, which
 * cancels the previous session, waits for the platform to unload content, builds a new session
 * through the dependency provider and publishes it in currentPlaybackSession. A session-info
 * subscription set up at construction then runs the root, wifi-only and blackout checks before
 * setPlaybackInformation starts offline or streaming playback. Player state is derived from
 * jasperPlayerError, currentPlaybackSession, isSwitchingPlaybackRequest and currentBlackout, so
 * every error, blackout or switch passes through those subjects. Subscriptions and monitors hang
 * off cancellableManager, which destroy cancels last.
 */
package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.advertising.AdExclusionCoordinator
import ca.zenvazo.jasper.advertising.AdsVolumeUseCase
import ca.zenvazo.jasper.advertising.impl.AdExclusionCoordinatorImpl
import ca.zenvazo.jasper.advertising.impl.AdsVolumeUseCaseImpl
import ca.zenvazo.jasper.analytics.JasperAnalyticsProgressiveTimestamp
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperAdvancedSettingsAvailability
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.config.models.advancedSettingsAvailabilityOrDefault
import ca.zenvazo.jasper.api.config.models.minimumDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.useWebVTTForVODOrDefault
import ca.zenvazo.jasper.api.config.models.isCastingButtonVisibleDuringAds
import ca.zenvazo.jasper.api.config.models.isCastingEnabled
import ca.zenvazo.jasper.api.config.models.isDraggable
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.api.config.models.isShareEnabled
import ca.zenvazo.jasper.api.config.models.isStylable
import ca.zenvazo.jasper.player.helper.JasperPlayerViewDisplaySizeHelper
import ca.zenvazo.jasper.player.helper.ManifestHelper
import ca.zenvazo.jasper.player.helper.ThumbnailHelper
import ca.zenvazo.jasper.player.impl.FullScreenUseCaseImpl
import ca.zenvazo.jasper.player.helper.impl.PastBlackoutHelperImpl
import ca.zenvazo.jasper.player.manager.HeartbeatManager
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsCoordinates
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperOutOfSightBehaviorType
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.models.JasperTrickPlay
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.JasperAdBreak
import ca.zenvazo.jasper.player.models.toTimeRanges
import ca.zenvazo.jasper.viewmodels.player.seekbar.impl.LinearPlaybackRestrictionHelper
import ca.zenvazo.jasper.player.monitor.AirplayActivityMonitorFactory
import ca.zenvazo.jasper.player.monitor.ConnectionMonitor
import ca.zenvazo.jasper.player.monitor.DrmMonitor
import ca.zenvazo.jasper.player.monitor.FirstPlayingOccurrenceMonitor
import ca.zenvazo.jasper.player.monitor.LiveBufferMonitor
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.provider.NextContentProvider
import ca.zenvazo.jasper.player.provider.impl.NextContentProviderImpl
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor as JasperUserInteractionMonitor
import ca.zenvazo.jasper.session.ActiveSessionTracker
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapDataState
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.processors.NTuple5
import com.mirego.trikot.viewmodels.lifecycle.ApplicationState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher
import ca.zenvazo.jasper.analytics.usecase.AnalyticsUseCase
import ca.zenvazo.jasper.api.model.JasperLiveSchedule
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.api.config.JasperBrand
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.connectivity.JasperConnectivityType
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import ca.zenvazo.jasper.player.models.JasperPlaybackInformation
import ca.zenvazo.jasper.player.monitor.AirPlayActivityMonitor
import ca.zenvazo.jasper.player.monitor.LivePlaybackBlackoutMonitor
import ca.zenvazo.jasper.player.monitor.LoadingTimeoutMonitor
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.mirego.trikot.foundation.concurrent.AtomicProperty
import kotlin.time.Duration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorSeverity
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.userinteraction.impl.UserInteractionMonitorImpl as JasperUserInteractionMonitorImpl
import ca.zenvazo.jasper.api.config.models.isTrickPlayEnabled
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperDebugUtils
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.withPreviousValue
import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.viewmodels.player.PlayerStartedPlayingContentDispatcher
import ca.zenvazo.jasper.api.model.JasperBreak
import ca.zenvazo.jasper.api.capi.models.JasperCapiBreak
import ca.zenvazo.jasper.api.config.models.seekBackwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.seekForwardDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.player.models.JasperClosedCaptionsPosition
import ca.zenvazo.jasper.player.models.JasperQualityLevel
import ca.zenvazo.jasper.player.models.JasperVideoQuality
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperClosedCaptionsStyle
import ca.zenvazo.jasper.player.models.texttrackstyle.JasperFontSizeMultiplier
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import kotlin.math.max
import kotlin.math.min
import ca.zenvazo.jasper.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.isJailbreakAndRootDetectionEnabled
import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import com.mirego.trikot.datasources.extensions.value
import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.JasperConfiguration
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.api.config.models.bufferTimeoutBeforeSeekingToLiveEdgeInMillisecondsOrDefault
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.monitor.LiveBufferingTimeoutMonitor
import ca.zenvazo.jasper.player.monitor.UserSettingsMonitorFactory
import ca.zenvazo.jasper.telemetry.listeners.VideoAdErrorTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.dlar.impl.DLARBeaconingTelemetryListenerImpl
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.utils.getCurrentOrNull
import kotlin.time.Duration.Companion.milliseconds
import ca.zenvazo.jasper.toast.JasperToastAutoHide
import ca.zenvazo.jasper.toast.JasperToastBackground
import ca.zenvazo.jasper.toast.JasperToastPosition
import ca.zenvazo.jasper.toast.JasperToastTextAlignment
import ca.zenvazo.jasper.api.config.models.multiLanguageEnabledOrDefault
import ca.zenvazo.jasper.player.models.JasperStreamingControlConfiguration
import ca.zenvazo.jasper.player.models.JasperSupportedHDRFormat
import ca.zenvazo.jasper.player.models.JasperAdContent
import ca.zenvazo.jasper.player.JasperAdEvent
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import kotlinx.datetime.Instant

/**
 * Takes the platform player that receives every command and the playlist whose first request
 * starts during construction. It also takes the brand configuration; when that configuration is
 * unavailable, setup stops once the error is reported. initializationError matters only in that
 * unavailable case, where it replaces the generic SETUP error and turns telemetry on. The class
 * also acts as a user interaction monitor by forwarding to userInteractionMonitor, which by
 * default wraps the same platform player.
 */
class JasperKorePlayer(
    val platformPlayer: JasperPlatformPlayer,
    playbackRequests: List<JasperPlaybackRequest>,
    private var playerConfiguration: JasperPlayerConfiguration,
    override val brandConfiguration: JasperBrandConfiguration,
    override val configurationOverrideInfo: JasperBrandConfiguration = JasperBrandConfiguration.notConfigured,
    val applicationStatePublisher: Publisher<ApplicationState>,
    platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation? = null,
    internal val dependencyProvider: KorePlayerDependencyProvider,
    private val initializationError: JasperPlayerError? = null,
    internal val userInteractionMonitor: JasperUserInteractionMonitor = JasperUserInteractionMonitorImpl(platformPlayer)
) : JasperTelemetryEventPublisher,
    JasperKorePlayerEngine,
    JasperKorePlayerProperties,
    JasperUserInteractionMonitor {
    // region jasper player properties delegation
    // Declared first: the initializers below read these delegated properties.
    override val adBreakAdPosition: Publisher<Int> by platformPlayer::adBreakAdPosition
    /**
     * Each of these getters reads through a bound property reference, so every access returns
     * whatever the platform player's property holds at that moment; nothing is cached in this
     * class.
     */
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
    override val currentAdContent: Publisher<JasperAdContent> by platformPlayer::currentAdContent
    override val currentTime: Publisher<Long> by platformPlayer::currentTime
    /**
     * A plain value rather than a publisher; setPlaybackInformation passes it on when building
     * playback information.
     */
    override val defaultStreamingControlConfiguration: JasperStreamingControlConfiguration by platformPlayer::defaultStreamingControlConfiguration
    override val droppedFrameCount: Publisher<Int> by platformPlayer::droppedFrameCount
    override val duration: Publisher<JasperOptional<Long>> by platformPlayer::duration
    override val effectiveManifestType: Publisher<JasperManifestType> by platformPlayer::effectiveManifestType
    override val liveDate: Publisher<Instant> by platformPlayer::liveDate
    override val manuallySelectedClosedCaptionsActiveState: Publisher<Boolean> by platformPlayer::manuallySelectedClosedCaptionsActiveState
    override val manuallySelectedDescribedVideoActiveState: Publisher<Boolean> by platformPlayer::manuallySelectedDescribedVideoActiveState
    override val nativePlayer: Publisher<Any> by platformPlayer::nativePlayer
    override val playbackSpeedFactor: Publisher<Float> by platformPlayer::playbackSpeedFactor
    override val playerError: Publisher<JasperOptional<JasperPlatformPlayerError>> by platformPlayer::playerError
    /**
     * A plain string that setPlaybackInformation passes on when building playback information.
     */
    override val playerId: String by platformPlayer::playerId
    override val playerTracks: Publisher<List<JasperPlayerTrack>> by platformPlayer::playerTracks
    override val qualityLevels: Publisher<List<JasperQualityLevel>> by platformPlayer::qualityLevels
    override val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio> by platformPlayer::selectedAudioTrack
    override val selectedQualityLevel: Publisher<JasperQualityLevel> by platformPlayer::selectedQualityLevel
    override val selectedTextTrack: Publisher<JasperPlayerTrack.Text> by platformPlayer::selectedTextTrack
    override val selectedVideoTrackAnalyticsInformation: Publisher<JasperPlayerTrack.Video> by platformPlayer::selectedVideoTrackAnalyticsInformation
    /**
     * Passed to every new playback session and to metadata built for cast content, so both see the
     * same HDR support.
     */
    override val supportedHDRFormat: JasperSupportedHDRFormat by platformPlayer::supportedHDRFormat
    /**
     * Comes from userInteractionMonitor rather than the platform player. Interactions sent through
     * onUserInteraction surface here and reach the telemetry dispatchers, including those built by
     * the skip, seek and picture-in-picture methods.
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
    // endregion

    // region Properties

    override val platformInformation: JasperPlatformInformation = dependencyProvider.platformInformation

    /**
     * A BehaviorSubject keeps its latest value and hands it to each new subscriber. Late observers
     * see the current state without waiting for the next change.
     */
    // region Private properties

    override val trickPlay: BehaviorSubject<JasperTrickPlay> = Publishers.behaviorSubject(JasperTrickPlay.Disabled)
    /**
     * Written by setIsFloating. The init wiring forwards each distinct value to the platform
     * player's float transition, so setting the same value twice triggers one transition.
     */
    override val isFloating: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Seeded with the provider's current value, then kept in step by a subscription in init.
     * setDebugOverlayVisible writes it directly, and a later provider emission overwrites that
     * value.
     */
    override val debugOverlayVisible: BehaviorSubject<Boolean> = Publishers.behaviorSubject(dependencyProvider.debugOverlayVisible.value)
    /**
     * Zero by zero until setPlayerViewSize is called. Analytics observe it, and
     * setPlaybackInformation reads its current value, so the size set before playback starts is
     * the one put into playback information.
     */
    override val playerViewSize: BehaviorSubject<JasperPlayerViewSize> = Publishers.behaviorSubject(JasperPlayerViewSize(0, 0))
    /**
     * Handed to thumbnailHelper together with the content image use case.
     */
    override val isThumbnailOverridden: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Null until setPlaybackInformation stores the first result. The DLAR listener reads it
     * through a lambda at each use, so each read sees the most recently stored information rather
     * than a value captured at setup.
     */
    private var currentPlaybackInformation: JasperPlaybackInformation? by atomic(null)
    /**
     * Stored at the very start of updateCurrentPlaybackRequest, before any asynchronous step.
     * Telemetry dispatchers read it through getCurrentPlaybackSessionContext, so they see the new
     * context even while the old content unloads; null falls back to the default context there.
     */
    private var currentPlaybackSessionContext: JasperPlaybackSessionContext? by atomic(null)
    private val brandPlayerConfiguration = brandConfiguration.playerConfiguration
    /**
     * True from the start only when the brand setting is ALWAYS. setAdvancedSettingsAvailable can
     * turn it on later, but only under SECRET; nothing in this class sets it back to false.
     */
    internal val advancedSettingsAvailable: BehaviorSubject<Boolean> = Publishers.behaviorSubject(brandPlayerConfiguration.advancedSettingsAvailabilityOrDefault == JasperAdvancedSettingsAvailability.ALWAYS)

    // The brand identifier to use to access to the correct configuration
    private val brand = playerConfiguration.brand

    // CAPI destination code
    internal val destinationCode = playerConfiguration.destinationCode
    /**
     * The playlist, wrapped in a subject that shadows the constructor argument of the same name.
     * updateCurrentPlaybackRequestWithContentId searches it by content id, and reloadAfterError
     * and dismissBlackout fall back to its first entry. The next-content provider and coordinator
     * also read it.
     */
    private val playbackRequests: BehaviorSubject<List<JasperPlaybackRequest>> = Publishers.behaviorSubject(playbackRequests)
    /**
     * Created without an initial value, so every publisher derived from it, including playerState,
     * adBreaks and capiMetadata, stays silent until updateCurrentPlaybackRequest publishes the
     * first session. With an empty playlist that does not happen until a later request arrives.
     */
    internal val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession> = Publishers.behaviorSubject()
    /**
     * NotSet until handleBlackout activates a blackout. Its active flag feeds playerState, and the
     * view model controller receives the subject itself.
     */
    private val currentBlackout = Publishers.behaviorSubject<JasperBlackout>(JasperBlackout.NotSet)
    /**
     * Raised by activateBlackout and by a fatal player error. Lowered by dismissBlackout and by
     * the recovery that runs before a new request. startPlayback receives the subject rather than
     * a snapshot, so later changes reach the playback helper.
     */
    private val preventPlayback: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Reset to false for every new request and set by the first-playing monitor. addBookmark does
     * nothing while it is false, so switching away from content that never started playing records
     * no bookmark.
     */
    private var currentPlaybackRequestHasStartedToPlay by atomic(false)

    // region Loading Timeout Monitoring
    // endregion Private properties

    private var loadingTimeoutMonitor = dependencyProvider.loadingTimeoutMonitor

    /**
     * Exposes the monitor's flag. The monitor itself is restarted for each request by
     * startMonitoringLoadingTimeout.
     */
    override val loadingTimeoutReached = loadingTimeoutMonitor.loadingTimeoutReached

    /**
     * Kept apart from cancellableManager. It carries the application state subscription and is
     * handed to the live playback blackout monitor.
     */
    internal val applicationStateCancellableManager = CancellableManager()
    /**
     * Each provider below owns the subscriptions of one monitor. cancelPreviousAndCreate hands out
     * a fresh manager and cancels the previous one, so restarting a monitor for a new session
     * drops its old subscriptions without touching the others.
     */
    private val telemetryCancellableManagerProvider = CancellableManagerProvider()
    private val bookmarkCancellableManagerProvider = CancellableManagerProvider()
    private val connectivityForWifiOnlyCancellableManagerProvider = CancellableManagerProvider()
    private val drmDegradationCancellableManagerProvider = CancellableManagerProvider()
    private val connectivityForWifiOnlyAtStartCancellableManagerProvider = CancellableManagerProvider()
    private val monitorSSAIPlaybackSpeedCancellableManagerProvider = CancellableManagerProvider()
    private val monitorFirstPlayingOccurrenceCancellableManagerProvider = CancellableManagerProvider()
    private val liveBufferingTimeoutCancellableManagerProvider = CancellableManagerProvider()
    /**
     * The player-wide manager. Every provider is added to it, so cancelling it in destroy also
     * cancels each monitor's current manager; playback sessions are added to it as they are
     * created.
     */
    private val cancellableManager = CancellableManager().apply {
        add(connectivityForWifiOnlyCancellableManagerProvider)
        add(drmDegradationCancellableManagerProvider)
        add(connectivityForWifiOnlyAtStartCancellableManagerProvider)
        add(monitorSSAIPlaybackSpeedCancellableManagerProvider)
        add(telemetryCancellableManagerProvider)
        add(bookmarkCancellableManagerProvider)
        add(monitorFirstPlayingOccurrenceCancellableManagerProvider)
        add(liveBufferingTimeoutCancellableManagerProvider)
        // On cancellation, the remaining cleanup is dispatched to the UI thread
        add { UIThreadDispatchQueue().dispatch { removeAll() } }
    }
    /**
     * Started for streaming requests in setPlaybackInformation. Stopped when a non-recoverable
     * error is handled or when casting starts. It receives the player-wide manager, so destroy's
     * cancel reaches it too.
     */
    internal var heartbeatManager = HeartbeatManager(
        heartbeatUseCase = dependencyProvider.heartbeatUseCase,
        cancellableManager = cancellableManager
    )
    /**
     * Fed to ConnectionMonitor for the connection-lost and wifi-only checks.
     */
    private val connectivityPublisher = dependencyProvider.connectivityUseCase.connectivity
    // endregion
    // region Use cases
    private val adsVolumeUseCase: AdsVolumeUseCase = AdsVolumeUseCaseImpl()
    private val fullScreenUseCase = FullScreenUseCaseImpl()
    /**
     * Maps platform player errors and failed session loads to JasperPlayerError values.
     */
    private val errorHandlerUseCase = dependencyProvider.errorHandlerUseCase
    // endregion
    // region Properties
    internal val isCastingEnabled = brandConfiguration.chromecastConfiguration.isCastingEnabled
    internal val isCastingButtonVisibleDuringAds = brandConfiguration.chromecastConfiguration.isCastingButtonVisibleDuringAds
    /**
     * The central error state. Any value that is neither NOT_SET nor RECOVERABLE turns playerState
     * into ERROR. The same value reaches handlePlayerError through the subscription made first in
     * init. Recovery paths write JasperPlayerError.none back to it.
     */
    internal val jasperPlayerError: BehaviorSubject<JasperPlayerError> = Publishers.behaviorSubject(JasperPlayerError.none)
    /**
     * An empty optional means no override. setCustomMetadataOverride replaces it, and
     * contentMetadata recombines on each change, so an override applies to content that is already
     * loaded.
     */
    internal val customMetadataOverride: BehaviorSubject<JasperOptional<JasperCustomMetadata>> = Publishers.behaviorSubject(
        JasperOptional(null)
    )
    /**
     * Written by setAvailableAudioTracks; a null array is stored as an empty optional.
     */
    internal val audioTracksOverride: BehaviorSubject<JasperOptional<Array<JasperAudioTrack>>> = Publishers.behaviorSubject(
        JasperOptional(null)
    )
    /**
     * Starts as false, so overlays and controls are enabled until a caller disables them.
     */
    // region JasperPlayerProperties
    internal val overlaysAndControlsDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(dependencyProvider.overlaysAndControlsDisabled.value)
    internal val isAirplayEnabledForLive: Boolean = brandPlayerConfiguration?.airplay.isEnabledForLive
    internal val isAirplayEnabledForVOD: Boolean = brandPlayerConfiguration?.airplay.isEnabledForVOD

    /**
     * Whether the closed captions position is set to the default position.
     */
    private val isUsingDefaultClosedCaptionsPosition: BehaviorSubject<Boolean> = Publishers.behaviorSubject(true)

    // This will be the closed captions coordinates on initial launch
    private val initialClosedCaptionsCoordinates = if (brandPlayerConfiguration?.closedCaptions.isDraggable &&
        brandPlayerConfiguration?.closedCaptions.isStylable
    ) {
        // Side effect inside the initializer. The default-position flag is recomputed from saved
        // coordinates only when captions are both draggable and stylable; otherwise it keeps its
        // initial true.
        isUsingDefaultClosedCaptionsPosition.value = dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates == JasperClosedCaptionsCoordinates.default
        dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates
    } else {
        // Unless captions are both draggable and stylable, saved coordinates are ignored at
        // launch.
        JasperClosedCaptionsCoordinates.default
    }
    /**
     * Only the web depends on configuration: there the player floats only when the out-of-sight
     * behavior resolves to FLOAT. Every other platform allows floating.
     */
    internal val isFloatingEnabled = when (platformInformation.platform) {
        JasperPlatform.WEB -> {
            val behavior = brandPlayerConfiguration?.outOfSightBehavior?.type
            val outOfSightBehaviorType = JasperOutOfSightBehaviorType.fromConfigValue(behavior)
            outOfSightBehaviorType == JasperOutOfSightBehaviorType.FLOAT
        }
        else -> true
    }
    /**
     * Starts LARGE. setPlayerViewSize updates it when the helper maps the new size to a display
     * size, and setPlayerViewDisplaySize sets it directly.
     */
    internal val playerViewDisplaySize: BehaviorSubject<JasperPlayerViewDisplaySize> = Publishers.behaviorSubject(JasperPlayerViewDisplaySize.LARGE)
    /** The player view is shown small (small or mini display size). */
    internal val isSmallPlayerView: Publisher<Boolean> = playerViewDisplaySize.map {
        // SMALL and MINI both count as small. Because of distinctUntilChanged, a move from SMALL
        // to MINI emits nothing new, while a move from LARGE to MINI emits true once.
        it == JasperPlayerViewDisplaySize.SMALL || it == JasperPlayerViewDisplaySize.MINI
    }.distinctUntilChanged()
    /**
     * Has no initial value. It is handed to the telemetry dispatchers; the analytics and DLAR
     * listeners receive the player itself as their event publisher.
     */
    override val telemetryEventPublisher: BehaviorSubject<JasperTelemetryEvent> = Publishers.behaviorSubject()
    /**
     * Given to the user settings monitor, which may emit player control events through it.
     */
    internal val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?> = Publishers.behaviorSubject()
    /**
     * Both URLs come only from session info data, so pending or failed session loads emit nothing
     * here. shareUrl is an empty optional for requests that are not streaming.
     */
    internal val embedUrl = currentPlaybackSession.sessionInfo().filterValue().map { playbackSessionInfo -> playbackSessionInfo.embedUrl }
    internal val shareUrl = currentPlaybackSession.sessionInfo().filterValue().map { playbackSessionInfo -> JasperOptional(playbackSessionInfo.playbackRequest.asStreamingRequest()?.shareUrl) }
    /**
     * Sharing is offered only on the web, and only when the brand enables it.
     */
    internal val isShareEnabled = platformInformation.platform.isWeb(false) && brandPlayerConfiguration.isShareEnabled
    /**
     * Described video counts as available when an audio track is a described-video one.
     */
    internal val isDescribedVideoAvailable = platformPlayer.playerTracks.map { tracks ->
        tracks.filterIsInstance<JasperPlayerTrack.Audio>().any { it.isDescribedVideo }
    }
    /**
     * shared keeps one upstream subscription for all observers. distinctUntilChanged drops
     * repeated selections that carry the same flag.
     */
    internal val isDescribedVideoActive = selectedAudioTrack.map { it.isDescribedVideo }.distinctUntilChanged().shared()
    /**
     * Captions count as active whenever the selected text track is anything but the none track.
     */
    internal val closedCaptionsActive = selectedTextTrack.map { it != JasperPlayerTrack.Text.none }.distinctUntilChanged().shared()

    /**
     * True while one session replaces another, and fed into the effective player state.
     * updateCurrentPlaybackRequest raises it only when a previous session existed.
     * monitorAndRegisterContentSwitchCompleted lowers it once the platform state matches the
     * derived state.
     */
    private val isSwitchingPlaybackRequest: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Saved when a wifi-only player switches to cellular data. recoverFromWifiOnlyError consumes
     * it once and clears it.
     */
    private var previousPlayerStateBeforeError: JasperPlayerState? by atomic(null)

    /**
     * A publisher that emits `true` when the Up Next feature is disabled, otherwise `false`.
     *
     * This should be viewed as "overriding" the default behaviour of Up Next features and functionality.
     */
    private val isUpNextDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * The override wins over configuration: setUpNextDisabled(true) yields DISABLED whatever
     * display type the brand sets, and false returns to the configured type.
     */
    internal val upNextDisplayType: Publisher<JasperUpNextDisplayType> = isUpNextDisabled.map { isUpNextDisabled ->
        if (isUpNextDisabled) {
            JasperUpNextDisplayType.DISABLED
        } else {
            JasperUpNextDisplayType.fromConfigValue(brandPlayerConfiguration?.upNext?.displayType)
        }
    }

    /**
     * Shares isThumbnailOverridden with this class and feeds currentThumbnailImageUrl further
     * down.
     */
    internal val thumbnailHelper = ThumbnailHelper(
        contentImageUseCase = dependencyProvider.contentImageUseCase,
        isThumbnailOverridden = isThumbnailOverridden
    )
    // endregion
    // region Advertising
    /**
     * The session's SSAI ad breaks win whenever there are any; otherwise the platform's are used,
     * e.g. ([], [b1]) gives [b1]. The platform side starts with an empty list, so a value is
     * emitted before the platform reports any. switchMap drops the previous session's breaks when
     * the session changes.
     */
    override val adBreaks: Publisher<List<JasperAdBreak>> = currentPlaybackSession.switchMap { playbackSession ->
        playbackSession.ssaiAdBreaks
    }.safeCombine(
        platformPlayer.adBreaks.startWith(emptyList())
    ).map { (ssaiAdBreaks, platformAdBreaks) ->
        ssaiAdBreaks.ifEmpty { platformAdBreaks }
    }
    /**
     * No initial value. setPlaybackInformation sets it for streaming requests.
     * currentIMAParameters switches to it when the session has no in-stream ads, and as a subject
     * it replays its latest value to each new subscription.
     */
    private val imaParameters: BehaviorSubject<JasperIMAParameters> = Publishers.behaviorSubject()

    /**
     * Emits the IMA parameters of the current playback session: built from the session's SSAI ad tag
     * when the stream includes in-stream ads, otherwise taken from [imaParameters].
     */
    override val currentIMAParameters: Publisher<JasperIMAParameters> = currentPlaybackSession.safeCombine(currentPlaybackSession.sessionInfo().filterValue()).switchMap { (playbackSession, playbackSessionInfo) ->
        if (playbackSessionInfo.includesInStreamAds) {
            // With in-stream ads, the parameters follow the session's SSAI ad tag and change
            // whenever the tag changes.
            // An empty optional gives a null ad tag.
            playbackSession.ssaiAdTag.map { ssaiUrl ->
                JasperIMAParameters(null, ssaiUrl.value)
            }
        } else {
            imaParameters
        }
    }

    /**
     * Bound to applicationStateCancellableManager rather than the player-wide manager. Monitoring
     * starts only after a blackout check, through monitorLivePlaybackBlackout.
     */
    internal val livePlaybackBlackoutMonitor = dependencyProvider.provideLivePlaybackBlackoutMonitor(applicationStateCancellableManager)

    // endregion
    // region Platform Player Helper Provider
    internal val platformPlayerHelperProvider = dependencyProvider.providePlatformPlayerHelperProvider(platformPlayer, nativePlayer, cancellableManager)

    // endregion
    // region Helper
    private val manifestHelper = ManifestHelper(metadataUseCase = dependencyProvider.metadataUseCase, i18n = dependencyProvider.i18n)

    /**
     * Turns measured view sizes into display sizes for setPlayerViewSize.
     */
    private val playerViewDisplaySizeHelper = JasperPlayerViewDisplaySizeHelper(platformInformation)

    /**
     * Outside the web this is a constant false, so the casting branches of caption availability
     * and CAPI metadata apply only on the web.
     */
    internal val isCastingOnWeb = if (platformInformation.platform.isWeb(false)) isCasting else just(false)

    /**
     * True as soon as any text track is listed. Unlike the flags above, it is not deduplicated.
     */
    override val isTextTrackAvailable = platformPlayer.playerTracks.map { playerTracks ->
        playerTracks.any { it is JasperPlayerTrack.Text }
    }

    /**
     * Starts false. Each get and set is atomic, as with the other delegated fields.
     */
    // Whether to override the content based exclusion rule.
    private var overrideContentBasedExclusionRule by atomic(false)
    /**
     * Property initializers run in declaration order, so jasperPlayerError,
     * currentPlaybackSession, isSwitchingPlaybackRequest and currentBlackout must stay declared
     * above this line. Moving any of them below it would make this publisher read a field that is
     * not yet initialized.
     */
    // endregion
    // region Publishers
    // endregion Properties

    /**
     * The platform provider's current state as a [JasperPlayerState].
     */
    override val playerState: Publisher<JasperPlayerState> = initializePlayerStatePublisher()

    /**
     * The current player time.
     */
    override val currentTimestamp: Publisher<Duration> = platformPlayer.currentTime.map { currentTime -> currentTime.milliseconds }.distinctUntilChanged().shared()

    /**
     * Uses its own provider, so degradation monitoring has its own subscriptions. The degraded and
     * restored callbacks are attached in init.
     */
    private val drmMonitor = DrmMonitor(
        platform = platformInformation.platform,
        isPlaybackObscuredDueToInsufficientExternalProtection = isPlaybackObscuredDueToInsufficientExternalProtection,
        provider = drmDegradationCancellableManagerProvider
    )

    /**
     * Reads playerState, so it must stay declared after it. Its two providers keep ongoing
     * wifi-only monitoring apart from the check made when playback starts.
     */
    private val connectionMonitor = ConnectionMonitor(
        connectivityPublisher = connectivityPublisher,
        playerState = playerState,
        cancellableManager = cancellableManager,
        connectivityForWifiOnlyCancellableManagerProvider = connectivityForWifiOnlyCancellableManagerProvider,
        connectivityForWifiOnlyAtStartCancellableManagerProvider = connectivityForWifiOnlyAtStartCancellableManagerProvider
    )

    /**
     * Reports the first PLAYING state of a request. resetFirstPlayingOccurrenceAndStartMonitoring
     * restarts it for every new session.
     */
    private val firstPlayingOccurrenceMonitor = FirstPlayingOccurrenceMonitor(
        playerState = playerState,
        cancellableManagerProvider = monitorFirstPlayingOccurrenceCancellableManagerProvider
    )

    /**
     * The identity map only widens the element type to nullable, which the tracker's constructor
     * expects. Its active session duration feeds the IMA parameters in setPlaybackInformation.
     */
    private val activeSessionTracker = ActiveSessionTracker(
        playerState.map<JasperPlayerState, JasperPlayerState?> { it },
        isCasting,
        applicationStatePublisher
    )

    /**
     * The total duration of the audiovisual resource.
     */
    override val mediaDuration: Publisher<JasperOptional<Duration>> = platformPlayer.duration.map { duration -> JasperOptional(duration.value?.milliseconds) }.distinctUntilChanged()

    /**
     * Declared before liveSchedule and contentMetadata, which are both built from it.
     */
    override val capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>> = initializeCapiMetadataPublisher()

    /**
     * Falls back to the default live schedule configuration when the brand sets none.
     * contentMetadata lays its value over the CAPI metadata.
     */
    private val liveSchedule = dependencyProvider.scheduleUseCase.liveSchedule(
        this.playerConfiguration.destinationCode,
        contentMetadata = capiMetadata.mapDataState { capiContentMetadata -> capiContentMetadata.contentMetadata },
        liveScheduleConfiguration = brandPlayerConfiguration?.liveSchedule ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT,
        liveDate = liveDate,
    )

    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> = initializeContentMetadataPublisher()
    /**
     * mapDataState keeps Pending and Error states and maps any value they carry, so loading and
     * failure also reach manifest consumers.
     */
    override val manifestMetadata: Publisher<DataState<JasperManifestMetadata, Throwable>> = capiMetadata.mapDataState { capiContentMetadata ->
        capiContentMetadata.manifestMetadata
    }
    /**
     * Shared, so caption availability, analytics and the playback helpers all observe one
     * validation.
     */
    override val manifestWebVTTValidationState = dependencyProvider.metadataUseCase.getManifestWebVTTValidationState(
        this.manifestMetadata,
        brandPlayerConfiguration?.closedCaptions
    ).shared()
    /**
     * When the brand uses WebVTT for VOD and no web cast is running, availability follows the
     * manifest WebVTT validation; otherwise it follows whether the player lists text tracks. Off
     * the web, isCastingOnWeb is a constant false, so only the brand flag decides.
     */
    override val isClosedCaptionsAvailable = isCastingOnWeb.switchMap { isCasting ->
        if (brandConfiguration.playerConfiguration?.closedCaptions.useWebVTTForVODOrDefault && !isCasting) {
            manifestWebVTTValidationState.map { it.isValid }.shared()
        } else {
            isTextTrackAvailable
        }
    }
    /**
     * Only Data states emit. Live-dependent consumers such as requiresLinearPlayback, play and
     * seekToLive therefore wait until manifest metadata has loaded.
     */
    override val isLive = manifestMetadata.filterIsData().map { data -> data.value.isLive }
    /**
     * A list of monitors chosen for the platform; init starts each one with the player-wide
     * manager.
     */
    private val airPlayMonitors = AirplayActivityMonitorFactory.buildAirPlayActivityMonitors(
        platform = platformInformation.platform,
        jasperPlayerError = jasperPlayerError,
        isAirPlayEnabled = isAirplayStreaming,
        currentPlaybackSessionPublisher = currentPlaybackSession,
        brandConfiguration.playerConfiguration?.airplay,
        isLive = isLive
    )

    /**
     * Combines the playback timestamp, the live flag and the live date into the progressive
     * timestamp used by analytics.
     */
    private val analyticsProgressiveCurrentTimestamp = JasperAnalyticsProgressiveTimestamp(
        currentTimestamp = currentTimestamp,
        isLive = isLive,
        liveDate = platformPlayer.liveDate
    )

    /**
     * LiveBufferMonitor decides from the brand flag, the past blackouts of the session, the live
     * flag and the raw platform duration in milliseconds. It also uses the minimum buffer
     * duration, converted here from milliseconds to a Duration.
     */
    override val liveBufferEnabled: Publisher<Boolean> = LiveBufferMonitor(
        isLiveBufferEnabled = brandPlayerConfiguration?.liveBuffer.isEnabled,
        pastBlackoutHelper = PastBlackoutHelperImpl(
            sessionInfo = currentPlaybackSession.sessionInfo(),
            mediaDuration = mediaDuration,
            destinationCode = destinationCode,
            blackoutUseCase = dependencyProvider.blackoutUseCase
        )
    ).isEnabled(
        isLiveContent = isLive,
        duration = duration,
        liveBufferMinimumDuration = brandConfiguration.playerConfiguration?.liveBuffer.minimumDurationInMillisecondsOrDefault.toDuration(DurationUnit.MILLISECONDS)
    )

    /**
     * Starts true before anything is known. After that it is true only for live content without a
     * live buffer: VOD gives false, live with a buffer gives false, live without one gives true.
     */
    override val requiresLinearPlayback: Publisher<Boolean> = isLive
        .safeCombine(liveBufferEnabled)
        .map { (isLive, liveBufferEnabled) -> isLive && !liveBufferEnabled }
        .startWith(true)
        .distinctUntilChanged()
        .shared()

    /**
     * Rebuilt for each live flag from the device model; the third argument is always null here.
     */
    override val playbackPerformanceRestrictions: Publisher<JasperPlaybackPerformanceRestrictions> = isLive.map { isLive ->
        JasperPlaybackPerformanceRestrictions.buildDataRestrictions(isLive, platformInformation.model, null)
    }

    /**
     * Created during construction but started only by startTelemetryListeners. It reads the
     * timestamp, live buffer and WebVTT publishers declared above it.
     */
    private val analyticsUseCase = createAnalyticsUseCase(platformAnalyticsProvider)

    /**
     * CAPI-powered related content for the player playback session.
     */
    override val relatedContentItems = dependencyProvider.relatedContentUseCase.fetchRelatedPlaybackContexts(currentPlaybackSession).shared()

    /**
     * Fetched from the live flag alone and shared among subscribers.
     */
    override val liveRelatedContentItems = dependencyProvider.liveRelatedContentUseCase.fetchLiveRelatedPlaybackContexts(isLive)
        .shared()

    /**
     * Receives the playlist subject, the session, the related content and the Up Next display
     * type, so disabling Up Next reaches it through upNextDisplayType.
     */
    private val nextContentProvider: NextContentProvider = NextContentProviderImpl(
        destinationCode = destinationCode,
        upNextUseCase = dependencyProvider.upNextUseCase,
        playbackRequests = this.playbackRequests,
        currentPlaybackSession = currentPlaybackSession,
        relatedPlaybackContexts = relatedContentItems,
        brandPlayerConfiguration = brandPlayerConfiguration,
        upNextDisplayType = upNextDisplayType,
        isLive = isLive
    )
    override val upNextContentItem = nextContentProvider.upNextPlaybackContext

    /**
     * The coordinator's callbacks route back into updateCurrentPlaybackRequest,
     * updateCurrentPlaybackRequestWithContentId and onPlayerPlaybackSessionEnded. It starts
     * monitoring in init.
     */
    override val jasperNextContentCoordinator = buildNextContentCoordinator()

    /**
     * Its seek callback is the platform player's seekTo, so seeks it triggers bypass the ad-break
     * correction done in this class's seekTo.
     */
    private val adExclusionCoordinator: AdExclusionCoordinator = AdExclusionCoordinatorImpl(
        playerStatePublisher = playerState,
        currentTimestampPublisher = currentTimestamp,
        currentPlaybackSessionPublisher = currentPlaybackSession,
        adBreaksPublisher = adBreaks,
        advertisingConfiguration = brandConfiguration.advertisingConfiguration,
        platformPlayer::seekTo
    )

    /**
     * Derived from the request and the CAPI metadata; the view model controller receives it below.
     */
    private val currentThumbnailImageUrl = thumbnailHelper.currentThumbnailImageUrl(
        playbackRequestDataState = currentPlaybackSession.playbackRequest(),
        capiContentMetadataDataState = capiMetadata
    )

    // endregion
    // region Player View Model Controller
    internal val viewModelController: JasperPlayerViewModelController = dependencyProvider.playerViewModelControllerFactory.buildPlayerViewModelController(
        player = this,
        playerConfiguration = playerConfiguration,
        brandConfiguration = brandConfiguration,
        currentBlackout = currentBlackout,
        currentThumbnailImageUrl = currentThumbnailImageUrl
    )

    /**
     * Placed after viewModelController because the wiring reads it: monitorFullScreen uses its Up
     * Next overlay. Properties declared after this block are still uninitialized while it runs.
     */
    init {
        postInitializationToPreventNativeMutabilityCrashesOnSubscribes(playbackRequests)
    }

    // endregion
    // region Extras
    private val isOutsideLiveBuffer: Publisher<Boolean> = isLive.switchMap { isLive ->
        if (isLive) {
            // Live content counts as outside the live buffer when the timestamp is zero or
            // negative. At 0 ms, play resumes to live on the TV platforms; at 5 000 ms it plays
            // normally.
            currentTimestamp.map { timestamp -> timestamp <= Duration.ZERO }
        } else {
            // Content that is not live is never outside a live buffer.
            just(false)
        }
    }
    companion object {
        private const val TAG = "JasperKorePlayer"
    }

    /**
     * Set by handleApplicationStateChange when the app goes to the background outside
     * picture-in-picture and AirPlay. Analytics read it with NOT_SET as the fallback.
     */
    private var latestPlayerStateBeforeBackground: JasperPlayerState? = null
    // endregion

    private fun buildNextContentCoordinator() = JasperNextContentCoordinator(
        playerState = playerState,
        playbackRequests = playbackRequests,
        currentPlaybackSession = currentPlaybackSession,
        upNextContentItem = upNextContentItem,
        isAuthenticated = dependencyProvider.authenticationUseCase.isAuthenticated(),
        upNextConfiguration = brandPlayerConfiguration?.upNext ?: JasperBrandPlayerUpNextConfiguration.DEFAULT,
        updateCurrentPlaybackRequest = { playbackRequest, context -> updateCurrentPlaybackRequest(playbackRequest, context) },
        updateCurrentPlaybackRequestWithContentId = { contentId, context -> updateCurrentPlaybackRequestWithContentId(contentId, context) },
        upNextDisplayType = upNextDisplayType,
        onPlayerPlaybackSessionEnded = { onPlayerPlaybackSessionEnded() }
    )

    /**
     * While the error is unset or recoverable, state follows the current session's effective
     * state, given the switching flag and whether a blackout is active. Any other error forces
     * ERROR until the error changes again. switchMap drops the inner stream on each new error,
     * session, switching flag or blackout.
     */
    private fun initializePlayerStatePublisher(): Publisher<JasperPlayerState> {
        return jasperPlayerError.switchMap { error -> // Listen to any variation on the error produced by the player.
            if (error.type == JasperPlayerErrorType.NOT_SET || error.severity == JasperPlatformPlayerErrorSeverity.RECOVERABLE) {
                // Emits nothing until the first session arrives; the switching flag and blackout
                // already hold values.
                currentPlaybackSession.safeCombine(isSwitchingPlaybackRequest, currentBlackout) // Listen to any variation on the session, the switching state and the current blackout.
                    .switchMap { (session, switching, blackout) -> session.effectivePlayerState(switching, blackout.active) }
            } else {
                just(JasperPlayerState.ERROR)
            }
        }
            .distinctUntilChanged()
            .shared()
    }

    /**
     * While a web cast runs, CAPI metadata comes from the cast's current content; otherwise it
     * comes from the session info. Off the web the source is just(false), so the session info is
     * always used. Switching sources drops the previous one.
     */
    private fun initializeCapiMetadataPublisher(): Publisher<DataState<JasperCapiContentMetadata, Throwable>> {
        return (
                if (platformInformation.platform.isWeb(false)) {
                    isCasting
                } else {
                    just(false)
                }
        ).switchMap { isCasting ->
            if (isCasting) {
                updateContentMetadataFromCastCurrentId()
            } else {
                currentPlaybackSession.sessionInfo().mapDataState { sessionInfo ->
                    sessionInfo.metaData
                }
            }
        }
        .shared()
    }

    /**
     * Each CAPI state is rebuilt with the schedule and the custom override applied. Pending and
     * Error keep their kind and carry the combined value, or null when CAPI carried none. Example:
     * Pending(null) stays Pending(null), while Data(m) becomes Data of m with schedule and
     * override.
     */
    private fun initializeContentMetadataPublisher(): Publisher<DataState<JasperContentMetadata, Throwable>> {
        return capiMetadata.safeCombine(
            liveSchedule,
            customMetadataOverride
        ).map { (capi, schedule, customMetadata) ->
            // The schedule is laid over the content metadata first, then the custom metadata
            // override; an empty optional leaves the metadata as it is.
            val combine = { capiContentMetadata: JasperCapiContentMetadata ->
                val contentMetadata = capiContentMetadata.contentMetadata
                val scheduledMetadata = schedule.value?.let { contentMetadata.withSchedule(it) } ?: contentMetadata
                customMetadata.value?.let { scheduledMetadata.withCustomMetadataOverride(it) } ?: scheduledMetadata
            }
            when (capi) {
                is DataState.Data -> DataState.Data<JasperContentMetadata, Throwable>(combine(capi.value))
                is DataState.Pending -> DataState.Pending<JasperContentMetadata, Throwable>(capi.value?.let(combine))
                is DataState.Error -> DataState.Error<JasperContentMetadata, Throwable>(capi.error, capi.value?.let(combine))
            }
        }.shared()
            .distinctUntilChanged()
    }

    // Telemetry starts only when the player was created with an actual initialization error.
    private fun shouldStartTelemetry(): Boolean =
        initializationError != null && initializationError != JasperPlayerError(JasperPlayerErrorType.NOT_SET)

    /**
     * Wiring order matters. The error handler is subscribed before anything can set an error, and
     * an unavailable brand configuration stops after reporting. Only then does the first request
     * start, and the session-info subscription, monitors, casting, ads volume, telemetry and
     * lifecycle subscriptions are attached to the player-wide manager.
     */
    private fun postInitializationToPreventNativeMutabilityCrashesOnSubscribes(
        playbackRequests: List<JasperPlaybackRequest>
    ) {
        // Subscribed first, so the errors assigned just below already reach handlePlayerError.
        jasperPlayerError.subscribe(cancellableManager, jasperPlayerErrorCallback(this))

        JasperDebugUtils.logInitialContents(playbackRequests)

        // With no usable brand configuration, nothing else is wired: no session, monitors or
        // casting.
        if (brandConfiguration == JasperBrandConfiguration.unavailable) {
            if (shouldStartTelemetry()) {
                // Telemetry starts in this branch only when a specific initialization error is
                // known; that error then replaces the generic SETUP error.
                startTelemetryListeners()
                jasperPlayerError.value = initializationError
            } else {
                // The generic error applies when no specific initialization error was given, and
                // telemetry stays off.
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.SETUP)
            }
            return
        }

        // Only the first request starts here; the rest stay in the playlist for next-content
        // navigation.
        val currentPlaybackRequest = playbackRequests.firstOrNull()

        if (currentPlaybackRequest != null) {
            // Runs before the session-info subscription below. The subject replays its latest
            // session, so a session published before subscribing is still handled.
            updateCurrentPlaybackRequest(
                playbackRequest = currentPlaybackRequest,
                playbackSessionContext = JasperPlaybackSessionContext.default
            )
        } else {
            JasperLogger.instance.d("JasperKorePlayer", "Playback requests are empty, player will not start.")
        }

        // Each distinct session info state is passed to verification; pending states go through it
        // untouched. The trick play use case is updated with every state, pending and failed
        // included.
        currentPlaybackSession
            .sessionInfo()
            .distinctUntilChanged()
            .subscribe(cancellableManager) { playbackSessionDataState ->
                verifyAndStartPlaybackSessionWithConfig(
                    playbackSessionDataState,
                    brandConfiguration,
                    destinationCode
                )

                dependencyProvider.trickPlayUseCase.updateTrickPlay(
                    playbackSessionDataState,
                    destinationCode,
                    dependencyProvider.authenticationUseCase.accessToken,
                    brandPlayerConfiguration.isTrickPlayEnabled,
                    trickPlayUpdateCallback(this)
                )
            }

        adExclusionCoordinator.startMonitoring(cancellableManager)
        jasperNextContentCoordinator.startMonitoring(cancellableManager)

        airPlayMonitors.forEach { it.startMonitoring(cancellableManager) }

        // Degradation sets DRM_DEGRADED; restoration clears the error and resumes playback.
        drmMonitor.monitorDrmDegradation(
            drmDegradedCallback(this),
            drmRestoredCallback(this)
        )
        // Platform errors go to the error handler. It may write jasperPlayerError, and it calls
        // back to check whether the manifest caused the failure.
        playerError.subscribe(cancellableManager) {
            errorHandlerUseCase.handlePlatformPlayerError(
                it,
                jasperPlayerError,
                platformPlayerErrorCallback(this)
            )
        }

        monitorConnectionLost()

        // Forwards deduplicated derived states to the platform player on the UI thread.
        playerState.distinctUntilChanged().subscribe(cancellableManager, playerStateCallback(this))

        // Ends the switching phase once platform and derived states agree.
        monitorAndRegisterContentSwitchCompleted()

        // Positions are reduced to whole seconds and deduplicated. For example, 1 500 ms and 1 900
        // ms both map to 1, so the platform player gets one update for that second.
        currentTimestamp
            .map(timestampMapper())
            .distinctUntilChanged()
            .subscribe(cancellableManager, currentTimestampCallback(this))

        monitorUserSettings()

        // withPreviousValue pairs each state with the one before it; the first pair has a null
        // previous value. This subscription uses its own manager rather than the player-wide one.
        applicationStatePublisher
            .distinctUntilChanged()
            .withPreviousValue()
            .subscribe(applicationStateCancellableManager, applicationStateCallback(this))

        monitorShouldStartCasting()

        monitorHasStoppedCasting()

        // Uses the configured ad volume percentage along with the state and mute flags. The
        // callback converts the integer percentage to a double for the platform.
        adsVolumeUseCase.handleAdsVolume(
            brandConfiguration.advertisingConfiguration?.videoAd?.volumePercentage,
            playerState,
            isMuted,
            cancellableManager,
            { platformPlayer.setAdsVolume(it.toDouble()) }
        )

        monitorFullScreen()
        // Reached only with an available brand configuration, and postInitialization runs once
        // from init, so telemetry listeners start at most once per player.
        startTelemetryListeners()
        monitorAdEvent()

        dependencyProvider.debugOverlayVisible
            .distinctUntilChanged()
            .subscribe(cancellableManager) { this.debugOverlayVisible.value = it }

        isFloating
            .distinctUntilChanged()
            .subscribe(cancellableManager) { platformPlayer.handleFloatTransition(it) }

        // Starts tracking active session duration, which setPlaybackInformation later reads for
        // IMA parameters.
        activeSessionTracker.track(cancellableManager)

        dependencyProvider.videoQualityTracker.startMonitoring(selectedVideoTrackAnalyticsInformation, cancellableManager)
    }

    /**
     * Acts only when casting is enabled. Each change of isCasting to true asks the cast helper to
     * cast the current session. On success, castingStartCallback stops heartbeats and
     * picture-in-picture and notifies the platform player.
     */
    private fun monitorShouldStartCasting() {
        if (isCastingEnabled) {
            isCasting
                .distinctUntilChanged()
                .filter(castingStartFilter())
                .subscribe(cancellableManager) {
                    platformPlayerHelperProvider.castHelper
                        .castContent(currentPlaybackSession, isLive)
                        .onSuccess(castingStartCallback(this))
                }
        }
    }

    /**
     * Web only. When a cast ends (true followed by false), the player gathers the current request,
     * the cast position, the cast content id, the cast mute flag and the live flag.
     * castingStoppedCallback then resumes locally from those values.
     */
    private fun monitorHasStoppedCasting() {
        if (platformInformation.platform.isWeb(false)) {
            isCasting
                .distinctUntilChanged()
                .withPreviousValue()
                .filter(hasStoppedCastingFilter())
                .subscribe(cancellableManager) {
                    // Gathers the current content state so casting can be handed back to the local player
                    Promise.from(
                        currentPlaybackSession.playbackRequest().filterIsData().safeCombine(
                            platformPlayer.chromecastCurrentTime.map(chromecastCurrentTimeMapper()),
                            dependencyProvider.webCastDependenciesProvider.currentContentUseCase.currentContentId,
                            dependencyProvider.webCastDependenciesProvider.currentContentUseCase.isMuted,
                            isLive
                        ),
                        cancellableManager
                    ).onSuccess(castingStoppedCallback(this))
                }
        }
    }

    /**
     * Passes whether the Up Next overlay is visible, the inverse of hidden. When the use case
     * decides, fullscreen is exited through setIsFullscreen(false).
     */
    private fun monitorFullScreen() {
        fullScreenUseCase.monitorWebMobileIOSToExitFullScreen(
            playerState,
            viewModelController.viewModel.upNextOverlayComponent.viewModel.hidden.reverse(),
            platformPlayer.isFullscreen,
            platformInformation,
            cancellableManager,
            { setIsFullscreen(false) }
        )
    }

    fun setIsFullscreen(isFullscreen: Boolean) {
        platformPlayer.setIsFullscreen(isFullscreen)
    }

    /**
     * A lost connection is reported as CONNECTION_LOST only when the state at that moment is
     * buffering; other states leave the error untouched.
     */
    private fun monitorConnectionLost() {
        connectionMonitor.monitorConnectionLost(currentPlaybackSession) { state ->
            if (state.isBuffering) {
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.CONNECTION_LOST)
            }
        }
    }

    /**
     * Only the four commands listed act; every other command is ignored.
     */
    fun execute(command: JasperPlayerCommand) {
        when (command) {
            JasperPlayerCommand.PLAY -> play()
            JasperPlayerCommand.PAUSE -> pause()
            JasperPlayerCommand.SKIP_FORWARD -> skipForward()
            JasperPlayerCommand.SKIP_BACKWARD -> skipBackward()
            else -> {}
        }
    }

    /**
     * Saves the track's described video, language and surround choices, switches the playback
     * language, then reloads the same content at the current position. An unknown language code
     * falls back to EN. A position of 125.8 s restarts at 125 s.
     */
    fun updateContentOnAudioCodecChanged(audioTrack: JasperPlayerTrack.Audio) {
        dependencyProvider.userSettingsUseCase.describedVideoActive = audioTrack.isDescribedVideo
        dependencyProvider.userSettingsUseCase.audioLanguage = audioTrack.language
        dependencyProvider.userSettingsUseCase.surroundSoundActive = audioTrack.isSurroundSound

        // Update player configuration with new language code
        val newLanguage = JasperLanguage.fromCode(audioTrack.language)
        // playerConfiguration is mutable, so providePlaybackSession in the reload and
        // setDescribedVideoActive both read the new language.
        playerConfiguration = playerConfiguration.copy(
            playbackLanguage = newLanguage ?: JasperLanguage.EN
        )

        // Stays true until updateCurrentPlaybackRequestWithContentId resets it, so startPlayback
        // receives the override for this reload.
        overrideContentBasedExclusionRule = true

        // The context tells the new session whether the switch is to surround or to stereo.
        val comingFrom = if (audioTrack.isSurroundSound) {
            JasperPlaybackSessionContextComingFrom.SWITCHING_AUDIO_CODEC_FOR_SURROUND
        } else {
            JasperPlaybackSessionContextComingFrom.SWITCHING_AUDIO_CODEC_FOR_STEREO
        }
        val playbackSessionContext = JasperPlaybackSessionContext(comingFrom)

        // Waits for a loaded request and a timestamp, then uses the first combined value. Only a
        // streaming request's location is carried over; an offline request reloads as streaming
        // with a null location.
        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData()
                .safeCombine(currentTimestamp),
            cancellableManager
        ).onSuccess { (currentPlaybackRequest, currentTimestamp) ->
            updateCurrentPlaybackRequest(
                playbackRequest = JasperPlaybackRequest.Streaming(
                    contentId = currentPlaybackRequest.value.contentId,
                    location = (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.location,
                    startPositionInSeconds = currentTimestamp.inWholeSeconds
                ),
                playbackSessionContext = playbackSessionContext
            )
        }
    }

    /**
     * Works like updateContentOnAudioCodecChanged, with three differences: the track's language
     * also becomes the text language, the surround setting is left as it is, and the context is
     * SWITCHING_LANGUAGE.
     */
    fun updateContentWithExtraAudioTrack(extraAudioTrack: JasperAudioTrack) {
        dependencyProvider.userSettingsUseCase.describedVideoActive = extraAudioTrack.isDescribedVideo
        dependencyProvider.userSettingsUseCase.audioLanguage = extraAudioTrack.language
        dependencyProvider.userSettingsUseCase.textLanguage = extraAudioTrack.language

        val newLanguage = JasperLanguage.fromCode(extraAudioTrack.language)
        playerConfiguration = playerConfiguration.copy(
            playbackLanguage = newLanguage ?: JasperLanguage.EN
        )

        overrideContentBasedExclusionRule = true

        val playbackSessionContext = JasperPlaybackSessionContext(
            comingFrom = JasperPlaybackSessionContextComingFrom.SWITCHING_LANGUAGE
        )

        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData()
                .safeCombine(currentTimestamp),
            cancellableManager
        ).onSuccess { (currentPlaybackRequest, currentTimestamp) ->
            updateCurrentPlaybackRequest(
                playbackRequest = JasperPlaybackRequest.Streaming(
                    contentId = currentPlaybackRequest.value.contentId,
                    location = (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.location,
                    startPositionInSeconds = currentTimestamp.inWholeSeconds
                ),
                playbackSessionContext = playbackSessionContext
            )
        }
    }

    /**
     * The central entry for loading content. It records the context, stops SSAI speed monitoring
     * and cancels the previous session. It then waits for the platform to unload, reads the
     * current error and clears it if it does not disrupt initialization. Finally it builds, starts
     * and publishes the new session.
     */
    fun updateCurrentPlaybackRequest(
        playbackRequest: JasperPlaybackRequest,
        playbackSessionContext: JasperPlaybackSessionContext
    ) {
        JasperLogger.getInstance().d(
            TAG,
            "New Playback Request: \n - contentId -> ${playbackRequest.contentId}" +
                    "\n - context.comingFrom -> ${playbackSessionContext.comingFrom}" +
                    "\n"
        )

        // Stored before any asynchronous step, so telemetry sees the new context while the old
        // content unloads.
        currentPlaybackSessionContext = playbackSessionContext
        // Stops the old session's speed subscription from setting speeds during the switch;
        // monitorSSAIPlaybackSpeed creates a new one once the new session starts.
        monitorSSAIPlaybackSpeedCancellableManagerProvider.cancel()
        val previousPlaybackSession = currentPlaybackSession.value
        // The previous session is cancelled at once, before unloading completes.
        previousPlaybackSession?.cancel()

        if (previousPlaybackSession != null) {
            // The first load is not a switch, so the flag stays false in that case.
            isSwitchingPlaybackRequest.value = true
        }

        // Proceeds only after unloading emits, using the error value current at that moment.
        Promise.from(
            platformPlayer.unloadCurrentContentIfNeeded().safeCombine(jasperPlayerError),
            cancellableManager
        ).onSuccess { (_, jasperPlayerError) ->
            if (!jasperPlayerError.type.disruptsPlayerInitialization && jasperPlayerError != JasperPlayerError.none) {
                recoverFromErrorOnPlaybackRequest()
            }
            // The session receives live publishers and the current playerConfiguration, including
            // any language changed by the audio switch methods.
            val playbackSession =
                dependencyProvider.providePlaybackSession(
                    playbackRequest = playbackRequest,
                    playerConfig = playerConfiguration,
                    isAirplayStreaming = isAirplayStreaming,
                    currentTimestamp = currentTimestamp,
                    playerState = platformPlayer.playerState,
                    jasperPlayerError = this.jasperPlayerError,
                    playbackSessionContext = playbackSessionContext,
                    supportedHDRFormat = supportedHDRFormat
                )

            // Both monitors restart before the session starts, so its first PLAYING state and its
            // loading time are measured afresh.
            resetFirstPlayingOccurrenceAndStartMonitoring()
            startMonitoringLoadingTimeout()
            playbackSession.start()
            // Registered so that destroy cancels it along with everything else.
            cancellableManager.add(playbackSession)
            // Publishing triggers the session-info subscription from init and every publisher
            // derived from the session.
            currentPlaybackSession.value = playbackSession

            // Telemetry dispatchers are set up for the first session only.
            if (previousPlaybackSession == null) {
                setUpTelemetryDispatchers()
            }
        }
    }

    /**
     * The monitor is started with the signal that the dispatcher derives from playerState for when
     * content starts playing.
     */
    private fun startMonitoringLoadingTimeout() {
        loadingTimeoutMonitor.start(PlayerStartedPlayingContentDispatcher(playerState).playerStartedPlayingContent)
    }

    /**
     * The flag goes false before the new monitor is attached, so addBookmark ignores the new
     * content until its first PLAYING state.
     */
    private fun resetFirstPlayingOccurrenceAndStartMonitoring() {
        currentPlaybackRequestHasStartedToPlay = false
        firstPlayingOccurrenceMonitor.monitorFirstPlayingOccurrence {
            currentPlaybackRequestHasStartedToPlay = true
        }
    }

    internal fun handleNavigationToSubscription(contentId: String) {
        platformPlayer.handleNavigationToSubscription(contentId)
    }

    /**
     * Bookmarks the current content, then looks the id up in the playlist. A match is reloaded,
     * with its start position reset for Up Next or watch-again. A miss builds a streaming request
     * that reuses the current request's location; if the current request is not streaming, nothing
     * is loaded.
     */
    fun updateCurrentPlaybackRequestWithContentId(
        contentId: String,
        playbackSessionContext: JasperPlaybackSessionContext
    ) {
        JasperLogger.getInstance().d(
            TAG,
            "Finding or creating playback request with contentID: $contentId" +
                    " and context comingFrom: ${playbackSessionContext.comingFrom}"
        )
        // Runs before the switch, so the bookmark is taken at the old content's position; an Up
        // Next switch marks it completed.
        addBookmarkOnPlaybackRequestUpdate(playbackSessionContext)
        // Navigating to other content drops any override set by an audio switch.
        overrideContentBasedExclusionRule = false

        Promise.from(
            playbackRequests.safeCombine(
                currentPlaybackSession.playbackRequest().filterIsData()
            ),
            cancellableManager
        ).onSuccess { (playbackRequests, currentPlaybackRequest) ->
            val existingPlaybackRequest = playbackRequests.find { it.contentId == contentId }
            if (existingPlaybackRequest != null) {
                JasperLogger.getInstance().d(
                    TAG,
                    "Updating playback request from existing playlist item with contentID: $contentId" +
                            " and context comingFrom: ${playbackSessionContext.comingFrom}"
                )
                updateCurrentPlaybackRequest(
                    playbackRequest = when (existingPlaybackRequest) {
                        is JasperPlaybackRequest.Streaming -> {
                            // The copies keep every field of the playlist entry except the start
                            // position.
                            existingPlaybackRequest.copy(
                                startPositionInSeconds = getPlaybackNewStartingPosition(
                                    playbackSessionContext
                                )
                            )
                        }

                        is JasperPlaybackRequest.Offline -> {
                            existingPlaybackRequest.copy(
                                startPositionInSeconds = getPlaybackNewStartingPosition(
                                    playbackSessionContext
                                )
                            )
                        }
                    },
                    playbackSessionContext = playbackSessionContext
                )
            } else {
                (currentPlaybackRequest.value as? JasperPlaybackRequest.Streaming)?.let {
                    JasperLogger.getInstance().d(
                        TAG,
                        "Creating new playback request from contentID: $contentId" +
                                " and context comingFrom: ${playbackSessionContext.comingFrom}"
                    )
                    updateCurrentPlaybackRequest(
                        playbackRequest = JasperPlaybackRequest.Streaming(
                            contentId,
                            it.location,
                            getPlaybackNewStartingPosition(playbackSessionContext)
                        ),
                        playbackSessionContext = playbackSessionContext
                    )
                }
            }
        }
    }

    /**
     * Returns 0 for UP_NEXT and WATCH_AGAIN, so those restart at the beginning; any other origin
     * returns null.
     */
    private fun getPlaybackNewStartingPosition(
        playbackSessionContext: JasperPlaybackSessionContext
    ): Long? {
        val comingFrom = playbackSessionContext.comingFrom
        if (listOf(
                JasperPlaybackSessionContextComingFrom.UP_NEXT,
                JasperPlaybackSessionContextComingFrom.WATCH_AGAIN
            ).contains(comingFrom)
        ) {
            return 0
        }
        return null
    }

    private fun addBookmarkOnPlaybackRequestUpdate(playbackSessionContext: JasperPlaybackSessionContext) {
        val isUpNext =
            playbackSessionContext.comingFrom == JasperPlaybackSessionContextComingFrom.UP_NEXT
        addBookmark(markAsCompleted = isUpNext)
    }

    /**
     * Reloads the current content id through the playlist lookup, so it gets a new session with
     * the given context.
     */
    fun updateCurrentPlaybackRequestWithLastContentId(playbackSessionContext: JasperPlaybackSessionContext) {
        Promise.from(
            currentPlaybackSession.playbackRequest().filterIsData(),
            cancellableManager
        ).onSuccess {
            updateCurrentPlaybackRequestWithContentId(it.value.contentId, playbackSessionContext)
        }
    }

    fun onAdClickThrough(fromButton: Boolean) {
        platformPlayer.onAdClickThrough(fromButton)
    }


    /**
     * Interactions built here, including the tvOS scrubbing pair, reach subscribers through the
     * monitor's publisher.
     */
    // region User Interaction
    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        userInteractionMonitor.onUserInteraction(userInteraction)
    }
    // endregion

    // region Overlays Controls
    override fun disableOverlaysAndControls() {
        overlaysAndControlsDisabled.value = true
    }

    override fun enableOverlaysAndControls() {
        overlaysAndControlsDisabled.value = false
    }
    // endregion

    // region Up Next
    fun setUpNextDisabled(disabled: Boolean) {
        isUpNextDisabled.value = disabled
    }
    // endregion

    // region Play/Pause
    override fun play() {
        // On WEB_TV and ANDROID_TV the choice depends on isOutsideLiveBuffer: at a live timestamp
        // of zero or below, play resumes to live instead of playing in place. Other platforms wait
        // for the live and live-buffer flags.
        if (listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV).contains(platformInformation.platform)) {
            Promise.from(isOutsideLiveBuffer!!, cancellableManager).onSuccess { isOutsideLiveBuffer ->
                when (isOutsideLiveBuffer) {
                    true -> platformPlayer.resumeToLive()
                    else -> platformPlayer.play()
                }
            }
        } else {
            Promise.from(isLive.safeCombine(liveBufferEnabled), cancellableManager)
                .onSuccess { (isLive, isLiveBufferEnabled) ->
                    // Without a live buffer, a live stream can only resume at the live edge
                    when {
                        isLive && !isLiveBufferEnabled -> platformPlayer.resumeToLive()
                        else -> platformPlayer.play()
                    }
                }
        }
    }

    override fun pause() {
        platformPlayer.pause()
    }

    /**
     * Reads the platform player's own state rather than the derived playerState. Playing or
     * buffering leads to pause; any other state does nothing.
     */
    override fun pauseIfNotAlreadyPaused() {
        Promise.from(platformPlayer.playerState, cancellableManager).onSuccess { state ->
            if (state.isPlaying() || state.isBuffering) pause()
        }
    }

    override fun resumeToLive() {
        platformPlayer.resumeToLive()
    }

    /**
     * Ignored while overlays and controls are disabled. Otherwise playing or buffering pauses, and
     * any other platform state calls play, which applies its own live checks.
     */
    override fun togglePlayPause() {
        Promise.from(overlaysAndControlsDisabled, cancellableManager).onSuccess { disabled ->
            if (!disabled) {
                Promise.from(platformPlayer.playerState).onSuccess { state ->
                    if (state.isPlaying() || state.isBuffering) pause() else play()
                }
            }
        }
    }
    // endregion

    // region Seek
    override fun skipBackward() {
        // The target is the position minus the configured backward step, floored at 0: at 7 000 ms
        // with a 10 000 ms step it seeks to 0. The skip and start-skip interactions are sent
        // first; the end-skip one is sent only when the seek completes.
        Promise.from(currentTimestamp, cancellableManager).onSuccess { position ->
            val destination = max(
                0L,
                position.inWholeMilliseconds - brandConfiguration.playerConfiguration.seekBackwardDurationInMillisecondsOrDefault
            )
            onUserInteraction(UserInteractionFactory.skipBackward(position, destination.toDuration(DurationUnit.MILLISECONDS)))
            onUserInteraction(UserInteractionFactory.startSkip(position))
            seekTo(destination) {
                onUserInteraction(UserInteractionFactory.endSkip(destination.toDuration(DurationUnit.MILLISECONDS)))
            }
        }
    }

    override fun skipForward() {
        // Does nothing while the media duration is unknown. The target is capped at the duration:
        // with a 60 000 ms duration, a 55 000 ms position and a 10 000 ms step, it seeks to 60
        // 000.
        Promise.from(mediaDuration.safeCombine(currentTimestamp), cancellableManager).onSuccess { (mediaDuration, timestamp) ->
            mediaDuration.value?.let {
                val destination = min(
                    it.inWholeMilliseconds,
                    timestamp.inWholeMilliseconds + brandConfiguration.playerConfiguration.seekForwardDurationInMillisecondsOrDefault
                )
                onUserInteraction(UserInteractionFactory.skipForward(timestamp, destination.toDuration(DurationUnit.MILLISECONDS)))
                onUserInteraction(UserInteractionFactory.startSkip(timestamp))
                seekTo(destination) {
                    onUserInteraction(UserInteractionFactory.endSkip(destination.toDuration(DurationUnit.MILLISECONDS)))
                }
            }
        }
    }

    /**
     * Intro and recap breaks record their skip interaction; other break types are skipped without
     * one.
     */
    fun skipBreak(jasperBreak: JasperBreak) {
        when (jasperBreak.type) {
            JasperBreak.Type.INTRO -> onUserInteraction(UserInteractionFactory.skipIntro(jasperBreak))
            JasperBreak.Type.RECAP -> onUserInteraction(UserInteractionFactory.skipRecap(jasperBreak))
            else -> {}
        }

        // The break end is in seconds, so 90 becomes 90 000 ms. play is called after the seek only
        // if the derived state was playing when the skip began.
        Promise.from(playerState, cancellableManager).onSuccess { startPlayerState ->
            seekTo(
                timestampInMilliseconds = jasperBreak.end.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
                completion = {
                    if (startPlayerState.isPlaying()) play()
                }
            )
        }
    }

    /**
     * The helper receives the current position and the target, both converted to seconds as
     * doubles, plus the in-stream break ranges. It returns a Duration that is sent to the platform
     * in whole milliseconds. The completion may be null and runs when the platform seek finishes.
     */
    override fun seekTo(timestampInMilliseconds: Long, completion: (() -> Unit)?) {
        // The seek waits until both the current timestamp and the ad breaks have emitted.
        Promise.from(currentTimestamp.safeCombine(adBreaks), cancellableManager)
            .onSuccess { (currentTime, adBreaks) ->
                val inStreamAdBreaks = adBreaks.filter { adBreak -> adBreak.inStreamAd }

                // With in-stream ads, the target position is corrected around the ad break ranges
                val updatedPosition = if (inStreamAdBreaks.isEmpty()) {
                    timestampInMilliseconds.toDuration(DurationUnit.MILLISECONDS)
                } else {
                    LinearPlaybackRestrictionHelper.correctedTimeForScrubbingStarting(
                        startPositionInSeconds = currentTime.toDouble(DurationUnit.SECONDS),
                        endTimeInSeconds = timestampInMilliseconds.toDuration(DurationUnit.MILLISECONDS).toDouble(DurationUnit.SECONDS),
                        ranges = inStreamAdBreaks.toTimeRanges()
                    )
                }

                platformPlayer.seekTo(updatedPosition.inWholeMilliseconds) { completion?.invoke() }
            }
    }

    /**
     * Does nothing for content that is not live, and waits until the live flag is known.
     */
    override fun seekToLive() {
        Promise.from(isLive, cancellableManager).onSuccess { isLive ->
            if (isLive) {
                platformPlayer.resumeToLive()
            }
        }
    }
    // endregion

    // region Closed Captions
    fun setClosedCaptionsActive(active: Boolean) {
        // The tracks helper reports the track it selected, which is recorded as a caption change
        // interaction.
        platformPlayerHelperProvider.tracksHelper.setClosedCaptionsActive(active) { selectedTrack ->
            onUserInteraction(UserInteractionFactory.closedCaptionChange(selectedTrack))
        }
    }

    /**
     * A given style is saved to user settings and applied. Without one, the saved style is applied
     * when captions are stylable, and the default style otherwise.
     */
    fun setClosedCaptionsStyle(closedCaptionsStyle: JasperClosedCaptionsStyle? = null) {
        val closedCaptionStyle = closedCaptionsStyle?.apply {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle = this
        } ?: if (brandPlayerConfiguration?.closedCaptions.isStylable) {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle
        } else {
            JasperClosedCaptionsStyle.default
        }

        platformPlayer.setClosedCaptionsStyle(closedCaptionStyle)
    }

    /**
     * Coordinates are saved only when the position carries them. The default-position flag is then
     * recomputed from what is saved, so a position without coordinates leaves the flag as it was.
     */
    fun setClosedCaptionsPosition(closedCaptionsPosition: JasperClosedCaptionsPosition) {
        closedCaptionsPosition.coordinates?.let {
            dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates = it
        }
        platformPlayer.setClosedCaptionsPosition(closedCaptionsPosition)

        isUsingDefaultClosedCaptionsPosition.value =
            dependencyProvider.userSettingsUseCase.closedCaptionsCoordinates == JasperClosedCaptionsCoordinates.default
    }

    /**
     * The pixel size is sent with the saved multiplier when captions are stylable, and with 100
     * percent otherwise.
     */
    fun setClosedCaptionsFontSize(fontSizeInPixel: Int) {
        val fontSizeMultiplier = if (brandPlayerConfiguration?.closedCaptions.isStylable) {
            dependencyProvider.userSettingsUseCase.closedCaptionsStyle.fontSizeMultiplier
        } else {
            JasperFontSizeMultiplier.HUNDRED_PERCENT
        }

        platformPlayer.setClosedCaptionsFontSize(fontSizeInPixel, fontSizeMultiplier)
    }
    // endregion

    // region Playback Speed
    fun setPlaybackSpeed(value: Float, overrideCurrent: Boolean = false) {
        // Every call records a speed change interaction, including the forced 1x set by SSAI speed
        // monitoring.
        platformPlayer.setPlaybackSpeed(value, overrideCurrent)
        onUserInteraction(UserInteractionFactory.changeSpeedLevel(value))
    }
    // endregion

    // region Audio/Text Tracks
    fun setAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        platformPlayer.setAudioTrack(audioTrack)
    }

    fun setTextTrack(textTrack: JasperPlayerTrack.Text) {
        platformPlayer.setTextTrack(textTrack)
    }
    // endregion

    // region Mute/Volume
    fun setMute(isMuted: Boolean) {
        platformPlayer.setMute(isMuted)
    }

    fun setVolume(volume: Int) {
        platformPlayer.setVolume(volume)
    }
    // endregion

    // region Quality Level
    fun setQualityLevel(qualityLevel: JasperQualityLevel) {
        platformPlayer.setQualityLevel(qualityLevel)
    }
    // endregion

    // region User Settings
    fun setDescribedVideoActive(isDescribedVideo: Boolean = false) {
        // Selects audio in the current playback language, with or without described video; the
        // default argument turns it off.
        platformPlayerHelperProvider.tracksHelper.setAudioLanguage(playerConfiguration.playbackLanguage, isDescribedVideo) { selectedTrack ->
            onUserInteraction(UserInteractionFactory.audioChange(selectedTrack))
        }
    }

    /**
     * null selects AUTO at once. Otherwise it waits for a non-empty quality list and picks the
     * first level of that quality, or AUTO when none matches.
     */
    fun setQualityLevelFromVideoQuality(videoQuality: JasperVideoQuality?) {
        videoQuality?.let {
            Promise.from(qualityLevels.filter { qualityLevels -> qualityLevels.isNotEmpty() }, cancellableManager)
                .onSuccess { qualityLevels ->
                    setQualityLevel(qualityLevels.firstOrNull { level -> level.quality == it } ?: JasperQualityLevel.AUTO)
                }
        } ?: setQualityLevel(JasperQualityLevel.AUTO)
    }
    // endregion

    // region Proxy Platform Player
    fun destroy() {
        // The bookmark is requested first and skipped while an ad plays. The tracker, view model
        // controller and platform player are then destroyed, and the player-wide manager is
        // cancelled last, ending every subscription and session it holds.
        Promise.from(playerState, cancellableManager).onSuccess { playerState ->
            if (!playerState.isPlayingAd()) {
                addBookmark()
            }
        }
        activeSessionTracker.destroy()
        viewModelController.destroy()
        platformPlayer.destroy()
        cancellableManager.cancel()
    }

    /**
     * Clears the playback block, the error overlay and the error, and resets the platform state to
     * NOT_SET before a new session is built.
     */
    private fun recoverFromErrorOnPlaybackRequest() {
        preventPlayback.value = false
        viewModelController.viewModel.errorOverlayComponent.clearError()
        jasperPlayerError.value = JasperPlayerError.none
        platformPlayer.setPlayerState(JasperPlayerState.NOT_SET)
    }

    /**
     * Reloads the current request when its state carries one, otherwise the first playlist entry,
     * otherwise only logs.
     */
    fun reloadAfterError(playbackSessionContext: JasperPlaybackSessionContext) {
        Promise.from(
            currentPlaybackSession.playbackRequest().safeCombine(
                playbackRequests,
            ),
            cancellableManager
        ).onSuccess { (currentRequest, requests) ->
            currentRequest.value()?.let {
                updateCurrentPlaybackRequest(it, playbackSessionContext)
            } ?: requests.firstOrNull()?.let {
                updateCurrentPlaybackRequest(it, playbackSessionContext)
            } ?: JasperLogger.getInstance()
                .d("JasperKorePlayer", "Playback requests are empty, player will not start.")
        }
    }

    /**
     * If the saved state was playing or buffering, playback resumes; any other saved state is
     * restored as it was. The error is cleared even when no state was saved.
     */
    fun recoverFromWifiOnlyError() {
        previousPlayerStateBeforeError?.let {
            if (it.isPlaying() || it.isBuffering) {
                platformPlayer.play()
            } else {
                platformPlayer.setPlayerState(it)
            }
            previousPlayerStateBeforeError = null
        }
        jasperPlayerError.value = JasperPlayerError.none
    }

    override fun setDebugOverlayVisible(isVisible: Boolean) {
        debugOverlayVisible.value = isVisible
    }

    override fun toggleFullscreen() {
        platformPlayer.toggleFullscreen()
    }

    override fun openMultiplex() {
        platformPlayer.openMultiplex()
    }

    fun setIsFloating(floating: Boolean) {
        isFloating.value = floating
    }

    /**
     * The raw size is always stored; the display size changes only when the helper maps the size
     * to one.
     */
    fun setPlayerViewSize(viewSize: JasperPlayerViewSize) {
        playerViewSize.value = viewSize
        playerViewDisplaySizeHelper.getPlayerViewDisplaySize(viewSize)?.let { playerViewDisplaySize.value = it }
    }

    /**
     * Set by a native player view, which measures its own display size.
     */
    fun setPlayerViewDisplaySize(displaySize: JasperPlayerViewDisplaySize) {
        playerViewDisplaySize.value = displaySize
    }

    /**
     * The platform player as the wrapper type the caller expects; null when it is another type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : JasperPlatformPlayer> getWrapper(): T? = platformPlayer as? T

    override fun navigateBack() {
        platformPlayer.navigateBack()
    }

    fun setAdvancedSettingsAvailable() {
        // Only SECRET availability can be unlocked here; under other settings the call does
        // nothing.
        if (brandPlayerConfiguration.advancedSettingsAvailabilityOrDefault == JasperAdvancedSettingsAvailability.SECRET) {
            advancedSettingsAvailable.value = true
        }
    }

    /**
     * Applies only to content that has started playing. The position is the current timestamp, or
     * the duration when marked completed; the duration comes from the player and falls back to the
     * metadata. Example: 3 600 s content at 1 200 s gives 1 200 of 3 600, or 3 600 of 3 600 when
     * completed.
     */
    private fun addBookmark(
        markAsCompleted: Boolean = false
    ) {
        if (currentPlaybackRequestHasStartedToPlay) {
            Promise.from(
                contentMetadata.safeCombine(
                    currentTimestamp,
                    mediaDuration
                ),
                cancellableManager
            ).onSuccess { (metadataState, timestamp, duration) ->
                metadataState.value()?.let { metadata ->
                    // A completed bookmark sits at the end of the content.
                    val durationInSeconds = duration.value?.inWholeSeconds ?: metadata.durationInSeconds.toLong()
                    dependencyProvider.bookmarkUseCase.addBookmark(
                        metadata,
                        if (markAsCompleted) durationInSeconds else timestamp.inWholeSeconds,
                        durationInSeconds
                    )
                }
            }
        }
    }

    /**
     * Requires the brand flag and a platform state that allows picture-in-picture; a successful
     * start records a start interaction.
     */
    fun startPictureInPictureIfAvailable() {
        if (brandPlayerConfiguration.isPictureInPictureEnabled) {
            Promise.from(
                platformPlayer.playerState,
                cancellableManager
            ).onSuccess {
                if (it.allowsPictureInPicture()) {
                    platformPlayer.startPictureInPicture()
                    onUserInteraction(JasperUserInteractionType.PICTURE_IN_PICTURE_START.toUserInteraction())
                }
            }
        }
    }

    /**
     * Stops and records an interaction only when picture-in-picture is active.
     */
    fun stopPictureInPicture() {
        if (brandPlayerConfiguration.isPictureInPictureEnabled) {
            Promise.from(
                isPictureInPictureActive,
                cancellableManager
            ).onSuccess {
                if (it) {
                    platformPlayer.stopPictureInPicture()
                    onUserInteraction(JasperUserInteractionType.PICTURE_IN_PICTURE_STOP.toUserInteraction())
                }
            }
        }
    }

    fun setCustomMetadataOverride(customMetadataOverride: JasperCustomMetadata?) {
        this.customMetadataOverride.value = JasperOptional(customMetadataOverride)
    }

    /**
     * Handed to the ads use case, the same one that builds IMA parameters in
     * setPlaybackInformation.
     */
    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration?) {
        dependencyProvider.adsUseCase.setAdZoneOverride(adZoneOverride)
    }

    fun setAvailableAudioTracks(audioTracks: Array<JasperAudioTrack>?) {
        audioTracksOverride.value = JasperOptional(audioTracks)
    }

    /**
     * Data runs the pre-start checks, then the blackout check, then starts playback. The blackout
     * check resolves even on failure, so playback starts whenever the pre-start checks allow it,
     * with preventPlayback reflecting any active blackout. Error goes to blackout handling or
     * becomes a media error. Pending does nothing.
     */
    private fun verifyAndStartPlaybackSessionWithConfig(
        playbackSessionResult: DataState<JasperPlaybackSessionInfo, Throwable>,
        updatedConfig: JasperBrandConfiguration,
        playbackManagerUrl: String
    ) {
        JasperDebugUtils.logEffectiveConfiguration(updatedConfig)

        when (playbackSessionResult) {
            is DataState.Data -> {
                handlePreStartVerificationsAndErrors(playbackSessionResult.value)
                    .onSuccess { canStart ->
                        if (canStart) {
                            handleBlackoutVerification(playbackSessionResult.value)
                                .onSuccess {
                                    startPlaybackSessionWithConfig(playbackSessionResult.value, updatedConfig, playbackManagerUrl)
                                }
                        }
                    }
            }
            is DataState.Error -> {
                handleSessionException(playbackSessionResult.error)
                    .onSuccess { isHandled ->
                        if (!isHandled) {
                            jasperPlayerError.value = errorHandlerUseCase.getMediaError(playbackSessionResult.error)
                        }
                    }
            }
            is DataState.Pending -> Unit
        }
    }

    // A manifest refused for blackout constraints shows the blackout instead of a media error.
    private fun handleSessionException(error: Throwable): Promise<Boolean> {
        // Only a CAPI manifest error whose code matches MANIFEST_BLACKOUT_CONSTRAINTS is handled.
        // true is returned at once, before the blackout check completes.
        if (
            error is CapiManifestException
            && error.capiManifestResponse.code == JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS.code
        ) {
            handleBlackoutError(error.manifestRequestData)
            return Promise.resolve(true)
        }

        return Promise.resolve(false)
    }

    /**
     * Checked in order. A rooted device sets its error and stops. On mobile with wifi-only set to
     * true, the connection monitor decides. Otherwise playback may start. A null wifi-only setting
     * counts as off.
     */
    private fun handlePreStartVerificationsAndErrors(
        sessionInformation: JasperPlaybackSessionInfo,
    ): Promise<Boolean> {
        return when {
            isDeviceRooted() -> {
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.JAILBROKEN_OR_ROOTED_DEVICE)
                Promise.resolve(false)
            }
            platformInformation.platform.isMobile && dependencyProvider.userSettingsUseCase.wifiOnly == true -> handleWifiOnly(sessionInformation)
            else -> Promise.resolve(true)
        }
    }

    /**
     * Short-circuit evaluation means root detection runs only on mobile with the brand check
     * enabled.
     */
    private fun isDeviceRooted() =
        platformInformation.platform.isMobile
                && brandPlayerConfiguration.isJailbreakAndRootDetectionEnabled
                && dependencyProvider.rootedDeviceDetectionUseCase.isRooted()

    /**
     * The connection monitor can set the wifi-only error and start either of the monitors passed
     * here.
     */
    private fun handleWifiOnly(sessionInformation: JasperPlaybackSessionInfo): Promise<Boolean> =
        connectionMonitor.enforceWifiOnly(
            sessionInformation,
            jasperPlayerError,
            ::monitorConnectivityForWifiOnly,
            ::monitorConnectivityForWifiOnlyAtStart,
        )

    /**
     * Verifies the blackout for the manifest; afterwards, only live content is monitored for
     * blackouts during playback.
     */
    private fun handleBlackoutVerification(
        sessionInformation: JasperPlaybackSessionInfo
    ): Promise<Unit> {
        val manifestMetadata = sessionInformation.metaData.manifestMetadata
        val blackoutRequest = BlackoutRequest.from(manifestMetadata, destinationCode)
        return verifyBlackout(blackoutRequest).onSuccess {
            if (manifestMetadata.isLive) {
                monitorLivePlaybackBlackout(blackoutRequest)
            }
        }
    }

    /**
     * Unlike the pre-start path, monitoring follows whatever the live flag is.
     */
    private fun handleBlackoutError(
        manifestRequestData: ManifestRequestData,
    ): Promise<Unit> {
        val blackoutRequest = BlackoutRequest.from(manifestRequestData, destinationCode)
        return verifyBlackout(blackoutRequest).onSuccess {
            monitorLivePlaybackBlackout(blackoutRequest)
        }
    }

    /**
     * A verification error is swallowed and the promise resolves either way, so a failed check
     * does not block playback start.
     */
    private fun verifyBlackout(blackoutRequest: BlackoutRequest): Promise<Unit> {
        return dependencyProvider.blackoutUseCase
            .verifyBlackout(blackoutRequest)
            .onSuccessReturn {
                handleBlackout(it)
                Promise.resolve(Unit)
            }
            .onErrorReturn { Promise.resolve(Unit) }
    }

    private fun monitorLivePlaybackBlackout(blackoutRequest: BlackoutRequest) {
        livePlaybackBlackoutMonitor.monitorLivePlaybackBlackout(
            applicationStatePublisher = applicationStatePublisher,
            isCasting = isCasting,
            playerState = playerState,
            blackoutRequest = blackoutRequest,
            handleBlackout = ::handleBlackout
        )
    }

    /**
     * Only two transitions act: active to NotSet dismisses, and inactive to active activates.
     * Active to active is ignored, so a new image does not replace the one shown; NotSet while
     * inactive does nothing.
     */
    private fun handleBlackout(blackout: JasperBlackout) {
        if (currentBlackout.value is JasperBlackout.Active) {
            if (blackout is JasperBlackout.NotSet) {
                dismissBlackout()
            }
        } else if (blackout is JasperBlackout.Active) {
            activateBlackout(blackout)
        }
    }

    /**
     * Only the image is copied from the incoming blackout. Playback is blocked before the content
     * is unloaded.
     */
    private fun activateBlackout(blackout: JasperBlackout.Active) {
        currentBlackout.value =
            JasperBlackout.Active(
                imageUrl = blackout.imageUrl,
            )
        preventPlayback.value = true
        platformPlayer.unloadCurrentContentIfNeeded()
    }

    /**
     * Unblocks and restarts the first playlist entry with the BLACKOUT context, not the request
     * that was blacked out.
     */
    private fun dismissBlackout() {
        preventPlayback.value = false
        currentBlackout.value = JasperBlackout.NotSet
        Promise.from(playbackRequests, cancellableManager)
            .onSuccess {
                it.firstOrNull()?.let { request ->
                    updateCurrentPlaybackRequest(
                        request,
                        JasperPlaybackSessionContext(comingFrom = JasperPlaybackSessionContextComingFrom.BLACKOUT)
                    )
                } ?: JasperLogger.getInstance()
                    .d("JasperKorePlayer", "Playback requests are empty, player will not start.")
            }
    }

    private fun monitorConnectivityForWifiOnly() {
        connectionMonitor.monitorConnectivityForWifiOnly(
            ::onSwitchToCellularDataForWifiOnly,
            ::onConnectionRestoredForWifiOnly
        )
    }

    private fun monitorConnectivityForWifiOnlyAtStart() {
        connectionMonitor.monitorConnectivityForWifiOnlyAtStart(
            ::onConnectionRestoredForWifiOnlyAtStart
        )
    }

    /**
     * The state at the moment of the switch is kept so that recovery can restore it.
     */
    private fun onSwitchToCellularDataForWifiOnly(playerState: JasperPlayerState) {
        previousPlayerStateBeforeError = playerState
        jasperPlayerError.value =
            JasperPlayerError(JasperPlayerErrorType.WIFI_ONLY)
    }

    private fun onDrmDegraded() {
        jasperPlayerError.value =
            JasperPlayerError(JasperPlayerErrorType.DRM_DEGRADED)
    }

    /**
     * Plays again whatever the state was before degradation.
     */
    private fun recoverFromDrmDegradedError() {
        viewModelController.viewModel.errorOverlayComponent.clearError()
        jasperPlayerError.value = JasperPlayerError.none
        platformPlayer.play()
    }

    /**
     * Runs on the UI thread because it clears the overlay and shows a toast with the
     * restored-connection message.
     */
    private fun onConnectionRestoredForWifiOnly() {
        UIThreadDispatchQueue().dispatch {
            viewModelController.viewModel.errorOverlayComponent.clearError()
            recoverFromWifiOnlyError()
            JasperBootstrap.toastUseCase.displayToast(
                JasperToast.Value(
                    JasperBootstrap.i18n.get(JasperKWordTranslation.WIFI_ONLY_ERROR_CONNECTION_RESTORED),
                    JasperToastAutoHide.Enabled(),
                    JasperToastPosition.BOTTOM,
                    JasperToastTextAlignment.CENTERED,
                    JasperToastBackground.SEMI_TRANSPARENT
                )
            )
        }
    }

    /**
     * When a connection is restored after wifi-only blocked the start, the current content reloads
     * with the WIFI_ONLY_ERROR_RESTORED context.
     */
    private fun onConnectionRestoredForWifiOnlyAtStart() {
        updateCurrentPlaybackRequestWithLastContentId(
            JasperPlaybackSessionContext(
                JasperPlaybackSessionContextComingFrom.WIFI_ONLY_ERROR_RESTORED
            )
        )
    }

    /**
     * Order: the live buffering timeout first, then playback information, then SSAI speed
     * monitoring.
     */
    private fun startPlaybackSessionWithConfig(
        sessionInformation: JasperPlaybackSessionInfo,
        configuration: JasperBrandConfiguration,
        destination: String
    ) {
        monitorContentBuffering(
            isLive = sessionInformation.metaData.contentMetadata.isLive,
            configuration = configuration
        )
        setPlaybackInformation(configuration, sessionInformation, destination)
        monitorSSAIPlaybackSpeed()
    }

    fun stopMonitoringConnectivityForWifiOnly() {
        connectionMonitor.stopMonitoringConnectivityForWifiOnly()
    }

    /**
     * A new monitor is created on every call and the previous one is cancelled. Its provider is
     * registered with the player-wide manager so that cancelling that manager stops it.
     */
    private fun monitorContentBuffering(isLive: Boolean, configuration: JasperBrandConfiguration) {
        // After the configured buffering timeout on live content, the player jumps to the live
        // edge.
        val liveBufferingTimeoutMonitor = LiveBufferingTimeoutMonitor()
        liveBufferingTimeoutCancellableManagerProvider.cancelPreviousAndCreate().add(liveBufferingTimeoutMonitor)
        liveBufferingTimeoutMonitor.start(
            playerState = playerState,
            isLive = isLive,
            bufferingTimeout = configuration.playerConfiguration.bufferTimeoutBeforeSeekingToLiveEdgeInMillisecondsOrDefault.milliseconds,
            onTimeout = {
                platformPlayer.resumeToLive()
            }
        )
    }

    /**
     * Unset and recoverable errors are ignored. Any other error stops heartbeats and is offered to
     * the platform player; if the platform player takes it, nothing else happens. Otherwise a
     * non-fatal error pauses, while a fatal one unloads the content and blocks playback, and in
     * both cases the overlay shows the error.
     */
    private fun handlePlayerError(playerError: JasperPlayerError) {
        // Ignore unset and recoverable errors
        if (playerError.type != JasperPlayerErrorType.NOT_SET &&
            playerError.severity != JasperPlatformPlayerErrorSeverity.RECOVERABLE
        ) {
            heartbeatManager.stopHeartbeat()

            // Give the platform player an opportunity to handle
            // the error first
            if (platformPlayer.handleError(playerError)) return

            if (!playerError.isFatalForCurrentPlaybackRequest) {
                platformPlayer.pause()
            } else {
                platformPlayer.unloadCurrentContentIfNeeded()
                preventPlayback.value = true
            }

            // Display the error to the user
            viewModelController.viewModel.errorOverlayComponent.showError(playerError)
        }
    }

    /**
     * Platform notifications in these three methods are dispatched to the UI thread.
     */
    private fun onPlayerStateChanged(state: JasperPlayerState) {
        JasperLogger.instance.d(TAG, "onPlayerStateChanged: $state")
        UIThreadDispatchQueue().dispatch {
            platformPlayer.onPlayerStateChanged(state)
        }
    }

    private fun onPlayerTimeInSecondsChanged(positionInSeconds: Int) {
        UIThreadDispatchQueue().dispatch {
            platformPlayer.onPlayerPositionChanged(positionInSeconds)
        }
    }

    private fun onPlayerPlaybackSessionEnded() {
        JasperLogger.instance.d(TAG, "onPlayerPlaybackSessionEnded")
        UIThreadDispatchQueue().dispatch {
            platformPlayer.onPlayerPlaybackSessionEnded()
        }
    }

    /**
     * The monitor is built per call with the player-wide manager and watches the shared user
     * settings against playerState.
     */
    private fun monitorUserSettings() {
        val monitor = UserSettingsMonitorFactory.createUserSettingsMonitor(
            platformPlayer = platformPlayer,
            brandPlayerConfiguration = brandPlayerConfiguration,
            platformInformation = platformInformation,
            cancellableManager = cancellableManager,
            telemetryPlayerControlEventPublisher = telemetryPlayerControlEventPublisher
        )
        monitor.monitorUserSettings(JasperConfiguration.userSettings, playerState)
    }

    /**
     * Restarted per session. While linear playback is required, speed is forced to 1 with
     * override; otherwise the platform's current speed factor is reapplied without override.
     */
    private fun monitorSSAIPlaybackSpeed() {
        val cancellableManager = monitorSSAIPlaybackSpeedCancellableManagerProvider.cancelPreviousAndCreate()

        currentPlaybackSession
            .isLinearPlaybackRequired()
            .subscribe(cancellableManager) { isLinearPlaybackRequired ->
                if (isLinearPlaybackRequired) {
                    setPlaybackSpeed(1f, true)
                } else {
                    Promise.from(
                        platformPlayer.playbackSpeedFactor,
                        this@JasperKorePlayer.cancellableManager
                    ).onSuccess { speedFactor ->
                        setPlaybackSpeed(speedFactor, false)
                    }
                }
            }
    }

    /**
     * Records the player state when the app goes to the background, unless picture-in-picture or
     * AirPlay is active.
     */
    private fun handleApplicationStateChange(applicationStatePair: Pair<ApplicationState?, ApplicationState>) {
        Promise.from(
            playerState
                .safeCombine(
                    isPictureInPictureActive,
                    isAirplayStreaming
                ),
            cancellableManager
        )
        .onSuccess { (state, isPictureInPictureActive, isAirplayStreaming) ->
            // Remember the player state when the app goes to the background
            if (applicationStatePair.second == ApplicationState.BACKGROUND &&
                !isPictureInPictureActive &&
                !isAirplayStreaming
            ) {
                latestPlayerStateBeforeBackground = state
            }
        }
    }

    /**
     * Called for the first session only. The getter lambda lets dispatchers read the current
     * context, with the default one before any is set.
     */
    private fun setUpTelemetryDispatchers() {
        dependencyProvider.provideTelemetryDispatcherFactory(platformPlayer)
            .setUpTelemetryDispatchers(
                telemetryEventPublisher = telemetryEventPublisher,
                telemetryCancellableManagerProvider = telemetryCancellableManagerProvider,
                userInteractionPublisher = userInteractionPublisher,
                contentMetadataDataState = contentMetadata,
                currentPlaybackSession = currentPlaybackSession,
                playerState = playerState,
                isLive = isLive,
                isCasting = isCasting,
                currentTimestamp = currentTimestamp,
                mediaDuration = mediaDuration,
                getCurrentPlaybackSessionContext = { currentPlaybackSessionContext ?: JasperPlaybackSessionContext.default }
            )
    }

    /**
     * Receives this player as its telemetry publisher, and a lambda for the pre-background state
     * so that it reads the latest value when needed.
     */
    private fun createAnalyticsUseCase(platformAnalyticsProvider: JasperPlatformAnalyticsProvider): AnalyticsUseCase =
        dependencyProvider.provideAnalyticsUseCaseFactory(platformPlayer).createAnalyticsUseCase(
            telemetryEventPublisher = this@JasperKorePlayer,
            platformAnalyticsProvider = platformAnalyticsProvider,
            analyticsProgressiveCurrentTimestamp = analyticsProgressiveCurrentTimestamp,
            mediaDuration = mediaDuration,
            hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation,
            liveBufferEnabled = liveBufferEnabled,
            applicationStatePublisher = applicationStatePublisher,
            jasperPlayerError = jasperPlayerError,
            manifestWebVTTValidationState = manifestWebVTTValidationState,
            playerViewSize = playerViewSize,
            getPlayerStateBeforeBackground = { latestPlayerStateBeforeBackground ?: JasperPlayerState.NOT_SET },
            cancellableManager = cancellableManager
        )

    /**
     * Starts the analytics, DLAR beaconing and ad error listeners, all on the player-wide manager.
     */
    private fun startTelemetryListeners() {
        // Analytics monitoring
        analyticsUseCase.startMonitoring(cancellableManager)

        // DLAR monitoring
        startDLARBeaconing()

        // Ad errors monitoring
        VideoAdErrorTelemetryListener(
            player = this@JasperKorePlayer,
            adsUseCase = dependencyProvider.adsUseCase
        ).startMonitoring(cancellableManager)
    }

    /**
     * The listener reads playback information through a lambda because that information is null
     * until setPlaybackInformation runs.
     */
    private fun startDLARBeaconing() {
        val dlarBeaconingListener = DLARBeaconingTelemetryListenerImpl(
            telemetryEventPublisher = this@JasperKorePlayer,
            dlarBeaconingUseCase = dependencyProvider.dlarBeaconingUseCase,
            currentTimestamp = currentTimestamp,
            isPlayerMuted = isMuted,
            getCurrentPlaybackInformation = { currentPlaybackInformation },
            cancellableManager = cancellableManager
        )

        dependencyProvider.dlarBeaconingUseCase.startDLARBeaconing(
            dlarBrandConfiguration = brandConfiguration.advertisingConfiguration?.videoAd?.dlar,
            dlarBeaconingTelemetryListener = dlarBeaconingListener,
            isLive = isLive,
            cancellableManager = cancellableManager
        )
    }

    /**
     * Lets the manifest helper check the CAPI metadata against a platform error and set
     * jasperPlayerError.
     */
    private fun verifyManifestError(platformPlayerError: JasperPlatformPlayerError) {
        manifestHelper.verifyManifestError(
            capiMetadata = capiMetadata,
            platformPlayerError = platformPlayerError,
            jasperPlayerError = jasperPlayerError,
            cancellableManager = cancellableManager
        )
    }

    /**
     * Bookmarking is set up first. Playback information is then built once metadata, active
     * session duration and UI language are known. Offline requests go to the offline helper;
     * streaming requests get IMA parameters, heartbeats and startPlayback.
     */
    private fun setPlaybackInformation(
        configuration: JasperBrandConfiguration,
        playbackSessionInformation: JasperPlaybackSessionInfo,
        destination: String
    ) {
        startBookmarking(contentMetadata.filterValue())

        Promise.from(
            contentMetadata.filterValue().safeCombine(
                activeSessionTracker.activeSessionDurationInSeconds,
                dependencyProvider.uiLanguage
            ),
            cancellableManager
        ).onSuccess { (metadata, activeSessionDurationInSeconds, language) ->
            val playbackInformation = dependencyProvider.playbackInformationUseCase.getPlaybackInformation(
                brand,
                playbackSessionInformation,
                contentMetadata.filterValue(),
                metadata,
                destination,
                isLive,
                liveBufferEnabled,
                defaultStreamingControlConfiguration,
                playerId,
                hostApplicationAnalyticsInformation,
                playerViewSize.getCurrentOrNull()
            )
            currentPlaybackInformation = playbackInformation
            when (val playbackRequest = playbackSessionInformation.playbackRequest) {
                is JasperPlaybackRequest.Offline -> {
                    platformPlayerHelperProvider.playbackHelper.setOfflinePlaybackInformation(
                        playbackInformation = playbackInformation,
                        playbackRequest = playbackRequest,
                        contentMetadata = metadata,
                        isLive = isLive,
                        playerState = playerState,
                        manifestWebVTTValidationState = manifestWebVTTValidationState
                    )
                }
                is JasperPlaybackRequest.Streaming -> {
                    val parameters = dependencyProvider.adsUseCase.imaParameters(
                        metadata,
                        configuration,
                        playbackSessionInformation.includesInStreamAds,
                        language,
                        activeSessionDurationInSeconds
                    )
                    // Stored so that currentIMAParameters can emit it for sessions without
                    // in-stream ads.
                    imaParameters.value = parameters

                    heartbeatManager.startHeartbeat(playbackInformation.manifestMetadata, playerState)

                    platformPlayerHelperProvider.playbackHelper.startPlayback(
                        playbackSession = currentPlaybackSession,
                        playbackInformation = playbackInformation,
                        isLive = isLive,
                        isCasting = isCasting,
                        preventPlayback = preventPlayback,
                        playerState = playerState,
                        imaParameters = parameters,
                        contentMetadata = metadata,
                        manifestWebVTTValidationState = manifestWebVTTValidationState,
                        overrideContentBasedExclusionRule = overrideContentBasedExclusionRule,
                        cancellableManager = cancellableManager
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Waits for the first PLAYING state together with metadata, then starts bookmarking with a new
     * manager that cancels the previous session's one. The duration falls back to the metadata
     * duration when the player has none.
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
                    playerState = playerState,
                    contentMetadata = contentMetadata,
                    applicationState = applicationStatePublisher,
                    offset = currentTimestamp
                        .map { it.inWholeSeconds },
                    duration = mediaDuration
                        .map { it.value?.inWholeSeconds ?: contentMetadata.durationInSeconds.toLong() },
                    cancellableManager = bookmarkCancellableManagerProvider.cancelPreviousAndCreate()
                )
            }
    }

    /**
     * Rebuilds metadata whenever the cast content id, the cast item or the local request changes.
     * A null id is skipped, and the language falls back to EN when there is no cast item.
     */
    private fun updateContentMetadataFromCastCurrentId(): Publisher<DataState<JasperCapiContentMetadata, Throwable>> {
        val castCurrentIdUseCase = dependencyProvider.webCastDependenciesProvider.currentContentUseCase

        return castCurrentIdUseCase
            .currentContentId
            .filterNotNull()
            .safeCombine(
                castCurrentIdUseCase.castContentItem,
                currentPlaybackSession
                    .playbackRequest()
                    .filterIsData()
            ).switchMap { (contentId, castContentItem, playbackRequest) ->
                dependencyProvider.metadataUseCase
                    .buildMetadata(
                        contentId = contentId,
                        playbackLanguage = castContentItem?.playbackLanguage ?: JasperLanguage.EN,
                        multiLanguageEnabled = brandConfiguration.apiConfiguration
                            .multiLanguageEnabledOrDefault,
                        supportedHDRFormat = supportedHDRFormat,
                        location = playbackRequest.value.asStreamingRequest()?.location,
                        accessToken = dependencyProvider.authenticationUseCase.accessToken,
                        brandPlayerConfiguration = brandPlayerConfiguration
                    )
            }
    }

    /**
     * Emits whenever the platform state equals the derived state and clears the switching flag. It
     * is not deduplicated, so it fires on each matching pair.
     */
    private fun monitorAndRegisterContentSwitchCompleted() {
        platformPlayer.playerState.safeCombine(playerState)
            .filter { (platformPlayerState, playerState) -> platformPlayerState == playerState }
            .subscribe(cancellableManager) {
                isSwitchingPlaybackRequest.value = false
            }
    }

    /**
     * tvOS only: the from and to values, in seconds, are recorded as a start and an end scrubbing
     * interaction.
     */
    fun onResumePlaybackAfterSeek(from: Long, to: Long) {
        if (platformInformation.platform == JasperPlatform.TVOS) {
            onUserInteraction(UserInteractionFactory.startScrubbing(currentTimeSecs = from.toDuration(DurationUnit.SECONDS)))
            onUserInteraction(UserInteractionFactory.endScrubbing(currentTimeSecs = to.toDuration(DurationUnit.SECONDS)))
        }
    }

    /**
     * Repeated identical ad events are dropped; the rest reach the platform player on the UI
     * thread.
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

    // region Subscription callbacks

    private fun jasperPlayerErrorCallback(player: JasperKorePlayer): (JasperPlayerError) -> Unit = { player.handlePlayerError(it) }

    private fun trickPlayUpdateCallback(player: JasperKorePlayer): (JasperTrickPlay) -> Unit = { player.trickPlay.value = it }

    private fun drmDegradedCallback(player: JasperKorePlayer): () -> Unit = { player.onDrmDegraded() }

    private fun drmRestoredCallback(player: JasperKorePlayer): () -> Unit = { player.recoverFromDrmDegradedError() }

    private fun platformPlayerErrorCallback(player: JasperKorePlayer): (JasperPlatformPlayerError) -> Unit = { player.verifyManifestError(it) }

    private fun playerStateCallback(player: JasperKorePlayer): (JasperPlayerState) -> Unit = { player.onPlayerStateChanged(it) }

    /**
     * Truncates toward zero, so 1.9 s gives 1.
     */
    private fun timestampMapper(): (Duration) -> Int = { it.inWholeSeconds.toInt() }

    private fun currentTimestampCallback(player: JasperKorePlayer): (Int) -> Unit = { player.onPlayerTimeInSecondsChanged(it) }

    private fun applicationStateCallback(player: JasperKorePlayer): (Pair<ApplicationState?, ApplicationState>) -> Unit = {
        player.handleApplicationStateChange(it)
    }

    /**
     * Lets only true through, so only a cast start triggers casting of content.
     */
    private fun castingStartFilter(): (Boolean) -> Boolean = { it }

    /**
     * The callback ignores its argument.
     */
    private fun castingStartCallback(player: JasperKorePlayer): (Triple<DataState.Data<JasperPlaybackSessionInfo, Throwable>, Boolean, Duration>) -> Unit = {
        player.heartbeatManager.stopHeartbeat()
        player.stopPictureInPicture()
        // Runs on the UI queue.
        player.dependencyProvider.uiQueue.dispatch { player.platformPlayer.onCastStarted() }
    }

    /**
     * True only when the cast was on and is now off: (true, false) passes, while (null, false) and
     * (false, false) do not.
     */
    private fun hasStoppedCastingFilter(): (Pair<Boolean?, Boolean>) -> Boolean = { (previousConnectionState, isConnected) ->
        previousConnectionState != null && previousConnectionState && !isConnected
    }

    private fun chromecastCurrentTimeMapper(): (Long) -> Duration = { it.toDuration(DurationUnit.MILLISECONDS) }

    /**
     * The cast mute flag is not used, and requests that are not streaming do nothing.
     */
    private fun castingStoppedCallback(player: JasperKorePlayer): (NTuple5<DataState.Data<JasperPlaybackRequest, Throwable>, Duration, String?, Boolean?, Boolean>) -> Unit = {
        val (streamingRequest, currentPosition, castingContentId, _, isAtLiveEdge) = it
        streamingRequest.value.asStreamingRequest()?.let { request ->
            // Cast content differs from local content: load it locally, otherwise resume at the cast position
            if (castingContentId != null && request.contentId != castingContentId) {
                // The position is taken in whole seconds, and the new request carries the CAST
                // context.
                val position = currentPosition.inWholeSeconds

                player.updateCurrentPlaybackRequest(
                    JasperPlaybackRequest.Streaming(
                        contentId = castingContentId,
                        location = request.location,
                        startPositionInSeconds = position
                    ),
                    JasperPlaybackSessionContext(JasperPlaybackSessionContextComingFrom.CAST)
                )
            } else {
                // Seeks in milliseconds and resumes only through the seek callback: live content
                // jumps to the live position; other content plays from where it was sought.
                player.platformPlayer.seekTo(currentPosition.inWholeMilliseconds) {
                    if (isAtLiveEdge) {
                        player.platformPlayer.resumeToLive()
                    } else {
                        player.platformPlayer.play()
                    }
                }
            }
        }
    }

    /**
     * Hands each ad event to the platform player.
     */
    private fun monitorAdEventAction(adEvent: JasperAdEvent) {
        platformPlayer.onAdEvent(adEvent)
    }

    // endregion

    fun setClosedCaptionsHandledExternally(handledExternally: Boolean) {
        platformPlayer.setClosedCaptionsHandledExternally(handledExternally)
    }

    fun setOverlaysAndControlsDisabled(disabled: Boolean) {
        overlaysAndControlsDisabled.value = disabled
    }

}
