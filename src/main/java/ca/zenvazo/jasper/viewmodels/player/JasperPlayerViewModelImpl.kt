/*
 * Builds the player screen's view model. It wires player, configuration and use-case streams into
 * overlay components, and passes their panel, popup, ad, modal and toast requests to the
 * controller's navigation delegate. Components are created in declaration order. Several of them
 * read hidden flags from components built earlier, so the end screen, player overlay, skip breaks
 * and ad overlays depend on what comes before them. One behavior subject holds which side panel is
 * open: components read it, and the open and close methods here move it between NONE and one
 * panel. Every navigation call is skipped when the controller has no delegate, and onPresented is
 * forwarded to a fixed list of lifecycle-aware components.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.advertising.JasperAdsUseCase
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.usecase.JasperSeriesUseCase
import ca.zenvazo.jasper.api.config.models.dismissAfterDuration
import ca.zenvazo.jasper.api.config.models.isInvalidSeasonTrimEnabled
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.cast.JasperCastRequestUseCase
import ca.zenvazo.jasper.cast.usecase.JasperWebCastDependenciesProvider
import ca.zenvazo.jasper.clipboard.JasperClipboardUseCase
import ca.zenvazo.jasper.common.resource.JasperImageFlowProvider
import ca.zenvazo.jasper.i18n.JasperErrorMessages
import ca.zenvazo.jasper.player.JasperAccessibilityUseCase
import ca.zenvazo.jasper.player.JasperDeviceScreenSizeUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlayerConfiguration
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.configexplorer.JasperConfigurationExplorerUseCase
import ca.zenvazo.jasper.videoQuality.JasperVideoResolutionTracker
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.api.config.models.isStylable
import ca.zenvazo.jasper.state.JasperInstanceSnapshotManagementUseCase
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.mapDataState
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperBannerAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.advertising.JasperPauseAdOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.backgroundimage.JasperLiveBackgroundOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.blackout.JasperBlackoutOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.breaks.JasperSkipBreaksComponent
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperEpisodeOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.error.JasperErrorOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl.KeyboardShortcutsViewModelDependenciesProviderImpl as JasperKeyboardShortcutsViewModelDependenciesProviderImpl
import ca.zenvazo.jasper.viewmodels.player.keyboardshortcuts.impl.KeyboardShortcutsViewModelImpl as JasperKeyboardShortcutsViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.popup.ConfirmationPopupViewModelImpl as JasperConfirmationPopupViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsComponent
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayComponent
import ca.zenvazo.jasper.viewmodels.player.upnext.UpNextOverlayComponent

import com.mirego.trikot.datasources.extensions.filterValue
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.startWith
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

/**
 * Apart from the controller, the constructor parameters are used only while the properties below
 * are initialized. The controller is kept because every overlay action reads its
 * navigationDelegate at call time, not once at construction.
 */
