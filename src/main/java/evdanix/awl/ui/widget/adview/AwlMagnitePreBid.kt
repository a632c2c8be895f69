/*
 * Sets up Prebid Mobile for Magnite and builds Prebid ad units. Creating an instance sets the
 * process-wide Prebid server host to Rubicon and sets the application context. The account id is
 * set separately, and the ad unit kind follows the AdType given.
 */
package evdanix.awl.ui.widget.adview

import android.content.Context
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.VideoAdUnit
import org.prebid.mobile.VideoInterstitialAdUnit

class AwlMagnitePreBid(val context: Context) {
    init {
        setHostedRubiconPrebidServerURL()
        setPrebidAppContext()
    }

    private fun setHostedRubiconPrebidServerURL() {
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
    }

    /**
     * Sets a static value, so it applies to every Prebid request in the process, not just this
     * instance.
     */
    fun setPrebidServerAccountId(accountId: String) {
        PrebidMobile.setPrebidServerAccountId(accountId)
    }

    private fun setPrebidAppContext() {
        PrebidMobile.setApplicationContext(context)
    }

    fun createAndReturnPrebidAdUnit(
        adType: AdType,
        configId: String,
        width: Int,
        height: Int
    ): AdUnit? {
        // Banner and video units use the given size, while INTERSITIAL_VIDEO uses only the config
        // id and ignores width and height.
        return when (adType) {
            AdType.BANNER -> BannerAdUnit(
                configId,
                width,
                height
            )
            AdType.VIDEO -> VideoAdUnit(
                configId,
                width,
                height
            )
            AdType.INTERSITIAL_VIDEO -> VideoInterstitialAdUnit(
                configId
            )
        }
    }

    enum class AdType {
        BANNER, VIDEO, INTERSITIAL_VIDEO
    }
}
