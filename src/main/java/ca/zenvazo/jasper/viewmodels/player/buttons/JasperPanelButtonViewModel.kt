package ca.zenvazo.jasper.viewmodels.player.buttons

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

import org.reactivestreams.Publisher

/**
 * Button that opens a panel; it reports itself expanded while its panel is open.
 */
interface JasperPanelButtonViewModel : ButtonViewModel, ListItemViewModel {
    val accessibilityExpanded: Publisher<Boolean>
    val accessibilityRole: Publisher<String>
    val type: Publisher<JasperTvButtonType>
}
