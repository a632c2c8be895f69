/*
 * Lists the commands overlays can send to the player screen: opening and closing panels, showing
 * and hiding the toast, preparing and closing ads, confirmation popups and the caption styling
 * modal. Most close and hide methods take an optional callback for when the exit animation ends,
 * so a caller can chain a follow-up step after it.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.advertising.JasperDisplayAdData
import ca.zenvazo.jasper.viewmodels.player.popup.JasperPopUpType
import ca.zenvazo.jasper.viewmodels.player.settings.JasperSettingsTab

interface JasperOverlayActions {

    fun openInfoPanel()
    /**
     * With the defaults, no tab is passed and automaticallyOpenSubMenu is true.
     */
    fun openSettingsPanel(tab: JasperSettingsTab? = null, automaticallyOpenSubMenu: Boolean = true)
    fun openEpisodePanel()
    fun openLanguagePanel()
    fun closeInfoPanel(onAnimationEnd: (() -> Unit)? = null)
    fun closeSettingsPanel(onAnimationEnd: (() -> Unit)? = null)
    fun closeEpisodePanel(onAnimationEnd: (() -> Unit)? = null)
    fun closeLanguagePanel(onAnimationEnd: (() -> Unit)? = null)
    fun showToast()
    fun hideToast(onAnimationEnd: (() -> Unit)? = null)
    fun preparePauseAd(adData: JasperDisplayAdData)
    fun closePauseAd()
    fun prepareBannerAd(adData: JasperDisplayAdData)
    fun closeBannerAd(onAnimationEnd: (() -> Unit)? = null)
    /**
     * The popup is given both blocks at once, one for accepting and one for declining.
     */
    fun showConfirmationPopup(type: JasperPopUpType, acceptBlock: () -> Unit, declineBlock: () -> Unit)
    fun hideConfirmationPopup()
    fun navigateToWifiOnlySetting()
    fun openClosedCaptionsStylingModal()
    /**
     * Unlike the other close methods, this callback is required and has no default.
     */
    fun closeClosedCaptionsStylingModal(onAnimationEnd: () -> Unit)
}
