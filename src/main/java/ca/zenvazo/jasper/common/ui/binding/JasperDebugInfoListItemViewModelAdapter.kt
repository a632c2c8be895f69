/*
 * Supplies the debug overlay's list: a binding adapter observes the overlay's element stream and
 * submits each new list to a RecyclerView adapter that inflates one layout per item type, choosing
 * mobile or TV layouts once at construction.
 */
package ca.zenvazo.jasper.common.ui.binding

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugOverlayViewModel
import com.mirego.trikot.streams.reactive.observe
import com.mirego.trikot.viewmodels.LifecycleOwnerWrapper
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.adapter.GenericViewModelDiffCallback
import com.mirego.trikot.viewmodels.adapter.ViewModelAdapter

/**
 * Items bind through the viewModel and lifecycleOwnerWrapper variables and are diffed with the
 * generic callback; isTV is read only here, so one list never mixes mobile and TV layouts.
 */
internal class JasperDebugInfoListItemViewModelAdapter(
    lifecycleOwner: LifecycleOwner,
    isTV: Boolean = false
) : ViewModelAdapter<ListItemViewModel>(
    BR.viewModel,
    BR.lifecycleOwnerWrapper,
    lifecycleOwner,
    GenericViewModelDiffCallback(),
    if (isTV) ::tvLayout else ::mobileLayout
)

/**
 * Text items get the text row and button items get the button row; any other item type throws, so
 * the overlay may emit only these two kinds.
 */
private fun mobileLayout(viewModel: ListItemViewModel): Int {
    return when (viewModel) {
        is JasperDebugInfoTextViewModel -> R.layout.view_jasper_debug_text_list_view
        is JasperDebugInfoButtonViewModel -> R.layout.view_jasper_debug_button_list_view
        else -> throw RuntimeException("Unsupported viewModel ${viewModel.javaClass.name}")
    }
}

private fun tvLayout(viewModel: ListItemViewModel): Int {
    return when (viewModel) {
        is JasperDebugInfoTextViewModel -> R.layout.view_jasper_tv_debug_text_list_view
        is JasperDebugInfoButtonViewModel -> R.layout.view_jasper_tv_debug_button_list_view
        else -> throw RuntimeException("Unsupported viewModel ${viewModel.javaClass.name}")
    }
}

@BindingAdapter("debugListViewModel", "lifecycleOwnerWrapper")
fun RecyclerView.bindDebugListViewModel(
    listViewModel: JasperDebugOverlayViewModel,
    lifecycleOwnerWrapper: LifecycleOwnerWrapper
) {
    // Updates are dropped while the RecyclerView has no adapter, and a set adapter must be this
    // class, since it is cast before submitList is called.
    listViewModel.elements.observe(lifecycleOwnerWrapper.lifecycleOwner) { elements ->
        if (this.adapter != null) {
            (this.adapter as JasperDebugInfoListItemViewModelAdapter).submitList(elements) {
                // Keep the scroll position after the list is updated
                val state = this.layoutManager?.onSaveInstanceState()
                this.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }
}
