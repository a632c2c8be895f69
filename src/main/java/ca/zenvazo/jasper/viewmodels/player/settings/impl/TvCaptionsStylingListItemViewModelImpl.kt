/*
 * Represents one selectable option in a TV captions styling list, reusing the generic option row
 * with a selected icon and adding a tooltip. Selection is fixed at construction by comparing the
 * currently selected value to this option's setting value, so a change of selection needs new
 * items. Tapping hands the item's own setting back through onSelectionAction.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSetting
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStylingListItemViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel

import org.reactivestreams.Publisher

internal class TvCaptionsStylingListItemViewModelImpl<T>(override val setting: JasperTvCaptionsSetting<T>,
                                                         val selectedSetting: T,
                                                         i18n: I18N,
                                                         platform: JasperPlatform,
                                                         optionLabel: String,
                                                         tooltipText: String,
                                                         onSelectionAction: (JasperTvCaptionsSetting<T>) -> Unit) :
        OptionListItemViewModelImpl(
                JasperImageResource.TV_PANEL_SELECTED_ICON,
                false,
                i18n,
                optionLabel,
                null,
                selectedSetting == setting.value,
                platform,
                { onSelectionAction(setting) }),
        JasperTvCaptionsStylingListItemViewModel<T> {
            // Combines label and value: label Size with value LARGE ends in _Size_LARGE, so
            // options sharing a label but differing in value get distinct ids.
            override var comparableId: String = "jasper_tv_captions_styling_list_item_viewmodel_${optionLabel}_${setting.value}"
            override val tooltip: MutableLabelViewModel = label {
                text = just(tooltipText)
            }
            // The spoken label is the tooltip text, the same string the tooltip shows.
            override var accessibilityLabel: Publisher<String> = just(tooltipText)

    override fun haveTheSameContent(other: ListItemViewModel): Boolean {
        // Any other item type falls back to the interface default, not to
        // OptionListItemViewModelImpl's version.
        return when (other) {
            is TvCaptionsStylingListItemViewModelImpl<*> -> {
                // Label and tooltip are not compared, only value and selection.
                setting.value == other.setting.value && isSelected == other.isSelected
            }
            else -> super<JasperTvCaptionsStylingListItemViewModel>.haveTheSameContent(other)
        }
    }
}
