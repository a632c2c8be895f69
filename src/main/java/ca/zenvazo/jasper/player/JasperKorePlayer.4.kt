package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.isTrickPlayEnabled
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.utils.JasperDebugUtils
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import com.dralanor.trikot.datasources.extensions.filterIsData
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.filter
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.streams.reactive.reverse
import com.dralanor.trikot.streams.reactive.subscribe
import com.dralanor.trikot.streams.reactive.withPreviousValue

class JasperKorePlayer : JasperTelemetryEventPublisher, JasperKorePlayerEngine, JasperPlayerProperties, JasperUserInteractionMonitor {

    private fun postInitializationToPreventNativeMutabilityCrashesOnSubscribes(
        playbackRequests: List<JasperPlaybackRequest>
    ) {
        // Subscribed before any error is assigned below, so the setup and initialization errors
        // from the early return also reach the callback.
        jasperPlayerError.subscribe(cancellableManager, jasperPlayerErrorCallback(this))

        JasperDebugUtils.logInitialContents(playbackRequests)

        // Without a brand configuration no session or monitor is started; only an error is
        // published.
        if (brandConfiguration == JasperBrandConfiguration.unavailable) {
            if (shouldStartTelemetry()) {
                // Telemetry listeners start before the error is assigned so they are already
                // listening when it is emitted.
                startTelemetryListeners()
                jasperPlayerError.value = initializationError
            } else {
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.SETUP)
            }
            return
        }

        // Only the first request is started. With an empty list the player stays idle, but every
        // monitor below is still subscribed.
        val currentPlaybackRequest = playbackRequests.firstOrNull()

        if (currentPlaybackRequest != null) {
            updateCurrentPlaybackRequest(
                playbackRequest = currentPlaybackRequest,
                playbackSessionContext = JasperPlaybackSessionContext.default
            )
        } else {
            JasperLogger.instance.d("JasperKorePlayer", "Playback requests are empty, player will not start.")
        }

        // distinctUntilChanged keeps a repeated, equal session state from restarting the session
        // or refreshing trick play.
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
                    isTrickPlayEnabled(brandPlayerConfiguration),
                    trickPlayUpdateCallback(this)
                )
            }

        adExclusionCoordinator.startMonitoring(cancellableManager)
        jasperNextContentCoordinator.startMonitoring(cancellableManager)

        airPlayMonitors.forEach { it.startMonitoring(cancellableManager) }

        drmMonitor.monitorDrmDegradation(
            drmDegradedCallback(this),
            drmRestoredCallback(this)
        )
        playerError.subscribe(cancellableManager) {
            errorHandlerUseCase.handlePlatformPlayerError(
                it,
                jasperPlayerError,
                platformPlayerErrorCallback(this)
            )
        }

        monitorConnectionLost()

        playerState.distinctUntilChanged().subscribe(cancellableManager, playerStateCallback(this))

        monitorAndRegisterContentSwitchCompleted()

        currentTimestamp
            .map(timestampMapper())
            .distinctUntilChanged()
            .subscribe(cancellableManager, currentTimestampCallback(this))

        monitorUserSettings()

        // Uses its own cancellable manager, so this subscription can be cancelled separately from
        // the others. withPreviousValue hands the callback the previous and current state
        // together.
        applicationStatePublisher
            .distinctUntilChanged()
            .withPreviousValue()
            .subscribe(applicationStateCancellableManager, applicationStateCallback(this))

        monitorShouldStartCasting()

        monitorHasStoppedCasting()

        // The volume percentage is null when the configuration has no video ad settings.
        adsVolumeUseCase.handleAdsVolume(
            brandConfiguration.advertisingConfiguration?.videoAd?.volumePercentage,
            playerState,
            isMuted,
            cancellableManager,
            { platformPlayer.adsVolume = it.toDouble() }
        )

        monitorFullScreen()
        startTelemetryListeners()
        monitorAdEvent()

        dependencyProvider.debugOverlayVisible
            .distinctUntilChanged()
            .subscribe(cancellableManager) { this.debugOverlayVisible.value = it }

        isFloating
            .distinctUntilChanged()
            .subscribe(cancellableManager) { platformPlayer.handleFloatTransition(it) }

        // Tracking is tied to the same cancellable manager, so it stops together with the other
        // monitors.
        activeSessionTracker.track(cancellableManager)

        dependencyProvider.videoQualityTracker.startMonitoring(selectedVideoTrackAnalyticsInformation, cancellableManager)
    }

    private fun monitorShouldStartCasting() {
        // When casting is disabled, no start-casting subscription is created at all.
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

    private fun monitorHasStoppedCasting() {
        // Handing playback back from a cast device is only wired up on web.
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

    private fun monitorFullScreen() {
        // hidden.reverse() turns the up-next overlay's hidden flag into a visible flag for the
        // full-screen exit rule.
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

    private fun monitorConnectionLost() {
        connectionMonitor.monitorConnectionLost(currentPlaybackSession) { state ->
            if (state.isBuffering) {
                jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.CONNECTION_LOST)
            }
        }
    }

    fun execute(command: JasperPlayerCommand) {
        // Commands other than these four are ignored without error.
        when (command) {
            JasperPlayerCommand.PLAY -> play()
            JasperPlayerCommand.PAUSE -> pause()
            JasperPlayerCommand.SKIP_FORWARD -> skipForward()
            JasperPlayerCommand.SKIP_BACKWARD -> skipBackward()
            else -> {}
        }
    }

    companion object
}
