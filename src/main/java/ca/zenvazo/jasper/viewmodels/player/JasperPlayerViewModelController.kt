package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.api.config.models.dismissAfterDuration
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.api.config.models.isPlaybackSpeedEnabled
import ca.zenvazo.jasper.api.config.models.isStylable
import ca.zenvazo.jasper.api.config.models.showTitleOnPreviewOrDefault
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperContinuousPlaybackTracker
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.monitor.JasperUserScrubbingMonitor as UserScrubbingMonitor
import ca.zenvazo.jasper.player.monitor.impl.UserScrubbingMonitorImpl
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapDataState
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController
import ca.zenvazo.jasper.viewmodels.base.JasperFocusDelegate
import ca.zenvazo.jasper.viewmodels.base.JasperTvControl
import ca.zenvazo.jasper.viewmodels.texttrack.impl.ClosedCaptionsViewModelImpl as JasperClosedCaptionsViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperBannerAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.backgroundimage.JasperLiveBackgroundOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.blackout.JasperBlackoutOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.breaks.JasperSkipBreaksComponent
import ca.zenvazo.jasper.viewmodels.player.closedcaptionsstyling.JasperClosedCaptionsStylingModalComponent
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.episodes.impl.EpisodeOverlayComponentDependenciesProviderImpl as JasperEpisodeOverlayComponentDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.error.JasperErrorOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.factory.JasperOverlayTitleViewModelFactory
import ca.zenvazo.jasper.viewmodels.player.factory.impl.OverlayTitleViewModelFactoryImpl as JasperOverlayTitleViewModelFactoryImpl
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl.KeyboardShortcutsViewModelDependenciesProviderImpl as JasperKeyboardShortcutsViewModelDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl.KeyboardShortcutsViewModelImpl as JasperKeyboardShortcutsViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.language.impl.LanguageOverlayViewModelDependenciesProviderImpl as JasperLanguageOverlayViewModelDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.livechannelswitcher.JasperLiveChannelSwitcherOverlayComponentDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.popup.ConfirmationPopupViewModelImpl as JasperConfirmationPopupViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType
import ca.zenvazo.jasper.viewmodels.player.JasperPreviewOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsComponent
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.settings.impl.JasperSettingsViewModelDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvPanelsComponent
import ca.zenvazo.jasper.viewmodels.player.upnext.UpNextOverlayComponent
import com.dralanor.trikot.datasources.extensions.filterValue
import com.dralanor.trikot.foundation.FoundationConfiguration
import com.dralanor.trikot.kword.I18N
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.just
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.streams.reactive.reverse
import com.dralanor.trikot.streams.reactive.shared
import com.dralanor.trikot.streams.reactive.subscribe
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.viewmodels.ViewModel
import com.dralanor.trikot.viewmodels.mutable.MutableViewModel
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.reactivestreams.Publisher

/**
 * Builds the player view model and wires every overlay component to the shared player publishers.
 * The view model is the anonymous object below. Call destroy() when done so the playback tracker
 * is released along with the controller's subscriptions.
 */
