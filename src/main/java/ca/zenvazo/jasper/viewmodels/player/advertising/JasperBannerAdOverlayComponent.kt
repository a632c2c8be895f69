/*
 * Decides when a banner ad is shown over the player and reports telemetry about it. Reactive
 * inputs (content metadata, playhead updates, player state, casting, AirPlay, picture-in-picture,
 * view size, captions, toasts) are combined with the brand's banner configuration. isEnabled gates
 * the feature, the playhead counter in monitorBannerAdDisplayState opens and closes a display
 * window through isActive and hasAlreadyBeenDisplayed, and the view model's hidden flag merges all
 * of it with the loading state. The platform reports loading, errors and request state through the
 * setCurrent methods, which forward telemetry to displayAdsUseCase. Nothing is monitored until
 * onPresented runs with a first presentation.
 */
package ca.zenvazo.jasper.viewmodels.player.advertising

import ca.zenvazo.jasper.advertising.JasperDisplayAdComponent
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.advertising.JasperDisplayAdLoadingState
import ca.zenvazo.jasper.advertising.JasperDisplayAdsUseCase
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.dismissAfterInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.displayAfterPlaybackSeenInSecondsOrDefault
import ca.zenvazo.jasper.api.config.models.minimumWidthThresholdOrDefault
import ca.zenvazo.jasper.api.config.models.isEnabledForLive
import ca.zenvazo.jasper.api.config.models.isEnabledForVOD
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperPlayerViewSize
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdErrorTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdLoadedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEvent
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdRequestedTelemetryEventProperties
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_ERROR
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_LOADED
import ca.zenvazo.jasper.telemetry.models.JasperPlatformDisplayAdTelemetryEventType.BANNER_AD_REQUESTED
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.advertising.impl.BannerAdOverlayViewModelImpl as JasperBannerAdOverlayViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubjectImpl
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.scan
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.processors.safeCombine

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import org.reactivestreams.Publisher

/**
 * Banner ad component for the player overlay; pauseAction and exitFullscreen go straight to the
 * view model.
 */
