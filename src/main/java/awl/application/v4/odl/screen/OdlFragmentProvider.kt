package awl.application.v4.odl.screen

import androidx.fragment.app.Fragment

import bond.core.BondApiAuthManager

import ca.zenvazo.lib.bond.offline.OfflineDownload

/**
 * A util class that returns the right type of OdlScreenFragment before the ODL V4 is shown
 */
class OdlFragmentProvider(private val apiAuthManager: BondApiAuthManager) {

    /**
     * Local downloads always lead to the downloads list, whatever the account state. Only the
     * empty case differs: no entitlement or downloading allowed shows the no-downloads screen,
     * while entitlement without downloading shows the not-supported screen.
     */
    fun newFragment(): Fragment {

        return when {
            !apiAuthManager.hasEntitlements -> {
                // No Entitlement, check if there are local downloads to decide which fragment
                val hasLocalDownloads = OfflineDownload.getAllVideos().isNotEmpty()
                if (hasLocalDownloads) {
                    OdlScreenDownloadsFragment()
                } else {
                    OdlScreenNoDownloadsFragment()
                }
            }
            !apiAuthManager.isDownloadingEnabled -> {
                // has Entitlement but downloading is not enabled, check if there are
                // local downloads to decide which fragment to choose

                val hasLocalDownloads = OfflineDownload.getAllVideos().isNotEmpty()
                if (hasLocalDownloads) {
                    OdlScreenDownloadsFragment()
                } else {
                    OdlScreenNotSupportedFragment()
                }
            }
            else -> {
                // has Entitlement and allowed to download
                if (OfflineDownload.getAllVideos().isEmpty()) {
                    OdlScreenNoDownloadsFragment()
                } else {
                    OdlScreenDownloadsFragment()
                }
            }
        }
    }

}
