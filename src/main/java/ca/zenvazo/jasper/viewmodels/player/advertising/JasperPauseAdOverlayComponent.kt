/*
 * Decides when a pause ad should be requested from the platform and when its overlay should be
 * visible over the player, and forwards pause ad telemetry to the display ads use case. Brand
 * configuration, live or VOD metadata and player width feed isEnabled, which gates both
 * shouldRequestAd and shouldDisplayAd. The platform reports back through setCurrentAdLoadingState,
 * setCurrentAdError and setCurrentAdRequested. The loading state they set is combined with
 * shouldDisplayAd into the view model's hidden flag. Subscriptions start only in onPresented on
 * the first presentation, while hidden is wired in init once the view model exists.
 */
package ca.zenvazo.jasper.viewmodels.player.advertising

import ca.zenvazo.jasper.advertising.JasperDisplayAdComponent
import ca.zenvazo.jasper.advertising.JasperDisplayAdLoadingState
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.minimumWidthThresholdOrDefault
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_ERROR
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_LOADED
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.PAUSE_AD_REQUESTED
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType.PAUSE_AD_REDIRECT
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.advertising.impl.PauseAdOverlayViewModelImpl as JasperPauseAdOverlayViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import com.mirego.trikot.streams.reactive.delay
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration.Companion.seconds

import org.reactivestreams.Publisher

