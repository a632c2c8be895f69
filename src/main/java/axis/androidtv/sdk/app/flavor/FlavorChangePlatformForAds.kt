/*
 * Ad unit rewrite for this flavor: "androidtv" becomes "bellstreamer" on Bell Streamer, Google TV
 * gets no rewrite, and removeAccents is then applied.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.util.removeAccents
import bell.util.ConfigUtil

class FlavorChangePlatformForAds : FlavorChangePlatformForAdsDefault() {

    override fun changePlatformType(adUnit: String): String {
        return (if (ConfigUtil.isBellStreamer()) adUnit.replace("androidtv", "bellstreamer") else adUnit).removeAccents()
    }
}
