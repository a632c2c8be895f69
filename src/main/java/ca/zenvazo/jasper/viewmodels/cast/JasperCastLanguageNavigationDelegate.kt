/*
 * Navigation delegate for the language panel, which exposes only a close action.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperCastLanguageNavigationDelegate : JasperNavigationDelegate {
    fun close()
}
