/*
 * Contract for one TV panel option row: a selection-marker image and a text label added to a list
 * item.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings.option

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperTvPanelOptionListItemViewModel : ListItemViewModel {
    val selectedIcon: ImageViewModel
    val label: LabelViewModel
}
