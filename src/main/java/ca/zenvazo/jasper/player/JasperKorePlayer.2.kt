package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.advertising.AdExclusionCoordinator
import ca.zenvazo.jasper.advertising.AdsVolumeUseCase
import ca.zenvazo.jasper.advertising.impl.AdExclusionCoordinatorImpl
import ca.zenvazo.jasper.advertising.impl.AdsVolumeUseCaseImpl
import ca.zenvazo.jasper.analytics.JasperAnalyticsProgressiveTimestamp
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.api.capi.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.config.models.JasperAdvancedSettingsAvailability
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerLiveScheduleConfiguration
import ca.zenvazo.jasper.api.config.models.getAdvancedSettingsAvailabilityOrDefault
import ca.zenvazo.jasper.api.config.models.getMinimumDurationInMillisecondsOrDefault
import ca.zenvazo.jasper.api.config.models.getUseWebVTTForVODOrDefault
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
import ca.zenvazo.jasper.player.models.ad.JasperAdBreak
import ca.zenvazo.jasper.player.monitor.AirplayActivityMonitorFactory
import ca.zenvazo.jasper.player.monitor.ConnectionMonitor
import ca.zenvazo.jasper.player.monitor.DrmMonitor
import ca.zenvazo.jasper.player.monitor.FirstPlayingOccurrenceMonitor
import ca.zenvazo.jasper.player.monitor.LiveBufferMonitor
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.session.JasperActiveSessionTracker
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.models.JasperTelemetryEvent
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapDataState
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.datasources.extensions.filterIsData
import com.dralanor.trikot.datasources.extensions.filterValue
import com.dralanor.trikot.foundation.concurrent.atomic
import com.dralanor.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.shared
import com.dralanor.trikot.streams.reactive.startWith
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

