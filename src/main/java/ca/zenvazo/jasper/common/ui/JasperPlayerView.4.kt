package ca.zenvazo.jasper.common.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.ui.binding.JasperSeekBarBinder
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import com.google.android.material.color.MaterialColors
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.viewmodels.ButtonViewModelBinder
import com.dralanor.trikot.viewmodels.HiddenVisibility
import com.dralanor.trikot.viewmodels.LabelViewModelBinder
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper
import com.dralanor.trikot.viewmodels.bindViewModel

/**
 * This player view acts as the error, event, controls, lifecycle and navigation callback target
 * for the player.
 */
class JasperPlayerView : ConstraintLayout, JasperPlayerErrorListener,
    JasperPlayerEventListener, JasperPlayerControls, DefaultLifecycleObserver,
    JasperPlayerViewModelNavigationDelegate {

    /**
     * This must be assigned before configureControlsOverlay runs. Every observer and binder reads
     * it, and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    // Binds the player's view models to the overlay, ad overlay, seek bar, live indicator
    // and loading spinner, then configures the cast control.
    private fun configureControlsOverlay(player: JasperKorePlayer) {
        // distinctUntilChanged lets hideControls/showControls run only when the hidden flag
        // actually flips, not on every repeated emission of the same value.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.hidden.distinctUntilChanged()
            .observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
                if (hidden) {
                    hideControls()
                } else {
                    showControls()
                }
            }

        // The ad overlay fades with the same duration either way: to alpha 0 when hidden and to 1
        // when shown. Repeated values are filtered, so a running fade is not restarted by the same
        // state.
        player.viewModelController.viewModel.playerOverlayComponent.adViewModel.hidden.distinctUntilChanged()
            .observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
                if (hidden) {
                    binding.playerAdOverlay.root.fade(150, 0.0f)
                } else {
                    binding.playerAdOverlay.root.fade(150, 1.0f)
                }
            }


        // GONE removes the brand zone from layout entirely instead of leaving an empty gap.
        // Repeated values are not filtered here.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.isCustomBrandZoneVisible.observe(
            lifecycleOwnerWrapper.lifecycleOwner,
            { customBrandZoneVisible ->
                if (customBrandZoneVisible) {
                    binding.playerOverlay.customBrandZone.visibility = View.VISIBLE
                } else {
                    binding.playerOverlay.customBrandZone.visibility = View.GONE
                }
            })

        // Only play/pause passes HiddenVisibility.INVISIBLE, so a hidden button still takes up its
        // layout space. The other bindings use the binder's default.
        ImageButtonBinder.bind(
            binding.playerOverlay.playPauseButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.playPauseButton,
            lifecycleOwnerWrapper,
            HiddenVisibility.INVISIBLE
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.fullscreenButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.fullscreenButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerAdOverlay.fullscreenButton,
            player.viewModelController.viewModel.playerOverlayComponent.adViewModel.fullscreenButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerAdOverlay.playPauseButton,
            player.viewModelController.viewModel.playerOverlayComponent.adViewModel.playPauseButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.skipBackwardButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipBackwardButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.skipForwardButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.skipForwardButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.infoButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.infoButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.pipButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.pictureInPictureButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.closedCaptionsButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.closedCaptionsButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.languageButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.languageButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
                binding.playerOverlay.episodesButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.episodesButton,
                lifecycleOwnerWrapper
        )

        // Settings is bound through ButtonViewModelBinder, unlike the image buttons around it.
        ButtonViewModelBinder.bind(
            binding.playerOverlay.settingsButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.settingsButton,
            lifecycleOwnerWrapper
        )
        ImageButtonBinder.bind(
                binding.playerOverlay.displayModeButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.displayModeButton,
                lifecycleOwnerWrapper
        )
        ImageButtonBinder.bind(
            binding.playerOverlay.backButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.backButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.closeButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.closeFloatPlayerButton,
            lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
                binding.playerAdOverlay.backButton,
                player.viewModelController.viewModel.playerOverlayComponent.adViewModel.backButton,
                lifecycleOwnerWrapper
        )

        ImageButtonBinder.bind(
            binding.playerOverlay.describedVideoButton,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.describedVideoButton,
            lifecycleOwnerWrapper
        )

        // The selected state tints the described video icon with the theme's seek bar progress
        // color, and the unselected state tints it white. MaterialColors.getColor throws if the
        // theme does not define that attribute.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.describedVideoButton.selected.observe(
            lifecycleOwnerWrapper.lifecycleOwner
        ) { selected ->
            if (selected) {
                binding.playerOverlay.describedVideoButton
                    .setColorFilter(
                        MaterialColors.getColor(
                            this,
                            R.attr.jasperPlayerSeekBarProgressColor
                        )
                    )
            } else {
                binding.playerOverlay.describedVideoButton
                    .setColorFilter(ContextCompat.getColor(context, android.R.color.white))
            }
        }

        LabelViewModelBinder.bind(
            binding.playerOverlay.contentTitle,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.contentTitle,
            lifecycleOwnerWrapper
        )
        // The content title becomes clickable and focusable as well as bound to its label view
        // model.
        binding.playerOverlay.contentTitle.isClickable = true
        binding.playerOverlay.contentTitle.isFocusable = true

        // The seek bar root is bound to the view model as a whole, and then JasperSeekBarBinder
        // binds the inner views from the same view model.
        binding.playerOverlay.seek.root.bindViewModel(
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.seekBar,
            lifecycleOwnerWrapper
        )
        JasperSeekBarBinder.bind(
            binding.playerOverlay.seek,
            player.viewModelController.viewModel.playerOverlayComponent.viewModel.seekBar,
            lifecycleOwnerWrapper
        )
        // The seek bar and the remaining time label both become clickable and focusable, so they
        // can take clicks and focus.
        binding.playerOverlay.seek.seekBar.isClickable = true
        binding.playerOverlay.seek.seekBar.isFocusable = true
        binding.playerOverlay.seek.remainingTime.isClickable = true
        binding.playerOverlay.seek.remainingTime.isFocusable = true

        // The live indicator is bound as a button view model through ButtonViewModelBinder.
        ButtonViewModelBinder.bind(
                binding.playerOverlay.liveIndicator.liveIndicatorButton,
                player.viewModelController.viewModel.playerOverlayComponent.viewModel.liveIndicator,
                lifecycleOwnerWrapper
        )

        // When the loading indicator is hidden, the spinner is set to GONE, so it takes no layout
        // space.
        player.viewModelController.viewModel.playerOverlayComponent.viewModel.loadingIndicator.hidden.observe(
            lifecycleOwnerWrapper.lifecycleOwner
        ) { isHidden ->
            binding.loadingSpinner.visibility = if (isHidden) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // The cast control is configured last, after every overlay binding is in place.
        configureCastControl(player)
    }
}
