/*
 * Navigation delegate for the cast remote, which opens the info, episode or language panels, or
 * closes.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperCastRemoteNavigationDelegate : JasperNavigationDelegate {
    fun openInfoPanel()
    fun openEpisodeSelector()
    fun openLanguagePanel()
    fun close()
}
