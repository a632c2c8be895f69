package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

/**
 * Feeds the info button's accessibilityExpanded: true only while the info panel is open.
 */
internal object InfoButtonExpandedMapper : (JasperPanel) -> Boolean {

    override fun invoke(panel: JasperPanel): Boolean =
        panel == JasperPanel.INFO
}
