/*
 * Binds a list of TV panel option item view models to rows inflated from one layout, handing each
 * row its view model and a lifecycle owner wrapper through data binding variables.
 */
package ca.zenvazo.jasper.common.ui.overlay

import androidx.lifecycle.LifecycleOwner
import ca.zenvazo.jasper.BR
import ca.zenvazo.jasper.R
import ca.zenvazo.jasper.viewmodels.player.tv.settings.option.JasperTvPanelOptionListItemViewModel
import com.mirego.trikot.viewmodels.adapter.GenericViewModelDiffCallback
import com.mirego.trikot.viewmodels.adapter.ViewModelAdapter

/**
 * Every item uses the same row layout, so the resolver ignores the item, and the lifecycle owner
 * given here goes straight to the base adapter.
 */
class JasperTvPanelOptionAdapter(
    lifecycleOwner: LifecycleOwner
) : ViewModelAdapter<JasperTvPanelOptionListItemViewModel>(
    viewModelBR = BR.viewModel,
    lifecycleOwnerWrapperBR = BR.lifecycleOwnerWrapper,
    lifecycleOwner = lifecycleOwner,
    diffCallback = GenericViewModelDiffCallback(),
    viewResolver = { R.layout.view_jasper_tv_panel_list_item }
)
