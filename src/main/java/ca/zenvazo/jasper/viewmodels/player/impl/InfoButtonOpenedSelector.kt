/*
 * Maps the currently opened panel to true only when it is the info panel.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal object InfoButtonOpenedSelector : (JasperPanel) -> Boolean {
    override fun invoke(currentlyOpenedPanel: JasperPanel): Boolean = currentlyOpenedPanel == JasperPanel.INFO
}
