package evdanix.awe.features.ads.domain

import android.content.Context
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.ExternalUserId
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.VideoAdUnit
import org.prebid.mobile.VideoInterstitialAdUnit

/**
 * This class sets up the Magnite Prebid library / code for PBS (the prebid server).
 */
class AwlMagnitePreBid(private val context: Context) {

    enum class AdType {
        BANNER,
        VIDEO,
        INTERSITIAL_VIDEO
    }

    /**
     * Both calls change global PrebidMobile state, so each new instance reapplies the host and the
     * application context.
     */
    init {
        setHostedRubiconPrebidServerURL()
        setPrebidAppContext()
    }

    /**
     * Points Prebid Mobile at the Magnite (Rubicon) hosted prebid server.
     */
    private fun setHostedRubiconPrebidServerURL() {
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
    }

    /**
     * The account id is set on PrebidMobile globally, so it applies to every ad unit, not only
     * those made by this instance.
     */
    fun setPrebidServerAccountId(accountId: String) {
        PrebidMobile.setPrebidServerAccountId(accountId)
    }

    private companion object {
        // Source of the Smart ID external user id
        const val EXTERNAL_USER_SOURCE = "smart-id.ca"
        // Agent type used for the Smart ID
        const val EXTERNAL_USER_A_TYPE = 1
    }
    fun setExternalUserIdWith(smartId: String) {
        // The external id list is always built with this single Smart ID entry.
        val externalUserIdObject = ExternalUserId(EXTERNAL_USER_SOURCE, smartId, EXTERNAL_USER_A_TYPE, null)
        PrebidMobile.setExternalUserIds(mutableListOf(externalUserIdObject))
    }

    private fun setPrebidAppContext() {
        PrebidMobile.setApplicationContext(context)
    }

    fun createAndReturnPrebidAdUnit(type: AdType, configId: String, width: Int, height: Int): AdUnit {

        // Width and height are ignored for interstitial video, which takes only the config id.
        return when (type) {
            AdType.BANNER -> BannerAdUnit(configId, width, height)
            AdType.VIDEO -> VideoAdUnit(configId, width, height)
            AdType.INTERSITIAL_VIDEO -> VideoInterstitialAdUnit(configId)
        }
    }

}
