/*
 * A list row that shows only a heading label.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperTvCaptionsStylingTitleListItemViewModel : ListItemViewModel {
    val label: LabelViewModel
}
