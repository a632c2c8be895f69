/*
 * Hook that maps an ad URL, given the player, to an ad rule.
 */
package axis.androidtv.sdk.app.flavor

import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModel

interface FlavorAdsContract {

    fun setupAdRule(adUrl: String?, playerViewModel: PlayerViewModel): String?
}
