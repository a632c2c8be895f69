package ca.zenvazo.jasper.viewmodels.player.episodes

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Row of the season list: the season's name and an icon shown on the selected season.
 */
interface JasperSeasonListItemViewModel : ListItemViewModel {
    val selectedIcon: ImageViewModel
    val seasonName: LabelViewModel
}
