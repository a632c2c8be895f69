/*
 * Drives the player's toast overlay. It merges the current toast with the casting,
 * picture-in-picture, AirPlay, player state and view size streams into one hide flag, which the
 * overlay and its close button share. On the first presentation it subscribes to these sources.
 * Toast changes show or hide the overlay through the overlay actions. Casting, picture-in-picture,
 * AirPlay or a terminal player state each clear the toast.
 */
package ca.zenvazo.jasper.viewmodels.player.toast

import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.JasperPlayerViewDisplaySize
import ca.zenvazo.jasper.toast.JasperToast
import ca.zenvazo.jasper.toast.JasperToastUseCase
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.toast.impl.JasperToastOverlayViewModelImpl

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.skip
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.processors.safeCombine

import org.reactivestreams.Publisher

class JasperToastOverlayComponent(
    i18n: I18N,
    private val toastUseCase: JasperToastUseCase,
    private val isCasting: Publisher<Boolean>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val isAirplayStreaming: Publisher<Boolean>,
    private val playerState: Publisher<JasperPlayerState>,
    private val playerViewDisplaySize: Publisher<JasperPlayerViewDisplaySize>,
    private val overlayActions: JasperOverlayActions
) : JasperLifecycleAwareComponent {

    /**
     * The flag is true when there is no toast or when any blocking condition holds, and it is
     * built from the latest value of all six inputs. For example, a toast Value while the player
     * is in PAUSED_AD, or while the view size is SMALL, still yields true.
     */
    private val shouldHide = toastUseCase.currentToast.safeCombine(
        isCasting,
        isPictureInPictureActive,
        isAirplayStreaming,
        playerState,
        playerViewDisplaySize
    ).map { (currentToast, isCasting, isPictureInPictureActive, isAirplayStreaming, playerState, playerViewDisplaySize) ->
        currentToast == JasperToast.None || isCasting || isPictureInPictureActive || isAirplayStreaming ||
            listOf(JasperPlayerState.PLAYING_AD, JasperPlayerState.PAUSED_AD).contains(playerState) ||
            playerViewDisplaySize == JasperPlayerViewDisplaySize.SMALL
    }

    /**
     * The close action goes through clearToast, so tapping close clears the toast in the use case,
     * the same path the monitors below use.
     */
    val viewModel = JasperToastOverlayViewModelImpl(
        i18n,
        toastUseCase.currentToast,
        shouldHide = shouldHide,
        closeAction = ::clearToast
    ).apply {
        // The overlay and its close button use the same shouldHide publisher, so they hide
        // together.
        hidden = shouldHide
    }

    private fun clearToast() {
        toastUseCase.clearToast()
    }

    //region Lifecycle
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        // Subscriptions are made only on the first presentation and are tied to that first
        // cancellable manager, so later presentations add no duplicate listeners.
        if (isFirstPresentation) {
            monitorToastMessage(cancellableManager)
            monitorPlayerStateState(cancellableManager)
            monitorPictureInPicture(cancellableManager)
            monitorAirplay(cancellableManager)
            monitorChromecast(cancellableManager)
        }
    }

    private fun monitorToastMessage(cancellableManager: CancellableManager) {
        // The first emission is skipped, so only later toast changes call the overlay actions.
        // None hides the overlay, and any other toast shows it.
        toastUseCase.currentToast.skip(1).subscribe(cancellableManager) { currentToast ->
            if (currentToast == JasperToast.None) {
                overlayActions.hideToast()
            } else {
                overlayActions.showToast()
            }
        }
    }

    private fun monitorPlayerStateState(cancellableManager: CancellableManager) {
        // The toast is cleared when the player enters any of these six states, such as ENDED or
        // SWITCHING_CONTENT. Ad states are not in this list; they only hide the toast through
        // shouldHide.
        playerState.subscribe(cancellableManager) { playerState ->
            if (
                listOf(
                    JasperPlayerState.ERROR, JasperPlayerState.ENDED, JasperPlayerState.SWITCHING_CONTENT,
                    JasperPlayerState.DESTROYED, JasperPlayerState.NOT_SET, JasperPlayerState.IDLE
                ).contains(playerState)
            ) {
                clearToast()
            }
        }
    }

    private fun monitorPictureInPicture(cancellableManager: CancellableManager) {
        // Only a true value clears the toast. Leaving picture-in-picture triggers nothing here.
        isPictureInPictureActive.subscribe(cancellableManager) { isPictureInPicture ->
            if (isPictureInPicture) {
                clearToast()
            }
        }
    }

    private fun monitorChromecast(cancellableManager: CancellableManager) {
        // Casting follows the same rule: becoming true clears the toast, and false is ignored.
        isCasting.subscribe(cancellableManager) { isCasting ->
            if (isCasting) {
                clearToast()
            }
        }
    }

    private fun monitorAirplay(cancellableManager: CancellableManager) {
        isAirplayStreaming.subscribe(cancellableManager) { isAirplayStreaming ->
            if (isAirplayStreaming) {
                clearToast()
            }
        }
    }
    //endregion
}
