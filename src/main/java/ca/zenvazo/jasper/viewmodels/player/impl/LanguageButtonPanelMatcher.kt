/*
 * Returns true only for the language panel, which gives the language button's expanded state.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal object LanguageButtonPanelMatcher : (JasperPanel) -> Boolean {

    override fun invoke(panel: JasperPanel): Boolean =
        panel == JasperPanel.LANGUAGE
}
