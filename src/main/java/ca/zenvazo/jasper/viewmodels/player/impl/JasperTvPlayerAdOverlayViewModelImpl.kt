/*
 * Drives the TV ad overlay's collapsed and expanded modes and its remote-key handling on top of
 * the shared ad overlay view model. A collapsed flag held in a behavior subject is combined with
 * the ad-display flag to produce the overlay state. On Android TV and web TV, startMonitoring
 * wires three subscriptions. They reset the flag when an ad break ends and start the auto-collapse
 * timer when the overlay expands or an ad starts playing. The single timer field is shared by
 * scheduling, collapsing and the cancellation cleanup.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.utils.getCurrentOrNull
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.JasperTvPlayerAdOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.JasperTvAdOverlayState as TvAdOverlayState
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate

import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel

import kotlin.time.Duration

import org.reactivestreams.Publisher

class JasperTvPlayerAdOverlayViewModelImpl(
    i18N: I18N,
    player: JasperKorePlayer,
    platformInformation: JasperPlatformInformation,
    shouldBeAccessible: Publisher<Boolean>,
    castRemoteUseCase: JasperCastRemoteUseCase,
    actionDelegate: JasperControlOverlayActionDelegate,
    private val isDisplayingAd: Publisher<Boolean>,
    private val timerFactory: TimerFactory,
    private val overlayVisibilityDuration: Duration
) :
    JasperPlayerAdOverlayViewModelImpl(
        i18n = i18N,
        props = player,
        platformInformation = platformInformation,
        controlsShouldBeAccessible = shouldBeAccessible,
        castRemoteUseCase = castRemoteUseCase,
        controlOverlayActionDelegate = actionDelegate
    ), JasperTvPlayerAdOverlayViewModel {

    /**
     * Holds at most one pending collapse countdown. It is cleared whenever the overlay collapses,
     * a new countdown is scheduled, or the monitoring manager cancels.
     */
    private var collapseOverlayTimer: Timer? = null

    /**
     * Starts true, so a newly displayed ad shows COLLAPSED until the user presses Up or Select.
     */
    private val isCollapsedPublisher: BehaviorSubject<Boolean> =
        Publishers.behaviorSubject(INITIAL_IS_COLLAPSED_VALUE)

    override val currentAdBreakAdPosition = player.adBreakAdPosition

    override val adBreakCounterOrAdIsPlayingLabel: LabelViewModel =
        label {
            text = player.adBreakAdPosition.safeCombine(player.adBreakTotalAds)
                .map(adBreakCounterTextMapper(i18N))
        }

    /**
     * For example, (true, false) maps to EXPANDED, while (false, anything) maps to HIDDEN.
     */
    override val state: Publisher<TvAdOverlayState> =
        isDisplayingAd.safeCombine(isCollapsedPublisher).map(tvAdStateMapper)

    /**
     * Each branch returns whether this overlay consumed the key. Actions not listed return false.
     */
    override val remoteAction: JasperViewModelTvAction<JasperTvGenericRemoteAction> =
        JasperViewModelTvAction { remoteAction ->
            when (remoteAction) {
                JasperTvGenericRemoteAction.SELECT -> onSelectInteraction()
                JasperTvGenericRemoteAction.BACK -> onBackInteraction()
                JasperTvGenericRemoteAction.UP -> onUpInteraction()
                JasperTvGenericRemoteAction.DOWN -> onDownInteraction()
                else -> false
            }
        }

    /**
     * Any value other than true, including a null current value, counts as not collapsed.
     */
    private val isOverlayAlreadyCollapsed: Boolean
        get() = isCollapsedPublisher.getCurrentOrNull() == true

    /**
     * On other platforms nothing is monitored, so the flag changes only through remote actions and
     * no timer ever collapses the overlay.
     */
    override fun startMonitoring(cancellableManager: CancellableManager) {
        // Automatic collapsing only applies to TV platforms
        if (!listOf(JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV).contains(
                player.platformInformation
                    .platform
            )
        ) {
            return
        }

        monitorAdBreakFinishedToResetCollapsedState(cancellableManager)
        monitorWhenExpandedToCollapseAfterDelay(cancellableManager)
        monitorWhenPlayingAdToCollapseAfterDelay(cancellableManager)
    }

    private fun setOverlayCollapsed() {
        isCollapsedPublisher.value = true
        // Cancelling here keeps an earlier countdown from firing after a manual collapse.
        collapseOverlayTimer?.cancel()
        collapseOverlayTimer = null
    }

    /**
     * No timer starts here directly; when monitoring is active, the expandedFilter subscription
     * schedules it.
     */
    private fun setOverlayExpanded() {
        isCollapsedPublisher.value = false
    }

    /**
     * Cancelling first restarts the countdown instead of stacking timers. If the overlay is
     * already collapsed, the method returns without a timer.
     */
    private fun scheduleHideOverlayTimer(cancellableManager: CancellableManager) {
        collapseOverlayTimer?.cancel()
        collapseOverlayTimer = null

        if (isOverlayAlreadyCollapsed) return
        collapseOverlayTimer =
            timerFactory.single(overlayVisibilityDuration) { onTimeCompletion(cancellableManager) }
        // The cleanup cancels whichever timer is current when the manager cancels, not only the
        // one created by this call.
        cancellableManager.add {
            collapseOverlayTimer?.cancel()
            collapseOverlayTimer = null
        }
    }

    private fun onTimeCompletion(cancellableManager: CancellableManager) {
        // The flag is rechecked because the user may have collapsed the overlay during the delay.
        if (isOverlayAlreadyCollapsed) return
        // A paused ad keeps the overlay expanded
        Promise.from(sharedPlayerState, cancellableManager)
            .onSuccess { playerState ->
                if (playerState != JasperPlayerState.PAUSED_AD) setOverlayCollapsed()
            }
    }

    private fun monitorWhenPlayingAdToCollapseAfterDelay(cancellableManager: CancellableManager) {
        // Each PLAYING_AD emission, for example on resuming a paused ad, restarts the full
        // countdown.
        sharedPlayerState
            .filter(playingAdFilter)
            .subscribe(cancellableManager) {
                if (!isOverlayAlreadyCollapsed) scheduleHideOverlayTimer(
                    cancellableManager
                )
            }
    }

    private fun monitorWhenExpandedToCollapseAfterDelay(cancellableManager: CancellableManager) {
        // Reacts to every false emission of the flag, whether it comes from a remote key or from
        // onSelectInteraction.
        isCollapsedPublisher
            .filter(expandedFilter)
            .subscribe(cancellableManager) {
                scheduleHideOverlayTimer(cancellableManager)
            }
    }

    private fun monitorAdBreakFinishedToResetCollapsedState(cancellableManager: CancellableManager) {
        // Sets the value directly rather than through setOverlayCollapsed. A countdown still
        // pending then finds the overlay collapsed and does nothing.
        isDisplayingAd
            .filter(adBreakEndedFilter)
            .subscribe(cancellableManager) {
                isCollapsedPublisher.value = true
            }
    }

    private fun onSelectInteraction(): Boolean {
        // Reads the current play/pause action and player state once. Expanding during PLAYING_AD
        // or BUFFERING_AD makes the pause visible, and onTimeCompletion leaves a PAUSED_AD overlay
        // expanded.
        Promise.from(playPauseButton.action.safeCombine(sharedPlayerState)).onSuccess {
            (action, state) ->
            if (state in listOf(JasperPlayerState.PLAYING_AD, JasperPlayerState.BUFFERING_AD)) {
                setOverlayExpanded()
            }
            action.execute()
        }
        // The key counts as consumed immediately, before the promise resolves.
        return true
    }

    private fun onUpInteraction(): Boolean {
        // Returns false when the overlay is already expanded or the flag has no value.
        if (isCollapsedPublisher.value == true) {
            setOverlayExpanded()
            return true
        }
        return false
    }

    private fun onDownInteraction(): Boolean {
        // Only an explicit false counts here, so a null value leaves the key unconsumed.
        if (isCollapsedPublisher.value == false) {
            setOverlayCollapsed()
            return true
        }
        return false
    }

    /**
     * Back is always consumed. The first press collapses an expanded overlay, and a press while
     * collapsed reports the interaction and leaves, as the shared back handler does.
     */
    private fun onBackInteraction(): Boolean {
        if (isCollapsedPublisher.value == false) {
            setOverlayCollapsed()
        } else {
            player.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
            player.navigateBack()
        }
        return true
    }

    companion object {
        private const val INITIAL_IS_COLLAPSED_VALUE = true

        /**
         * Only PLAYING_AD passes the filter. BUFFERING_AD and PAUSED_AD do not start a countdown.
         */
        private val playingAdFilter: (JasperPlayerState) -> Boolean = { it == JasperPlayerState.PLAYING_AD }
        private val expandedFilter: (Boolean) -> Boolean = { isCollapsed -> !isCollapsed }
        /**
         * Passes false values, meaning the ad is no longer displayed.
         */
        private val adBreakEndedFilter: (Boolean) -> Boolean = { isDisplayingAd -> !isDisplayingAd }

        /**
         * A single ad reads "ad is playing"; more give the ad's position among them.
         */
        private fun adBreakCounterTextMapper(i18N: I18N): (Pair<Int, Int>) -> String = { (adPosition, totalAds) ->
            if (totalAds <= 1) {
                // Covers totals of 0 or 1, so no "1 of 1" counter is shown.
                i18N.t(JasperKWordTranslation.AD_IS_PLAYING_LABEL)
            } else {
                // For example, position 2 of 3 passes "2" and "3" as the translation parameters.
                i18N.t(JasperKWordTranslation.AD_COUNT_LABEL, "position" to "$adPosition", "total" to "$totalAds")
            }
        }

        /**
         * No ad displayed hides the overlay whatever its collapsed flag.
         */
        private val tvAdStateMapper: (Pair<Boolean, Boolean>) -> TvAdOverlayState = { (isDisplayingAd, isCollapsed) ->
            when {
                // Checked first, so the collapsed flag only matters while an ad is displayed.
                !isDisplayingAd -> TvAdOverlayState.HIDDEN
                isCollapsed -> TvAdOverlayState.COLLAPSED
                else -> TvAdOverlayState.EXPANDED
            }
        }
    }
}
