package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperAudioTrack
import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.api.capi.usecase.request.BlackoutRequest
import ca.zenvazo.jasper.api.config.models.JasperAdZoneConfiguration
import ca.zenvazo.jasper.api.config.models.JasperAdvancedSettingsAvailability
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.getAdvancedSettingsAvailabilityOrDefault
import ca.zenvazo.jasper.api.config.models.isJailbreakAndRootDetectionEnabled
import ca.zenvazo.jasper.api.config.models.isPictureInPictureEnabled
import ca.zenvazo.jasper.api.exceptions.CapiManifestException
import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.player.helper.JasperPlayerViewDisplaySizeHelper
import ca.zenvazo.jasper.player.models.JasperBlackout
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.monitor.ConnectionMonitor
import ca.zenvazo.jasper.player.monitor.LivePlaybackBlackoutMonitor
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.JasperDebugUtils
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.datasources.DataState
import com.dralanor.trikot.datasources.extensions.value
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState
import org.reactivestreams.Publisher

class JasperKorePlayer(
    val platformPlayer: JasperPlatformPlayer,
    private val applicationStatePublisher: Publisher<ApplicationState>,
    private val dependencyProvider: KorePlayerDependencyProvider,
    private val brandPlayerConfiguration: JasperBrandPlayerConfiguration,
) : JasperTelemetryEventPublisher, JasperKorePlayerEngine, JasperPlayerProperties,
    JasperUserInteractionMonitor {

    override val isFloating = BehaviorSubject(false)

    private val advancedSettingsAvailable = BehaviorSubject(false)
    private val playbackRequests: BehaviorSubject<List<JasperPlaybackRequest>> =
        BehaviorSubject(listOf())
    private val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession> =
        BehaviorSubject(JasperPlaybackSession.Unavailable)
    private val currentBlackout = BehaviorSubject<JasperBlackout>(JasperBlackout.NotSet)
    /**
     * Set to true while a blackout is active; cleared on dismissal and on recovery from an error.
     */
    private val preventPlayback: BehaviorSubject<Boolean> = BehaviorSubject(false)
    private val cancellableManager = CancellableManager()
    private val errorHandlerUseCase = JasperErrorHandlerUseCase(dependencyProvider.errorMessages)
    internal val jasperPlayerError = BehaviorSubject<JasperPlayerError>(JasperPlayerError.none)
    private val customMetadataOverride = BehaviorSubject<JasperOptional<JasperCustomMetadata>>(JasperOptional())
    private val audioTracksOverride = BehaviorSubject<JasperOptional<Array<JasperAudioTrack>>>(JasperOptional())

    private val playerViewDisplaySize = BehaviorSubject(JasperPlayerViewDisplaySize.None)
    private val livePlaybackBlackoutMonitor =
        LivePlaybackBlackoutMonitor(dependencyProvider.blackoutUseCase)
    private val playerViewDisplaySizeHelper = JasperPlayerViewDisplaySizeHelper(
        brandPlayerConfiguration.getPlayerConfiguration()?.displaySize,
        brandPlayerConfiguration.getPlayerConfiguration()?.fitBehavior
    )

    private val connectionMonitor =
        ConnectionMonitor(
            dependencyProvider.connectionIssueUseCase,
            dependencyProvider.userSettingsUseCase
        )
    private val viewModelController = JasperPlayerViewModelController(
        playerProperties = this,
        mediaTimeMachine = dependencyProvider.mediaTimeMachine,
        captionsUseCase = dependencyProvider.captionsUseCase,
        contentMetadata = dependencyProvider.contentMetadataUseCase.contentMetadataPublisher(),
        currentTimestamp = dependencyProvider.currentTimestampUseCase.getCurrentTimestampPublisher(),
        previewShouldDisplay = dependencyProvider.mediaTimeMachine.getPreviewShouldBeDisplayed(),
        previewTimestamp = dependencyProvider.mediaTimeMachine.getSelectedPreviewTimestamp(),
        previewThumbnail = dependencyProvider.mediaTimeMachine.getSelectedPreviewThumbnail(),
        playerState = dependencyProvider.playerState,
        seekEvent = dependencyProvider.mediaTimeMachine.getSeekEvent(),
        currentBlackout = currentBlackout,
        isFloating = isFloating,
        allowsPictureInPicture = playerState.map { it.allowsPictureInPicture() },
        isPictureInPictureActive = isPictureInPictureActive,
        debugOverlayVisible = debugOverlayVisible,
        mediaTitle = dependencyProvider.mediaTitle.publisher(),
        onCreateSlide = this::onCreateSlide
    )

    /**
     * Resets every error path: blackout blocking, the overlay, the published error and the player
     * state, so a new request starts clean.
     */
    private fun recoverFromErrorOnPlaybackRequest() {
        preventPlayback.value = false
        viewModelController.viewModel.errorOverlayComponent.clearError()
        jasperPlayerError.value = JasperPlayerError.none
        platformPlayer.setPlayerState(JasperPlayerState.NOT_SET)
    }

    /**
     * Reloads the current session's request if there is one, otherwise the first queued request.
     * With neither, the player stays stopped and only a debug line is logged.
     */
    fun reloadAfterError(playbackSessionContext: JasperPlaybackSessionContext) {
        Promise.from(
            currentPlaybackSession.playbackRequest().safeCombine(
                playbackRequests,
            ),
            cancellableManager
        ).onSuccess { (currentRequest, requests) ->
            currentRequest.value?.let {
                updateCurrentPlaybackRequest(it, playbackSessionContext)
            } ?: requests.firstOrNull()?.let {
                updateCurrentPlaybackRequest(it, playbackSessionContext)
            } ?: JasperLogger.getInstance()
                .d("JasperKorePlayer", "Playback requests are empty, player will not start.")
        }
    }

    /**
     * Playing or buffering before the error resumes with play(); any other saved state is restored
     * as is. The saved state is cleared, so a second call only clears the error.
     */
    fun recoverFromWifiOnlyError() {
        previousPlayerStateBeforeError?.let {
            if (it.isPlaying || it.isBuffering) {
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

    fun setPlayerViewSize(viewSize: JasperPlayerViewSize) {
        playerViewSize.value = viewSize
        // The display size is derived from the new view size using the brand's displaySize and
        // fitBehavior settings.
        playerViewDisplaySize.value =
            playerViewDisplaySizeHelper.getPlayerViewDisplaySize(viewSize)
    }

    override fun navigateBack() {
        platformPlayer.navigateBack()
    }

    fun setAdvancedSettingsAvailable() {
        // Only the SECRET availability turns the flag on; nothing here turns it back off.
        if (brandPlayerConfiguration.getAdvancedSettingsAvailabilityOrDefault() == JasperAdvancedSettingsAvailability.SECRET) {
            advancedSettingsAvailable.value = true
        }
    }

    private fun addBookmark(
        markAsCompleted: Boolean = false
    ) {
        // No bookmark is written before the current request has started to play, and none when
        // metadata is not available yet.
        if (currentPlaybackRequestHasStartedToPlay) {
            // Promise.from takes one snapshot of the combined values, so the bookmark uses the
            // timestamp at call time, not later updates.
            Promise.from(
                contentMetadata.safeCombine(
                    currentTimestamp,
                    mediaDuration
                ),
                cancellableManager
            ).onSuccess { (metadataState, timestamp, duration) ->
                metadataState.value?.let { metadata ->
                    dependencyProvider.bookmarkUseCase.addBookmark(
                        metadata,
                        timestamp,
                        duration.value,
                        markAsCompleted
                    )
                }
            }
        }
    }

    fun startPictureInPictureIfAvailable() {
        if (brandPlayerConfiguration.isPictureInPictureEnabled()) {
            // Both the brand switch and the current player state must allow it; the interaction is
            // reported only when picture-in-picture is actually started.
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

    fun stopPictureInPicture() {
        if (brandPlayerConfiguration.isPictureInPictureEnabled()) {
            // Stopping and its interaction report happen only when picture-in-picture is currently
            // active.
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
        // Passing null stores an empty optional, which clears the override.
        this.customMetadataOverride.value = JasperOptional(customMetadataOverride)
    }

    fun setAdZoneOverride(adZoneOverride: JasperAdZoneConfiguration?) {
        dependencyProvider.adsUseCase.setAdZoneOverride(adZoneOverride)
    }

    /**
     * Passing null stores an empty optional, which clears the override.
     */
    fun setAvailableAudioTracks(audioTracks: Array<JasperAudioTrack>?) {
        audioTracksOverride.value = JasperOptional(audioTracks)
    }

    private fun verifyAndStartPlaybackSessionWithConfig(
        playbackSessionResult: DataState<JasperPlaybackSessionInfo, Throwable>,
        updatedConfig: JasperBrandConfiguration,
        playbackManagerUrl: String
    ) {
        JasperDebugUtils.logEffectiveConfiguration(updatedConfig)

        // Order matters: the root and wifi-only checks run first, the blackout check only if they
        // allow a start, and the session starts only after the blackout check resolves. Pending
        // results are ignored.
        when (playbackSessionResult) {
            is DataState.Data -> {
                handlePreStartVerificationsAndErrors(playbackSessionResult.value)
                    .onSuccess { canStart ->
                        if (canStart) {
                            handleBlackoutVerification(playbackSessionResult.value)
                                .onSuccess {
                                    startPlaybackSession(playbackSessionResult.value, updatedConfig, playbackManagerUrl)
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
        if (
            error is CapiManifestException
            && error.capiManifestResponse.code == JasperPlayerErrorType.MANIFEST_BLACKOUT_CONSTRAINTS.code
        ) {
            handleBlackoutError(error.manifestRequestData)
            return Promise.resolve(true)
        }

        return Promise.resolve(false)
    }

    private fun handlePreStartVerificationsAndErrors(
        sessionInformation: JasperPlaybackSessionInfo,
    ): Promise<Boolean> {
        return when {
            // The root check wins over wifi-only: a rooted device gets its error and never reaches
            // the connection checks.
            isDeviceRooted() -> {
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.JAILBROKEN_OR_ROOTED_DEVICE)
                Promise.resolve(false)
            }
            // Wifi-only is enforced only on mobile and only when the setting is exactly true; a
            // null setting counts as off.
            platformInformation.platform.isMobile && dependencyProvider.userSettingsUseCase.getWifiOnly() == true -> handleWifiOnly(sessionInformation)
            else -> Promise.resolve(true)
        }
    }

    /**
     * Evaluation short-circuits, so the rooted-device detection is consulted only on mobile with
     * detection enabled for the brand.
     */
    private fun isDeviceRooted() =
        platformInformation.platform.isMobile
                && brandPlayerConfiguration.isJailbreakAndRootDetectionEnabled()
                && dependencyProvider.rootedDeviceDetectionUseCase.isRooted

    private fun handleWifiOnly(sessionInformation: JasperPlaybackSessionInfo): Promise<Boolean> =
        connectionMonitor.enforceWifiOnly(
            sessionInformation,
            jasperPlayerError,
            ::monitorConnectivityForWifiOnlyAtStart,
            ::monitorConnectivityForWifiOnly,
        )

    private fun handleBlackoutVerification(
        sessionInformation: JasperPlaybackSessionInfo
    ): Promise<Unit> {
        val manifestMetadata = sessionInformation.metaData.manifestMetadata
        val blackoutRequest = BlackoutRequest.from(manifestMetadata)
        return verifyBlackout(blackoutRequest).onSuccess {
            // Ongoing blackout monitoring is started only for live content; on-demand content is
            // checked once.
            if (manifestMetadata.isLive) {
                monitorLivePlaybackBlackout(blackoutRequest)
            }
        }
    }

    private fun handleBlackoutError(
        manifestRequestData: ManifestRequestData,
    ): Promise<Unit> {
        val blackoutRequest = BlackoutRequest.from(manifestRequestData)
        // Unlike handleBlackoutVerification, monitoring starts whatever the content type, because
        // the manifest was already refused for blackout constraints.
        return verifyBlackout(blackoutRequest).onSuccess {
            monitorLivePlaybackBlackout(blackoutRequest)
        }
    }

    /**
     * A failed blackout lookup resolves to Unit just like a successful one, so a lookup error
     * never blocks startPlaybackSession.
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
            applicationStateHasBeenReset = applicationStatePublisher,
            appInForeground = isCasting,
            playerState = playerState,
            blackoutRequest = blackoutRequest,
            handleBlackout = ::handleBlackout
        )
    }

    /**
     * Only state changes act here: while a blackout is active, only NotSet dismisses it, and an
     * Active result while one is already active is ignored, so its image is not refreshed. NotSet
     * while nothing is active does nothing.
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
     * Only imageUrl is copied into the new state; playback is then blocked and any loaded content
     * unloaded.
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
     * preventPlayback is cleared before the blackout state changes, and the first queued request
     * is restarted with a BLACKOUT context. With an empty queue nothing restarts and only a debug
     * line is logged.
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
            ::recoverFromWifiOnlyError
        )
    }

    private fun monitorConnectivityForWifiOnlyAtStart() {
        connectionMonitor.monitorConnectivityForWifiOnlyAtStart(
            ::recoverFromWifiOnlyError
        )
    }

    /**
     * The state is saved so recoverFromWifiOnlyError can restore it when wifi returns.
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

    companion object
}
