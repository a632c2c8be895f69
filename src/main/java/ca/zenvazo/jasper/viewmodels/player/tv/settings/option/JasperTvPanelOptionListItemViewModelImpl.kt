/*
 * Builds one fixed TV panel option row from a label, a selected flag and a tap callback, each
 * wrapped by just() as a single-value publisher, so the row does not update after construction.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings.option

import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

class JasperTvPanelOptionListItemViewModelImpl(
    optionLabel: String,
    isSelected: Boolean,
    onSelectionAction: () -> Unit
) : MutableListItemViewModel(), JasperTvPanelOptionListItemViewModel {
    /**
     * Built from the label alone, so two options with equal labels get equal ids.
     */
    override var comparableId: String = "playback_option_view_model_$optionLabel"

    override val selectedIcon: MutableImageViewModel = image(JasperImageResource.TV_PANEL_SELECTED_ICON).apply {
        // Inverted flag: isSelected=false emits hidden=true, so only the selected row shows the
        // icon.
        hidden = (!isSelected).just()
    }

    override val label: MutableLabelViewModel = label {
        text = optionLabel.just()
    }

    override var action: Publisher<ViewModelAction> = ViewModelAction { onSelectionAction() }.just()

}
