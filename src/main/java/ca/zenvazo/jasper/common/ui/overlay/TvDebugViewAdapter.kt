/*
 * A list adapter that picks a layout for each debug list item by its view model type. Through the
 * base adapter, it binds each item to the viewModel and lifecycleOwnerWrapper binding variables.
 */
package ca.zenvazo.jasper.common.ui.overlay

import androidx.lifecycle.LifecycleOwner
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.common.ui.binding.JasperBaseListItemViewModelAdapter
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugCloseButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.debug.JasperDebugInfoTextViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

/**
 * The resolver only knows these three debug view model types and throws for anything else, so
 * every item in the overlay's elements list must be one of them.
 */
class TvDebugViewAdapter(lifecycleOwner: LifecycleOwner) : JasperBaseListItemViewModelAdapter<ListItemViewModel>(
    viewModelId = BR.viewModel,
    lifecycleOwnerWrapperId = BR.lifecycleOwnerWrapper,
    lifecycleOwner = lifecycleOwner,
    viewModelLayoutResolver = { viewModel ->
        when (viewModel) {
            is JasperDebugInfoTextViewModel -> R.layout.view_jasper_tv_debug_text_list_view
            is JasperDebugInfoButtonViewModel -> R.layout.view_jasper_tv_debug_button_list_view
            is JasperDebugCloseButtonViewModel -> R.layout.view_jasper_tv_debug_close_button_view
            else -> throw RuntimeException("Unsupported viewModel ${viewModel.javaClass.name}")
        }
    }
)