class JasperPauseAdOverlayComponent(
    brandConfiguration: JasperBrandConfiguration,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val playerState: Publisher<JasperPlayerState>,
    isPictureInPictureActive: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    isAirplayStreaming: Publisher<Boolean>,
    isPlayerOverlayHidden: Publisher<Boolean>,
    platformInformation: JasperPlatformInformation,
    private val displayAdsUseCase: JasperDisplayAdsUseCase,
    playerViewSize: Publisher<JasperPlayerViewSize>,
    currentlyOpenedPanel: Publisher<JasperPanel>,
    private val overlayActions: JasperOverlayActions,
    isUpNextOverlayVisible: Publisher<Boolean>,
    isClosedCaptionsStylingModalOpen: Publisher<Boolean>,
    private val onUserInteraction: (JasperUserInteraction) -> Unit,
    exitFullscreen: () -> Unit,
) : JasperDisplayAdComponent<JasperPauseAdOverlayViewModel>, JasperLifecycleAwareComponent {

    /**
     * Kept as a field so monitorContentMetadataChangeToRefreshState can subscribe to the same
     * publisher after construction.
     */
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> = contentMetadata

    /**
     * Starts false and is written only through isDraggingClosedCaptions(value). shouldDisplayAd
     * reacts to every change, while shouldRequestAd only samples it.
     */
    private val isDraggingClosedCaptions = BehaviorSubjectImpl(false)
    /**
     * Starts PENDING, so the overlay stays hidden until the platform reports SUCCESS through
     * setCurrentAdLoadingState.
     */
    private val currentPlatformAdLoadingState = BehaviorSubjectImpl(JasperDisplayAdLoadingState.PENDING)
    /**
     * Any state other than Data, or a missing value, counts as not live, so the VOD setting
     * applies.
     */
    private val isLive = contentMetadata.map { (it as? DataState.Data)?.value?.isLive ?: false }

    /**
     * Nullable. The extensions used below are called directly on this nullable value.
     */
    private val pauseAdConfiguration = brandConfiguration.advertisingConfiguration?.pauseAd

    /**
     * Width must be at least the threshold; a width equal to it is accepted, as in the hidden check.
     */
    private val isMinimumWidthRespected = playerViewSize.map { playerViewSize ->
        playerViewSize.width >= pauseAdConfiguration.minimumWidthThresholdOrDefault
    }

    /**
     * The width check comes first, so a too-narrow player disables the ad even when the live or
     * VOD flag allows it. For example, live content below the threshold gives false without
     * reading isEnabledForLive.
     */
    private val isEnabled = isLive
        .safeCombine(isMinimumWidthRespected)
        .distinctUntilChanged()
        .map { (isLive, isMinimumWidthRespected) ->
            when {
                !isMinimumWidthRespected -> false
                isLive -> pauseAdConfiguration.isEnabledForLive
                else -> pauseAdConfiguration.isEnabledForVOD
            }
        }

    /**
     * True when any of casting, AirPlay or picture-in-picture is active.
     */
    private val isUsingExternalDisplay = isCasting
        .safeCombine(isAirplayStreaming, isPictureInPictureActive)
        .distinctUntilChanged()
        .map { (isCasting, isAirplayStreaming, isPictureInPictureActive) ->
            isCasting || isAirplayStreaming || isPictureInPictureActive
        }

    /**
     * Controls count as visible whenever the player overlay is not hidden.
     */
    override val arePlayerControlsVisible = isPlayerOverlayHidden.reverse()

    /**
     * Obstructed when any panel other than NONE is open, or when the up-next overlay or the
     * caption styling modal is showing.
     */
    private val isVisibilityObstructed = currentlyOpenedPanel
        .safeCombine(
            isUpNextOverlayVisible,
            isClosedCaptionsStylingModalOpen
        )
        .map { (currentlyOpenedPanel, isUpNextOverlayVisible, isClosedCaptionsStylingModalOpen) ->
            currentlyOpenedPanel != JasperPanel.NONE || isUpNextOverlayVisible || isClosedCaptionsStylingModalOpen
        }

    /**
     * Builds the list of reasons to hide the ad, then reverses it. For example, paused and enabled
     * with controls visible gives false on non-WEB platforms, but true on WEB, where control
     * visibility is ignored.
     */
    private val shouldDisplayAd = isEnabled
        .safeCombine(
            playerViewSize,
            playerState,
            isUsingExternalDisplay,
            arePlayerControlsVisible,
            isDraggingClosedCaptions,
            isVisibilityObstructed
        )
        .map {
            // The combined tuple is unpacked by position, so these lines must follow the argument
            // order of safeCombine above.
            val isEnabled = it.component1()
            val playerViewSize = it.component2()
            val playerState = it.component3()
            val isUsingExternalDisplay = it.component4()
            val isPlayerControlsVisible = it.component5()
            val isDraggingClosedCaptions = it.component6()
            val isVisibilityObstructed = it.component7()

            return@map (!isEnabled
                    || isDraggingClosedCaptions
                    || playerViewSize.width < pauseAdConfiguration.minimumWidthThresholdOrDefault
                    || isUsingExternalDisplay
                    || playerState != JasperPlayerState.PAUSED
                    || (platformInformation.platform != JasperPlatform.WEB && isPlayerControlsVisible)
                    || isVisibilityObstructed)
        }
        .reverse()
        .distinctUntilChanged()

    /**
     * Re-evaluated only when isEnabled or playerState emits. The drag flag is read once through a
     * Promise, so a drag change alone does not re-request. switchMap drops a pending read when
     * newer input arrives, and a failed read yields false.
     */
    private val shouldRequestAd = isEnabled
        .safeCombine(playerState)
        .switchMap { (isEnabled, playerState) ->
            Promise.from(isDraggingClosedCaptions).onSuccessReturn {
                Promise.resolve(isEnabled && playerState == JasperPlayerState.PAUSED && !it)
            }
                .onErrorReturn { Promise.resolve(false) }
        }
        .distinctUntilChanged()

    /**
     * Reasons are checked in priority order: VOD disabled, then live disabled, then width. Enabled
     * content on a wide enough player yields an empty optional.
     */
    private val pauseAdOverlayError = isMinimumWidthRespected
        .safeCombine(isLive)
        .map { (isMinimumWidthRespected, isLive) ->
            when {
                !isLive && !pauseAdConfiguration.isEnabledForVOD -> {
                    JasperOptional(
                        JasperPlatformDisplayAdErrorTelemetryEvent(
                            type = PAUSE_AD_ERROR,
                            properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                                debugMessage = "Pause ad error",
                                code = null,
                                message = "Pause ad not displayed because it is disabled for VOD"
                            )
                        )
                    )
                }
                // For example, live content that is allowed for live but sits on a narrow player
                // skips this branch and reaches the width message below.
                isLive && !pauseAdConfiguration.isEnabledForLive -> {
                    JasperOptional(
                        JasperPlatformDisplayAdErrorTelemetryEvent(
                            type = PAUSE_AD_ERROR,
                            properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                                debugMessage = "Pause ad error",
                                code = null,
                                message = "Pause ad not displayed because it is disabled for live"
                            )
                        )
                    )
                }
                !isMinimumWidthRespected -> {
                    JasperOptional(
                        JasperPlatformDisplayAdErrorTelemetryEvent(
                            type = PAUSE_AD_ERROR,
                            properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                                debugMessage = "Pause ad error",
                                code = null,
                                message = "Pause ad not displayed because the player width is too small, minimum width is ${pauseAdConfiguration.minimumWidthThresholdOrDefault}"
                            )
                        )
                    )
                }
                else -> {
                    JasperOptional(null)
                }
            }
        }

    /**
     * Must be created before init assigns its hidden publisher.
     */
    private val pauseAdViewModel = JasperPauseAdOverlayViewModelImpl(
        platformInformation = platformInformation,
        exitFullscreen = { exitFullscreen() }
    )

    override val viewModel: JasperPauseAdOverlayViewModel = pauseAdViewModel

    /**
     * Placed after the publishers it reads, because property initializers and init blocks run top
     * to bottom.
     */
    init {
        // Hidden unless the ad should display and the platform reports SUCCESS. Hiding is
        // immediate, while showing goes through delayPauseAdAppearance.
        pauseAdViewModel.hidden = shouldDisplayAd
            .safeCombine(
                currentPlatformAdLoadingState
            )
            .map { (shouldDisplayAd, loadingState) ->
                !shouldDisplayAd || loadingState != JasperDisplayAdLoadingState.SUCCESS
            }
            .switchMap(::delayPauseAdAppearance)
            .distinctUntilChanged()
    }

    /**
     * Combined with shouldRequestAd so that each new ad data value is sent to preparePauseAd.
     */
    override val adData = displayAdsUseCase.pauseAdData(contentMetadata, brandConfiguration)

    /**
     * Hides the pause ad immediately, but delays its appearance by one second.
     *
     * @param isHidden Indicates whether the pause ad is hidden or not.
     */
    private fun delayPauseAdAppearance(isHidden: Boolean): Publisher<Boolean> = if (isHidden) isHidden.just() else isHidden.just().delay(1.seconds)

    /**
     * While true, shouldDisplayAd hides the ad at once. shouldRequestAd only sees the value on its
     * next evaluation.
     */
    fun isDraggingClosedCaptions(value: Boolean) {
        isDraggingClosedCaptions.value = value
    }

    /**
     * Subscriptions are attached to the given manager only on the first presentation. Later
     * presentations add none.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            monitorShouldRequestAd(cancellableManager)
            monitorContentMetadataChangeToRefreshState(cancellableManager)
            monitorPauseAdOverlayError(cancellableManager)
        }
    }

    /**
     * Runs on every change of shouldRequestAd and on every adData emission.
     */
    private fun monitorShouldRequestAd(cancellableManager: CancellableManager) {
        shouldRequestAd
            .distinctUntilChanged()
            .safeCombine(adData)
            .subscribe(cancellableManager) {
                val shouldRequestAd = it.first
                val data = it.second
                // Reports isRequested as false on every emission, before either branch.
                setCurrentAdRequested(false)
                if (shouldRequestAd) {
                    // Resetting to PENDING keeps the overlay hidden until the platform reports
                    // SUCCESS for this request.
                    setCurrentAdLoadingState(JasperDisplayAdLoadingState.PENDING)
                    overlayActions.preparePauseAd(data)
                } else {
                    overlayActions.closePauseAd()
                }
            }
    }

    /**
     * filterNotNull on the wrapped value drops the empty optionals emitted when nothing blocks the
     * ad. Each remaining event is forwarded.
     */
    private fun monitorPauseAdOverlayError(cancellableManager: CancellableManager) {
        pauseAdOverlayError
            .filterNotNull { it.value }
            .subscribe(cancellableManager) {
                displayAdsUseCase.setDisplayAdError(it)
            }
    }

    /**
     * The new state feeds the hidden publisher. Only SUCCESS produces a loaded telemetry event.
     */
    override fun setCurrentAdLoadingState(state: JasperDisplayAdLoadingState) {
        currentPlatformAdLoadingState.value = state
        if (state == JasperDisplayAdLoadingState.SUCCESS) {
            displayAdsUseCase.setDisplayAdLoaded(
                JasperPlatformDisplayAdLoadedTelemetryEvent(
                    type = PAUSE_AD_LOADED,
                    properties = JasperPlatformDisplayAdLoadedTelemetryEventProperties(
                        debugMessage = "Pause ad loaded"
                    )
                )
            )
        }
    }

    /**
     * Telemetry only. The loading state is left unchanged, so visibility depends on whatever state
     * was last reported.
     */
    override fun setCurrentAdError(code: String, message: String?) {
        displayAdsUseCase.setDisplayAdError(
            JasperPlatformDisplayAdErrorTelemetryEvent(
                type = PAUSE_AD_ERROR,
                properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                    debugMessage = "Pause ad error",
                    code = code,
                    message = message
                )
            )
        )
    }

    /**
     * Telemetry only. The flag is passed both in the debug message and as isRequested.
     */
    override fun setCurrentAdRequested(isRequested: Boolean) {
        displayAdsUseCase.setDisplayAdRequested(
            JasperPlatformDisplayAdRequestedTelemetryEvent(
                type = PAUSE_AD_REQUESTED,
                properties = JasperPlatformDisplayAdRequestedTelemetryEventProperties(
                    debugMessage = "Pause ad requested: $isRequested",
                    isRequested = isRequested
                )
            )
        )
    }

    /**
     * Only reports the redirect interaction through the callback. No navigation happens here.
     */
    fun onDisplayAdClick() {
        onUserInteraction(PAUSE_AD_REDIRECT.toUserInteraction())
    }

    /**
     * Each distinct Data emission resets the loading state to PENDING, which hides any shown ad
     * until the platform reports SUCCESS again. States other than Data are ignored.
     */
    private fun monitorContentMetadataChangeToRefreshState(cancellableManager: CancellableManager) {
        contentMetadata
            .filterIsData()
            .distinctUntilChanged()
            .subscribe(cancellableManager) {
                setCurrentAdLoadingState(JasperDisplayAdLoadingState.PENDING)
            }
    }
}
