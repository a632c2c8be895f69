package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.JasperBootstrap
import ca.zenvazo.jasper.analytics.JasperAnalyticsProgressiveTimestamp
import ca.zenvazo.jasper.analytics.JasperHostApplicationAnalyticsInformation
import ca.zenvazo.jasper.analytics.JasperPlatformAnalyticsProvider
import ca.zenvazo.jasper.analytics.usecase.AnalyticsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.getBufferTimeoutBeforeSeekingToLiveEdgeInMillisecondsOrDefault
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.helper.ManifestHelper
import ca.zenvazo.jasper.player.manager.HeartbeatManager
import ca.zenvazo.jasper.player.models.JasperIMAParameters
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerError
import ca.zenvazo.jasper.player.models.JasperPlatformPlayerErrorSeverity
import ca.zenvazo.jasper.player.models.JasperPlaybackRequest
import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType
import ca.zenvazo.jasper.player.monitor.ConnectionMonitor
import ca.zenvazo.jasper.player.monitor.LiveBufferingTimeoutMonitor
import ca.zenvazo.jasper.player.monitor.UserSettingsMonitorFactory
import ca.zenvazo.jasper.player.provider.KorePlayerDependencyProvider
import ca.zenvazo.jasper.player.provider.PlatformPlayerHelperProvider
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteractionMonitor
import ca.zenvazo.jasper.session.JasperActiveSessionTracker
import ca.zenvazo.jasper.telemetry.JasperTelemetryEventPublisher
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.telemetry.listeners.VideoAdErrorTelemetryListener
import ca.zenvazo.jasper.telemetry.listeners.dlar.impl.DLARBeaconingTelemetryListenerImpl
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.utils.getCurrentOrNull
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelController
import com.dralanor.trikot.datasources.extensions.filterValue
import com.dralanor.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.dralanor.trikot.streams.cancellable.CancellableManager
import com.dralanor.trikot.streams.cancellable.CancellableManagerProvider
import com.dralanor.trikot.streams.reactive.BehaviorSubject
import com.dralanor.trikot.streams.reactive.processors.safeCombine
import com.dralanor.trikot.streams.reactive.promise.Promise
import com.dralanor.trikot.streams.reactive.subscribe
import com.dralanor.trikot.viewmodels.lifecycle.ApplicationState
import kotlin.time.Duration.Companion.milliseconds
import org.reactivestreams.Publisher
import unnamed.JasperToastAutoHide
import unnamed.JasperToastBackground
import unnamed.JasperToastPosition
import unnamed.JasperToastTextAlignment