class JasperBannerAdOverlayComponent(
    i18n: I18N,
    brandConfiguration: JasperBrandConfiguration,
    private val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    private val playheadPosition: Publisher<Duration>,
    playerState: Publisher<JasperPlayerState>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val isCasting: Publisher<Boolean>,
    private val isAirplayStreaming: Publisher<Boolean>,
    private val areClosedCaptionsActive: Publisher<Boolean>,
    isPlayerOverlayHidden: Publisher<Boolean>,
    platformInformation: JasperPlatformInformation,
    private val displayAdsUseCase: JasperDisplayAdsUseCase,
    toastUseCase: JasperToastUseCase,
    private val playerViewSize: Publisher<JasperPlayerViewSize>,
    private val overlayActions: JasperOverlayActions,
    pauseAction: () -> Unit,
    exitFullscreen: () -> Unit
) : JasperDisplayAdComponent<JasperBannerAdOverlayViewModel>, JasperLifecycleAwareComponent {
    companion object {
        /**
         * Added once per playhead emission, so the counter grows by one second per update whatever
         * the actual playhead value is.
         */
        private val ONE_SECOND = 1.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Stays PENDING until the platform calls setCurrentAdLoadingState; the banner is hidden for
     * any value other than SUCCESS, and new content data resets it to PENDING.
     */
    private val currentPlatformAdLoadingState = BehaviorSubjectImpl<JasperDisplayAdLoadingState>(
        JasperDisplayAdLoadingState.PENDING
    )
    /**
     * Falls back to false while value() yields no metadata, so content is treated as VOD until
     * metadata arrives.
     */
    private val isLive = contentMetadata.map { it.value()?.isLive ?: false }
    /**
     * True only while the playhead counter is inside the display window; cleared when new content
     * data arrives.
     */
    internal val isActive = BehaviorSubjectImpl(false)
    /**
     * Latches to true once the counter passes the end of the window and is cleared only when new
     * content data arrives, so each piece of content shows the banner at most once.
     */
    internal val hasAlreadyBeenDisplayed = BehaviorSubjectImpl(false)

    /**
     * May be null; it is read only through the extension accessors imported above.
     */
    private val bannerAdConfiguration = brandConfiguration.advertisingConfiguration?.bannerAd
    /**
     * Inclusive comparison: with a threshold of 600, a width of 600 passes and a width of 599
     * fails.
     */
    private val isMinimumWidthRespected: Publisher<Boolean> = playerViewSize.map {
        (it.width) >= (bannerAdConfiguration.minimumWidthThresholdOrDefault)
    }
    /**
     * Only the web platform can enable the banner; the combined tuple is deduplicated before
     * mapping, so each distinct input set is evaluated once.
     */
    private val isEnabled = if (platformInformation.platform.isWeb()) {
        isLive.safeCombine(
            isCasting,
            isAirplayStreaming,
            isMinimumWidthRespected
        ).distinctUntilChanged()
            .map {
                val isLive = it.component1()
                val isCasting = it.component2()
                val isAirplayStreaming = it.component3()
                val isMinimumWidthRespected = it.component4()
                // Casting, AirPlay or a too-narrow player disable the banner whatever the
                // configuration says; otherwise the live or VOD flag decides.
                if (!isCasting && !isAirplayStreaming && isMinimumWidthRespected) {
                    if (isLive) {
                        bannerAdConfiguration.isEnabledForLive
                    } else {
                        bannerAdConfiguration.isEnabledForVOD
                    }
                } else {
                    false
                }
            }
    } else {
        // A single constant false, so on other platforms the banner stays hidden and the playhead
        // counter never starts, because its filter drops every pair.
        just(false)
    }

    /**
     * Reasons are checked in a fixed order and the first match wins: VOD content with VOD disabled
     * and a too-narrow player reports only the VOD reason.
     */
    private val bannerAdOverlayError = isMinimumWidthRespected.safeCombine(
        isLive,
        hasAlreadyBeenDisplayed
    ).map {
        val isMinimumWidthRespected = it.first
        val isLive = it.second
        val hasAlreadyBeenDisplayed = it.third
        return@map if (!isLive && !bannerAdConfiguration.isEnabledForVOD) {
            JasperOptional(
                JasperPlatformDisplayAdErrorTelemetryEvent(
                    type = BANNER_AD_ERROR,
                    properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                        debugMessage = "Banner ad error",
                        code = null,
                        message = "Banner ad not displayed because it is disabled for VOD"
                    )
                )
            )
        } else if (isLive && !bannerAdConfiguration.isEnabledForLive) {
            JasperOptional(
                JasperPlatformDisplayAdErrorTelemetryEvent(
                    type = BANNER_AD_ERROR,
                    properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                        debugMessage = "Banner ad error",
                        code = null,
                        message = "Banner ad not displayed because it is disabled for live"
                    )
                )
            )
        } else if (!isMinimumWidthRespected) {
            JasperOptional(
                JasperPlatformDisplayAdErrorTelemetryEvent(
                    type = BANNER_AD_ERROR,
                    properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                        debugMessage = "Banner ad error",
                        code = null,
                        message = "Banner ad not displayed because the player width is too small, " +
                            "minimum width is ${bannerAdConfiguration.minimumWidthThresholdOrDefault}"
                    )
                )
            )
        } else if (hasAlreadyBeenDisplayed) {
            JasperOptional(
                JasperPlatformDisplayAdErrorTelemetryEvent(
                    type = BANNER_AD_ERROR,
                    properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                        debugMessage = "Banner ad error",
                        code = null,
                        message = "Banner ad not displayed because it has already been displayed"
                    )
                )
            )
        } else {
            // An empty optional means no error; monitorBannerAdOverlayError drops these.
            JasperOptional(null)
        }
    }

    /**
     * Controls count as visible whenever the player overlay is not hidden.
     */
    override val arePlayerControlsVisible: Publisher<Boolean> = isPlayerOverlayHidden.reverse()
    /**
     * The view model's close action goes through closeOverlayAction, so closing from the UI also
     * reports the ad as not requested.
     */
    override val viewModel: JasperBannerAdOverlayViewModel = JasperBannerAdOverlayViewModelImpl(
        i18n = i18n,
        platformInformation = platformInformation,
        closeOverlayAction = {
            this.closeOverlayAction()
        },
        pauseAction = pauseAction,
        exitFullscreen = exitFullscreen
    ).apply {
        // The banner is visible only when every condition allows it, and any single one hides it.
        // For example, a loaded ad inside its window during playback is still hidden while a toast
        // is showing or captions are on. The width check here uses the latest view size directly.
        hidden = isEnabled.safeCombine(
            playerViewSize,
            isActive.distinctUntilChanged(),
            playerState,
            hasAlreadyBeenDisplayed,
            currentPlatformAdLoadingState,
            areClosedCaptionsActive,
            toastUseCase.currentToast
        ).map {
            val isEnabled = it.component1()
            val playerViewSize = it.component2()
            val isActive = it.component3()
            val playerState = it.component4()
            val hasAlreadyBeenDisplayed = it.component5()
            val currentPlatformAdLoadingState = it.component6()
            val areClosedCaptionsActive = it.component7()
            val currentToast = it.component8()

            !isEnabled ||
                hasAlreadyBeenDisplayed ||
                playerViewSize.width < bannerAdConfiguration.minimumWidthThresholdOrDefault ||
                !isActive ||
                currentPlatformAdLoadingState != JasperDisplayAdLoadingState.SUCCESS ||
                playerState != JasperPlayerState.PLAYING ||
                areClosedCaptionsActive ||
                currentToast != JasperToast.None
        }
    }

    /**
     * Ad data comes from the use case, built from the content metadata and the brand
     * configuration.
     */
    override val adData: Publisher<JasperDisplayAdData> =
        displayAdsUseCase.bannerAdData(contentMetadata, brandConfiguration)

    /**
     * Subscriptions are created only on the first presentation and are bound to the manager passed
     * then; later presentations neither add nor restart them.
     */
    override fun onPresented(
        cancellableManager: CancellableManager,
        isFirstPresentation: Boolean
    ) {
        if (isFirstPresentation) {
            monitorBannerAdDisplayState(cancellableManager)
            monitorPictureInPicture(cancellableManager)
            monitorAirplay(cancellableManager)
            monitorChromecast(cancellableManager)
            monitorBannerAdOverlayError(cancellableManager)
        }
    }

    /**
     * The state is stored before any telemetry, so hidden reacts right away; only SUCCESS sends a
     * loaded event.
     */
    override fun setCurrentAdLoadingState(state: JasperDisplayAdLoadingState) {
        currentPlatformAdLoadingState.value = state

        if (state == JasperDisplayAdLoadingState.SUCCESS) {
            displayAdsUseCase.setDisplayAdLoaded(
                JasperPlatformDisplayAdLoadedTelemetryEvent(
                    type = BANNER_AD_LOADED,
                    properties = JasperPlatformDisplayAdLoadedTelemetryEventProperties(
                        debugMessage = "Banner ad loaded"
                    )
                )
            )
        }
    }

    /**
     * Errors reported by the platform carry their code, unlike the configuration-based errors from
     * bannerAdOverlayError, whose code is null.
     */
    override fun setCurrentAdError(code: String, message: String?) {
        displayAdsUseCase.setDisplayAdError(
            JasperPlatformDisplayAdErrorTelemetryEvent(
                type = BANNER_AD_ERROR,
                properties = JasperPlatformDisplayAdErrorTelemetryEventProperties(
                    debugMessage = "Banner ad error",
                    code = code,
                    message = message
                )
            )
        )
    }

    /**
     * Wraps the flag in a requested telemetry event; within this class it is only ever called with
     * false.
     */
    override fun setCurrentAdRequested(isRequested: Boolean) {
        displayAdsUseCase.setDisplayAdRequested(
            JasperPlatformDisplayAdRequestedTelemetryEvent(
                type = BANNER_AD_REQUESTED,
                properties = JasperPlatformDisplayAdRequestedTelemetryEventProperties(
                    debugMessage = "Banner ad requested: $isRequested",
                    isRequested = isRequested
                )
            )
        )
    }

    /**
     * Asks the overlay to close the banner and then reports it as not requested. It is reached
     * from the UI close action, picture-in-picture, casting, AirPlay and the end of the display
     * window.
     */
    internal fun closeOverlayAction() {
        overlayActions.closeBannerAd()
        setCurrentAdRequested(isRequested = false)
    }

    /**
     * Closes the banner when picture-in-picture starts; leaving picture-in-picture does not reopen
     * it.
     */
    private fun monitorPictureInPicture(cancellableManager: CancellableManager) {
        isPictureInPictureActive.subscribe(cancellableManager) { isPictureInPictureActive ->
            if (isPictureInPictureActive) {
                closeOverlayAction()
            }
        }
    }

    /**
     * Closes the banner when casting starts; stopping casting does not reopen it.
     */
    private fun monitorChromecast(cancellableManager: CancellableManager) {
        isCasting.subscribe(cancellableManager) { isCasting ->
            if (isCasting) {
                closeOverlayAction()
            }
        }
    }

    /**
     * Closes the banner when AirPlay streaming starts; stopping does not reopen it.
     */
    private fun monitorAirplay(cancellableManager: CancellableManager) {
        isAirplayStreaming.subscribe(cancellableManager) { isStreaming ->
            if (isStreaming) {
                closeOverlayAction()
            }
        }
    }

    /**
     * Runs the display window, prepares the ad when the window opens, closes it when the window
     * ends, and starts the reset on content change.
     */
    private fun monitorBannerAdDisplayState(cancellableManager: CancellableManager) {
        // Example: display after 10 and dismiss after 30 give the inclusive range 10..40. A count
        // of 9 is inactive, 10 through 40 are active, and 41 ends the window for good.
        val displayAfterSeconds = bannerAdConfiguration.displayAfterPlaybackSeenInSecondsOrDefault
        val hideAtPlayheadPositionSeconds =
            displayAfterSeconds + bannerAdConfiguration.dismissAfterInSecondsOrDefault
        val displayBannerAdRangeSeconds = displayAfterSeconds..hideAtPlayheadPositionSeconds

        // Each playhead update counts as one more second of playback seen
        contentMetadata.safeCombine(isEnabled)
            .filter { it.second }
            .distinctUntilChanged()
            .switchMap {
                // A new counter starts from zero only when a distinct enabled pair arrives.
                // Disabled pairs are filtered out before deduplication, so turning the banner off
                // and on again for the same metadata keeps the old count running.
                playheadPosition.scan(Duration.ZERO) { acc, _ -> acc.plus(ONE_SECOND) }
            }.subscribe(cancellableManager) {
                val seconds = it.inWholeSeconds
                // Counts below the start of the range fall to the last branch and keep the banner
                // inactive.
                if (seconds in displayBannerAdRangeSeconds) {
                    isActive.value = true
                } else if (seconds > hideAtPlayheadPositionSeconds) {
                    isActive.value = false
                    // Latches the shown-once state, which in turn triggers closeOverlayAction
                    // through the subscription below.
                    hasAlreadyBeenDisplayed.value = true
                } else {
                    isActive.value = false
                }
            }

        // On every change of the active flag or the ad data, request state is first reported as
        // false; the overlay is asked to prepare the banner only while active.
        isActive.safeCombine(adData).distinctUntilChanged().subscribe(cancellableManager) {
            val isActive = it.first
            val adData = it.second
            setCurrentAdRequested(isRequested = false)
            if (isActive) {
                overlayActions.prepareBannerAd(adData)
            }
        }

        // Deduplication means each transition to true closes the overlay once, not on every
        // re-emission.
        hasAlreadyBeenDisplayed.distinctUntilChanged().subscribe(cancellableManager) {
            if (it) {
                closeOverlayAction()
            }
        }

        // Reset handling is tied to this monitor, so it runs only when display monitoring does.
        monitorContentMetadataChangeToResetState(cancellableManager)
    }

    private fun monitorContentMetadataChangeToResetState(cancellableManager: CancellableManager) {
        // Each distinct content data value resets loading to PENDING, which sends no loaded event,
        // and clears both flags so the new content gets its own window.
        contentMetadata.filterIsData()
            .distinctUntilChanged()
            .subscribe(cancellableManager) {
                setCurrentAdLoadingState(JasperDisplayAdLoadingState.PENDING)
                isActive.value = false
                hasAlreadyBeenDisplayed.value = false
            }
    }

    private fun monitorBannerAdOverlayError(cancellableManager: CancellableManager) {
        // Only present error events pass; deduplication reports an unchanged reason once, provided
        // the events compare by value.
        bannerAdOverlayError
            .filterNotNull { it.value }
            .distinctUntilChanged()
            .subscribe(cancellableManager) {
                displayAdsUseCase.setDisplayAdError(it)
            }
    }
}
