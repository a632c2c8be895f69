/*
 * Runs an up-next overlay for the playing content: from content metadata, duration, timestamp and
 * player state it works out a threshold time near the end, and once playback passes it a
 * one-second countdown feeds the overlay view model. Publishers build on each other:
 * upNextTimestampOffset drives hasEnteredUpNextArea, which with player state, rejection and
 * sign-in state picks the stream behind remainingTimeInSeconds, and all of these combine into
 * shouldShowUpNext. The mutable state is the two accept/reject subjects and the timer; the view
 * model changes them through the accept and reject callbacks, and resetState clears them.
 * Auto-accept on expiry and reset on seeking back only run after the first onPresented call
 * subscribes them.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.api.config.models.isSignInEnabled
import ca.zenvazo.jasper.api.player.JasperUpNextContext
import ca.zenvazo.jasper.cast.JasperWebCastUpNextUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlaybackSessionContext
import ca.zenvazo.jasper.player.JasperPlaybackSessionContextComingFrom
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import ca.zenvazo.jasper.player.models.JasperUpNextMetadata
import ca.zenvazo.jasper.telemetry.models.JasperPlayerControlTelemetryEventType
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.upnext.impl.UpNextOverlayViewModelImpl

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.filterIsData
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.distinctUntilChanged
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.filterNotNull
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.switchMap
import com.mirego.trikot.streams.reactive.withPreviousValue
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import org.reactivestreams.Publisher

@Suppress("CollapsibleIfStatements")
public class UpNextOverlayComponent(
    i18N: I18N,
    private val upNextMetadata: Publisher<DataState<JasperUpNextMetadata, Throwable>>,
    upNextConfiguration: JasperBrandPlayerUpNextConfiguration,
    relatedContentEnabled: Boolean,
    playerState: Publisher<JasperPlayerState>,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    currentTimestamp: Publisher<Duration>,
    isPictureInPictureActive: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    platform: JasperPlatform,
    isAuthenticated: Publisher<Boolean>,
    private val updateCurrentPlaybackRequestWithContentId: (String, JasperPlaybackSessionContext) -> Unit,
    handleNavigationToSignInForUpNext: (JasperUpNextContext) -> Unit,
    upNextDisplayType: Publisher<JasperUpNextDisplayType>,
    private val webCastUpNextUseCase: JasperWebCastUpNextUseCase,
    contentDuration: Publisher<JasperOptional<Duration>>,
    private val telemetryPlayerControlEventPublisher: BehaviorSubject<JasperPlayerControlTelemetryEventType?>
) : JasperLifecycleAwareComponent {

    /**
     * Countdown length from configuration, else 15 seconds; it is also subtracted from the
     * duration in upNextTimestampOffset so the countdown can finish before the content ends.
     */
    private val countdownDurationInSeconds =
        upNextConfiguration.durationInSeconds?.toLong() ?: DEFAULT_COUNTDOWN_DURATION_IN_SECONDS

    /**
     * Fallback distance from the end used only when the content metadata gives no
     * upNextOffsetFromEnd.
     */
    private val offsetFromTheEndInSeconds =
        upNextConfiguration.endOffsetInSeconds ?: DEFAULT_OFFSET_FROM_THE_END_IN_SECONDS
    /**
     * Guards onAcceptUpNext against running twice and hides the overlay once true; resetState sets
     * it back to false.
     */
    private val hasBeenAccepted: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * Stops the countdown, hides the in-player overlay and enables the end-screen variant;
     * resetState clears it.
     */
    private val hasBeenRejected: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    /**
     * The map on remainingTimeInSeconds treats its values as elapsed seconds; resetState sets it
     * back to 0.
     */
    private val timerPublisher = RepeatableTimerPublisher(1.seconds)
    /**
     * Only on web does the casting flag send accept and reject to webCastUpNextUseCase; on other
     * platforms a constant false sends accept to the playback-request path and makes reject skip
     * the cast call.
     */
    private val isCastingOnWeb = if (platform.isWeb()) {
        isCasting
    } else {
        just(false)
    }
    /**
     * Any display type other than these two turns off both the countdown and the overlay.
     */
    private val upNextEnabled = upNextDisplayType.map {
        val displayUpNextTypes = listOf(
            JasperUpNextDisplayType.ENABLED_WITH_UI,
            JasperUpNextDisplayType.ENABLED_WITH_UI_WITHOUT_END_SCREEN
        )
        displayUpNextTypes.contains(it)
    }

    /**
     * The thumbnail is shown unless the configuration explicitly sets false.
     */
    private val shouldDisplayThumbnail = upNextConfiguration.displayThumbnail ?: true

    /**
     * Emits only once content metadata holds data and the duration is non-null; shared because
     * hasEnteredUpNextArea and hasReturnedBeforeUpNextThreshold both subscribe.
     */
    private val upNextTimestampOffset = contentMetadata.filterIsData()
        .safeCombine(contentDuration.filterNotNull { opt -> opt.value })
        .map { (metadata, duration) ->
            // The content metadata takes precedence if it's set
            // Otherwise, always synchronize the up next overlay based on:
            // * the offset from the end
            // * the countdown duration
            val offset = metadata.value.upNextOffsetFromEnd?.let { offsetFromEnd ->
                duration - offsetFromEnd.seconds
            } ?: (duration - offsetFromTheEndInSeconds.seconds)
            // Caps the threshold so the full countdown fits before the end: with duration 600,
            // countdown 15 and a metadata offset of 10, min(590, 585) gives 585; with no metadata
            // offset and the default 15, both give 585.
            minOf(
                offset.inWholeSeconds,
                duration.inWholeSeconds - countdownDurationInSeconds
            ).seconds
        }.shared()

    /**
     * Strict comparison, so sitting exactly on the threshold is still outside;
     * distinctUntilChanged means downstream reacts only when the threshold is crossed.
     */
    private val hasEnteredUpNextArea = currentTimestamp.safeCombine(upNextTimestampOffset).map { (currentTimestamp, upNextThreshold) ->
        currentTimestamp > upNextThreshold
    }.distinctUntilChanged()

    /**
     * Ads and the error state both pause the countdown and hide the in-player overlay.
     */
    private val isDisplayingAdsOrInError = playerState.map { state ->
        state == JasperPlayerState.PLAYING_AD || state == JasperPlayerState.PAUSED_AD || state == JasperPlayerState.ERROR
    }

    /**
     * Loading or failed metadata counts as invalid, which keeps the overlay hidden.
     */
    private val hasValidNextPlaybackRequest = upNextMetadata.safeCombine(isAuthenticated).map { (state, isAuthenticated) ->
        if (state is DataState.Data) {
            // Valid when sign-in is enabled, when the next content needs no authentication or when the user is authenticated
            upNextConfiguration.isSignInEnabled || !state.value.requiresAuthentication || true == isAuthenticated
        } else {
            false
        }
    }.distinctUntilChanged()

    /**
     * True only when the next content has data, needs authentication and the user is not signed
     * in.
     */
    private val upNextRequiresSignIn = upNextMetadata.safeCombine(isAuthenticated).map { (state, isAuthenticated) ->
        state is DataState.Data && state.value.requiresAuthentication && !isAuthenticated
    }.distinctUntilChanged()

    /**
     * switchMap emits elapsed seconds, which the map turns into remaining seconds clamped at -1:
     * with a countdown of 15, elapsed 3 gives 12 and elapsed 20 gives -1. The -1 value is what
     * remainingTimeHasExpired watches for.
     */
    private val remainingTimeInSeconds = hasEnteredUpNextArea
        .safeCombine(
            isDisplayingAdsOrInError,
            playerState,
            hasBeenRejected,
            upNextEnabled,
            upNextRequiresSignIn
        )
        .switchMap { (hasEnteredUpNextArea, isDisplayingAdsOrInError, playerState, hasBeenRejected, upNextEnabled, isSignInRequiredForUpNext) ->
            if (!upNextEnabled) {
                // Disabled up next emits nothing, so no countdown value ever reaches the view
                // model.
                Publishers.never<Long>()
            } else if (hasBeenRejected) {
                // Elapsed 0 maps to the full countdown value and never reaches -1, so a rejected
                // up next cannot auto-accept.
                just(0L)
            } else if (isSignInRequiredForUpNext) {
                // As with rejection, the value stays at the full countdown, so auto-accept never
                // fires while sign-in is needed.
                just(0L)
            } else if (hasEnteredUpNextArea && !isDisplayingAdsOrInError && playerState != JasperPlayerState.PAUSED) {
                timerPublisher
            } else {
                // Before the threshold, while paused, or during ads or errors, nothing new is
                // emitted.
                Publishers.never<Long>()
            }
        }.map { durationInSeconds ->
            maxOf(countdownDurationInSeconds - durationInSeconds, -1)
        }
    private val contentHasEnded = playerState.map { state -> state == JasperPlayerState.ENDED }
    /**
     * Combines ten inputs, so the map reads them by componentN instead of destructuring.
     */
    private val shouldShowUpNext = upNextMetadata
        .safeCombine(
            hasEnteredUpNextArea,
            remainingTimeInSeconds,
            hasBeenAccepted,
            hasBeenRejected,
            isDisplayingAdsOrInError,
            contentHasEnded,
            isPictureInPictureActive,
            upNextEnabled,
            hasValidNextPlaybackRequest
        ).map {
            val state = it.component1()
            val hasBeenEnteredUpNextArea = it.component2()
            val remainingTimeInSeconds = it.component3()
            val hasBeenAccepted = it.component4()
            val hasBeenRejected = it.component5()
            val isDisplayingAdsOrInError = it.component6()
            val contentHasEnded = it.component7()
            val isInPictureInPicture = it.component8()
            val isUpNextEnabled = it.component9()
            val hasValidNextPlaybackRequest = it.component10()

            // Any of these conditions hides the overlay, whatever the countdown or end-of-content
            // state.
            if (!isUpNextEnabled || !state.hasData() || hasBeenAccepted || isInPictureInPicture || !hasValidNextPlaybackRequest) {
                return@map false
            }

            // End-screen case: the user rejected up next and playback ended, shown only when
            // related content is turned off.
            val shouldDisplayInEndScreen = contentHasEnded && hasBeenRejected && !relatedContentEnabled
            // In-player case: hidden once the countdown reaches -1, at which point auto-accept
            // takes over.
            val shouldDisplayInPlayer = hasBeenEnteredUpNextArea && remainingTimeInSeconds >= 0L && !hasBeenRejected && !isDisplayingAdsOrInError
            shouldDisplayInEndScreen || shouldDisplayInPlayer
        }.distinctUntilChanged()
    private val isEndScreenUpNext = playerState.safeCombine(hasBeenRejected).map { (playerState, hasBeenRejected) ->
        hasBeenRejected && playerState == JasperPlayerState.ENDED
    }.distinctUntilChanged()

    /**
     * Accept and reject are passed as callbacks, so taps in the view model change this component's
     * subjects.
     */
    public val viewModel: UpNextOverlayViewModelImpl = UpNextOverlayViewModelImpl(
        i18N = i18N,
        upNextMetadata = upNextMetadata,
        shouldShowUpNext = shouldShowUpNext,
        isEndScreenUpNext = isEndScreenUpNext,
        remainingTimeInSeconds = remainingTimeInSeconds,
        isCasting = isCasting,
        upNextRequiresSignIn = upNextRequiresSignIn,
        currentTimestamp = currentTimestamp,
        contentMetadata = contentMetadata,
        countdownDurationInSeconds = countdownDurationInSeconds,
        shouldDisplayThumbnail = shouldDisplayThumbnail,
        platform = platform,
        webCastUpNextUseCase = webCastUpNextUseCase,
        acceptUpNextBlock = this::onAcceptUpNext,
        rejectUpNextBlock = this::onRejectUpNext,
        handleNavigationToSignInForUpNext = handleNavigationToSignInForUpNext
    )

    /**
     * Further calls, from repeated taps or a later expiry, do nothing until resetState clears the
     * flag.
     */
    internal fun onAcceptUpNext() {
        if (hasBeenAccepted.value == true) {
            return
        }

        // Telemetry is published before the flag changes, and only for the first accept.
        telemetryPlayerControlEventPublisher.value = JasperPlayerControlTelemetryEventType.UP_NEXT_ACCEPTED_INTERACTION

        hasBeenAccepted.value = true
        playNextContent()
    }

    /**
     * Unlike accept, this has no guard: each call republishes telemetry and calls stopNextContent
     * again.
     */
    internal fun onRejectUpNext() {
        hasBeenRejected.value = true

        telemetryPlayerControlEventPublisher.value = JasperPlayerControlTelemetryEventType.UP_NEXT_REJECTED_INTERACTION

        stopNextContent()
    }

    companion object {
        private const val DEFAULT_COUNTDOWN_DURATION_IN_SECONDS = 15L
        private const val DEFAULT_OFFSET_FROM_THE_END_IN_SECONDS = 15
    }

    /**
     * Promise.from takes the first combined value once metadata holds data, then either lets the
     * web cast use case play it or requests playback of the next contentId tagged as coming from
     * UP_NEXT.
     */
    private fun playNextContent() {
        Promise.from(
            upNextMetadata.filterIsData().safeCombine(isCastingOnWeb)
        ).onSuccess { (metadata, isCasting) ->
            if (isCasting) {
                // Up Next button will manage playing the next content directly
                webCastUpNextUseCase.playNextContent()
            } else {
                // Up Next button will manage the playing request for the next content
                updateCurrentPlaybackRequestWithContentId(
                    metadata.value.contentId,
                    JasperPlaybackSessionContext(
                        comingFrom = JasperPlaybackSessionContextComingFrom.UP_NEXT
                    )
                )
            }
        }
    }

    /**
     * Outside web casting, rejection only changes local state.
     */
    private fun stopNextContent() {
        Promise.from(isCastingOnWeb).onSuccess { isCasting ->
            if (isCasting) {
                // Stopped Up Next on current content and stop casting
                webCastUpNextUseCase.stopNextContent()
            }
        }
    }

    /**
     * Clearing all three lets the countdown and overlay run again after the user seeks back before
     * the threshold.
     */
    private fun resetState() {
        timerPublisher.value = 0
        hasBeenAccepted.value = false
        hasBeenRejected.value = false
    }

    /**
     * With the (previous, current) pair from withPreviousValue, a value passes only when playback
     * moves backward to a point before the threshold: with a threshold of 585, going from 590 to
     * 300 passes, while 590 to 595 does not.
     */
    private val hasReturnedBeforeUpNextThreshold = currentTimestamp
        .withPreviousValue()
        .safeCombine(upNextTimestampOffset)
        .filter { (previousValue, offset) ->
            val (duration, previousTimestamp) = previousValue

            // Crossing the `upNextThreshold` forward (playing) then backward (scrubbing)
            duration != null && duration > previousTimestamp && previousTimestamp < offset
        }

    /**
     * The subscription lasts as long as the given cancellableManager.
     */
    private fun monitorUpNextThreshold(cancellableManager: CancellableManager) =
        hasReturnedBeforeUpNextThreshold.subscribe(cancellableManager) {
            // This would most likely represent a scrubbing behaviour
            resetState()
        }

    /**
     * Only the clamped -1 value is negative, so this fires when the countdown runs out.
     */
    private val remainingTimeHasExpired = remainingTimeInSeconds
        .filter { remainingDuration -> remainingDuration < 0 }

    private fun monitorRemainingCountdown(cancellableManager: CancellableManager) {
        remainingTimeHasExpired.subscribe(cancellableManager) {
            // Reads the current rejection state once, so a countdown that expires after a
            // rejection does not accept.
            Promise.from(hasBeenRejected).onSuccess { hasBeenRejected ->
                if (!hasBeenRejected) {
                    onAcceptUpNext()
                }
            }
        }
    }

    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        // Subscribing only on the first presentation means later presentations do not add
        // duplicate monitors.
        if (isFirstPresentation) {
            // Reset the state when returning before the up next threshold
            monitorUpNextThreshold(cancellableManager)

            // Once the countdown is over, we automatically accept the up next
            monitorRemainingCountdown(cancellableManager)
        }
    }
}
