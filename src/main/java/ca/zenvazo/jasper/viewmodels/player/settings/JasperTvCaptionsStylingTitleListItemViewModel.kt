package ca.zenvazo.jasper.viewmodels.player.settings

import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * A list row that carries only a label, with no selection state.
 */
interface JasperTvCaptionsStylingTitleListItemViewModel : ListItemViewModel {
    val label: LabelViewModel
}
