package ca.zenvazo.jasper.viewmodels.player.tv.settings

import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListViewModel

import org.reactivestreams.Publisher

/**
 * One TV side panel: a title with its icon, the option rows, the selected row's index and an
 * optional extra button.
 */
interface JasperTvPanelOverlayViewModel : ListViewModel<JasperOptionListItemViewModel> {
    val currentSelectedIndex: Publisher<Int>
    val panelType: JasperPanel
    val titleIcon: ImageViewModel
    val title: LabelViewModel
    val fireTvAccessibilityLabelSuffix: Publisher<String>
    val extraOptionButton: ButtonViewModel
}