class JasperKorePlayer : JasperTelemetryEventPublisher,
    JasperKorePlayerEngine,
    JasperPlayerProperties,
    JasperUserInteractionMonitor {
    private companion object {
        private const val TAG = "JasperKorePlayer"
    }

    val viewModelController: JasperPlayerViewModelController
    private val dependencyProvider: KorePlayerDependencyProvider

    val platformPlayer: JasperPlatformPlayer
    /**
     * Assigned outside these methods. It must be set before any player error or streaming request
     * arrives, or the first access throws.
     */
    private lateinit var heartbeatManager: HeartbeatManager
    private val platformPlayerHelperProvider: PlatformPlayerHelperProvider
    private val analyticsUseCase: AnalyticsUseCase
    private val manifestHelper: ManifestHelper

    /**
     * Stays null until the app first goes to the background outside picture-in-picture and
     * AirPlay.
     */
    private var latestPlayerStateBeforeBackground: JasperPlayerState? = null

    private val isLive: Publisher<Boolean>
    private val playerState: Publisher<JasperPlayerState>
    private val manifestWebVTTValidationState: Publisher<JasperManifestWebVTTValidationState>

    private val connectionMonitor: ConnectionMonitor

    private val jasperPlayerError: BehaviorSubject<JasperPlayerError>
    internal val currentPlaybackSession: BehaviorSubject<JasperPlaybackSession>
    private val preventPlayback: BehaviorSubject<Boolean>
    private val imaParameters: BehaviorSubject<JasperIMAParameters>

    private val hostApplicationAnalyticsInformation: JasperHostApplicationAnalyticsInformation
    private val applicationStatePublisher: Publisher<ApplicationState>

    private val activeSessionTracker: JasperActiveSessionTracker
    private val analyticsProgressiveCurrentTimestamp: JasperAnalyticsProgressiveTimestamp

    private val telemetryCancellableManagerProvider: CancellableManagerProvider
    private val monitorSSAIPlaybackSpeedCancellableManagerProvider: CancellableManagerProvider
    private val cancellableManager: CancellableManager

    /**
     * The overlay and the error subject are reset before play() so the old error is not shown over
     * resumed playback.
     */
    private fun recoverFromDrmDegradedError() {
        viewModelController.getViewModel().errorOverlayComponent.clearError()
        jasperPlayerError.value = JasperPlayerError.none
        platformPlayer.play()
    }

    /**
     * The view model and the toast are touched only through the UI thread queue.
     */
    private fun onConnectionRestoredForWifiOnly() {
        UIThreadDispatchQueue().dispatch {
            viewModelController.getViewModel().errorOverlayComponent.clearError()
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
     * Used when the Wi-Fi-only error happened at start, with nothing to resume. The request is
     * rebuilt from the last content id and tagged as coming from a restored Wi-Fi-only error.
     */
    private fun onConnectionRestoredForWifiOnlyAtStart() {
        updateCurrentPlaybackRequestWithLastContentId(
            JasperPlaybackSessionContext(
                JasperPlaybackSessionContextComingFrom.WIFI_ONLY_ERROR_RESTORED
            )
        )
    }

    /**
     * The buffering monitor starts before playback information is set up, and SSAI speed
     * monitoring is started last.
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
     * A new monitor is created on every call. It is registered with the player-wide manager so
     * that cancelling that manager stops it.
     */
    private fun monitorContentBuffering(isLive: Boolean, configuration: JasperBrandConfiguration) {
        val liveBufferingTimeoutMonitor = LiveBufferingTimeoutMonitor()
        cancellableManager.add(liveBufferingTimeoutMonitor)
        liveBufferingTimeoutMonitor.start(
            playerState = getPlayerState(),
            isLive = isLive,
            bufferingMaxDurationBeforeResumingToLive = configuration.playerConfiguration.bufferTimeoutBeforeSeekingToLiveEdgeInMillisecondsOrDefault.milliseconds,
            bufferingTimeExceeded = {
                platformPlayer.resumeToLive()
            }
        )
    }

    /**
     * Errors of type NOT_SET or severity RECOVERABLE never reach this branch. The heartbeat is
     * stopped before the platform player gets a chance to handle the error, so it stays stopped
     * even when the platform player takes over.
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

            // A non-fatal error only pauses and keeps the content loaded. A fatal one unloads it
            // and raises preventPlayback, which startPlayback receives for later requests.
            if (!playerError.isFatalForCurrentPlaybackRequest) {
                platformPlayer.pause()
            } else {
                platformPlayer.unloadCurrentContentIfNeeded()
                preventPlayback.value = true
            }

            // Display the error to the user
            viewModelController.getViewModel().errorOverlayComponent.showError(playerError)
        }
    }

    /**
     * State changes are logged and then forwarded to the platform player through the UI thread
     * queue.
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

    /**
     * The end of the session is forwarded through the UI thread queue like the other player
     * callbacks.
     */
    private fun onPlayerPlaybackSessionEnded() {
        JasperLogger.instance.d(TAG, "onPlayerPlaybackSessionEnded")
        UIThreadDispatchQueue().dispatch {
            platformPlayer.onPlayerPlaybackSessionEnded()
        }
    }

    private fun monitorUserSettings() {
        val monitor = UserSettingsMonitorFactory.createUserSettingsMonitor(
            platformPlayer = platformPlayer,
            platformInformation = platformInformation,
            userInteractionPublisher = userInteractionPublisher,
            cancellableManager = cancellableManager,
            callback = ::updateCurrentPlaybackRequestWithLastContentId
        )
        // A change in user settings re-issues the playback request for the last content id.
        monitor.monitorUserSettings(dependencyProvider.userSettingsUseCase)
    }

    private fun monitorSSAIPlaybackSpeed() {
        // Each call cancels the previous subscription, so only the latest session's
        // linear-playback flag drives the speed.
        val cancellableManager = monitorSSAIPlaybackSpeedCancellableManagerProvider.cancelPreviousAndCreate()

        currentPlaybackSession
            .isLinearPlaybackRequired()
            .subscribe(cancellableManager) { isLinearPlaybackRequired ->
                if (isLinearPlaybackRequired) {
                    // Linear playback forces normal speed whatever factor the user chose.
                    setPlaybackSpeed(1f, true)
                } else {
                    // The local cancellableManager shadows the player-wide one, so the qualifier
                    // is needed here. This one-shot read is tied to the player's lifetime, not to
                    // this monitor's.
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
     * The state is recorded only when the second state of the pair is BACKGROUND and neither
     * picture-in-picture nor AirPlay is active. Other transitions leave the last recorded value in
     * place.
     */
    private fun handleApplicationStateChange(applicationStatePair: Pair<ApplicationState, ApplicationState>) {
        Promise.from(
            getPlayerState()
                .safeCombine(
                    isPictureInPictureActive(),
                    isAirplayStreaming()
                ),
            cancellableManager
        )
        .onSuccess { (state, isPictureInPictureActive, isAirplayStreaming) ->
            // Remember the player state when the app goes to the background
            if (applicationStatePair.second == ApplicationState.BACKGROUND &&
                !isPictureInPictureActive &&
                !isAirplayStreaming
            ) {
                // Telemetry dispatchers, analytics and DLAR beaconing read this value later
                // through a reference or lambda, so they see whatever it holds at read time.
                latestPlayerStateBeforeBackground = state
            }
        }
    }

    private fun setUpTelemetryDispatchers() {
        dependencyProvider.provideTelemetryDispatcherFactory(platformPlayer)
            .setUpTelemetryDispatchers(
                telemetryEventPublisher = telemetryEventPublisher,
                cancellableManagerProvider = telemetryCancellableManagerProvider,
                userInteraction = userInteractionPublisher,
                contentMetadata = contentMetadata,
                currentPlaybackSession = currentPlaybackSession,
                playerState = getPlayerState(),
                isLive = isLive(),
                isCasting = isCasting,
                currentTimestamp = currentTimestamp,
                mediaDuration = mediaDuration,
                callback = ::latestPlayerStateBeforeBackground
            )
    }

    private fun createAnalyticsUseCase(platformAnalyticsProvider: JasperPlatformAnalyticsProvider): AnalyticsUseCase =
        dependencyProvider.provideAnalyticsUseCaseFactory(platformPlayer).createAnalyticsUseCase(
            jasperKorePlayer = this@JasperKorePlayer,
            platformAnalyticsProvider = platformAnalyticsProvider,
            analyticsProgressiveCurrentTimestamp = analyticsProgressiveCurrentTimestamp,
            mediaDuration = mediaDuration,
            hostApplicationAnalyticsInformation = hostApplicationAnalyticsInformation,
            liveBufferEnabled = liveBufferEnabled,
            applicationStatePublisher = applicationStatePublisher,
            jasperPlayerError = jasperPlayerError,
            manifestWebVTTValidationState = manifestWebVTTValidationState,
            playerViewSize = playerViewSize,
            previousPlayerStateProvider = { latestPlayerStateBeforeBackground },
            cancellableManager = cancellableManager
        )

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

    private fun startDLARBeaconing() {
        val dlarBeaconingListener = DLARBeaconingTelemetryListenerImpl(
            player = this@JasperKorePlayer,
            dlarBeaconingUseCase = dependencyProvider.dlarBeaconingUseCase,
            currentTimestamp = currentTimestamp,
            isMuted = isMuted(),
            customDlarBeaconingDataListener = ::latestPlayerStateBeforeBackground,
            cancellableManager = cancellableManager
        )

        dependencyProvider.dlarBeaconingUseCase.startDLARBeaconing(
            dlarConfiguration = brandConfiguration.advertisingConfiguration?.videoAd?.dlar,
            dlarBeaconingTelemetryListener = dlarBeaconingListener,
            streamIsLive = isLive(),
            cancellableManager = cancellableManager
        )
    }

    private fun verifyManifestError(platformPlayerError: JasperPlatformPlayerError) {
        manifestHelper.verifyManifestError(
            capiMetadata = capiMetadata,
            platformPlayerError = platformPlayerError,
            jasperPlayerError = jasperPlayerError,
            cancellableManager = cancellableManager
        )
    }

    private fun setPlaybackInformation(
        configuration: JasperBrandConfiguration,
        playbackSessionInformation: JasperPlaybackSessionInfo,
        destination: String
    ) {
        // Bookmarking starts right away, without waiting for the combined values below.
        startBookmarking(contentMetadata.filterValue())

        // Waits until a content metadata value, the active session duration and the UI language
        // are all available, then runs once.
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
                isLive(),
                liveBufferEnabled,
                defaultStreamingControlConfiguration,
                playerId,
                hostApplicationAnalyticsInformation,
                playerViewSize.getCurrentOrNull()
            )
            // Stored before branching on the request type, so every request kind ends up with
            // playback information set.
            setCurrentPlaybackInformation(playbackInformation)

            // Only Offline and Streaming requests start anything. Any other request type gets its
            // information stored and nothing more.
            when (val playbackRequest = playbackSessionInformation.playbackRequest) {
                is JasperPlaybackRequest.Offline -> {
                    platformPlayerHelperProvider.playbackHelper.setOfflinePlaybackInformation(
                        playbackInformation = playbackInformation,
                        playbackRequest = playbackRequest,
                        contentMetadata = metadata,
                        isLive = isLive(),
                        playerState = getPlayerState(),
                        manifestWebVTTValidationState = manifestWebVTTValidationState
                    )
                }
                is JasperPlaybackRequest.Streaming -> {
                    // IMA parameters are computed only for streaming. They are published on
                    // imaParameters and also handed directly to startPlayback.
                    val parameters = dependencyProvider.adsUseCase.imaParameters(
                        metadata,
                        configuration,
                        playbackSessionInformation.includesInStreamAds,
                        language,
                        activeSessionDurationInSeconds
                    )
                    imaParameters.value = parameters

                    // The heartbeat runs only for streaming requests, and handlePlayerError stops
                    // it on a non-recoverable error.
                    heartbeatManager.startHeartbeat(playbackInformation.manifestMetadata, getPlayerState())

                    platformPlayerHelperProvider.playbackHelper.startPlayback(
                        currentPlaybackSession = currentPlaybackSession,
                        playbackInformation = playbackInformation,
                        isLive = isLive(),
                        isCasting = isCasting,
                        preventPlayback = preventPlayback,
                        playerState = getPlayerState(),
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
}
