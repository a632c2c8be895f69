package ca.zenvazo.jasper.viewmodels.player.tv.settings

import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListViewModel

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
