/*
 * Builds one playback option row whose look follows a Boolean selection stream. The selected icon
 * is hidden while the stream emits false. The label turns white when selected and gray otherwise.
 * Tapping the row runs the given callback through a single fixed action.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackOptionViewModel
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

internal class JasperPlaybackOptionViewModelImpl(
    optionLabel: String,
    accessibilityLabel: String? = null,
    isSelected: Publisher<Boolean>,
    onSelectionAction: () -> Unit
) : MutableListItemViewModel(), JasperPlaybackOptionViewModel {
    /**
     * The id comes from the label text, so two options with the same label share an id; for
     * example "English" gives playback_option_view_model_English.
     */
    override var comparableId: String = "playback_option_view_model_$optionLabel"
    override val selectedIcon: MutableImageViewModel = image(JasperImageResource.SETTINGS_SELECTED_OPTION_ICON).apply {
        hidden = isSelected.reverse()
    }
    override val label: MutableLabelViewModel = label {
        text = just(optionLabel)
        this.accessibilityLabel = just(accessibilityLabel ?: optionLabel)
        // Each emitted selection state maps to a new color, and only true gives white.
        textColor = isSelected.map {selected ->
            StateSelector(when(selected) {
                true -> JasperColors.white
                else -> JasperColors.gray
            })
        }
    }
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { onSelectionAction() })
}
