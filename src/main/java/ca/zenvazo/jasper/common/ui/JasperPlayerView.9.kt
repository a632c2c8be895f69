package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.common.ui.overlay.EpisodeOverlayStyle
import ca.zenvazo.jasper.common.ui.overlay.InfoOverlayStyle
import ca.zenvazo.jasper.common.ui.overlay.LanguageOverlayStyle
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.common.utils.slideIn
import ca.zenvazo.jasper.common.utils.slideOut
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.info.JasperInfoOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab
import ca.zenvazo.jasper.viewmodels.player.toast.JasperToastOverlayViewModel
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper

/**
 * Player view that opens and closes its overlay panels, popups and toasts from the player's view
 * models, and forwards navigation requests to registered event listeners.
 */
class JasperPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls, DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate {
    // region Common parameters
    private var korePlayer: JasperKorePlayer? = null

    /**
     * Must be set before any panel, popup or toast is shown; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper
    /**
     * Notified in insertion order; with no listeners, navigation requests do nothing.
     */
    private val playerEventListeners: MutableList<JasperPlayerEventListener> = mutableListOf()

    // endregion

    // region Language selection panel
    override fun openLanguagePanel() {
        // With no player, the call returns without opening anything. The local copy gives the
        // launched block a non-null player, the one seen at call time, even if korePlayer changes
        // before the block runs.
        val player = korePlayer ?: return

        // The bind and animation may run after this method returns, so a close issued right after
        // an open can run before the open's block does.
        context.launchOnMain {
            // The cast throws ClassCastException if the component's view model is not a
            // JasperLanguageOverlayViewModel.
            binding.languageOverlay.bind(
                player.viewModelController.viewModel.languageOverlayComponent.viewModel as JasperLanguageOverlayViewModel,
                LanguageOverlayStyle.PANEL,
                lifecycleOwnerWrapper
            )

            // Spacing is applied after binding and before the slide, so the panel enters at its
            // final layout.
            JasperPlayerDisplayModeHandler.setLanguageMenuSpacing(binding.languageOverlay)

            binding.languageOverlay.slideIn()
        }
    }

    override fun closeLanguagePanel(onAnimationEnd: (() -> Unit)?) {
        // The panel is unbound at once; only the slide-out waits, and the callback runs when that
        // animation ends.
        binding.languageOverlay.unbind()

        binding.languageOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }
    // endregion

    // region Episode selection panel
    override fun openEpisodePanel() {
        val player = korePlayer ?: return

        context.launchOnMain {
            binding.episodeOverlay.bind(
                player.viewModelController.viewModel.episodeOverlayComponent.viewModel,
                EpisodeOverlayStyle.PANEL,
                lifecycleOwnerWrapper
            )

            binding.episodeOverlay.slideIn()
        }
    }

    override fun closeEpisodePanel(onAnimationEnd: (() -> Unit)?) {
        binding.episodeOverlay.unbind()

        binding.episodeOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }
    // endregion

    // region Information selection panel
    override fun openInfoPanel() {
        val player = korePlayer ?: return

        context.launchOnMain {
            // The cast throws ClassCastException if the component's view model is not a
            // JasperInfoOverlayViewModel.
            binding.infoOverlay.bind(
                viewModel = player.viewModelController.viewModel.infoOverlayComponent.viewModel as JasperInfoOverlayViewModel,
                style = InfoOverlayStyle.PANEL,
                lifecycleOwnerWrapper = lifecycleOwnerWrapper
            )

            binding.infoOverlay.slideIn()
        }
    }

    override fun closeInfoPanel(onAnimationEnd: (() -> Unit)?) {
        binding.infoOverlay.unbind()

        binding.infoOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }
    // endregion

    // region Settings selection panel
    override fun openSettingsPanel(
        tab: JasperSettingsTab?,
        automaticallyOpenSubMenu: Boolean
    ) {
        val player = korePlayer ?: return

        context.launchOnMain {
            binding.settingsOverlay.bind(
                player.viewModelController.viewModel.settingsComponent.viewModel,
                lifecycleOwnerWrapper
            )

            binding.settingsOverlay.slideIn()
        }
    }

    override fun closeSettingsPanel(onAnimationEnd: (() -> Unit)?) {
        binding.settingsOverlay.unbind()

        binding.settingsOverlay.slideOut(
            onAnimationEnd = {
                onAnimationEnd?.invoke()
            }
        )
    }
    // endregion

    // region Pause ad
    override fun preparePauseAd(adData: JasperDisplayAdData) {
        val player = korePlayer ?: return
        context.launchOnMain {
            configurePauseAdOverlay(player.viewModelController.viewModel.pauseAdOverlayComponent, adData)
        }
    }

    // endregion

    // region Confirmation popup
    override fun showConfirmationPopup(
        type: JasperPopUpType,
        acceptBlock: (() -> Unit)?,
        declineBlock: (() -> Unit)?
    ) {
        val player = korePlayer ?: return
        // Unlike the panels, this binds right away on the calling thread.
        binding.confirmationPopupOverlay.bind(
            player.viewModelController.viewModel.confirmationPopupViewModel,
            lifecycleOwnerWrapper
        )

        binding.confirmationPopupOverlay.visibility = View.VISIBLE
        // While the popup is shown, the error overlay and its children are hidden from
        // accessibility services, so a screen reader cannot reach content behind the popup.
        binding.errorOverlay.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun hideConfirmationPopup() {
        binding.confirmationPopupOverlay.unbind()
        binding.confirmationPopupOverlay.visibility = View.GONE
        // Restores the error overlay to automatic accessibility handling once the popup is gone.
        binding.errorOverlay.root.importantForAccessibility =
            IMPORTANT_FOR_ACCESSIBILITY_AUTO
    }
    // endregion

    // region WIFI only popup

    override fun navigateToWifiOnlySetting() {
        playerEventListeners.forEach { listener ->
            listener.handleNavigationToWifiOnlySetting()
        }
    }

    // endregion

    // region Toast area
    override fun showToast() {
        val player = korePlayer ?: return
        // The cast throws ClassCastException if the component's view model is not a
        // JasperToastOverlayViewModel.
        binding.toastView.bind(
            player.viewModelController.viewModel.toastOverlayComponent.viewModel as JasperToastOverlayViewModel,
            lifecycleOwnerWrapper
        )
        binding.toastView.visibility = VISIBLE
    }

    override fun hideToast(onAnimationEnd: (() -> Unit)?) {
        binding.toastView.unbind()
        binding.toastView.visibility = View.GONE
    }

    private fun warnOnInternalVideoPlayerUnavailableForPublicAPI(methodName: String) {
        // Only logs a warning; the caller still decides whether to continue.
        if (korePlayer == null) {
            JasperLogger.instance.w(
                TAG,
                "Called $methodName on public API but video player is either not created, destroyed or in preview player (autoPlay=false)."
            )
        }
    }

    override fun closeBannerAd(onAnimationEnd: (() -> Unit)?) {

    }

    override fun closePauseAd() {

    }

    override fun prepareBannerAd(adData: JasperDisplayAdData) {

    }

    class AlreadySetupException : Exception("Player has already been setup. Use setPlaybackRequest to change the content")

    companion object {
        private const val TAG = "JasperPlayerView"
    }

    // endregion
}
