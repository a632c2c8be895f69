package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

/**
 * Feeds the episodes button's accessibilityExpanded: true only while the episodes panel is open.
 */
internal object EpisodesButtonExpandedMapper : (JasperPanel) -> Boolean {

    override fun invoke(panel: JasperPanel): Boolean =
        panel == JasperPanel.EPISODES
}
