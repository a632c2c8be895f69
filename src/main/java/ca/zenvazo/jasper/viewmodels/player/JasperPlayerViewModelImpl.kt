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
import ca.zenvazo.jasper.settings.JasperUserSettings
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

import com.dralanor.trikot.datasources.extensions.filterValue
import com.dralanor.trikot.kword.I18N
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.Publishers
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.reverse
import com.dralanor.trikot.streams.reactive.shared
import com.dralanor.trikot.streams.reactive.startWith
import com.dralanor.trikot.streams.reactive.switchMap
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.viewmodels.mutable.MutableViewModel

import org.reactivestreams.Publisher

/**
 * Builds every overlay component from the player's publishers and serves as their
 * JasperOverlayActions. Panel state lives in currentlyOpenedPanel, and navigation goes through the
 * controller's delegate.
 */
internal class JasperPlayerViewModelImpl(
    player: JasperKorePlayer,
    i18n: I18N,
    platform: JasperPlatform,
    userSettings: JasperUserSettings,
    private val controller: JasperPlayerViewModelController,
    errorMessages: JasperErrorMessages,
    jasperVersionName: String,
    clipboardUseCase: JasperClipboardUseCase,
    toastUseCase: JasperToastUseCase,
    instanceSnapshotManagementUseCase: JasperInstanceSnapshotManagementUseCase,
    playerConfiguration: JasperPlayerConfiguration,
    displayAdsUseCase: JasperDisplayAdsUseCase,
    adsUseCase: JasperAdsUseCase,
    blackoutImageUrl: Publisher<String>,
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
     * Single record of which panel is open, starting at NONE. Open actions set it, and close
     * callbacks clear it.
     */
    override val currentlyOpenedPanel = Publishers.behaviorSubject(JasperPanel.NONE)

    /**
     * Shared so the up next, end screen and player overlays all reuse one mapping of the up next
     * item.
     */
    private val upNextMetadata = player
        .upNextContentItem
        .mapDataState { upNextContentItem -> JasperUpNextMetadata(upNextContentItem) }
        .shared()

    override val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize> = player
        .playerViewDisplaySize
        .distinctUntilChanged()

    override val languageOverlayComponent = JasperLanguageOverlayComponent(
        i18n = i18n,
        player = player,
        isFullscreenPublisher = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        actions = this,
        currentlyOpenedPanel = currentlyOpenedPanel,
        userSettings = userSettings,
        platform = platform,
    )

    override val infoOverlayComponent = JasperInfoOverlayComponent(
        i18n = i18n,
        contentMetadata = player.contentMetadata,
        isInvalidSeasonTrimEnabled = player.brandConfiguration.playerConfiguration.isInvalidSeasonTrimEnabled,
        isPlayerInFullScreenPublisher = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        currentlyOpenedPanel = currentlyOpenedPanel,
        actions = this,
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
            actions = this,
        )

    override val debugOverlayComponent =
        JasperDebugOverlayComponent(
            player = player,
            jasperVersion = jasperVersionName,
            i18n = i18n,
            clipboardUseCase = clipboardUseCase,
            toastUseCase = toastUseCase,
            instanceSnapshotManagementUseCase = instanceSnapshotManagementUseCase,
            playerConfiguration = playerConfiguration,
            displayAdsUseCase = displayAdsUseCase,
            adsUseCase = adsUseCase,
        )

    override val blackoutOverlayComponent = JasperBlackoutOverlayComponent(
        player = player,
        blackoutImageUrl = blackoutImageUrl,
        i18n = i18n,
    )

    override val liveBackgroundOverlayComponent = JasperLiveBackgroundOverlayComponent(
        thumbnailUrl = thumbnailUrl,
        playerState = player.playerState.shared(),
        isLive = player.isLive,
        isLiveBufferEnabled = player.liveBufferEnabled,
    )

    override val upNextOverlayComponent = UpNextOverlayComponent(
        i18n = i18n,
        nextContentMetadata = upNextMetadata,
        brandUpNextConfiguration = player.brandConfiguration.playerConfiguration?.upNext ?: JasperBrandPlayerUpNextConfiguration.DEFAULT,
        isRelatedContentVodEnabled = player.brandConfiguration.playerConfiguration?.relatedContentEnabled ?: false,
        currentPlayerState = player.playerState,
        currentContentMetadata = player.contentMetadata,
        currentPlayback = player.currentTimestamp,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        currentPlatform = player.platformInformation.platform,
        isAuthenticated = authenticationUseCase.isAuthenticated(),
        updatedCurrentMetadataDelegate = player::updateCurrentPlaybackRequestWithContentId,
        navigateToSignInDelegate = { context ->
            player.pause()
            player.platformPlayer.handleNavigationToSignInForUpNext(context)
        },
        preferredDisplayType = player.upNextDisplayType,
        upNextUseCase = webCastUseCaseProvider.upNextUseCase,
        mediaDuration = player.mediaDuration,
        telemetryPlayerControlEventPublisher = player.telemetryPlayerControlEventPublisher,
    )

    override val settingsComponent = JasperSettingsComponent(
        i18n = i18n,
        player = player,
        actions = this,
        clipboardUseCase = clipboardUseCase,
    )

    /**
     * Must stay below upNextOverlayComponent: its initializer reads that component's view model,
     * and properties initialize in declaration order.
     */
    private val isUpNextOverlayHidden = upNextOverlayComponent.viewModel.hidden

    private val playerStartedPlaying: Publisher<Boolean> = controller.playerStartedPlayingContentDispatcher.playerStartedPlayingContent

    // Controls are accessible only once content plays, with no panel opened and the up next overlay hidden
    private val controlsShouldBeAccessible: Publisher<Boolean> by lazy {
        // startWith(false) gives subscribers a value right away, so controls count as inaccessible
        // until the combined sources first emit.
        isUpNextOverlayHidden.safeCombine(playerStartedPlaying, currentlyOpenedPanel)
            .map { (upNextOverlayHidden, playerStartedPlaying, openedPanel) ->
                openedPanel == JasperPanel.NONE && upNextOverlayHidden && playerStartedPlaying
            }.distinctUntilChanged()
            .startWith(false).shared()
    }

    /**
     * Placed after isUpNextOverlayHidden and upNextMetadata, which it reads while being
     * constructed.
     */
    override val endScreenOverlayComponent = JasperEndScreenOverlayComponent(
        i18n = i18n,
        relatedContents = player.relatedContentItems,
        upNextContentMetadata = upNextMetadata,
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
     * settingsComponent.isEmpty() is called once here, so settingsComponent must stay declared
     * above this property.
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
        upNextContentMetadata = upNextMetadata,
        updatedCurrentPlaybackRequestDelegate = player::updateCurrentPlaybackRequestWithContentId,
        currentlyOpenedPanel = currentlyOpenedPanel,
        actions = this,
        userSettings = userSettings,
        playerStartedPlayingContent = playerStartedPlaying,
        isLiveBufferEnabled = player.liveBufferEnabled,
        isSettingsComponentEmpty = settingsComponent.isEmpty,
        castDelegate = webCastUseCaseProvider.castRemoteUseCase,
    )

    /**
     * Break positions come only from metadata in a value state, because filterValue drops the
     * other data states. The playhead is in whole seconds, so the skip logic sees at most one
     * position change per second.
     */
    override val skipBreaksComponent = JasperSkipBreaksComponent(
        platform = platform,
        contentSkipBreaksPublisher = player.contentMetadata.filterValue().map { it.breaks },
        i18n = i18n,
        playheadPosition = controller.playheadPosition,
        isPlayerOverlayViewModelHidden = playerOverlayComponent.viewModel.hidden,
        alwaysDismissAfterDuration = player.brandConfiguration.playerConfiguration?.skipBreaks.dismissAfterDuration,
        isPictureInPictureActivePublisher = player.isPictureInPictureActive,
        isFloatingActivePublisher = player.isFloating,
        isCasting = player.isCasting,
        skipItemsUseCase = webCastUseCaseProvider.skipItemsUseCase,
        playerViewDisplaySizePublisher = player.playerViewDisplaySize,
        playerStatePublisher = player.playerState,
        ssaiAdBreaksPublisher = player.currentPlaybackSession.switchMap {
            // switchMap drops the previous session's ad breaks as soon as a new playback session
            // is emitted.
            it.ssaiAdBreaks
        },
        onAdPodSelected = { adPod ->
            player.skipBreak(adPod)
        },
    )

    /**
     * Shared by the banner and pause ad components, which are both declared after the player
     * overlay.
     */
    val isPlayerOverlayHidden = playerOverlayComponent.viewModel.hidden

    /**
     * Closing the player from the banner only pauses playback.
     */
    override val bannerAdOverlayComponent = JasperBannerAdOverlayComponent(
        i18n = i18n,
        brandConfiguration = player.brandConfiguration,
        contentMetadata = player.contentMetadata,
        currentPlayback = controller.playheadPosition,
        currentPlayerState = player.playerState,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        isAirPlayStreaming = player.isAirplayStreaming,
        isCaptionEnabled = player.closedCaptionsActive,
        isPlayerOverlayViewModelHidden = isPlayerOverlayHidden,
        platformInformation = player.platformInformation,
        displayAdsUseCase = displayAdsUseCase,
        toastUseCase = toastUseCase,
        playerViewSizePublisher = player.playerViewSize,
        actions = this,
        closePlayerFunction = {
            player.pause()
        },
    )

    /**
     * playNextContent is true while the up next overlay is shown, being the inverse of its hidden
     * flag.
     */
    override val pauseAdOverlayComponent = JasperPauseAdOverlayComponent(
        brandConfiguration = player.brandConfiguration,
        contentMetadata = player.contentMetadata,
        currentPlayerState = player.playerState,
        isPictureInPictureActive = player.isPictureInPictureActive,
        isCasting = player.isCasting,
        isAirPlayStreaming = player.isAirplayStreaming,
        isPlayerOverlayViewModelHidden = isPlayerOverlayHidden,
        platformInformation = player.platformInformation,
        displayAdsUseCase = displayAdsUseCase,
        playerViewSizePublisher = player.playerViewSize,
        currentlyOpenedMenu = currentlyOpenedPanel,
        actions = this,
        playNextContent = isUpNextOverlayHidden.reverse(),
    )

    /**
     * The lambda reads playerOverlayComponent at invocation time, not at construction.
     */
    override val accessibilityOverlayComponent = JasperAccessibilityOverlayComponent(
        i18n = i18n,
        accessibilityUseCase = accessibilityUseCase,
        controlsShouldBeAccessible = controlsShouldBeAccessible,
        toggleOverlayVisibilityBlock = { playerOverlayComponent.toggleOverlayVisibility() },
    )

    override val episodeOverlayComponent = JasperEpisodeOverlayComponent(
        i18n = i18n,
        initialEpisode = player.contentMetadata,
        seriesUseCase = seriesUseCase,
        destinationCode = player.destinationCode,
        platform = platform,
        authenticationUseCase = authenticationUseCase,
        webCastEpisodeSelectorUseCase = webCastUseCaseProvider.episodeSelectorUseCase,
        castRequestUseCase = castRequestUseCase,
        brandConfiguration = player.brandConfiguration,
        isCasting = player.isCasting,
        isFullscreenPublisher = player.isFullscreen,
        isPictureInPictureActive = player.isPictureInPictureActive,
        currentlyOpenedPanel = currentlyOpenedPanel,
        updatedCurrentPlaybackRequestDelegate = player::updateCurrentPlaybackRequestWithContentId,
        actions = this,
    )

    override val castOverlayComponent = JasperCastOverlayComponent(
        i18n = i18n,
        platform = platform,
        isCasting = player.isCasting,
        currentDeviceName = player.castDeviceFriendlyName,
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
        actions = this,
    )

    override val previewOverlayComponent = JasperPreviewOverlayComponent(
        i18n = i18n,
        playerState = player.playerState,
        contentThumbnail = thumbnailUrl,
        isAutoPlayAllowed = player.isAutoPlayAllowed,
        imageFlowProvider = brandImageFlowProvider,
        playNowBlock = { player.play() },
    )

    /**
     * Escape-style shortcuts close whichever panel is open at the moment of the key press.
     */
    override val keyboardShortcutsViewModel = JasperKeyboardShortcutsViewModelImpl(
        JasperKeyboardShortcutsViewModelDependenciesProviderImpl(
            player = player,
            closeOpenedPanel = { closeOpenedPanel() },
        ),
    )

    override val confirmationPopupViewModel = JasperConfirmationPopupViewModelImpl(i18n)

    fun closeOpenedPanel() {
        // Reads the panel value current at the time of the call, not later changes.
        Promise.from(currentlyOpenedPanel).onSuccess {
            closeCurrentlyOpenedPanel(it)
        }
    }

    /**
     * Only these components receive onPresented. A new lifecycle-aware component has to be added
     * here or it is never notified. The list is rebuilt on every call.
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
     * Components are notified in list order, all with the same cancellableManager.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        getLifecycleAwareComponents().forEach { lifecycleAwareComponent ->
            lifecycleAwareComponent.onPresented(cancellableManager, isFirstPresentation)
        }
    }

    override fun openLanguagePanel() {
        // With no navigation delegate nothing happens, and currentlyOpenedPanel is left unchanged.
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openLanguagePanel()
                // Set right after the previous panel's close was requested. When that close
                // animation ends, its callback sees the new panel rather than its own and leaves
                // the state alone, so the new panel is not reset to NONE.
                currentlyOpenedPanel.value = JasperPanel.LANGUAGE
            }
        } ?: return
    }

    override fun closeLanguagePanel(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.closeLanguagePanel {
                // Resets only if the language panel is still the recorded one; another panel
                // opened during the animation keeps its state.
                if (currentlyOpenedPanel.value == JasperPanel.LANGUAGE) {
                    currentlyOpenedPanel.value = JasperPanel.NONE
                }
                onAnimationEnd?.invoke()
            }
        } ?: return
    }

    override fun openEpisodePanel() {
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openEpisodePanel()
                currentlyOpenedPanel.value = JasperPanel.EPISODES
            }
        } ?: return
    }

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

    override fun openInfoPanel() {
        controller.navigationDelegate?.let { navigationDelegate ->
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                navigationDelegate.openInfoPanel()
                currentlyOpenedPanel.value = JasperPanel.INFO
            }
        } ?: return
    }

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
     * Unlike the other panels, the delegate is asked to open settings with the tab before the
     * previous panel is closed. The tab and submenu flag are applied after that close.
     */
    override fun openSettingsPanel(tab: JasperSettingsTab?, automaticallyOpenSubMenu: Boolean) {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.openSettingsPanel(tab)
            Promise.from(currentlyOpenedPanel).onSuccess {
                closeCurrentlyOpenedPanel(it)
                settingsComponent.setActiveTab(tab, automaticallyOpenSubMenu)
                currentlyOpenedPanel.value = JasperPanel.SETTINGS
            }
        } ?: return
    }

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
     * The popup view model is configured before the delegate shows the popup, so the view finds
     * the type and both blocks already set. Both receive the same blocks.
     */
    override fun showConfirmationPopup(type: JasperPopUpType, acceptBlock: (() -> Unit)?, declineBlock: (() -> Unit)?) {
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

    override fun hideConfirmationPopup() {
        controller.navigationDelegate?.let { navigationDelegate ->
            navigationDelegate.hideConfirmationPopup()
        } ?: return
    }

    /**
     * Maps the open panel to its close call. NONE, or any other value, closes nothing.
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
     * These forwards are silently dropped while no navigation delegate is attached.
     */
    override fun preparePauseAd(adData: JasperDisplayAdData) {
        controller.navigationDelegate?.preparePauseAd(adData)
    }

    override fun closePauseAd() {
        controller.navigationDelegate?.closePauseAd()
    }

    override fun prepareBannerAd(adData: JasperDisplayAdData) {
        controller.navigationDelegate?.prepareBannerAd(adData)
    }

    override fun closeBannerAd(onAnimationEnd: (() -> Unit)?) {
        // Wrapped so the delegate always gets a non-null callback, even when the caller passes
        // null.
        controller.navigationDelegate?.closeBannerAd(onAnimationEnd = { onAnimationEnd?.invoke() })
    }

    override fun navigateToWifiOnlySetting() {
        controller.navigationDelegate?.navigateToWifiOnlySetting()
    }

    override fun showToast() {
        controller.navigationDelegate?.showToast()
    }

    override fun hideToast(onAnimationEnd: (() -> Unit)?) {
        controller.navigationDelegate?.hideToast(onAnimationEnd = { onAnimationEnd?.invoke() })
    }
}