internal class JasperPlayerViewModelController(
    private val player: JasperKorePlayer,
    i18n: I18N,
    platform: JasperPlatform,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    jasperVersionName: String,
    accessibilityUseCase: JasperAccessibilityUseCase,
    authenticationUseCase: JasperAuthenticationUseCase,
    seriesUseCase: JasperSeriesUseCase,
    blackout: Publisher<JasperBlackout?>,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    errorMessages: JasperErrorMessages,
    clipboardUseCase: JasperClipboardUseCase,
    adsUseCase: JasperAdsUseCase,
    webCastDependenciesProvider: JasperWebCastDependenciesProvider,
    castRequestUseCase: JasperCastRequestUseCase,
    userSettingsUseCase: JasperUserSettingsUseCase,
    toastUseCase: JasperToastUseCase,
    brandImageFlowProvider: JasperImageFlowProvider,
    instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase,
    playerConfiguration: JasperPlayerConfiguration,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    videoQualityTracker: JasperVideoResolutionTracker,
    val userScrubbingMonitor: UserScrubbingMonitor = UserScrubbingMonitorImpl(),
) : JasperBaseViewModelController<JasperPlayerViewModelNavigationDelegate, JasperPlayerViewModel>() {
    /**
     * A single dispatcher instance feeds the loading, end screen, control, skip breaks and TV
     * remote handlers, so they all react to the same "content started" signal.
     */
    private val playerStartedPlayingContent =
        PlayerStartedPlayingContentDispatcher(player.playerState).playerStartedPlayingContent
    /**
     * Counts continuous playback from player state, casting and application state. The banner ad
     * reads its duration, onPresented starts it on the first presentation, and destroy() stops it.
     */
    private val continuousPlaybackTracker =
        JasperContinuousPlaybackTracker(
            playerState = player.playerState,
            isCasting = player.isCasting,
            applicationStatePublisher = player.applicationStatePublisher,
        )
    private val isPlayingAdsOrInError: Publisher<Boolean>
    private val isInBlackout: Publisher<Boolean>
    internal val playheadPosition: Publisher<Duration>

    init {
        // These are assigned in init, not inline, but they still come before viewModel in
        // declaration order, so they are set by the time the object below reads them.
        isPlayingAdsOrInError = player.playerState.map(::isPlayingAdsOrInErrorMapper)
        isInBlackout = player.playerState.map(::isInBlackoutMapper)
        // distinctUntilChanged drops repeated positions, and shared() lets skip breaks and any
        // later subscribers use one upstream subscription to the timestamp.
        playheadPosition = player.currentTimestamp.map(::playheadPositionMapper)
            .distinctUntilChanged()
            .shared()
    }

    /**
     * The object is also the JasperOverlayActions and JasperFocusDelegate, which is why components
     * receive `this` as overlayActions or overlayAnimator. Its properties initialize top to
     * bottom, so a property may only read ones declared above it.
     */
    override val viewModel: JasperPlayerViewModel =
        object : MutableViewModel(), JasperPlayerViewModel, JasperOverlayActions, JasperFocusDelegate {
            // Starts at NONE and is the single source for which panel is open. The open and close
            // methods below read it, and so do the panel components.
            override val currentlyOpenedPanel = Publishers.behaviorSubject(JasperPanel.NONE)
            override val isClosedCaptionsStylingModalOpen = Publishers.behaviorSubject(false)
            // shared() so the up-next, end screen and control overlays all map the up-next item
            // once, rather than once per subscriber.
            private val upNextMetadata =
                player.upNextContentItem
                    .mapDataState(::upNextMetadataMapper)
                    .shared()

            override val playerViewDisplaySize =
                player.playerViewDisplaySize
                    .distinctUntilChanged()

            // `this` is the view model under construction. The component only keeps the reference
            // here, so methods declared further down are still reachable later.
            override val languageOverlayComponent =
                JasperLanguageOverlayComponent(
                    i18n,
                    JasperLanguageOverlayViewModelDependenciesProviderImpl(
                        player,
                        userSettingsUseCase,
                    ),
                    currentlyOpenedPanel,
                    overlayActions = this,
                )

            override val infoOverlayComponent =
                JasperInfoOverlayComponent(
                    i18n = i18n,
                    contentMetadataPublisher = player.contentMetadata,
                    isFullScreen = player.isFullscreen,
                    isPictureInPictureActive = player.isPictureInPictureActive,
                    platform = platform,
                    currentlyOpenedPanel = currentlyOpenedPanel,
                    overlayActions = this,
                    componentEnabledPredicate = ::infoOverlayComponentFunction.partial(player),
                    brandImageFlowProvider = brandImageFlowProvider,
                    isInvalidSeasonTrimEnabled =
                        player.brandConfiguration.playerConfiguration
                            .isInvalidSeasonTrimEnabled,
                )

            override val loadingOverlayComponent =
                JasperLoadingOverlayComponent(
                    i18n = i18n,
                    player = player,
                    playerStartedPlayingContent = playerStartedPlayingContent,
                    loadingTimeoutReached = player.loadingTimeoutReached,
                    isPictureInPicture = player.isPictureInPictureActive,
                    navigationCallback = ::navigateBack,
                )
            override val errorOverlayComponent =
                JasperErrorOverlayComponent(
                    i18n = i18n,
                    player = player,
                    errorMessages = errorMessages,
                    overlayActions = this,
                )

            override val debugOverlayComponent =
                JasperDebugOverlayComponent(
                    player = player,
                    jasperVersionName = jasperVersionName,
                    i18n = i18n,
                    clipboardUseCase = clipboardUseCase,
                    toastUseCase = toastUseCase,
                    instanceSnapshotManagementUseCase = instanceSnapshotManagementUseCase,
                    playerConfiguration = playerConfiguration,
                    displayAdsUseCase = displayAdsUseCase,
                    adsUseCase = adsUseCase,
                    configurationExplorerUseCase = configurationExplorerUseCase,
                    videoQualityTracker = videoQualityTracker,
                )

            override val blackoutOverlayComponent =
                JasperBlackoutOverlayComponent(
                    player = player,
                    blackoutChangeFlow = blackout,
                    i18n = i18n,
                )

            // player.playerState is wrapped in its own shared() here, separate from the raw
            // publisher the other components get.
            override val liveBackgroundOverlayComponent =
                JasperLiveBackgroundOverlayComponent(
                    thumbnailUrl = thumbnailUrl,
                    playerState = player.playerState.shared(),
                    isLive = player.isLive,
                    isLiveBufferEnabled = player.liveBufferEnabled,
                )

            // When the brand has no player configuration, up-next falls back to
            // JasperBrandPlayerUpNextConfiguration.DEFAULT and related content to false.
            override val upNextOverlayComponent =
                UpNextOverlayComponent(
                    i18n = i18n,
                    upNextMetadataPublisher = upNextMetadata,
                    playerConfiguration = player.brandConfiguration.playerConfiguration?.upNext
                        ?: JasperBrandPlayerUpNextConfiguration.DEFAULT,
                    relatedContentEnabled = player.brandConfiguration.playerConfiguration?.relatedContentEnabled ?: false,
                    playerStatePublisher = player.playerState,
                    playingAdsOrInError = isPlayingAdsOrInError,
                    currentMediaPublisher = player.contentMetadata,
                    currentPlaybackTimeStampPublisher = player.currentTimestamp,
                    pictureInPicturePublisher = player.isPictureInPictureActive,
                    isCastingPublisher = player.isCasting,
                    platform = player.platformInformation.platform,
                    isUserLoggedInPublisher = authenticationUseCase.isAuthenticated(),
                    componentEnabledPredicate = ::upNextOverlayComponentFunction.partial(player),
                    ::upNextOverlayComponentFunction3.partial(this@JasperPlayerViewModelController),
                    upNextDisplayTypePublisher = player.upNextDisplayType,
                    webCastUpNextUseCase = webCastDependenciesProvider.upNextUseCase,
                    player.mediaDuration,
                    componentAvailablePredicate = ::upNextOverlayComponentFunction2.partial(player),
                    isUserScrubbingPublisher = userScrubbingMonitor.isUserScrubbing(),
                    isAccessibilityModeActivePublisher = accessibilityUseCase.isAccessibilityActive(),
                )

            private val settingsDependencies =
                JasperSettingsViewModelDependenciesProviderImpl(
                    player = player,
                    overlayActions = this,
                    clipboardUseCase = clipboardUseCase,
                )

            private val episodeOverlayDependencies =
                JasperEpisodeOverlayComponentDependenciesProviderImpl(
                    player = player,
                    i18n = i18n,
                    currentlyOpenedPanelPublisher = currentlyOpenedPanel,
                    overlayActions = this,
                    isUserLoggedInUseCase = authenticationUseCase,
                    webCastEpisodeSelectorUseCase = webCastDependenciesProvider.episodeSelectorUseCase,
                    castRequestUseCase = castRequestUseCase,
                    seriesUseCase = seriesUseCase,
                )

            override val settingsComponent =
                JasperSettingsComponent(
                    i18n,
                    settingsDependencies,
                    player.platformInformation.platform.isWeb(false),
                )

            // This must stay below upNextOverlayComponent. Reading its viewModel before that
            // property is set would fail during construction.
            private val isUpNextOverlayHidden = upNextOverlayComponent.viewModel.hidden
            // Recomputes whenever the open panel or the up-next visibility changes.
            // distinctUntilChanged keeps the accessibility overlay from seeing repeated equal
            // results.
            private val isPanelOrUpNextOverlayHidden =
                safeCombine(currentlyOpenedPanel, isUpNextOverlayHidden)
                    .map(::isPanelOrUpNextOverlayHiddenMapper)
                    .distinctUntilChanged()
            // Computed once, on first read. The first read is the controlOverlayComponent argument
            // further down, still during construction, and later readers get the same publisher.
            private val controlsShouldBeAccessible: Publisher<Boolean> by lazy {
                controlsShouldBeAccessibleFunction(this@JasperPlayerViewModelController)
            }

            // This must precede isEndScreenOverlayHidden and isWatchNextStripHidden, which read
            // its viewModel.
            override val endScreenOverlayComponent =
                JasperEndScreenOverlayComponent(
                    i18n = i18n,
                    relatedContentItems = player.relatedContentItems,
                    upNextMetadata = upNextMetadata,
                    thumbnailUrlPublisher = thumbnailUrl,
                    brandImageFlowProvider = brandImageFlowProvider,
                    player = player,
                    platform = platform,
                    playerStartedPlayingContent = playerStartedPlayingContent,
                    upNextOverlayHidden = isUpNextOverlayHidden,
                    isPictureInPicture = player.isPictureInPictureActive,
                    navigationCallback = ::navigateBack,
                    upNextDisplayTypePublisher = player.upNextDisplayType,
                )
            private val isEndScreenOverlayHidden = endScreenOverlayComponent.viewModel.hidden
            private val isWatchNextStripHidden = endScreenOverlayComponent.viewModel.watchNextStrip.hidden

            // Milliseconds, defaulting to 5_000 when the configuration or the value is absent. The
            // TV handler below receives it as a Duration, so 5_000 becomes 5 seconds.
            private val overlayVisibilityDurationInMilliseconds =
                player.brandConfiguration.playerConfiguration?.overlayVisibilityDurationInMilliseconds ?: 5_000

            // This uses the controller's cancellableManager, not the view model's, so its
            // subscriptions end with the controller. liveChannelSwitcher and skipBreaks take
            // callbacks bound to this instance, so both must stay below it.
            private val tvRemoteHandler =
                TvRemoteHandler(
                    player = player,
                    cancellableManager = this@JasperPlayerViewModelController.cancellableManager,
                    upNextHidden = isUpNextOverlayHidden,
                    userScrubbing = userScrubbingMonitor.isUserScrubbing(),
                    tvOverlayVisibilityDuration = overlayVisibilityDurationInMilliseconds.toDuration(DurationUnit.MILLISECONDS),
                    timerFactory = FoundationConfiguration.timerFactory,
                    rewindMediaEventCallback = ::onTvRewindMediaEvent,
                    forwardMediaEventCallback = ::onTvForwardMediaEvent,
                    closePanelCallback = ::closeCurrentlyOpenedPanel,
                    currentOpenPanel = currentlyOpenedPanel,
                    pauseAdLoaded = displayAdsUseCase.isPauseAdLoaded,
                    overlayActions = this,
                    userInteractionMonitor = player.userInteractionMonitor,
                    playerStartedPlayingContentPublisher = playerStartedPlayingContent,
                )
            override val tvRemoteAction = tvRemoteHandler.remoteAction
            override val tvPanelsComponent =
                JasperTvPanelsComponent(
                    i18n = i18n,
                    player = player,
                    overlayActions = this,
                    ::tvPanelsComponentFunction1.partial(this),
                    userSettingUseCase = userSettingsUseCase,
                    clipboardUseCase = clipboardUseCase,
                    settingsComponent = settingsComponent,
                    ::tvPanelsComponentFunction2.partial(this),
                    ::tvPanelsComponentFunction3.partial(this),
                    ::tvPanelsComponentFunction4.partial(this),
                )

            override val liveChannelSwitcherOverlayComponent =
                JasperLiveChannelSwitcherOverlayComponent(
                    JasperLiveChannelSwitcherOverlayComponentDependenciesProviderImpl(
                        player,
                        i18n,
                        authenticationUseCase,
                        brandImageFlowProvider.contentPlaceholderImageFlow(),
                        player.liveRelatedContentItems,
                        ::liveChannelSwitcherFunction.partial(tvRemoteHandler),
                    ),
                )

            // Many later properties read this component's viewModel.hidden, so it must stay above
            // skipBreaksComponent and isPlayerOverlayHidden.
            override val controlOverlayComponent =
                JasperControlOverlayComponent(
                    i18n = i18n,
                    player = player,
                    mediaDataStatePublisher = player.contentMetadata,
                    endScreenHiddenPublisher = isEndScreenOverlayHidden,
                    watchNextStripHiddenPublisher = isWatchNextStripHidden,
                    upNextHiddenPublisher = isUpNextOverlayHidden,
                    controlsShouldBeAccessible = controlsShouldBeAccessible,
                    deviceScreenSizeUseCase = deviceScreenSizeUseCase,
                    isUserLoggedInPublisher = authenticationUseCase.isAuthenticated(),
                    upNextMetadata = upNextMetadata,
                    componentEnabledPredicate = ::controlOverlayComponentFunction.partial(player),
                    currentlyOpenedPanel = currentlyOpenedPanel,
                    overlayActions = this,
                    overlayAnimator = this,
                    userSettingsUseCase = userSettingsUseCase,
                    accessibilityUseCase = accessibilityUseCase,
                    playerStartedPlayingContent = playerStartedPlayingContent,
                    isLiveBufferEnabled = player.liveBufferEnabled,
                    isClosedCaptionsEnabled = player.brandConfiguration.playerConfiguration?.closedCaptions.isEnabled,
                    isPlaybackSpeedButtonEnabled = player.brandConfiguration.playerConfiguration.isPlaybackSpeedEnabled,
                    isAudioTrackButtonEnabled = settingsComponent.isEmpty,
                    isClosedCaptionStylingEnabled = player.brandConfiguration.playerConfiguration?.closedCaptions.isStylable,
                    isClosedCaptionsStylingModalOpenPublisher = isClosedCaptionsStylingModalOpen,
                    isInTvMode = tvRemoteHandler.isTvOverlayHidden,
                    webCastDependenciesProvider = webCastDependenciesProvider,
                    userScrubbingMonitor = userScrubbingMonitor,
                )

            // filterValue() passes only loaded metadata to skipBreaksMapper. Loading and error
            // states never reach it.
            override val skipBreaksComponent =
                JasperSkipBreaksComponent(
                    platform = platform,
                    contentMetadata =
                        player.contentMetadata
                            .filterValue()
                            .map(::skipBreaksMapper),
                    i18n = i18n,
                    playerStartedPlayingContent = playerStartedPlayingContent,
                    playheadPosition = playheadPosition,
                    playerControlsHidden = controlOverlayComponent.viewModel.hidden,
                    currentlyOpenedPanel = currentlyOpenedPanel,
                    componentEnabledPredicate = ::skipBreaksComponentFunction.partial(this),
                    userScrubbingPublisher = userScrubbingMonitor.isUserScrubbing(),
                    dismissAfterDuration = player.brandConfiguration.playerConfiguration?.skipBreaks.dismissAfterDuration,
                    isPictureInPictureActive = player.isPictureInPictureActive,
                    isFloating = player.isFloating,
                    isCasting = player.isCasting,
                    skipItemsUseCase = webCastDependenciesProvider.skipItemsUseCase,
                    playerViewDisplaySizePublisher = player.playerViewDisplaySize,
                    isPlayingAdsOrInErrorPublisher = isPlayingAdsOrInError,
                    isFirstLanguagePlayedPublisher =
                        player.currentPlaybackSession
                            .switchMap(::skipBreaksSessionMapper),
                    isAccessibilityActive = accessibilityUseCase.isAccessibilityActive(),
                    isWorkshopComponent = ::skipBreaksComponentFunction4.partial(player),
                    ::skipBreaksComponentFunction5.partial(tvRemoteHandler),
                    null,
                )

            // The banner and pause ad overlays both use the control overlay's hidden state. It is
            // also exposed through isPlayerOverlayHidden().
            private val isPlayerOverlayHidden =
                controlOverlayComponent.viewModel.hidden

            override val bannerAdOverlayComponent =
                JasperBannerAdOverlayComponent(
                    i18n = i18n,
                    playerConfiguration = player.brandConfiguration,
                    contentMetadataPublisher = player.contentMetadata,
                    continuousPlaybackDurationInSeconds = continuousPlaybackTracker.continuousPlaybackDurationInSeconds,
                    playerStatePublisher = player.playerState,
                    isPictureInPicture = player.isPictureInPictureActive,
                    isCasting = player.isCasting,
                    isAirplayStreaming = player.isAirplayStreaming,
                    hidden = isPlayerOverlayHidden,
                    platformInformation = player.platformInformation,
                    displayAdsUseCase = displayAdsUseCase,
                    toastUseCase = toastUseCase,
                    playerViewSizePublisher = player.playerViewSize,
                    overlayActions = this,
                    shouldBannerAdBeShown = ::bannerAdOverlayComponentFunction1.partial(player),
                    shouldWifiInterruptionMessageBeDisplayed = ::bannerAdOverlayComponentFunction2.partial(player),
                    hasSurpassedContinuousPlaybackTimeLimit = ::bannerAdOverlayComponentFunction3.partial(this@JasperPlayerViewModelController),
                )

            override val pauseAdOverlayComponent =
                JasperPauseAdOverlayComponent(
                    playerConfiguration = player.brandConfiguration,
                    contentMetadataPublisher = player.contentMetadata,
                    playerStatePublisher = player.playerState,
                    pictureInPicture = player.isPictureInPictureActive,
                    isCasting = player.isCasting,
                    isAirplayStreaming = player.isAirplayStreaming,
                    hidden = isPlayerOverlayHidden,
                    platformInformation = player.platformInformation,
                    displayAdsUseCase = displayAdsUseCase,
                    playerViewSizePublisher = player.playerViewSize,
                    currentlyOpenedPanel = currentlyOpenedPanel,
                    overlayActions = this,
                    upNextHidden = isUpNextOverlayHidden.reverse(),
                    isClosedCaptionsStylingModalOpen = isClosedCaptionsStylingModalOpen,
                    shouldPauseAdBeShown = ::pauseAdOverlayComponentFunction1.partial(player),
                    shouldWifiInterruptionMessageBeDisplayed = ::pauseAdOverlayComponentFunction2.partial(this@JasperPlayerViewModelController),
                )
            override val accessibilityOverlayComponent =
                JasperAccessibilityOverlayComponent(
                    i18n = i18n,
                    accessibilityUseCase = accessibilityUseCase,
                    controlsShouldBeAccessible = controlsShouldBeAccessible,
                    isPanelOrUpNextOverlayHiddenPublisher = isPanelOrUpNextOverlayHidden,
                    playingAdsOrInErrorPublisher = isPlayingAdsOrInError,
                    isInBlackout = isInBlackout,
                    isInTvMode = tvRemoteHandler.isTvOverlayHidden,
                    createComponent = ::accessibilityOverlayComponentFunction.partial(platform, this),
                )
            override val episodeOverlayComponent =
                JasperEpisodeOverlayComponent(
                    episodeOverlayComponentDependenciesProvider = episodeOverlayDependencies,
                )

            override val castOverlayComponent =
                JasperCastOverlayComponent(
                    i18n = i18n,
                    platform = platform,
                    isCasting = player.isCasting,
                    chromecastFriendlyName = player.castDeviceFriendlyName,
                    playerViewSize = playerViewDisplaySize,
                    castRemoteUseCase = webCastDependenciesProvider.castRemoteUseCase,
                )

            override val toastOverlayComponent =
                JasperToastOverlayComponent(
                    i18n = i18n,
                    toastUseCase = toastUseCase,
                    isCastingPublisher = player.isCasting,
                    pictureInPicturePublisher = player.isPictureInPictureActive,
                    airplayStreamingPublisher = player.isAirplayStreaming,
                    playerStatePublisher = player.playerState,
                    overlayActions = this,
                )

            override val closedCaptionsStylingModalComponent =
                JasperClosedCaptionsStylingModalComponent(
                    userSettingUseCase = userSettingsUseCase,
                    platform = platform,
                    updateClosedCaptionsStyling = ::closedCaptionsStylingModalComponentFunction1.partial(this),
                    provideClosedCaptionsStyling = ::closedCaptionsStylingModalComponentFunction2.partial(player),
                    isClosedCaptionsStylingModalOpen = ::closedCaptionsStylingModalComponentFunction3.partial(this@JasperPlayerViewModelController),
                    i18n = i18n,
                )

            // The factory needs controlsShouldBeAccessible, which is already computed by this
            // point because controlOverlayComponent read it first.
            private val overlayTitleViewModelFactory: JasperOverlayTitleViewModelFactory =
                JasperOverlayTitleViewModelFactoryImpl(
                    i18n = i18n,
                    contentMetadataPublisher = player.contentMetadata,
                    shouldDisplayTitleOnAdPublisher =
                        if (player.brandConfiguration.playerConfiguration.showTitleOnPreviewOrDefault) {
                            player.isFullscreen
                        } else {
                            just(false)
                        },
                    playerConfiguration = player.brandConfiguration.playerConfiguration,
                    controlsShouldBeAccessible = controlsShouldBeAccessible,
                )

            override val previewOverlayComponent =
                JasperPreviewOverlayComponent(
                    i18n = i18n,
                    playerStatePublisher = player.playerState,
                    thumbnailUrlPublisher = thumbnailUrl,
                    isAutoPlayAllowedPublisher = player.isAutoPlayAllowed,
                    brandImageFlowProvider = brandImageFlowProvider,
                    isUpNextStillDisplayedAfterRefresh = ::previewOverlayComponentFunction.partial(this@JasperPlayerViewModelController),
                    overlayTitleViewModelFactory = overlayTitleViewModelFactory,
                )

            // Built on first access, not during construction, using the controller as the factory
            // input.
            override val closedCaptionViewModel: JasperClosedCaptionsViewModelImpl by lazy {
                closedCaptionViewModelFactory(this@JasperPlayerViewModelController)
            }
            // Built lazily for the same reason. The factory receives both the controller and this
            // view model.
            override val bufferingIndicatorViewModel: ViewModel by lazy {
                bufferingIndicatorViewModelFactory(this@JasperPlayerViewModelController, this)
            }
            override val keyboardShortcutsViewModel =
                JasperKeyboardShortcutsViewModelImpl(
                    provider =
                        JasperKeyboardShortcutsViewModelDependenciesProviderImpl(
                            player=player,
                            onOpenShortcutsModalAction = ::keyboardShortcutsViewModelFunction.partial(this),
                        ),
                )
            override val confirmationPopupViewModel = JasperConfirmationPopupViewModelImpl(i18n=i18n)

            // Only these components receive onPresented. Loading, error, blackout, end screen,
            // cast, preview and the others are not notified. A new list is built on every call.
            private fun lifecycleAwareComponents(): List<JasperLifecycleAwareComponent> =
                listOf(
                    controlOverlayComponent,
                    upNextOverlayComponent,
                    infoOverlayComponent,
                    episodeOverlayComponent,
                    bannerAdOverlayComponent,
                    pauseAdOverlayComponent,
                    settingsComponent,
                    languageOverlayComponent,
                    toastOverlayComponent,
                    debugOverlayComponent,
                    skipBreaksComponent,
                )

            // Components get the controller's cancellableManager, so their subscriptions live as
            // long as the controller. isFirstPresentation lets each one set itself up once.
            override fun onPresented(isFirstPresentation: Boolean) {
                lifecycleAwareComponents().forEach {
                    it.onPresented(this@JasperPlayerViewModelController.cancellableManager, isFirstPresentation)
                }

                // The TV overlay monitoring starts only on the first presentation, so presenting
                // the view again does not start a second monitor.
                if (isFirstPresentation) {
                    // This is the same platform set that isCurrentPlatformTv() checks.
                    if (listOf(JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV).contains(player.platformInformation.platform)) {
                        tvRemoteHandler.startMonitoringTvPlayerOverlayEvent()
                    }
                }
            }

            // With no navigation delegate, nothing happens. Otherwise the open panel is read once,
            // and the current value plus the delegate go to the handler.
            override fun openAudioTvPanel() {
                navigationDelegate
                    ?.let {
                        Promise.from(currentlyOpenedPanel).onSuccess(::openAudioTvPanelFunction.partial(this, it))
                    }
            }

            // The handler runs as the delegate's completion and wraps the caller's onAnimationEnd,
            // which may be null.
            override fun closeAudioTvPanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeAudioTvPanel(::closeAudioTvPanelFunction.partial(this, onAnimationEnd))
            }

            override fun openClosedCaptionsTvPanel() {
                navigationDelegate
                    ?.let {
                        Promise.from(currentlyOpenedPanel).onSuccess(::openClosedCaptionsTvPanelFunction.partial(this, it))
                    }
            }

            override fun closeClosedCaptionsTvPanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeClosedCaptionsTvPanel(::closeClosedCaptionsTvPanelFunction.partial(this, onAnimationEnd))
            }

            override fun openPlaybackSpeedTvPanel() {
                navigationDelegate
                    ?.let {
                        Promise.from(currentlyOpenedPanel).onSuccess(::openPlaybackSpeedTvPanelFunction.partial(this, it))
                    }
            }

            override fun closePlaybackSpeedTvPanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closePlaybackSpeedTvPanel(::closePlaybackSpeedTvPanelFunction.partial(this, onAnimationEnd))
            }

            override fun openLanguagePanel() {
                navigationDelegate
                    ?.let {
                        Promise.from(currentlyOpenedPanel).onSuccess(::openLanguagePanelFunction.partial(this, it))
                    }
            }

            override fun closeLanguagePanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeLanguagePanel(::closeLanguagePanelFunction.partial(this, onAnimationEnd))
            }

            override fun openEpisodePanel() {
                navigationDelegate
                    ?.let {
                        Promise.from(currentlyOpenedPanel).onSuccess(::openEpisodePanelFunction.partial(this, it))
                    }
            }

            override fun closeEpisodePanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeEpisodePanel(::closeEpisodePanelFunction.partial(this, onAnimationEnd))
            }

            // On TV, playback is paused before the panel opens. closeInfoPanel resumes it only if
            // the pause step set resumePlaybackOnPanelClose.
            override fun openInfoPanel() {
                navigationDelegate?.let {
                    if (isCurrentPlatformTv()) pauseContentIfNecessary()

                    Promise.from(currentlyOpenedPanel).onSuccess(::openInfoPanelFunction.partial(this, it))
                }
            }

            override fun closeInfoPanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.let {
                    // The close interaction is reported before playback resumes and before the
                    // delegate starts the close animation.
                    player.onUserInteraction(JasperUserInteractionType.CLOSE_INFO_PANEL.toUserInteraction())

                    if (isCurrentPlatformTv()) resumeContentIfNecessary()

                    it.closeInfoPanel(::closeInfoPanelFunction.partial(this, onAnimationEnd))
                }
            }

            override fun openSettingsPanel(
                tab: JasperSettingsTab?,
                automaticallyOpenSubMenu: Boolean,
            ) {
                // The delegate opens the panel for the tab first, and only then is the open panel
                // read and the settings handler called with the tab and sub-menu flag.
                navigationDelegate?.let {
                    it.openSettingsPanel(tab)
                    Promise.from(currentlyOpenedPanel).onSuccess(::openSettingsPanelFunction.partial(this, tab, automaticallyOpenSubMenu))
                }
            }

            override fun closeSettingsPanel(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeSettingsPanel(::closeSettingsPanelFunction.partial(this, onAnimationEnd))
            }

            // Unlike the info panel, this pauses on every platform. Setting the flag to true
            // triggers the casting watch set up in the controller's onPresented.
            override fun openClosedCaptionsStylingModal() {
                navigationDelegate?.let {
                    it.openClosedCaptionsStylingModal()
                    pauseContentIfNecessary()
                    isClosedCaptionsStylingModalOpen.value = true
                }
            }

            override fun closeClosedCaptionsStylingModal(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.closeClosedCaptionsStylingModal(::closeClosedCaptionsStylingModalFunction.partial(this, onAnimationEnd))
            }

            // Read and cleared only by resumeContentIfNecessary, so each time it is set, play() is
            // called at most once.
            private var resumePlaybackOnPanelClose: Boolean = false

            // Takes the current player state once and hands it, with this view model and the
            // controller, to the pause handler.
            private fun pauseContentIfNecessary() {
                Promise.from(player.playerState).onSuccess(
                    ::pauseContentIfNecessaryFunction.partial(this, this@JasperPlayerViewModelController),
                )
            }

            // Clearing the flag after play() means a second close without a new pause does not
            // restart playback.
            private fun resumeContentIfNecessary() {
                if (resumePlaybackOnPanelClose) {
                    player.play()
                    resumePlaybackOnPanelClose = false
                }
            }

            // The popup view model is configured before the delegate shows the popup, so the view
            // finds the content already set when it appears.
            override fun showConfirmationPopup(
                type: JasperPopUpType,
                acceptBlock: (() -> Unit)?,
                declineBlock: (() -> Unit)?,
            ) {
                navigationDelegate?.let {
                    confirmationPopupViewModel.configureConfirmationPopup(type, acceptBlock, declineBlock)
                    it.showConfirmationPopup(type, acceptBlock, declineBlock)
                }
            }

            override fun hideConfirmationPopup() {
                navigationDelegate?.hideConfirmationPopup()
            }

            private fun navigateBack() {
                player.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
                player.navigateBack()
            }

            private fun onTvRewindMediaEvent() {
                controlOverlayComponent.redirectTvRewindMediaEvent()
            }
            private fun onTvForwardMediaEvent() {
                controlOverlayComponent.redirectTvForwardMediaEvent()
            }

            // Maps an open panel to its close method with no completion callback. NONE and any
            // panel without a case here are ignored.
            private fun closeCurrentlyOpenedPanel(panel: JasperPanel) {
                when (panel) {
                    JasperPanel.SETTINGS -> {
                        closeSettingsPanel()
                    }
                    JasperPanel.EPISODES -> {
                        closeEpisodePanel()
                    }
                    JasperPanel.INFO -> {
                        closeInfoPanel()
                    }
                    JasperPanel.LANGUAGE -> {
                        closeLanguagePanel()
                    }
                    JasperPanel.TV_CLOSED_CAPTIONS -> {
                        closeClosedCaptionsTvPanel()
                    }
                    JasperPanel.TV_AUDIO -> {
                        closeAudioTvPanel()
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }

            override fun preparePauseAd(adData: JasperDisplayAdData) {
                navigationDelegate?.preparePauseAd(adData = adData)
            }

            override fun closePauseAd() {
                navigationDelegate?.closePauseAd()
            }

            override fun prepareBannerAd(adData: JasperDisplayAdData) {
                navigationDelegate?.prepareBannerAd(adData = adData)
            }

            override fun closeBannerAd(onAnimationEnd: (() -> Unit)?) {
                // The wrapper runs the caller's onAnimationEnd, which may be null, once the
                // delegate finishes closing.
                navigationDelegate?.closeBannerAd(callback = ::closeBannerAdHandler.partial(onAnimationEnd))
            }

            override fun navigateToWifiOnlySetting() {
                navigationDelegate?.navigateToWifiOnlySetting()
            }

            override fun showToast() {
                navigationDelegate?.showToast()
            }

            override fun hideToast(onAnimationEnd: (() -> Unit)?) {
                navigationDelegate?.hideToast(::hideToastHandler.partial(onAnimationEnd))
            }

            override fun forceFocusUpdate(controlToFocus: JasperTvControl) {
                focusDelegate?.forceFocusUpdate(controlToFocus)
            }

            override fun onTvFocusChanged() {
                tvRemoteHandler.onFocusChanged()
            }

            // Exposes the control overlay's hidden state, the same publisher the ad overlays
            // receive.
            fun isPlayerOverlayHidden(): Publisher<Boolean> {
                return isPlayerOverlayHidden
            }
        }

    /**
     * The tracker is stopped before onCleared so it does not keep running after the controller's
     * subscriptions are cleared.
     */
    fun destroy() {
        continuousPlaybackTracker.destroy()
        onCleared()
    }

    private fun isCurrentPlatformTv() = listOf(JasperPlatform.WEB_TV, JasperPlatform.ANDROID_TV).contains(this.player.platformInformation.platform)
    /**
     * cancelPreviousAndCreate ends any earlier casting watcher, so only one is ever active. When
     * casting becomes true, the styling modal is closed through the delegate.
     */
    private fun monitorIsCastingForClosedCaptionsStylingModal() {
        player.isCasting
            .subscribe(cancellableManagerProvider.cancelPreviousAndCreate()) {
                if (it) {
                    navigationDelegate?.closeClosedCaptionsStylingModal()
                }
            }
    }

    /**
     * The provider is added to the controller's cancellableManager on first presentation, so any
     * casting watcher still open ends with the controller.
     */
    private val cancellableManagerProvider = CancellableManagerProvider()

    /**
     * super.onPresented() runs first, then the view model and its components receive the
     * first-presentation flag.
     */
    override fun onPresented() {
        super.onPresented()
        viewModel.onPresented(isFirstPresentation)

        // One-time setup. This links the casting-watch provider to the controller's lifetime and
        // starts the continuous playback count.
        if (isFirstPresentation) {
            cancellableManager.add(cancellableManagerProvider)
            continuousPlaybackTracker.track(cancellableManager)
        }

        // The flag starts false, so the first emission calls cancel(). Each later true starts a
        // casting watcher, and false stops it.
        viewModel.isClosedCaptionsStylingModalOpen
            .subscribe(cancellableManager=cancellableManager) { isOpen ->
                if (isOpen) {
                    monitorIsCastingForClosedCaptionsStylingModal()
                } else {
                    cancellableManagerProvider.cancel()
                }
            }
    }
}
