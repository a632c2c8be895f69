/*
 * Builds one row of the season picker, with a check icon shown only on the selected row, a label
 * made of a localized prefix and the season number, a tap action, and the season id as
 * comparableId. Each property is a constant publisher built once from the constructor values, so a
 * change of selection needs a new instance, not a mutation.
 */
package ca.zenvazo.jasper.viewmodels.player.episodes.impl

import ca.zenvazo.jasper.JasperColors
import ca.zenvazo.jasper.api.model.JasperSeason
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.episodes.JasperSeasonListItemViewModel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableLabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.properties.Color
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

internal class SeasonListItemViewModelImpl(
    i18n: I18N,
    season: JasperSeason,
    isSelected: Boolean,
    onSelection: () -> Unit
) : MutableListItemViewModel(), JasperSeasonListItemViewModel {
    override val selectedIcon: MutableImageViewModel = image(JasperImageResource.SETTINGS_SELECTED_OPTION_ICON).apply {
        // hidden emits the negation of isSelected, so only the selected row shows the icon.
        hidden = isSelected.not().just()
    }

    override val seasonName: MutableLabelViewModel = label {
        // The prefix and number are joined by one space, e.g. season number 3 gives the translated
        // prefix followed by " 3".
        text = "${i18n.get(JasperKWordTranslation.EPISODE_SELECTOR_SEASON_PREFIX)} ${season.number}".just()
        // The selected row is white and every other row gray, and the StateSelector is given only
        // this one color.
        val color: Color = if (isSelected) JasperColors.white else JasperColors.gray
        textColor = StateSelector(color).just()
    }

    /**
     * onSelection runs only when the action fires, not when the row is built.
     */
    override var action: Publisher<ViewModelAction> = ViewModelAction { onSelection() }.just()
    /**
     * SeasonOverlayViewModelImpl reads this id as the fallback selected id when no season is
     * selected.
     */
    override var comparableId: String = season.id
}
