/*
 * Tells whether a panel is the settings panel; true only for SETTINGS.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.viewmodels.player.JasperPanel

internal object SettingsPanelOpenPredicate : (JasperPanel) -> Boolean {
    override fun invoke(panel: JasperPanel): Boolean = panel == JasperPanel.SETTINGS
}
