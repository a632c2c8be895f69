package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

/**
 * Row of an option list: its label and an icon shown when the option is the selected one.
 */
interface JasperOptionListItemViewModel : ListItemViewModel {
    val label: LabelViewModel
    val selectedIcon: ImageViewModel
}
