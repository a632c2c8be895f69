package ca.zenvazo.jasper.viewmodels.player.settings

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * A selectable row; selectedIcon marks the option currently chosen.
 */
interface JasperPlaybackOptionViewModel : ListItemViewModel {
    val label: LabelViewModel
    val selectedIcon: ImageViewModel
}
