/*
 * Builds one selectable row of an option list from a label, a selection flag and a callback. All
 * values are fixed at construction, so a change in selection needs a new instance. The icon, text
 * colour, accessibility label and id each depend on isSelected. The accessibility hint depends on
 * the platform.
 */
package ca.zenvazo.jasper.viewmodels.player.settings.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.ViewModelAccessibilityHint
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import org.reactivestreams.Publisher

open class OptionListItemViewModelImpl(
    setImageResource: JasperImageResource,
    shouldHighlightSelected: Boolean,
    i18n: I18N,
    optionLabel: String,
    accessibilityLabel: String? = null,
    val isSelected: Boolean,
    platform: JasperPlatform,
    onSelectionAction: () -> Unit
) : MutableListItemViewModel(), JasperOptionListItemViewModel {

    /**
     * The id includes both the label and the selection state, so the same option gets a new id
     * when it is selected. For example, a selected "English" row gives
     * option_list_item_view_model_English_true.
     */
    override var comparableId: String = "option_list_item_view_model_${optionLabel}_$isSelected"

    private val selectedIconImage = setImageResource

    override val selectedIcon: MutableImageViewModel = image(setImageResource).apply {
        hidden = just(!isSelected)
    }
    /**
     * When no accessibility label is given, the visible label is used instead. A selected row also
     * gets ", " and the translated currently-selected text appended.
     */
    override var accessibilityLabel: Publisher<String> = if (isSelected) {
        just((accessibilityLabel ?: optionLabel) + ", ${i18n[JasperKWordTranslation.ACCESSIBILITY_CURRENTLY_SELECTED]}")
    } else {
        just(accessibilityLabel ?: optionLabel)
    }

    override val label: MutableLabelViewModel = label {
        text = just(optionLabel)
        // When highlighting is off, no text colour is set at all, and selected and unselected rows
        // look the same.
        if (shouldHighlightSelected) {
            textColor = just(StateSelector(if (isSelected) JasperColors.white else JasperColors.gray))
        }
    }

    override var action: Publisher<ViewModelAction> = just(ViewModelAction { onSelectionAction() })

    /**
     * Only WEB_TV gets a hint. On every other platform the publisher never emits.
     */
    override var accessibilityHint: Publisher<ViewModelAccessibilityHint> = if (platform == JasperPlatform.WEB_TV) just(ViewModelAccessibilityHint(i18n[JasperKWordTranslation.ACCESSIBILITY_TV_PANEL_OPTION_HINT])) else Publishers.never()
}
