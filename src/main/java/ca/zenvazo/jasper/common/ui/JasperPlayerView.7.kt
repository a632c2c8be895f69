package ca.zenvazo.jasper.common.ui

import android.content.Context
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.ui.binding.JasperDebugInfoListItemViewModelAdapter
import ca.zenvazo.jasper.common.ui.binding.bindDebugListViewModel
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.viewmodels.ButtonViewModelBinder
import com.dralanor.trikot.viewmodels.ImageViewModelBinder
import com.dralanor.trikot.viewmodels.LabelViewModelBinder
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper
import com.dralanor.trikot.viewmodels.bindViewModel

class JasperPlayerView(
    context: Context
) : ConstraintLayout(context),
    JasperPlayerErrorListener,
    JasperPlayerEventListener,
    JasperPlayerControls,
    DefaultLifecycleObserver,
    JasperPlayerViewModelNavigationDelegate {

    /**
     * Must be assigned before any configure method runs; every binding and observer below reads
     * it, and an early call throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    private fun configureErrorOverlay(videoMediaPlayer: JasperKorePlayer) {
        // Each overlay binds to its own component view model, taken from the player's view model
        // controller.
        val errorViewModel = videoMediaPlayer.getViewModelController().viewModel.errorOverlayComponent.viewModel

        bindViewModel(binding.errorOverlay.root, errorViewModel, lifecycleOwnerWrapper)

        LabelViewModelBinder.bind(binding.errorOverlay.title, errorViewModel.title, lifecycleOwnerWrapper)
        LabelViewModelBinder.bind(binding.errorOverlay.errorMessage, errorViewModel.message, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(binding.errorOverlay.errorImage, errorViewModel.icon, lifecycleOwnerWrapper)

        ButtonViewModelBinder.bind(binding.errorOverlay.backButton, errorViewModel.backButton, lifecycleOwnerWrapper)
        ButtonViewModelBinder.bind(binding.errorOverlay.closeButton, errorViewModel.closeButton, lifecycleOwnerWrapper)

        val container = binding.errorOverlay.bottomButtonsContainer
        bindViewModel(container, errorViewModel.buttonsContainer, lifecycleOwnerWrapper)

        // Rebuilds the bottom action buttons each time the list changes
        errorViewModel.buttonsList.observe(lifecycleOwnerWrapper.lifecycleOwner) { buttons ->
            container.removeAllViews()
            // The container was just cleared, so it ends up with one button per view model in list
            // order, and an empty list leaves it empty.
            buttons.forEach { buttonViewModel ->
                val button = Button(context)
                // Each generated button shares the view's lifecycle wrapper, so it is bound for
                // the same lifetime as the static overlay buttons.
                ButtonViewModelBinder.bind(button, buttonViewModel, lifecycleOwnerWrapper)
                container.addView(button)
            }
        }
    }

    private fun configureDebugOverlay(videoMediaPlayer: JasperKorePlayer) {
        val debugViewModel = videoMediaPlayer.getViewModelController().viewModel.debugOverlayComponent.viewModel
        bindViewModel(binding.debugOverlay.root, debugViewModel, lifecycleOwnerWrapper)
        binding.debugOverlay.debugInfoRecyclerView.run {
            // RecyclerView lays out no items until it has a layout manager.
            layoutManager = LinearLayoutManager(context)
            adapter = JasperDebugInfoListItemViewModelAdapter(lifecycleOwnerWrapper.lifecycleOwner)
            // With no item animator, debug list updates show at once instead of with
            // RecyclerView's default add, remove and change animations.
            itemAnimator = null
            bindDebugListViewModel(debugViewModel, lifecycleOwnerWrapper)
        }
        ImageButtonBinder.bind(binding.debugOverlay.closeButton, debugViewModel.closeButton, lifecycleOwnerWrapper)
    }

    private fun configureLiveBackgroundOverlay(videoMediaPlayer: JasperKorePlayer) {
        val liveBackgroundOverlayViewModel = videoMediaPlayer.getViewModelController().viewModel.liveBackgroundOverlayComponent.viewModel
        // The overlay is faded rather than bound through bindViewModel, and both directions pass
        // the same 150L, so showing and hiding stay symmetric.
        liveBackgroundOverlayViewModel.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            if (hidden) {
                binding.liveBackgroundOverlay.root.fade(150L, 0f)
            } else {
                binding.liveBackgroundOverlay.root.fade(150L, 1f)
            }
        }
        ImageViewModelBinder.bind(binding.liveBackgroundOverlay.liveBackgroundImage, liveBackgroundOverlayViewModel.backgroundImage, lifecycleOwnerWrapper)
    }

    private fun configureBlackoutOverlay(videoMediaPlayer: JasperKorePlayer) {
        val blackoutOverlayViewModel = videoMediaPlayer.getViewModelController().viewModel.blackoutOverlayComponent.viewModel
        bindViewModel(binding.blackoutOverlay.root, blackoutOverlayViewModel, lifecycleOwnerWrapper)
        ImageButtonBinder.bind(binding.blackoutOverlay.backButton, blackoutOverlayViewModel.backButton, lifecycleOwnerWrapper)
        ImageViewModelBinder.bind(binding.blackoutOverlay.blackoutImage, blackoutOverlayViewModel.backgroundImage, lifecycleOwnerWrapper)
        LabelViewModelBinder.bind(binding.blackoutOverlay.blackoutFallbackLabel, blackoutOverlayViewModel.fallbackLabel, lifecycleOwnerWrapper)
    }
}