class JasperKorePlayer(
    private val platformPlayer: JasperPlatformPlayer,
    playbackRequests: List<JasperPlaybackRequest>,
    private var playerConfiguration: JasperPlayerConfiguration,
    override val brandConfiguration: JasperBrandConfiguration,
    private val configurationOverrideInfo: JasperBrandConfiguration,
    private val applicationStatePublisher: Publisher<ApplicationState>,
    platformAnalyticsProvider: JasperPlatformAnalyticsProvider,
    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation?,
    internal val dependencyProvider: KorePlayerDependencyProvider,
    private val initializationError: JasperPlayerError?,
    private val userInteractionMonitor: JasperUserInteractionMonitor
) : JasperTelemetryEventPublisher, JasperKorePlayerEngine, JasperPlayerProperties, JasperUserInteractionMonitor {
    // region Properties

    override val platformInformation: JasperPlatformInformation = dependencyProvider.platformInformation

    // region Private properties

    private val trickPlay: BehaviorSubject<JasperTrickPlay> = Publishers.behaviorSubject(JasperTrickPlay.Disabled)
    private val isFloating: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Seeded once from the provider's current value when the player is built.
     */
    private val debugOverlayVisible: BehaviorSubject<Boolean> = Publishers.behaviorSubject(dependencyProvider.debugOverlayVisible.value)
    private val playerViewSize: BehaviorSubject<JasperPlayerViewSize> = Publishers.behaviorSubject(JasperPlayerViewSize(0, 0))
    override val isThumbnailOverridden: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Atomic delegate, because the session information may be read and written from different
     * threads.
     */
    private var currentPlaybackInformation: JasperPlaybackInformation? by atomic(null)
    private var currentPlaybackSessionContext: JasperPlaybackSessionContext? by atomic(null)
    private val brandPlayerConfiguration = brandConfiguration.playerConfiguration
    /**
     * Advanced settings start visible only when the configured availability is ALWAYS.
     */
    private val advancedSettingsAvailable: BehaviorSubject<Boolean> = Publishers.behaviorSubject(brandPlayerConfiguration.getAdvancedSettingsAvailabilityOrDefault() == JasperAdvancedSettingsAvailability.ALWAYS)

    // The brand identifier to use to access to the correct configuration
    private val brand = playerConfiguration.brand

    // CAPI destination code
    private val destinationCode = playerConfiguration.destinationCode
    /**
     * The subject shares its name with the constructor parameter, so code that needs the subject
     * inside an initializer must write `this.playbackRequests`.
     */
    private val playbackRequests: BehaviorSubject<List<JasperPlaybackRequest>> = Publishers.behaviorSubject(playbackRequests)
    /**
     * This starts without a value, so every publisher derived from it, such as embedUrl, adBreaks
     * and the IMA parameters, stays silent until a session is pushed.
     */
    private val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession> = Publishers.behaviorSubject()
    private val currentBlackout = Publishers.behaviorSubject<JasperBlackout>(JasperBlackout.NotSet)
    private val preventPlayback: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Atomic, for the same reason as the other playback flags above.
     */
    private var currentPlaybackRequestHasStartedToPlay by atomic(false)

    // endregion Private properties

    private var loadingTimeoutMonitor = dependencyProvider.loadingTimeoutMonitor

    override val loadingTimeoutReached = loadingTimeoutMonitor.loadingTimeoutReached

    /**
     * Kept out of cancellableManager, so cancelling the player's main manager leaves the
     * subscriptions made through this one, such as the live blackout monitor's, running.
     */
    internal val applicationStateCancellableManager = CancellableManager()
    private val telemetryCancellableManagerProvider = CancellableManagerProvider()
    private val bookmarkCancellableManagerProvider = CancellableManagerProvider()
    private val connectivityForWifiOnlyCancellableManagerProvider = CancellableManagerProvider()
    private val drmDegradationCancellableManagerProvider = CancellableManagerProvider()
    private val connectivityForWifiOnlyAtStartCancellableManagerProvider = CancellableManagerProvider()
    private val monitorSSAIPlaybackSpeedCancellableManagerProvider = CancellableManagerProvider()
    private val monitorFirstPlayingOccurrenceCancellableManagerProvider = CancellableManagerProvider()
    /**
     * Cancelling this manager cancels every provider added here, plus the heartbeat manager,
     * connection monitor and platform helpers that were handed it. Each provider owns the
     * subscriptions for one concern, so one concern can be reset without touching the others.
     */
    private val cancellableManager = CancellableManager().apply {
        add(connectivityForWifiOnlyCancellableManagerProvider)
        add(drmDegradationCancellableManagerProvider)
        add(connectivityForWifiOnlyAtStartCancellableManagerProvider)
        add(monitorSSAIPlaybackSpeedCancellableManagerProvider)
        add(telemetryCancellableManagerProvider)
        add(bookmarkCancellableManagerProvider)
        add(monitorFirstPlayingOccurrenceCancellableManagerProvider)
        // On cancellation, the remaining cleanup is dispatched to the UI thread
        add { UIThreadDispatchQueue().dispatch { removeAll() } }
    }
    /**
     * The heartbeat shares the player's main manager, so it stops when the player is cancelled.
     */
    internal var heartbeatManager = HeartbeatManager(
        useCase = dependencyProvider.heartbeatUseCase,
        cancellableManager = cancellableManager
    )
    private val connectivityPublisher = dependencyProvider.connectivityUseCase.connectivity
    private val adsVolumeUseCase: AdsVolumeUseCase = AdsVolumeUseCaseImpl()
    private val fullScreenUseCase = JasperFullScreenUseCaseImpl()
    private val errorHandlerUseCase = dependencyProvider.errorHandlerUseCase
    private val isCastingEnabled = brandConfiguration.chromecastConfiguration.isCastingEnabled()
    private val isCastingButtonVisibleDuringAds = brandConfiguration.chromecastConfiguration.isCastingButtonVisibleDuringAds()
    private val jasperPlayerError: BehaviorSubject<JasperPlayerError> = Publishers.behaviorSubject(JasperPlayerError.none)
    /**
     * JasperOptional(null) means "no override". The wrapper lets a null override be emitted as a
     * value.
     */
    private val customMetadataOverride: BehaviorSubject<JasperOptional<JasperCustomMetadata?>> = Publishers.behaviorSubject(
        JasperOptional(null)
    )
    /**
     * JasperOptional(null) means "no override", the same as the custom metadata override.
     */
    private val audioTracksOverride: BehaviorSubject<JasperOptional<Array<JasperAudioTrack>?>> = Publishers.behaviorSubject(
        JasperOptional(null)
    )
    /**
     * Seeded once from the provider's current value when the player is built.
     */
    private val overlaysAndControlsDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(dependencyProvider.overlaysAndControlsDisabled.value)
    private val isAirplayEnabledForLive: Boolean = brandPlayerConfiguration?.airplay.isEnabledForLive()
    private val isAirplayEnabledForVOD: Boolean = brandPlayerConfiguration?.airplay.isEnabledForVOD()

    /**
     * Whether the closed captions position is set to the default position.
     */
    private val isUsingDefaultClosedCaptionsPosition: BehaviorSubject<Boolean> = Publishers.behaviorSubject(true)

    // This will be the closed captions coordinates on initial launch
    private val initialClosedCaptionsCoordinates = if (brandPlayerConfiguration?.closedCaptions.isDraggable() &&
        brandPlayerConfiguration?.closedCaptions.isStylable()
    ) {
        // The default-position flag is updated only when captions are both draggable and stylable.
        // Otherwise it keeps its initial true and the coordinates fall back to the default.
        isUsingDefaultClosedCaptionsPosition.value = dependencyProvider.userSettingsUseCase.getClosedCaptionsCoordinates() == JasperClosedCaptionsCoordinates.default
        dependencyProvider.userSettingsUseCase.getClosedCaptionsCoordinates()
    } else {
        JasperClosedCaptionsCoordinates.default
    }
    /**
     * On web, floating is enabled only when the out-of-sight behavior resolves to FLOAT. Every
     * other platform always allows it.
     */
    private val isFloatingEnabled = when (platformInformation.platform) {
        JasperPlatform.WEB -> {
            val behavior = brandPlayerConfiguration?.outOfSightBehavior?.type
            val outOfSightBehaviorType = JasperOutOfSightBehaviorType.fromConfigValue(behavior)
            outOfSightBehaviorType == JasperOutOfSightBehaviorType.FLOAT
        }
        else -> true
    }
    private val playerViewDisplaySize: BehaviorSubject<JasperPlayerViewDisplaySize> = Publishers.behaviorSubject(JasperPlayerViewDisplaySize.LARGE)
    /**
     * No initial value, so subscribers receive only events published after they subscribe.
     */
    private val telemetryEventPublisher: BehaviorSubject<JasperTelemetryEvent> = Publishers.behaviorSubject()
    private val embedUrl = currentPlaybackSession.sessionInfo().filterValue().map { playbackSessionInfo -> playbackSessionInfo.bookmarkable?.embedUrl }
    /**
     * Wrapped as an optional so that the absence of a share URL is still emitted.
     */
    private val shareUrl = currentPlaybackSession.sessionInfo().filterValue().map { playbackSessionInfo -> playbackSessionInfo.bookmarkable?.shareUrl.asOptional() }
    /**
     * Sharing is offered only on web, and only when the brand enables it.
     */
    private val isShareEnabled = platformInformation.platform.isWeb(false) && brandPlayerConfiguration.isShareEnabled()
    /**
     * Described video counts as available only with more than one audio track.
     */
    private val isDescribedVideoAvailable = platformPlayer.playerTracks.map { it.audioTracks.size > 1 }
    /**
     * Shared and de-duplicated, so subscribers get a value only when described-video status
     * changes.
     */
    private val isDescribedVideoActive = getSelectedAudioTrack().map { it.isDescribedVideo }.distinctUntilChanged().shared()
    /**
     * Captions count as active whenever the selected text track is anything other than none.
     */
    private val closedCaptionsActive = getSelectedTextTrack().map { it != JasperTextTrack.none }.distinctUntilChanged().shared()

    private val isSwitchingPlaybackRequest: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    private var previousPlayerStateBeforeError: JasperPlayerState? by atomic(null)

    /**
     * A publisher that emits `true` when the Up Next feature is disabled, otherwise `false`.
     *
     * This should be viewed as "overriding" the default behaviour of Up Next features and functionality.
     */
    private val isUpNextDisabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * A disabled override always wins. Otherwise the configured display type is used.
     */
    private val upNextDisplayType: Publisher<JasperUpNextDisplayType> = isUpNextDisabled.map { isUpNextDisabled ->
        if (isUpNextDisabled) {
            JasperUpNextDisplayType.DISABLED
        } else {
            JasperUpNextDisplayType.fromConfigValue(brandPlayerConfiguration?.upNext?.displayType)
        }
    }

    internal val thumbnailHelper = ThumbnailHelper(
        contentImageUseCase = dependencyProvider.contentImageUseCase,
        isThumbnailOverridden = isThumbnailOverridden
    )
    /**
     * The session's ad breaks come first, then the platform's, e.g. session [a, b] + platform [c]
     * gives [a, b, c]. The platform side starts with an empty list, so a value is emitted before
     * the platform reports any. switchMap drops the previous session's breaks when the session
     * changes.
     */
    override val adBreaks: Publisher<List<JasperAdBreak>> = currentPlaybackSession.switchMap { playbackSession ->
        playbackSession.adBreaks
    }.safeCombine(
        platformPlayer.adBreaks.startWith(emptyList())
    ).map { (playbackSessionAdBreaks, platformAdBreaks) ->
        playbackSessionAdBreaks + platformAdBreaks
    }
    private val imaParameters: BehaviorSubject<JasperIMAParameters> = Publishers.behaviorSubject()

    /**
     * Emits the IMA parameters of the current playback session: built from the session's SSAI ad tag
     * when the stream includes in-stream ads, otherwise taken from [imaParameters].
     */
    private val currentIMAParameters = currentPlaybackSession.safeCombine(currentPlaybackSession.sessionInfo().filterValue()).switchMap { (playbackSession, playbackSessionInfo) ->
        if (playbackSessionInfo.includesInStreamAds) {
            // With in-stream ads, the parameters follow the session's SSAI ad tag and change
            // whenever the tag changes.
            playbackSession.ssaiAdTag.map { ssaiUrl ->
                ssaiUrl.populateIMAParameters()
            }
        } else {
            // This emits nothing until imaParameters has been given a value, because the subject
            // starts empty.
            imaParameters
        }
    }

    internal val livePlaybackBlackoutMonitor = dependencyProvider.provideLivePlaybackBlackoutMonitor(applicationStateCancellableManager)

    internal val platformPlayerHelperProvider = dependencyProvider.providePlatformPlayerHelperProvider(platformPlayer, nativePlayer, cancellableManager)

    private val manifestHelper = ManifestHelper(metadataUseCase = dependencyProvider.metadataUseCase, i18n = dependencyProvider.i18n)

    private val playerViewDisplaySizeHelper = JasperPlayerViewDisplaySizeHelper(platformInformation)

    /**
     * Off web, this is a constant false, so isClosedCaptionsAvailable never switches because of
     * casting there.
     */
    private val isCastingOnWeb = if (platformInformation.platform.isWeb(false)) isCasting() else just(false)

    /**
     * Available only with more than one text track, e.g. two tracks give true and one gives false.
     */
    private val isClosedCaptionsTextTrackAvailable = platformPlayer.playerTracks.map { playerTracks ->
        playerTracks.textTracks.size > 1
    }

    // Whether to override the content based exclusion rule.
    private var overrideContentBasedExclusionRule by atomic(false)
    // endregion Properties

    /**
     * The platform provider's current state as a [JasperPlayerState].
     */
    override val playerState: Publisher<JasperPlayerState> = initializePlayerStatePublisher()

    /**
     * The current player time.
     */
    override val currentTimestamp: Publisher<Long> = platformPlayer.currentTime.map { currentTime -> currentTime.toLong() }.distinctUntilChanged().shared()

    private val drmMonitor = DrmMonitor(
        platform = platformInformation.platform,
        isPlaybackObscuredDueToInsufficientExternalProtection = isPlaybackObscuredDueToInsufficientExternalProtection(),
        provider = drmDegradationCancellableManagerProvider
    )

    private val connectionMonitor = ConnectionMonitor(
        connectivityPublisher = connectivityPublisher,
        playerStatePublisher = playerState,
        cancellableManager = cancellableManager,
        connectivityForWifiOnlyCancellableManagerProvider = connectivityForWifiOnlyCancellableManagerProvider,
        connectivityForWifiOnlyAtStartCancellableManagerProvider = connectivityForWifiOnlyAtStartCancellableManagerProvider
    )

    private val firstPlayingOccurrenceMonitor = FirstPlayingOccurrenceMonitor(
        playerStatePublisher = playerState,
        cancellableManagerProvider = monitorFirstPlayingOccurrenceCancellableManagerProvider
    )

    private val activeSessionTracker = JasperActiveSessionTracker(
        playerState,
        isCasting(),
        applicationStatePublisher
    )

    /**
     * The total duration of the audiovisual resource.
     */
    override val mediaDuration: Publisher<JasperOptional<Long>> = platformPlayer.duration.map { duration -> JasperOptional(duration) }.distinctUntilChanged()

    /**
     * Declared before liveSchedule and the metadata publishers that read it.
     */
    override val capiMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>> = initializeCapiMetadataPublisher()

    /**
     * This reads capiMetadata, so it must stay declared after it; a property declared further down
     * would still be null here.
     */
    private val liveSchedule = dependencyProvider.scheduleUseCase.liveSchedule(
        this.playerConfiguration.destinationCode,
        capiMetadata = capiMetadata,
        config = brandPlayerConfiguration?.liveSchedule ?: JasperBrandPlayerLiveScheduleConfiguration.DEFAULT,
        currentLiveDatePublisher = liveDate,
    )

    override val contentMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>> = initializeContentMetadataPublisher()
    override val manifestMetadata: Publisher<DataState<JasperCapiContentMetadata, Throwable>> = capiMetadata.mapDataState { capiContentMetadata ->
        capiContentMetadata.manifestMetadata
    }
    override val manifestWebVTTValidationState = dependencyProvider.metadataUseCase.getManifestWebVTTValidationState(
        this.manifestMetadata,
        brandPlayerConfiguration?.closedCaptions
    ).shared()
    /**
     * WebVTT validation decides availability only when the config asks for WebVTT on VOD and the
     * player is not casting on web. Everywhere else the text-track count decides.
     */
    override val isClosedCaptionsAvailable = isCastingOnWeb.switchMap { isCasting ->
        if (brandConfiguration.playerConfiguration?.closedCaptions.getUseWebVTTForVODOrDefault() && !isCasting) {
            manifestWebVTTValidationState.map { it.isValid }.shared()
        } else {
            isClosedCaptionsTextTrackAvailable
        }
    }
    /**
     * Only data states reach this, so loading and error states of the manifest emit nothing.
     */
    override val isLive = manifestMetadata.filterIsData().map { data -> data.value.isLive }
    private val airPlayMonitors = AirplayActivityMonitorFactory.buildAirPlayActivityMonitors(
        platform = platformInformation.platform,
        jasperPlayerError = jasperPlayerError,
        isAirPlayEnabled = isAirplayStreaming(),
        currentPlaybackSessionPublisher = currentPlaybackSession,
        brandConfiguration.playerConfiguration?.airplay,
        isLive = isLive
    )

    private val analyticsProgressiveCurrentTimestamp = JasperAnalyticsProgressiveTimestamp(
        currentTimestamp = currentTimestamp,
        isLiveTimestamp = isLive,
        liveTimestampPublisher = liveDate
    )

    /**
     * The configured minimum duration is in milliseconds and is converted to a Duration here.
     */
    override val liveBufferEnabled: Publisher<Boolean> = LiveBufferMonitor(
        isLiveBufferInBrandConfig = brandPlayerConfiguration?.liveBuffer.isEnabled(),
        pastBlackoutHelper = PastBlackoutHelperImpl(
            sessionInfoPublisher = currentPlaybackSession.sessionInfo(),
            mediaDurationToUse = mediaDuration,
            blackoutUseCase = dependencyProvider.blackoutUseCase
        )
    ).isEnabled(
        isLive = isLive,
        mediaDuration = duration,
        liveBufferMinimumDuration = brandConfiguration.playerConfiguration?.liveBuffer.getMinimumDurationInMillisecondsOrDefault().toDuration(DurationUnit.MILLISECONDS)
    )

    /**
     * Until both isLive and liveBufferEnabled have emitted, playback is treated as linear. Live
     * without a buffer gives true, live with a buffer gives false, and VOD gives false.
     * distinctUntilChanged stops a repeated true after the start value.
     */
    private val requiresLinearPlayback: Publisher<Boolean> = isLive
        .safeCombine(liveBufferEnabled)
        .map { (isLive, liveBufferEnabled) -> isLive && !liveBufferEnabled }
        .startWith(true)
        .distinctUntilChanged()
        .shared()

    private val analyticsUseCase = createAnalyticsUseCase(platformAnalyticsProvider)

    /**
     * CAPI-powered related content for the player playback session.
     */
    override val relatedContentItems = dependencyProvider.relatedContentUseCase.fetchRelatedContentItems(currentPlaybackSession).shared()

    override val liveRelatedContentItems = dependencyProvider.liveRelatedContentUseCase.fetchLiveRelatedContentItems(isLive)
        .shared()

    private val nextContentProvider: JasperNextContentProvider = JasperNextContentProvider(
        destinationCode = destinationCode,
        nextContentUseCase = dependencyProvider.upNextUseCase,
        playbackRequestsPublisher = this.playbackRequests,
        currentPlaybackSessionPublisher = currentPlaybackSession,
        relatedContentItemsPublisher = relatedContentItems,
        brandPlayerConfiguration = brandPlayerConfiguration,
        upNextDisplayTypePublisher = upNextDisplayType
    )
    override val upNextContentItem = nextContentProvider.upNextContentItem

    override val jasperNextContentCoordinator = buildNextContentCoordinator()

    /**
     * The coordinator is handed the platform seek so it can move playback past excluded ad breaks.
     */
    private val adExclusionCoordinator: AdExclusionCoordinator = AdExclusionCoordinatorImpl(
        playerStatePublisher = playerState,
        currentTimestampPublisher = currentTimestamp,
        currentPlaybackSessionPublisher = currentPlaybackSession,
        adBreaksPublisher = adBreaks,
        advertisingConfiguration = brandConfiguration.advertisingConfiguration,
        platformPlayer::seek
    )

    private val currentThumbnailImageUrl = thumbnailHelper.currentThumbnailImageUrl(
        playbackRequestPublisher = currentPlaybackSession.playbackRequest(),
        capiMetadataPublisher = capiMetadata
    )

    /**
     * This receives `this` before construction finishes; only the properties declared above this
     * line are set at that point.
     */
    override val viewModelController: JasperPlayerViewModelController = dependencyProvider.playerViewModelControllerFactory.buildPlayerViewModelController(
        player = this,
        playerConfiguration = playerConfiguration,
        brandConfiguration = brandConfiguration,
        currentBlackoutPublisher = currentBlackout,
        currentThumbnailImageUrlPublisher = currentThumbnailImageUrl
    )

    init {
        // Property initializers and init blocks run in declaration order, so this call sees every
        // property above, including viewModelController, but isOutsideLiveBuffer below is still
        // unassigned. Here `playbackRequests` is the constructor list, which shadows the subject
        // property of the same name.
        postInitializationToPreventNativeMutabilityCrashesOnSubscribes(playbackRequests)
    }

    /**
     * For live content, a timestamp of zero or below counts as outside the buffer. VOD never does.
     */
    private val isOutsideLiveBuffer: Publisher<Boolean> = isLive.switchMap { isLive ->
        if (isLive) {
            currentTimestamp.map { timestamp -> timestamp <= 0 }
        } else {
            just(false)
        }
    }
}
