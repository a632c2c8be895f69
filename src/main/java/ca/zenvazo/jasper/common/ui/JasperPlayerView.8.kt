package ca.zenvazo.jasper.common.ui

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.ui.binding.ProgressBarBinder
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.common.utils.launchOnMain
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerCommand
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.viewmodels.ButtonViewModelBinder
import com.dralanor.trikot.viewmodels.ImageViewModelBinder
import com.dralanor.trikot.viewmodels.LabelViewModelBinder
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper
import com.dralanor.trikot.viewmodels.bindViewModel
import kotlinx.coroutines.launch

class JasperPlayerView : ConstraintLayout, JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls, DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate {

    /**
     * Stays null until a player is attached; picture-in-picture actions are dropped while it is
     * null.
     */
    private var korePlayer: JasperKorePlayer? = null

    /**
     * Must be assigned before any configure method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    private fun configureAccessibilityOverlay(korePlayer: JasperKorePlayer) {
        binding.toggleControlsForAccessibilityButton.bindViewModel(
            viewModel = korePlayer.viewModelController.viewModel.accessibilityOverlayComponent.toggleControlsForAccessibilityButton,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        // Traversal order: toggle-controls button, then play/pause, then described video
        ViewCompat.setAccessibilityDelegate(binding.playerOverlay.playPauseButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // The traversal link is set before calling super. Each setAccessibilityDelegate
                // call replaces any delegate the view already had.
                info.setTraversalAfter(binding.toggleControlsForAccessibilityButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.playerOverlay.describedVideoButton, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                info.setTraversalAfter(binding.playerOverlay.playPauseButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })

        ViewCompat.setAccessibilityDelegate(binding.skipBreaksButton.root, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // Puts the skip-breaks button ahead of the toggle-controls button, so it is read
                // first in the traversal chain.
                info.setTraversalBefore(binding.toggleControlsForAccessibilityButton)
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        })
    }

    private fun configureSkipBreaks(korePlayer: JasperKorePlayer) {
        // apply returns the view model itself, so the bindings below use the same instance the
        // hidden observer is attached to.
        val skipBreaksViewModel = korePlayer.viewModelController.viewModel.skipBreaksComponent.viewModel.apply {
            hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) {
                if (it) {
                    binding.skipBreaksButton.root.fade(animationDuration = 150, targetAlpha = 0f)
                } else {
                    // Both directions fade over 150 ms. Showing also launches
                    // handleSkipBreaksHidden each time hidden turns false, in the owner's
                    // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                    binding.skipBreaksButton.root.fade(animationDuration = 150, targetAlpha = 1f)
                    lifecycleOwnerWrapper.lifecycleOwner.lifecycleScope.launch {
                        this@JasperPlayerView.handleSkipBreaksHidden()
                    }
                }
            }
        }

        binding.skipBreaksButton.root.bindViewModel(
            viewModel = skipBreaksViewModel.skipButton,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.skipBreaksButton.skipBreaksText,
            skipBreaksViewModel.skipButton.label,
            lifecycleOwnerWrapper
        )

        ImageViewModelBinder.bind(
            binding.skipBreaksButton.skipBreaksImage,
            skipBreaksViewModel.skipButton.image,
            lifecycleOwnerWrapper
        )
    }

    private fun configurePlayerViewDisplaySizeListener(korePlayer: JasperKorePlayer) {
        // The observer is tied to the lifecycle owner. Each size change goes through launchOnMain
        // before the view handles it.
        korePlayer.viewModelController.viewModel.playerViewDisplaySize.observe(lifecycleOwnerWrapper.lifecycleOwner) {
            context.launchOnMain { handlePlayerViewDisplaySize(it) }
        }
    }

    private fun configureUpNextOverlay(korePlayer: JasperKorePlayer) {
        val upNextOverlayViewModel = korePlayer.viewModelController.viewModel.upNextOverlayComponent.viewModel

        // The container is bound to the whole overlay view model. The child views below are bound
        // to its individual fields.
        binding.upNextOverlay.container.bindViewModel(
            viewModel = upNextOverlayViewModel,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        binding.upNextOverlay.upNextCard.bindViewModel(
            viewModel = upNextOverlayViewModel.cardContainer,
            lifecycleOwnerWrapper = lifecycleOwnerWrapper
        )

        ImageViewModelBinder.bind(
            binding.upNextOverlay.upNextThumbnail,
            upNextOverlayViewModel.thumbnailImage,
            lifecycleOwnerWrapper
        )

        ProgressBarBinder.bind(
            binding.upNextOverlay.upNextRemainingTimeProgressView,
            upNextOverlayViewModel.remainingTimeProgress,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.upNextOverlay.upNextPlayButton,
            upNextOverlayViewModel.playButton,
            lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.upNextOverlay.upNextContentTitle,
            upNextOverlayViewModel.contentTitleLabel,
            lifecycleOwnerWrapper
        )

        LabelViewModelBinder.bind(
            binding.upNextOverlay.upNextContentSubtitle,
            upNextOverlayViewModel.contentSubtitleLabel,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.upNextOverlay.upNextCloseButton,
            upNextOverlayViewModel.closeButton,
            lifecycleOwnerWrapper
        )

        ButtonViewModelBinder.bind(
            binding.upNextOverlay.signInButton,
            upNextOverlayViewModel.signInButton,
            lifecycleOwnerWrapper
        )
    }

    fun onPictureInPictureMediaAction(intent: Intent?) {
        intent?.let {
            // Nothing happens if the intent is null, the extra is absent, or no player is
            // attached.
            val pictureInPictureMediaActionId = it.getStringExtra("PiP_Action_Id")
            if (pictureInPictureMediaActionId != null)
                korePlayer?.let { korePlayer ->
                    korePlayer.execute(JasperPlayerCommand.valueOf(pictureInPictureMediaActionId))
                }
        }
    }

}
