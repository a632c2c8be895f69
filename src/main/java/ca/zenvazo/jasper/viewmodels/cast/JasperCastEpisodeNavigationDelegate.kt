/*
 * Navigation delegate for the episodes screen, which exposes only a close action.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperCastEpisodeNavigationDelegate : JasperNavigationDelegate {
    fun close()
}
