/*
 * Navigation contract that lets the mini cast controls open the expanded controller.
 */
package ca.zenvazo.jasper.viewmodels.cast.mini

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperCastMiniMediaControlsNavigationDelegate : JasperNavigationDelegate {
    fun showExpandedController()
}
