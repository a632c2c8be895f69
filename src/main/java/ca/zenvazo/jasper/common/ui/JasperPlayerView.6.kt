package ca.zenvazo.jasper.common.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ca.zenvazo.jasper.common.ui.binding.ImageButtonBinder
import ca.zenvazo.jasper.common.ui.binding.RelatedContentListItemViewModelAdapter
import ca.zenvazo.jasper.common.utils.fade
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlayerControls
import ca.zenvazo.jasper.player.JasperPlayerErrorListener
import ca.zenvazo.jasper.player.JasperPlayerEventListener
import ca.zenvazo.jasper.viewmodels.player.JasperPlayerViewModelNavigationDelegate
import com.dralanor.trikot.streams.reactive.observe
import com.dralanor.trikot.streams.reactive.distinctUntilChanged
import com.dralanor.trikot.streams.reactive.map
import com.dralanor.trikot.viewmodels.ButtonViewModelBinder
import com.dralanor.trikot.viewmodels.LabelViewModelBinder
import com.dralanor.trikot.viewmodels.LifecycleOwnerWrapper
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.bindViewModel

class JasperPlayerView : ConstraintLayout, JasperPlayerErrorListener, JasperPlayerEventListener, JasperPlayerControls,
    DefaultLifecycleObserver, JasperPlayerViewModelNavigationDelegate {
    /**
     * Must be set before any configure method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwnerWrapper: LifecycleOwnerWrapper

    private fun configureLoadingOverlay(player: JasperKorePlayer) {
        val loadingOverlayComponent = player.viewModelController.viewModel.loadingOverlayComponent.viewModel

        // distinctUntilChanged skips repeated equal values, so a fade already running is not
        // restarted by the same state.
        loadingOverlayComponent.hidden.distinctUntilChanged().observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            when (hidden) {
                // Both overlay states use the same 150 ms fade and differ only in target alpha.
                true -> binding.loadingOverlay.root.fade(duration = 150L, targetAlpha = 0f)
                false -> binding.loadingOverlay.root.fade(duration = 150L, targetAlpha = 1f)
            }
        }

        ImageButtonBinder.bind(binding.loadingOverlay.backButton, loadingOverlayComponent.backButton, lifecycleOwnerWrapper)

        binding.loadingOverlay.loadingTimeoutWarning.apply {
            root.bindViewModel(loadingOverlayComponent.loadingTimeoutWarning, lifecycleOwnerWrapper)
            LabelViewModelBinder.bind(binding.loadingOverlay.loadingTimeoutWarning.loadingTimeoutWarningTitle, loadingOverlayComponent.loadingTimeoutWarning.title, lifecycleOwnerWrapper)
            ButtonViewModelBinder.bind(binding.loadingOverlay.loadingTimeoutWarning.loadingTimeoutWarningRetryButton, loadingOverlayComponent.loadingTimeoutWarning.retryButton, lifecycleOwnerWrapper)
        }
    }

    /**
     * This overload only sets visibility; GONE also frees the button's layout space. The click
     * listener is attached whatever the visibility.
     */
    private fun configureLoadingOverlay(backArrowEnabled: Boolean) {
        binding.loadingOverlay.backButton.visibility = if (backArrowEnabled) View.VISIBLE else View.GONE
        binding.loadingOverlay.backButton.setOnClickListener { navigateBack() }
    }

    private fun configureEndScreen(player: JasperKorePlayer) {
        val endScreenOverlayComponent = player.viewModelController.viewModel.endScreenOverlayComponent.viewModel
        endScreenOverlayComponent.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hiddenValue ->
            if (hiddenValue) {
                binding.endScreenOverlay.root.fade(duration = 150L, targetAlpha = 0f)
            } else {
                binding.endScreenOverlay.root.fade(duration = 150L, targetAlpha = 1f)
            }
        }

        // The related list and the watch-again button swap places, fading toward opposite alphas
        // over the same 150 ms.
        endScreenOverlayComponent.watchNextStrip.hidden.observe(lifecycleOwnerWrapper.lifecycleOwner) { hidden ->
            if (hidden) {
                binding.endScreenOverlay.relatedContentList.fade(duration = 150L, targetAlpha = 0f)
                binding.endScreenOverlay.watchAgainButton.fade(duration = 150L, targetAlpha = 1f)
            } else {
                binding.endScreenOverlay.watchAgainButton.fade(duration = 150L, targetAlpha = 0f)
                binding.endScreenOverlay.relatedContentList.fade(duration = 150L, targetAlpha = 1f)
            }
        }

        ButtonViewModelBinder.bind(binding.endScreenOverlay.watchAgainButton, endScreenOverlayComponent.watchAgainButton, lifecycleOwnerWrapper)

        ButtonViewModelBinder.bind(binding.endScreenOverlay.backButton, endScreenOverlayComponent.backButton, lifecycleOwnerWrapper)

        // The adapter is tied to the lifecycle owner, which must be current when this is called.
        binding.endScreenOverlay.relatedContentList.adapter = RelatedContentListItemViewModelAdapter(lifecycleOwnerWrapper.lifecycleOwner)
        // A horizontal, non-reversed strip, so items run left to right.
        binding.endScreenOverlay.relatedContentList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The safe cast finds the adapter assigned just above, so this observer must be registered
        // after it; if the adapter is replaced by another type, list updates are dropped without
        // error.
        endScreenOverlayComponent.watchNextStrip.items.map(EndScreenItemMapper(endScreenOverlayComponent)).observe(lifecycleOwnerWrapper.lifecycleOwner) { list ->
            @Suppress("UNCHECKED_CAST")
            (binding.endScreenOverlay.relatedContentList.adapter as? RelatedContentListItemViewModelAdapter)?.submitList(list as List<ListItemViewModel>)
        }
    }

}
