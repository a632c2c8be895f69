package ca.zenvazo.jasper.viewmodels.player.episodes

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

/**
 * Row of the season list: the season's name and an icon shown on the selected season.
 */
interface JasperSeasonListItemViewModel : ListItemViewModel {
    val selectedIcon: ImageViewModel
    val seasonName: LabelViewModel
}
