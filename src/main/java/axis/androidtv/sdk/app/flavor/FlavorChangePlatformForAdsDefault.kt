/*
 * Default ad unit rewrite: each "androidtv" becomes the platform name, then removeAccents is
 * applied to the result.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.util.removeAccents
import bell.util.ConfigUtil

open class FlavorChangePlatformForAdsDefault : FlavorChangePlatformForAdsContract {
    override fun changePlatformType(adUnit: String): String {
        var changeAdUnit = adUnit
        // Bell Streamer is checked first; for example, "ads/androidtv/home" gives
        // "ads/googletv/home" on Google TV.
        changeAdUnit = if (ConfigUtil.isBellStreamer()) {
            changeAdUnit.replace("androidtv", "bellstreamer")
        } else if (ConfigUtil.isGoogleTv()) {
            changeAdUnit.replace("androidtv", "googletv")
        } else {
            changeAdUnit
        }
        return changeAdUnit.removeAccents()
    }
}
