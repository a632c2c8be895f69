/*
 * Navigation delegate for the info panel, which exposes only a close action.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperCastInfoNavigationDelegate : JasperNavigationDelegate {
    fun close()
}