internal class JasperPlayerViewModelImpl(
    player: JasperKorePlayer,
    i18n: I18N,
    platform: JasperPlatform,
    userSettingsUseCase: JasperUserSettingsUseCase,
    private val controller: JasperPlayerViewModelController,
    errorMessages: JasperErrorMessages,
    jasperVersionName: String,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase,
    instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase,
    playerConfiguration: JasperPlayerConfiguration,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    adsUseCase: JasperAdsUseCase,
    configurationExplorerUseCase: JasperConfigurationExplorerUseCase,
    videoQualityTracker: JasperVideoResolutionTracker,
    blackout: Publisher<JasperBlackout?>,
    thumbnailUrl: Publisher<JasperOptional<String>>,
    authenticationUseCase: JasperAuthenticationUseCase,
    webCastUseCaseProvider: JasperWebCastDependenciesProvider,
    deviceScreenSizeUseCase: JasperDeviceScreenSizeUseCase,
    accessibilityUseCase: JasperAccessibilityUseCase,
    seriesUseCase: JasperSeriesUseCase,
    castRequestUseCase: JasperCastRequestUseCase,
    brandImageFlowProvider: JasperImageFlowProvider,
) : MutableViewModel(),
    JasperPlayerViewModel,
    JasperOverlayActions {
    /**
     * Starts at NONE and holds at most one panel. Open and close methods below set it. The
     * language, info, episode, player overlay and pause ad components and
     * controlsShouldBeAccessible all receive this same subject.
     */
    override val currentlyOpenedPanel = Publishers.behaviorSubject(JasperPanel.NONE)

    /**
     * Wraps each data state of the up next item in metadata. shared() lets the up next, end screen
     * and player overlay components subscribe to one mapped stream instead of each mapping it
     * again.
     */
    private val upNextMetadata = player
        .upNextContentItem
        .mapDataState { upNextContentItem -> JasperUpNextMetadata(upNextContentItem) }
        .shared()

    /**
     * Repeated sizes are dropped before the cast and toast components see them. The skip breaks
     * component takes the player's raw stream instead.
     */
    override val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize> = player
        .playerViewDisplaySize
        .distinctUntilChanged()

    /**
     * True from the moment the closed captions styling modal is asked to open until its close
     * animation ends; the player overlay and the pause ad read it.
     */
    private val isClosedCaptionsStylingModalOpen = Publishers.behaviorSubject(false)

    /**
     * Leaving fullscreen, as the banner and pause ads do after pausing: it toggles only when the
     * player is in fullscreen.
     */
    private val exitFullscreen: () -> Unit = {
        Promise.from(player.isFullscreen).onSuccess { isFullscreen ->
            if (isFullscreen) player.toggleFullscreen()
        }
    }

    /**
     * Read once at construction from the brand configuration, not observed, so a later
     * configuration change does not reach the language or player overlay components.
     */
    private val isClosedCaptionsStylingEnabled =
        player.brandConfiguration.playerConfiguration?.closedCaptions.isStylable

    /**
     * Passing this lets the component call the panel methods below. It is handed over while the
     * object is still being constructed.
     */
    override val languageOverlayComponent = JasperLanguageOverlayComponent(
        i18n = i18n,
        player = player,
        isFullscreen = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        platform = platform,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = this,
        isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
        userSettingsUseCase = userSettingsUseCase,
    )

    override val infoOverlayComponent = JasperInfoOverlayComponent(
        i18n = i18n,
        contentMetadata = player.contentMetadata,
        isInvalidSeasonTrimEnabled = player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled,
        isFullscreen = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = this,
        platform = platform,
    )

    override val loadingOverlayComponent = JasperLoadingOverlayComponent(
        i18n = i18n,
        player = player,
        playerStartedPlayingContent = controller.playerStartedPlayingContentDispatcher.playerStartedPlayingContent,
        loadingTimeoutReached = player.loadingTimeoutReached,
        isPictureInPictureActive = player.isPictureInPictureActive,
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

    override val blackoutOverlayComponent = JasperBlackoutOverlayComponent(
        player = player,
        blackoutChangeFlow = blackout,
        i18n = i18n,
    )

    override val liveBackgroundOverlayComponent = JasperLiveBackgroundOverlayComponent(
        thumbnailUrl = thumbnailUrl,
        playerState = player.playerState.shared(),
        isLive = player.isLive,
        isLiveBufferEnabled = player.liveBufferEnabled,
    )

    /**
     * Defaults apply when the brand has no player configuration: the DEFAULT up next configuration
     * and related content disabled. The sign-in callback pauses playback before handing navigation
     * to the platform player.
     */
    override val upNextOverlayComponent = UpNextOverlayComponent(
        i18N = i18n,
        upNextMetadata = upNextMetadata,
        upNextConfiguration = player.brandConfiguration.playerConfiguration?.upNext ?: JasperBrandPlayerUpNextConfiguration.DEFAULT,
        relatedContentEnabled = player.brandConfiguration.playerConfiguration?.relatedContentEnabled ?: false,
        playerState = player.playerState,
        contentMetadata = player.contentMetadata,
        currentTimestamp = player.currentTimestamp,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        platform = player.platformInformation.platform,
        isAuthenticated = authenticationUseCase.isAuthenticated(),
        updateCurrentPlaybackRequestWithContentId = player::updateCurrentPlaybackRequestWithContentId,
        handleNavigationToSignInForUpNext = { context ->
            player.pause()
            player.platformPlayer.handleNavigationToSignInForUpNext(context)
        },
        upNextDisplayType = player.upNextDisplayType,
        webCastUpNextUseCase = webCastUseCaseProvider.upNextUseCase,
        contentDuration = player.mediaDuration,
        telemetryPlayerControlEventPublisher = player.telemetryPlayerControlEventPublisher,
    )

    /**
     * Must stay above the player overlay, which reads its isEmpty flag during construction.
     */
    override val settingsComponent = JasperSettingsComponent(
        i18n = i18n,
        player = player,
        overlayActions = this,
        clipboardUseCase = clipboardUseCase,
    )

    /**
     * Read during construction of the end screen, player overlay and pause ad components, so the
     * up next component must be declared above.
     */
    private val isUpNextOverlayHidden = upNextOverlayComponent.viewModel.hidden

    private val playerStartedPlaying: Publisher<Boolean> = controller.playerStartedPlayingContentDispatcher.playerStartedPlayingContent

    // Controls are accessible only once content plays, with no panel opened and the up next overlay hidden
    private val controlsShouldBeAccessible: Publisher<Boolean> by lazy {
        // Lazy, so it is built on first read, when the player overlay below is constructed; the
        // accessibility overlay then reuses the same shared stream. Example: panel NONE, up next
        // hidden and playback started give true; opening INFO turns it false. startWith(false)
        // makes subscribers see false until all three inputs have emitted, and
        // distinctUntilChanged drops repeated values.
        isUpNextOverlayHidden.safeCombine(playerStartedPlaying, currentlyOpenedPanel)
            .map { (upNextOverlayHidden, playerStartedPlaying, openedPanel) ->
                openedPanel == JasperPanel.NONE && upNextOverlayHidden && playerStartedPlaying
            }.distinctUntilChanged()
            .startWith(false).shared()
    }

    /**
     * Must be created before the player overlay, which reads both of this component's hidden
     * flags; navigateBack is deferred in a lambda so the player is called only when the end screen
     * asks.
     */
    override val endScreenOverlayComponent = JasperEndScreenOverlayComponent(
        i18N = i18n,
        relatedContents = player.relatedContentItems,
        upNextMetadata = upNextMetadata,
        player = player,
        platform = platform,
        playerStartedPlayingContent = controller.playerStartedPlayingContentDispatcher.playerStartedPlayingContent,
        isUpNextOverlayHidden = isUpNextOverlayHidden,
        isPictureInPictureActive = player.isPictureInPictureActive,
        navigateBack = { player.navigateBack() },
        upNextDisplayType = player.upNextDisplayType,
    )

    private val isEndScreenOverlayHidden = endScreenOverlayComponent.viewModel.hidden

    private val isWatchNextStripHidden =
        endScreenOverlayComponent.viewModel.watchNextStrip.hidden

    /**
     * Depends on flags from the up next, end screen and settings components declared above, and
     * its own hidden flag feeds the skip breaks and both ad components below, so its position in
     * the declaration order matters.
     */
    override val playerOverlayComponent = JasperPlayerOverlayComponent(
        i18n = i18n,
        player = player,
        contentMetadata = player.contentMetadata,
        isEndScreenOverlayHidden = isEndScreenOverlayHidden,
        isWatchNextStripHidden = isWatchNextStripHidden,
        isUpNextOverlayHidden = isUpNextOverlayHidden,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        deviceScreenSizeUseCase = deviceScreenSizeUseCase,
        isAuthenticated = authenticationUseCase.isAuthenticated(),
        upNextMetadata = upNextMetadata,
        updateCurrentPlaybackRequestWithContentId = player::updateCurrentPlaybackRequestWithContentId,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = this,
        userSettingsUseCase = userSettingsUseCase,
        playerStartedPlayingContent = playerStartedPlaying,
        isLiveBufferEnabled = player.liveBufferEnabled,
        isSettingsMenuEmpty = settingsComponent.isEmpty,
        isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
        isClosedCaptionsStylingModalOpen = isClosedCaptionsStylingModalOpen,
        castRemoteUseCase = webCastUseCaseProvider.castRemoteUseCase,
    )

    /**
     * Breaks come only from loaded content metadata values. switchMap follows the current playback
     * session and switches to the new session's SSAI ad breaks whenever the session changes.
     * Skipping delegates the seek for the chosen ad pod to the player.
     */
    override val skipBreaksComponent = JasperSkipBreaksComponent(
        platform = platform,
        breaks = player.contentMetadata.filterValue().map { it.breaks },
        i18n = i18n,
        playheadPosition = controller.playheadPosition,
        controlsOverlayHidden = playerOverlayComponent.viewModel.hidden,
        hideDelay = player.brandConfiguration.playerConfiguration?.skipBreaks.dismissAfterDuration,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isFloating = player.isFloating,
        isCasting = player.isCasting,
        webCastSkipItemsUseCase = webCastUseCaseProvider.skipItemsUseCase,
        playerViewDisplaySize = player.playerViewDisplaySize,
        playerState = player.playerState,
        ssaiAdRegions = player.currentPlaybackSession.switchMap {
            it.ssaiAdBreaks
        },
        seekAction = { adPod ->
            player.skipBreak(adPod)
        },
    )

    /**
     * Shared by the banner and pause ad components so both hide and show against the same player
     * overlay visibility.
     */
    val isPlayerOverlayHidden = playerOverlayComponent.viewModel.hidden

    /**
     * Both callbacks run when the banner ad acts: it pauses through the player and then may leave
     * fullscreen through the shared exitFullscreen lambda.
     */
    override val bannerAdOverlayComponent = JasperBannerAdOverlayComponent(
        i18n = i18n,
        brandConfiguration = player.brandConfiguration,
        contentMetadata = player.contentMetadata,
        playheadPosition = controller.playheadPosition,
        playerState = player.playerState,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        isAirplayStreaming = player.isAirplayStreaming,
        areClosedCaptionsActive = player.closedCaptionsActive,
        isPlayerOverlayHidden = isPlayerOverlayHidden,
        platformInformation = player.platformInformation,
        displayAdsUseCase = displayAdsUseCase,
        toastUseCase = toastUseCase,
        playerViewSize = player.playerViewSize,
        overlayActions = this,
        pauseAction = {
            player.pause()
        },
        exitFullscreen = exitFullscreen,
    )

    /**
     * isUpNextOverlayVisible is true while the up next overlay is shown, being the inverse of its
     * hidden flag.
     */
    override val pauseAdOverlayComponent = JasperPauseAdOverlayComponent(
        brandConfiguration = player.brandConfiguration,
        contentMetadata = player.contentMetadata,
        playerState = player.playerState,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        isAirplayStreaming = player.isAirplayStreaming,
        isPlayerOverlayHidden = isPlayerOverlayHidden,
        platformInformation = player.platformInformation,
        displayAdsUseCase = displayAdsUseCase,
        playerViewSize = player.playerViewSize,
        currentlyOpenedPanel = currentlyOpenedPanel,
        overlayActions = this,
        isUpNextOverlayVisible = isUpNextOverlayHidden.reverse(),
        isClosedCaptionsStylingModalOpen = isClosedCaptionsStylingModalOpen,
        onUserInteraction = player::onUserInteraction,
        exitFullscreen = exitFullscreen,
    )

    /**
     * Uses the same accessibility stream as the player overlay. The toggle callback reads
     * playerOverlayComponent only when invoked, so it always reaches the instance built above.
     */
    override val accessibilityOverlayComponent = JasperAccessibilityOverlayComponent(
        i18n = i18n,
        accessibilityUseCase = accessibilityUseCase,
        shouldBeAccessible = controlsShouldBeAccessible,
        updatePlayerOverlayVisibility = { playerOverlayComponent.toggleOverlayVisibility() },
    )

    override val episodeOverlayComponent = JasperEpisodeOverlayComponent(
        i18n = i18n,
        currentContentMetadata = player.contentMetadata,
        seriesUseCase = seriesUseCase,
        destinationCode = player.destinationCode,
        platform = platform,
        authenticationUseCase = authenticationUseCase,
        webCastEpisodeSelectorUseCase = webCastUseCaseProvider.episodeSelectorUseCase,
        castRequestUseCase = castRequestUseCase,
        brandConfiguration = player.brandConfiguration,
        isCasting = player.isCasting,
        isFullscreen = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        currentlyOpenedPanel = currentlyOpenedPanel,
        updateCurrentPlaybackRequestWithContentId = player::updateCurrentPlaybackRequestWithContentId,
        overlayActions = this,
    )

    /**
     * Gets the distinct display size stream defined above rather than the player's raw one.
     */
    override val castOverlayComponent = JasperCastOverlayComponent(
        i18n = i18n,
        platform = platform,
        isCasting = player.isCasting,
        castDeviceFriendlyName = player.castDeviceFriendlyName,
        playerViewDisplaySize = playerViewDisplaySize,
        castRemoteUseCase = webCastUseCaseProvider.castRemoteUseCase,
    )

    override val toastOverlayComponent = JasperToastOverlayComponent(
        i18n = i18n,
        toastUseCase = toastUseCase,
        isCasting = player.isCasting,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isAirplayStreaming = player.isAirplayStreaming,
        playerState = player.playerState,
        playerViewDisplaySize = playerViewDisplaySize,
        overlayActions = this,
    )

    /**
     * The preview (thumbnail and play button) shows only while auto play is not allowed.
     */
    override val previewOverlayComponent = JasperPreviewOverlayComponent(
        i18n = i18n,
        playerState = player.playerState,
        thumbnailUrl = thumbnailUrl,
        previewOverlayHidden = player.isAutoPlayAllowed,
        brandImageFlowProvider = brandImageFlowProvider,
        playButtonAction = { player.play() },
    )

    /**
     * The lambda calls closeOpenedPanel on this instance, so a keyboard shortcut closes whatever
     * panel is open at the time it fires.
     */
    override val keyboardShortcutsViewModel = JasperKeyboardShortcutsViewModelImpl(
        JasperKeyboardShortcutsViewModelDependenciesProviderImpl(
            player = player,
            closeOpenedPanel = { closeOpenedPanel() },
        ),
    )

    /**
     * Configured by showConfirmationPopup before the delegate is asked to show the popup.
     */
    override val confirmationPopupViewModel = JasperConfirmationPopupViewModelImpl(i18n)

    /**
     * Reads the current panel value and closes that panel. When it is NONE, nothing happens.
     */
    fun closeOpenedPanel() {
        // The behavior subject always has a value, so the promise resolves with the panel that is
        // open now.
        Promise.from(currentlyOpenedPanel).onSuccess {
            closeCurrentlyOpenedPanel(it)
        }
    }

    /**
     * A new list is built on each call. Only these eight components get lifecycle callbacks; the
     * others built above receive none from here.
     */
    private fun getLifecycleAwareComponents(): List<JasperLifecycleAwareComponent> = listOf(
        upNextOverlayComponent,
        infoOverlayComponent,
        episodeOverlayComponent,
        bannerAdOverlayComponent,
        pauseAdOverlayComponent,
        settingsComponent,
        languageOverlayComponent,
        toastOverlayComponent,
    )

    /**
     * The same cancellable manager and first-presentation flag go to every component in the list,
     * in list order.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        getLifecycleAwareComponents().forEach { lifecycleAwareComponent ->
            lifecycleAwareComponent.onPresented(cancellableManager, isFirstPresentation)
        }
    }

    /**
     * Without a navigation delegate the method returns, and both the view and the panel state stay
     * unchanged.
     */
    override fun openLanguagePanel() {
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                // The previous panel starts closing first. Its close callback resets the state
                // only if the state still names that panel, so setting LANGUAGE below survives it.
                // Example: INFO is open; closeInfoPanel starts, the value becomes LANGUAGE, and
                // when the info animation ends LANGUAGE is not INFO, so the value stays LANGUAGE.
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openLanguagePanel()
                currentlyOpenedPanel.value = JasperPanel.LANGUAGE
            }
        } ?: return
    }

    /**
     * The state changes only after the close animation ends. Without a delegate, onAnimationEnd is
     * never invoked.
     */
    override fun closeLanguagePanel(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.closeLanguagePanel {
                // The check keeps a panel opened during the animation from being reset to NONE.
                if (currentlyOpenedPanel.value == JasperPanel.LANGUAGE) {
                    currentlyOpenedPanel.value = JasperPanel.NONE
                }
                onAnimationEnd?.invoke()
            }
        } ?: return
    }

    /**
     * Same sequence as the language panel: close the current panel, ask the delegate to open
     * episodes, then record EPISODES.
     */
    override fun openEpisodePanel() {
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openEpisodePanel()
                currentlyOpenedPanel.value = JasperPanel.EPISODES
            }
        } ?: return
    }

    /**
     * NONE is written only if EPISODES is still recorded when the animation ends. The caller's
     * callback runs after that update.
     */
    override fun closeEpisodePanel(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.closeEpisodePanel {
                if (currentlyOpenedPanel.value == JasperPanel.EPISODES) {
                    currentlyOpenedPanel.value = JasperPanel.NONE
                }
                onAnimationEnd?.invoke()
            }
        } ?: return
    }

    /**
     * Same close-then-open-then-record sequence, recording INFO.
     */
    override fun openInfoPanel() {
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openInfoPanel()
                currentlyOpenedPanel.value = JasperPanel.INFO
            }
        } ?: return
    }

    /**
     * INFO is cleared only if it is still the recorded panel once the animation finishes.
     */
    override fun closeInfoPanel(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.closeInfoPanel {
                if (currentlyOpenedPanel.value == JasperPanel.INFO) {
                    currentlyOpenedPanel.value = JasperPanel.NONE
                }
                onAnimationEnd?.invoke()
            }
        } ?: return
    }

    /**
     * Unlike the other panels, the delegate is asked to open settings before the current panel is
     * read, and settings is not closed when it is already open.
     */
    override fun openSettingsPanel(tab: JasperSettingsTab?, automaticallyOpenSubMenu: Boolean) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.openSettingsPanel(tab)
            Promise.from(currentlyOpenedPanel).onSuccess {
                // Example: SETTINGS is open and a different tab is requested. Nothing closes, the
                // active tab switches, and the value stays SETTINGS.
                if (it != JasperPanel.SETTINGS) closeCurrentlyOpenedPanel(it)
                settingsComponent.setActiveTab(tab, automaticallyOpenSubMenu)
                currentlyOpenedPanel.value = JasperPanel.SETTINGS
            }
        } ?: return
    }

    /**
     * Clears SETTINGS after the close animation, only if no other panel was recorded in the
     * meantime.
     */
    override fun closeSettingsPanel(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.closeSettingsPanel {
                if (currentlyOpenedPanel.value == JasperPanel.SETTINGS) {
                    currentlyOpenedPanel.value = JasperPanel.NONE
                }
                onAnimationEnd?.invoke()
            }
        } ?: return
    }

    /**
     * The popup view model and the delegate get the same type and blocks. Without a delegate the
     * view model is not configured either.
     */
    override fun showConfirmationPopup(type: JasperPopUpType, acceptBlock: () -> Unit, declineBlock: () -> Unit) {
        controller.navigationDelegate?.let { navigationDelegate ->
            confirmationPopupViewModel.configureConfirmationPopup(
                type = type,
                acceptBlock = acceptBlock,
                declineBlock = declineBlock,
            )

            navigationDelegate.showConfirmationPopup(
                type = type,
                acceptBlock = acceptBlock,
                declineBlock = declineBlock,
            )
        } ?: return
    }

    /**
     * Without a delegate the call does nothing.
     */
    override fun hideConfirmationPopup() {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.hideConfirmationPopup()
        } ?: return
    }

    /**
     * Each close runs without an end callback. NONE and any other value fall through to the empty
     * branch.
     */
    private fun closeCurrentlyOpenedPanel(currentlyOpenedMenu: JasperPanel) {
        when (currentlyOpenedMenu) {
            JasperPanel.SETTINGS -> closeSettingsPanel()
            JasperPanel.EPISODES -> closeEpisodePanel()
            JasperPanel.INFO -> closeInfoPanel()
            JasperPanel.LANGUAGE -> closeLanguagePanel()
            else -> {}
        }
    }

    /**
     * Forwarded only when a delegate exists; otherwise the ad data is dropped.
     */
    override fun preparePauseAd(adData: JasperDisplayAdData) {
        controller.navigationDelegate?.preparePauseAd(adData)
    }

    /**
     * Like the other ad calls, this is ignored when there is no delegate.
     */
    override fun closePauseAd() {
        controller.navigationDelegate?.closePauseAd()
    }

    /**
     * Forwards the banner ad data to the delegate, if there is one.
     */
    override fun prepareBannerAd(adData: JasperDisplayAdData) {
        controller.navigationDelegate?.prepareBannerAd(adData)
    }

    /**
     * The nullable callback is wrapped in a non-null lambda, so the delegate always receives a
     * function. The lambda does nothing when no callback is given.
     */
    override fun closeBannerAd(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.closeBannerAd(onAnimationEnd = { onAnimationEnd?.invoke() })
    }

    /**
     * Ignored when there is no delegate.
     */
    override fun navigateToWifiOnlySetting() {
        controller.navigationDelegate?.navigateToWifiOnlySetting()
    }

    /**
     * The flag becomes true as soon as opening is requested, without waiting for an animation.
     * Without a delegate it stays false.
     */
    override fun openClosedCaptionsStylingModal() {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.openClosedCaptionsStylingModal()
            isClosedCaptionsStylingModalOpen.value = true
        }
    }

    /**
     * The flag is cleared only inside the animation-end callback, just before the caller's
     * callback. Without a delegate neither happens.
     */
    override fun closeClosedCaptionsStylingModal(onAnimationEnd: () -> Unit) {
        controller.navigationDelegate?.closeClosedCaptionsStylingModal {
            isClosedCaptionsStylingModalOpen.value = false
            onAnimationEnd()
        }
    }

    /**
     * Forwarded only when a delegate exists.
     */
    override fun showToast() {
        controller.navigationDelegate?.showToast()
    }

    /**
     * Wraps the nullable callback the same way closeBannerAd does before handing it to the
     * delegate.
     */
    override fun hideToast(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.hideToast(onAnimationEnd = { onAnimationEnd?.invoke() })
    }
}
