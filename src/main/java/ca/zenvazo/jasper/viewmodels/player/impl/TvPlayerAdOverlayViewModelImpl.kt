/*
 * TV ad overlay that adds an ad counter label and a three-way state (hidden, collapsed or
 * expanded), computed from whether an ad is shown and a collapsed flag held in a behavior subject.
 * Remote keys change the flag: UP expands, DOWN collapses, BACK collapses or navigates away, and
 * SELECT runs play/pause and expands while an ad plays or buffers. startMonitoring must be called
 * for auto-collapse. On Android TV and web TV it schedules a single timer each time the overlay
 * expands or the ad starts playing, and collapses the overlay when the timer fires unless the ad
 * is paused. The one timer field is shared by these paths, and each new schedule cancels the
 * previous timer.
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
import ca.zenvazo.jasper.viewmodels.player.JasperTvAdOverlayState
import ca.zenvazo.jasper.viewmodels.player.JasperTvPlayerAdOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.control.JasperControlOverlayActionDelegate

import com.mirego.trikot.foundation.timers.Timer
import com.mirego.trikot.foundation.timers.TimerFactory
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.LabelViewModel

import kotlin.time.Duration

import org.reactivestreams.Publisher

internal class TvPlayerAdOverlayViewModelImpl(
    i18N: I18N,
    private val player: JasperKorePlayer,
    platformInformation: JasperPlatformInformation,
    shouldBeAccessible: Publisher<Boolean>,
    castRemoteUseCase: JasperCastRemoteUseCase,
    actionDelegate: JasperControlOverlayActionDelegate,
    private val isDisplayingAd: Publisher<Boolean>,
    private val timerFactory: TimerFactory,
    private val overlayVisibilityDuration: Duration,
) : PlayerAdOverlayViewModelImpl(
    i18N = i18N,
    player = player,
    platformInformation = platformInformation,
    shouldBeAccessible = shouldBeAccessible,
    castRemoteUseCase = castRemoteUseCase,
    actionDelegate = actionDelegate,
),
    JasperTvPlayerAdOverlayViewModel {

    /**
     * Pending auto-collapse timer. At most one is held, and it is cancelled and cleared when the
     * overlay collapses or a new timer is scheduled.
     */
    private var collapseOverlayTimer: Timer? = null
    /**
     * Starts as collapsed, so an ad first appears in COLLAPSED rather than EXPANDED.
     */
    private val isCollapsedPublisher = Publishers.behaviorSubject(INITIAL_IS_COLLAPSED_VALUE)

    override val currentAdBreakAdPosition: Publisher<Int> = player.adBreakAdPosition

    override val adBreakCounterOrAdIsPlayingLabel: LabelViewModel = label {
        // When totalAds is 0 or 1, shows the generic ad-playing text. Otherwise it fills in
        // position and total, for example "2" and "3".
        text = player.adBreakAdPosition.safeCombine(player.adBreakTotalAds).map { (adPosition, totalAds) ->
            if (totalAds <= 1) {
                i18N.t(JasperKWordTranslation.AD_IS_PLAYING_LABEL)
            } else {
                i18N.t(JasperKWordTranslation.AD_COUNT_LABEL, "position" to "$adPosition", "total" to "$totalAds")
            }
        }
    }

    /**
     * Hidden takes priority: with no ad displayed, the state is HIDDEN whatever the collapsed flag
     * says.
     */
    override val state: Publisher<JasperTvAdOverlayState> =
        isDisplayingAd.safeCombine(
            isCollapsedPublisher,
        ).map { (isDisplayingAd, isCollapsed) ->
            when {
                !isDisplayingAd -> JasperTvAdOverlayState.HIDDEN
                isCollapsed -> JasperTvAdOverlayState.COLLAPSED
                else -> JasperTvAdOverlayState.EXPANDED
            }
        }

    /**
     * Keys other than these four return false, which reports them as not handled.
     */
    override val remoteAction = JasperViewModelTvAction<JasperTvGenericRemoteAction> { action ->
        when (action) {
            JasperTvGenericRemoteAction.SELECT -> onSelectInteraction()
            JasperTvGenericRemoteAction.BACK -> onBackInteraction()
            JasperTvGenericRemoteAction.UP -> onUpInteraction()
            JasperTvGenericRemoteAction.DOWN -> onDownInteraction()
            else -> false
        }
    }

    /**
     * Counts as not collapsed while the subject has no current value.
     */
    private val isOverlayAlreadyCollapsed: Boolean
        get() = isCollapsedPublisher.getCurrentOrNull() ?: false

    override fun startMonitoring(cancellableManager: CancellableManager) {
        // On any other platform the method returns before subscribing, so the overlay never
        // collapses by itself there.
        if (player.platformInformation.platform !in listOf(JasperPlatform.ANDROID_TV, JasperPlatform.WEB_TV)) return
        monitorAdBreakFinishedToResetCollapsedState(cancellableManager)
        monitorWhenExpandedToCollapseAfterDelay(cancellableManager)
        monitorWhenPlayingAdToCollapseAfterDelay(cancellableManager)
    }

    /**
     * Collapsing also cancels the pending timer, so it cannot fire later.
     */
    private fun setOverlayCollapsed() {
        isCollapsedPublisher.value = true
        collapseOverlayTimer?.cancel()
        collapseOverlayTimer = null
    }

    private fun setOverlayExpanded() {
        isCollapsedPublisher.value = false
    }

    private fun scheduleHideOverlayTimer(cancellableManager: CancellableManager) {
        collapseOverlayTimer?.cancel()
        collapseOverlayTimer = null

        // The old timer is cancelled even when the overlay is already collapsed, so no countdown
        // remains.
        if (isOverlayAlreadyCollapsed) return

        collapseOverlayTimer = timerFactory.single(overlayVisibilityDuration) {
            onTimeCompletion(cancellableManager)
        }

        // Registers cleanup so that cancelling the manager also stops whichever timer is pending
        // at that moment.
        cancellableManager.add {
            collapseOverlayTimer?.cancel()
            collapseOverlayTimer = null
        }
    }

    /**
     * Rechecks the flag, because the ad-break reset sets it to collapsed without cancelling the
     * timer.
     */
    private fun onTimeCompletion(cancellableManager: CancellableManager) {
        if (isOverlayAlreadyCollapsed) return

        // Keep the overlay expanded while the ad is paused
        Promise.from(sharedPlayerState, cancellableManager).onSuccess { playerState ->
            if (playerState != JasperPlayerState.PAUSED_AD) {
                setOverlayCollapsed()
            }
        }
    }

    /**
     * Each time the player state becomes PLAYING_AD, for example when a paused ad resumes, a fresh
     * countdown starts if the overlay is expanded.
     */
    private fun monitorWhenPlayingAdToCollapseAfterDelay(cancellableManager: CancellableManager) {
        sharedPlayerState.filter { it == JasperPlayerState.PLAYING_AD }.subscribe(cancellableManager) {
            if (!isOverlayAlreadyCollapsed) {
                scheduleHideOverlayTimer(cancellableManager)
            }
        }
    }

    private fun monitorWhenExpandedToCollapseAfterDelay(cancellableManager: CancellableManager) {
        // Fires on every expansion, including those from UP or SELECT, and restarts the countdown.
        // The initial collapsed value is filtered out.
        isCollapsedPublisher.filter { isCollapsed -> !isCollapsed }.subscribe(cancellableManager) {
            scheduleHideOverlayTimer(cancellableManager)
        }
    }

    private fun monitorAdBreakFinishedToResetCollapsedState(cancellableManager: CancellableManager) {
        isDisplayingAd.filter { isDisplayingAd -> !isDisplayingAd }.subscribe(cancellableManager) {
            // Sets collapsed directly without touching the timer, so the next ad break starts
            // collapsed.
            isCollapsedPublisher.value = true
        }
    }

    private fun onSelectInteraction(): Boolean {
        // Reads the current play/pause action and player state together. It expands the overlay
        // only when an ad is playing or buffering, then runs the action. The key always counts as
        // handled.
        Promise.from(playPauseButton.action.safeCombine(sharedPlayerState)).onSuccess { (action, state) ->
            if (state in listOf(JasperPlayerState.PLAYING_AD, JasperPlayerState.BUFFERING_AD)) {
                setOverlayExpanded()
            }
            action.execute()
        }
        return true
    }

    private fun onUpInteraction(): Boolean =
        if (isCollapsedPublisher.value == true) {
            setOverlayExpanded()
            true
        } else {
            false
        }

    private fun onDownInteraction(): Boolean =
        if (isCollapsedPublisher.value == false) {
            setOverlayCollapsed()
            true
        } else {
            false
        }

    private fun onBackInteraction(): Boolean {
        // An expanded overlay collapses first. When it is collapsed or the flag is unset, the
        // press is reported as a user interaction and the player navigates back. Both cases count
        // as handled.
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
    }
}
