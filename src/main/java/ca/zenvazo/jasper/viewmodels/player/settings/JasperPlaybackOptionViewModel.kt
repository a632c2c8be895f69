/*
 * Defines a selectable list row for a playback option, with a text label and an icon that marks
 * selection.
 */
package ca.zenvazo.jasper.viewmodels.player.settings

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

interface JasperPlaybackOptionViewModel : ListItemViewModel {
    val label: LabelViewModel
    val selectedIcon: ImageViewModel
}
