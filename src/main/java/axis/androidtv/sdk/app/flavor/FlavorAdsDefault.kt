/*
 * Returns the ad URL unchanged, null included, and ignores the player view model.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel

object FlavorAdsDefault : FlavorAdsContract {

    override fun setupAdRule(adUrl: String?, playerViewModel: PlayerViewModel): String? {
        return adUrl
    }
}
