/*
 * Configures the Prebid Mobile SDK and builds its ad units, with every setting written to global
 * SDK state rather than kept on the instance. Constructing an instance points the SDK at the
 * hosted RUBICON server and hands it the context. The account id and the external user id are set
 * later through separate public calls. createAndReturnPrebidAdUnit then picks the SDK unit class
 * from the requested AdType.
 */
package ca.zenvazo.cravetv.row.ads

import android.content.Context
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.ExternalUserId
import org.prebid.mobile.Host
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.VideoAdUnit
import org.prebid.mobile.VideoInterstitialAdUnit

class MagnitePreBid(val context: Context) {

    private companion object {
        const val EXTERNAL_USER_SOURCE = "smart-id.ca"
        const val EXTERNAL_USER_A_TYPE = 1
    }

    /**
     * Runs on construction, so the server host and the context are already set before callers can
     * reach the account id or ad-unit methods.
     */
    init {
        setHostedRubiconPrebidServerURL()
        setPrebidAppContext()
    }

    private fun setHostedRubiconPrebidServerURL() {
        PrebidMobile.setPrebidServerHost(Host.RUBICON)
    }

    /** Sets a stored auction response on the Prebid SDK. */
    private fun setStoredAuthResponse() {
        PrebidMobile.setStoredAuctionResponse("1001-rubicon-300x250")
    }

    fun setPrebidServerAccountId(accountId: String) {
        PrebidMobile.setPrebidServerAccountId(accountId)
    }

    /** Registers the Smart ID as the external user id. */
    fun setExternalUserIdWith(smartId: String) {
        val externalUserId = ExternalUserId(
            EXTERNAL_USER_SOURCE,
            smartId,
            EXTERNAL_USER_A_TYPE,
            null
        )
        // The SDK setter takes a list, so the single Smart ID entry is wrapped in a one-element
        // list.
        val externalUserIds = mutableListOf<ExternalUserId>()
        externalUserIds.add(externalUserId)
        PrebidMobile.setExternalUserIds(externalUserIds)
    }

    private fun setPrebidAppContext() {
        PrebidMobile.setApplicationContext(context)
    }

    enum class AdType {
        BANNER,
        VIDEO,
        INTERSTITIAL_VIDEO
    }

    fun createAndReturnPrebidAdUnit(
        type: AdType,
        configId:String,
        width:Int,
        height:Int
    ): AdUnit {
        // Banner and video units use the given size, but interstitial video ignores width and
        // height and receives only the config id.
        return when (type) {
            AdType.BANNER -> BannerAdUnit(configId, width, height)
            AdType.VIDEO -> VideoAdUnit(configId, width, height)
            AdType.INTERSTITIAL_VIDEO -> VideoInterstitialAdUnit(configId)
        }
    }

}
