/*
 * Navigation callback the tvOS live channel switcher uses to dismiss native player controls.
 */
package ca.zenvazo.jasper.viewmodels.player.livechannelswitcher

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperLiveChannelSwitcherTvOSNavigationDelegate: JasperNavigationDelegate {
    fun dismissNativeControls()
}
