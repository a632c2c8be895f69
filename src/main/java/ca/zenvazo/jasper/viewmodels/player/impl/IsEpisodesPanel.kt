/*
 * True only when the given panel is the episodes panel.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal object IsEpisodesPanel : (JasperPanel) -> Boolean {
    override fun invoke(it: JasperPanel) = it == JasperPanel.EPISODES
}
